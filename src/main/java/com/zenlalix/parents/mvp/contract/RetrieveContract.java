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
         * Takes the new password twice, as typed in both fields.
         */
        public abstract void NewPassWord(String newpassWord, String passwordAgain);

        /**
         * codeNumber is the verification code sent to the account.
         */
        public abstract void ChangePassword(String userAccount, String newpassWord, String passwordAgain, String
                codeNumber);
    }
}
