package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.LoginMode;

/**
 * Contract for password recovery: send a code, verify it, then set a new password.
 */
public interface RetrieveContract {
    interface View extends BaseView {


        void SendSuccess();

        void Success(LoginMode data);

        void Fail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void SendCode(String phone);

        public abstract void RetrievePassWord(String phone, String code);

        /**
         * Takes the token id returned by verification, not the phone number.
         */
        public abstract void NewPassWord(String tokenId, String passWord);

        /**
         * The type argument selects the kind of change for the presenter.
         */
        public abstract void ChangePassword(String phone, String val, String newVal, String
                type);
    }
}
