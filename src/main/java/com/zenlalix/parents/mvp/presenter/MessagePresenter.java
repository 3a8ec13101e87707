/*
 * Asks the server for the number of unread system messages since a start time and passes the
 * resulting MessageNumberMode to the view on the main thread.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.MessageContract;
import com.zenlalix.parents.mvp.model.MessageNumberMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MessagePresenter extends MessageContract.Presenter{
    @Override
    public void requestMessagenubmer(String appType, String startTime) {
        dataMap = new HashMap<>();
        // The appType argument is sent under the key "app", not "appType", so the field name on
        // the wire differs from the parameter name.
        dataMap.put("app",appType);
        dataMap.put("startTime",startTime);
        RetrofitHelper.getApiStores().getUnReadSysMessageNum(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<MessageNumberMode>(mView,MessagePresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<MessageNumberMode> basicResponse) {
                         mView.Success(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        // Failures get only the base handling, and no view-specific callback is
                        // called.
                        super.onFail(message);
                    }
                });
    }
}
