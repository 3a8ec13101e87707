package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.GrowthMode;

/**
 * Contract for the growth tab: the card's home page, its activation and the partner page.
 */
public interface GrowthContract {
    interface View extends BaseView {
        void Success(GrowthMode response);

        void onFail(int code, String message);

        /**
         * The activation or partner page address.
         */
        void activatSuccess(String url);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void request(String childUserId, String classId, String pageNo, String pageSize);

        /**
         * Answers through activatSuccess with a page address to open, or onFail with code and
         * message.
         */
        public abstract void activeCard(String childUserId);
    }
}
