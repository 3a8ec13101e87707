/*
 * Pairs a login view with its presenter: password login and code sending are requested on the
 * presenter, and outcomes come back through the view's callbacks, LoginSuccess carrying a
 * LoginMode.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.LoginMode;

public interface LoginContract {
    interface View extends BaseView {
        void SendSuccess();

        void LoginSuccess(LoginMode data);

        void LoginFail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * All five values are passed as strings; the password is sent hashed.
         */
        public abstract void PassWordlogin(String account, String code, String loginType, String terminal, String passWord);

        public abstract void SendCode(String phone, String type);

        /**
         * The view declares no callback for this update; its three callbacks cover code sending,
         * login success and login failure.
         */
        public abstract void updataUserRegister(String type, String userId, String registerId);
    }
}
