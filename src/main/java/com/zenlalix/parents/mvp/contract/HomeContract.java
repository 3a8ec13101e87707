/*
 * Declares the home screen: loginJc takes a user ID and setClideinfo takes none, and the view has
 * success and fail without data, plus Success carrying the parent's ChildinfoMode.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.ChildinfoMode;

public interface HomeContract {
    interface View extends BaseView {
        void success();

        void fail(String msg);

        void Success(ChildinfoMode data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loginJc(String userId);

        public abstract void setClideinfo();
    }
}
