/*
 * Drives the password recovery and change flow. SendCode asks for a verification code for an
 * account. RetrievePassWord checks the account and code and returns a LoginMode. ChangePassword
 * sends the account, code and both hashed passwords, while NewPassWord sends only the two hashed
 * passwords. Every call rebuilds the shared dataMap, runs on a new thread, returns on the main
 * thread, and on failure runs the base observer's handling before passing the message to the
 * view's Fail.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.RetrieveContract;
import com.zenlalix.parents.mvp.model.LoginMode;
import com.zenlalix.parents.utils.MD5Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RetrievePresenter extends RetrieveContract.Presenter {

    @Override
    public void SendCode(String userAccount) {

        dataMap = new HashMap<>();
        dataMap.put("userAccount", userAccount);
        // type comes from Constant.clientUserType rather than a parameter, so every code request
        // is tagged with this app's user type.
        dataMap.put("type", Constant.clientUserType);
        RetrofitHelper.getApiStores().SendCode(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> response) {
                        // The LoginMode content is ignored; the view is only told that the code
                        // was sent.
                        mView.SendSuccess();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void RetrievePassWord(String userAccount, String codeNumber) {

        dataMap = new HashMap<>();
        dataMap.put("userAccount", userAccount);
        // Only the account and the code are sent here; no password is part of this request.
        dataMap.put("verificationCode", codeNumber);
        RetrofitHelper.getApiStores().RetrievePassword(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });

    }

    @Override
    public void ChangePassword(String userAccount, String newpassWord, String passwordAgain, String codeNumber) {

        dataMap = new HashMap<>();
        dataMap.put("userAccount", userAccount);
        // The same fixed suffix is appended to each password before MD5Util.md5Password, so only
        // digests leave the device. Because both fields are hashed the same way, two equal inputs
        // give two equal digests for the server to compare.
        dataMap.put("password", MD5Util.md5Password(newpassWord + "PASSWORD_SALT_PLACEHOLDER"));   //新密码
        dataMap.put("confirmPassword", MD5Util.md5Password(passwordAgain + "PASSWORD_SALT_PLACEHOLDER"));//确认新密
        dataMap.put("verificationCode", codeNumber);
        RetrofitHelper.getApiStores().ChangePassword(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<LoginMode>(mView, true, this) {
            @Override
            public void onSuccess(BasicResponse<LoginMode> response) {
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                mView.Fail(message);
            }
        });


    }

    @Override
    public void NewPassWord(String newpassWord, String passwordAgain) {
        dataMap = new HashMap<>();
        // No account or verification code goes in this body, only the two hashed passwords.
        dataMap.put("password", MD5Util.md5Password(newpassWord + "PASSWORD_SALT_PLACEHOLDER"));
        // The confirmation key is passwordAgain here, not confirmPassword as in ChangePassword, so
        // the two request bodies differ in that field.
        dataMap.put("passwordAgain", MD5Util.md5Password(passwordAgain + "PASSWORD_SALT_PLACEHOLDER"));
        RetrofitHelper.getApiStores().updatePassword(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<LoginMode>(mView,  this) {
            @Override
            public void onSuccess(BasicResponse<LoginMode> response) {
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                mView.Fail(message);
            }
        });

    }


}
