package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.MessageNumberMode;

/**
 * Contract for fetching message counts for a user.
 */
public interface MessageContract {
    interface View extends BaseView {
        void Success(MessageNumberMode data);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Both the app type and the start time go to the request unchanged as strings.
         */
        public abstract void requestMessagenubmer(String appType, String startTime);
    }
}
