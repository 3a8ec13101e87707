/*
 * Backs the settings screen. Logout posts a logout request and tells the view when it succeeds.
 * VersionChecking sends the client type, app type and version code and passes the returned
 * VersionMode to the view. Failures in both run the base observer's handling and then show a
 * toast.
 */
package com.zenlalix.parents.mvp.presenter;

import android.annotation.SuppressLint;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.SettingContract;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.zenlalix.parents.mvp.model.VersionMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SettingPresenter extends SettingContract.Presenter {

    @Override
    public void Logout() {
        // Logout does not create a new dataMap; it sends whatever the inherited dataMap holds at
        // the time of the call.
        RetrofitHelper.getApiStores().loginOut(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        mView.Success();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);

                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void VersionChecking(String clientType, String appType, String versionCode) {


        // A local map is used here instead of the inherited dataMap, so this call leaves dataMap
        // unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("clientType", clientType);
        map.put("appType", appType);
        map.put("versionCode", versionCode);
        RetrofitHelper.getApiStores().checkVersion(RetrofitHelper.buildRequestBody(map)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<VersionMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<VersionMode> response) {
                        // Only a non-null response reaches the view; its content is passed on
                        // as-is.
                        if (response != null) {
                            mView.VersionSuccess(response.getContent());
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });


    }
}
