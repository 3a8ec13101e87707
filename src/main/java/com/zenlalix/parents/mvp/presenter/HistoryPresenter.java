/*
 * Requests a child's movement trajectory between a start time and an end time. The list of
 * HistoryMode points goes to the view on the main thread, and failures are shown as a toast after
 * the base handling.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.HistoryContract;
import com.zenlalix.parents.mvp.model.HistoryMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class HistoryPresenter extends HistoryContract.Presenter{

    @Override
    public void questhistory(String childUserId,String startTime,String endTime, boolean isFirst) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId",childUserId);
        // The times are forwarded as the strings given, with no parsing or range check here, so
        // their format is whatever the caller supplies.
        dataMap.put("startTime",startTime);
        dataMap.put("endTime",endTime);
        RetrofitHelper.getApiStores().selectTerminalTrajectory(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<HistoryMode>>(mView,HistoryPresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<List<HistoryMode>> basicResponse) {
                        // isFirst is captured by the observer and echoed back unchanged with the
                        // list, so the caller's flag survives the asynchronous round trip.
                        mView.Success(basicResponse.getContent(),isFirst);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }

}
