/*
 * Fetches one page of system information for the view. pageNo and pageSize go into the dataMap
 * field as strings, and the request runs on a new thread. On the main thread, the DynamicMode
 * content goes to the view's Success, or the failure message to its Fail.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.DynamicContract;
import com.zenlalix.parents.mvp.model.DynamicMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class DynamicPresenter extends DynamicContract.Presenter {


    @Override
    public void SetDynamic(String pageNo, String pageSize) {
        dataMap = new HashMap<>();
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        // No user or card id is part of the body; only the two paging values are sent.
        RetrofitHelper.getApiStores().ClientSysteminformation(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<DynamicMode>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<DynamicMode> response) {
                        mView.Success(response.getContent());
                    }
                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }
}
