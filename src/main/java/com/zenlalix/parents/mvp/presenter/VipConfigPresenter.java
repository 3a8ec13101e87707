/*
 * Fetches VIP data from the server: the configuration list, the parent's VIP expiry info and the
 * string returned by getSuperClassH5Url. None of the three sends a request body or touches
 * dataMap, so none takes arguments. Each subscribes on a new thread, reports on the Android main
 * thread and passes its content to mView.Success and its failure message to mView.Fail.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.VipConfigContract;
import com.zenlalix.parents.mvp.model.VipConfigInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VipConfigPresenter extends VipConfigContract.Presenter {
    @Override
    public void getVipConfig() {
        RetrofitHelper.getApiStores().getVipConfig()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<String>>(mView,this) {

                    @Override
                    public void onSuccess(BasicResponse<List<String>> t) {
                        mView.Success(t.getContent());
                    }

                    // Overrides the two-argument onFail, so the failure code reaches this method,
                    // but only the message goes on to mView.Fail. The other two methods override
                    // the one-argument onFail instead.
                    @Override
                    public void onFail(int code, String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void getVipExpireByParent() {
        RetrofitHelper.getApiStores().getVipExpireByParent()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<VipConfigInfo>(mView,this) {

                    // Three different content types (List<String>, VipConfigInfo and String) all
                    // go to a method named Success.
                    @Override
                    public void onSuccess(BasicResponse<VipConfigInfo> t) {
                        mView.Success(t.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void getSuperClassH5Url() {
        RetrofitHelper.getApiStores().getSuperClassH5Url()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<String>(mView,this) {

                    @Override
                    public void onSuccess(BasicResponse<String> t) {
                        mView.Success(t.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }
}
