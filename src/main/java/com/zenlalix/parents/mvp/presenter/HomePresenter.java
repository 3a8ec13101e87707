/*
 * Drives two home screen requests. loginJc sends a user id to the jcLogin endpoint, and
 * setClideinfo loads the parent home page data into a ChildinfoMode. Both post a map through
 * RetrofitHelper's API off the main thread and call back into mView on the main thread.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.HomeContract;
import com.zenlalix.parents.mvp.model.ChildinfoMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void loginJc(String userId) {
        dataMap = new HashMap<>();
        dataMap.put("userId", userId);

        RetrofitHelper.getApiStores().jcLogin(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>(mView, HomePresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<Object> basicResponse) {
                         mView.success();
                    }

                    @Override
                    public void onFail(String message) {
                        // Unlike in setClideinfo, this failure skips the base onFail and goes
                        // straight to mView.fail.
                        mView.fail(message);
                    }
                });
    }

    @Override
    public void setClideinfo() {
        dataMap = new HashMap<>();
        // An empty map is sent, so the request carries no fields of its own. MePresenter and
        // PersonalPresenter call the same parentHomePage endpoint the same way.
        RetrofitHelper.getApiStores().parentHomePage(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ChildinfoMode>(mView,HomePresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<ChildinfoMode> childinfoModeBasicResponse) {
                        mView.Success(childinfoModeBasicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });

    }
}
