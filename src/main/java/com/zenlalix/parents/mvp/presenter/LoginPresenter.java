/*
 * Handles sign-in: logging in with an account plus a verification code or password, requesting a
 * code to be sent, and updating the user's register id. Each call posts a parameter map through
 * RetrofitHelper's API off the main thread. A successful login delivers a LoginMode to
 * mView.LoginSuccess, and a sent code reports mView.SendSuccess. Failures of all three calls go to
 * mView.LoginFail after the base onFail.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.LoginContract;
import com.zenlalix.parents.mvp.model.LoginMode;
import com.zenlalix.parents.utils.MD5Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LoginPresenter extends LoginContract.Presenter{

    @Override
    public void PassWordlogin(String account, String code, String loginType,String terminal, String passWord) {
        dataMap = new HashMap<>();
        dataMap.put("userAccount",account);
        dataMap.put("verificationCode",code);
        dataMap.put("loginType",loginType);
        dataMap.put("type",terminal);
        // The raw password never enters the map; only the MD5Util.md5Password result of the
        // password with a fixed suffix appended is sent. A null passWord still goes through, since
        // string concatenation turns it into "null" plus the suffix.
        dataMap.put("password", MD5Util.md5Password(passWord+"exueyun"));
        RetrofitHelper.getApiStores().getLogin(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(mView,true,LoginPresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> basicResponse) {
                             mView.LoginSuccess(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.LoginFail(message);
                    }
                });
    }

    @Override
    public void SendCode(String phone, String type) {

            dataMap = new HashMap<>();
            dataMap.put("userAccount",phone);
            dataMap.put("type",type);
            RetrofitHelper.getApiStores().SendCode(RetrofitHelper.buildRequestBody(dataMap))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<LoginMode>(mView,LoginPresenter.this) {
                        @Override
                        public void onSuccess(BasicResponse<LoginMode> basicResponse) {
                               mView.SendSuccess();
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                            // Send-code failures share the LoginFail callback with login, so the
                            // view receives both through the same path.
                            mView.LoginFail(message);
                        }
                    });
    }

    @Override
    public void updataUserRegister(String type, String userId, String registerId) {
        dataMap = new HashMap<>();
        dataMap.put("type",type);
        dataMap.put("userId",userId);
        dataMap.put("registerId",registerId);
        RetrofitHelper.getApiStores().updataUserRegister(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(mView,LoginPresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> basicResponse) {

                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.LoginFail(message);
                    }
                });
    }
}
