package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.LoginMode;

/**
 * Pairs the login screen with its presenter; the presenter reports results only through the View
 * callbacks declared here.
 */
public interface LoginContract {
    interface View extends BaseView {
        void SendSuccess();

        /**
         * Receives the parsed login result; failures arrive as a message string through LoginFail
         * instead.
         */
        void LoginSuccess(LoginMode data);

        void LoginFail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * All five values are passed as strings, so callers must format the app and OS versions
         * themselves.
         */
        public abstract void PassWordlogin(String phone, String passWord, String GeTuiID, String appversion, String osversion);

        public abstract void SendCode(String phone, String type);

        public abstract void updataUserRegister(String phone, String passWord, String code);
    }
}
