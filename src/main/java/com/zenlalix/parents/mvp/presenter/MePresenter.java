/*
 * Loads the parent home page data for this screen and hands the resulting ChildinfoMode to
 * mView.Success on the main thread.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.MeContract;
import com.zenlalix.parents.mvp.model.ChildinfoMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MePresenter extends MeContract.Presenter{

    @Override
    public void setClideinfo() {
        dataMap = new HashMap<>();
        // The map is empty, so no parameters are sent. This is the same request that
        // HomePresenter.setClideinfo and PersonalPresenter.personinfo make.
        RetrofitHelper.getApiStores().parentHomePage(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ChildinfoMode>(mView,MePresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<ChildinfoMode> childinfoModeBasicResponse) {
                         mView.Success(childinfoModeBasicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                         // After the base failure handling, the message is also shown as a toast.
                         RxToast.showToast(message);
                    }
                });
    }
}
