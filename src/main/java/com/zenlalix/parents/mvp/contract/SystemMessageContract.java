package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.SystemMessageMode;

/**
 * Contract for paged system messages.
 */
public interface SystemMessageContract {
    interface View extends BaseView {
        void Success(SystemMessageMode data);

        void Fail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Page number and size are ints here, unlike the string paging in school notices.
         */
        public abstract void SystemMessage(String app, int pageNo, int pageSize, String deviceType);

    }
}
