/*
 * Sends call control requests for a card: one to hang up and one to place a call, each carrying
 * only the card value in a fresh dataMap. Requests run on a new thread and callbacks come back on
 * the Android main thread. Failures from both go to mView.Fail.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.VoiceCallContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class VoiceCallPresenter extends VoiceCallContract.Presenter {


    /**
     * Sends the card to the hangup endpoint, using the same single field as calling.
     */
    @Override
    public void callRemove(String card) {
        dataMap=new HashMap<>();
        dataMap.put("card",card);
        RetrofitHelper.getApiStores().hangup(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>(mView,this) {

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }

                    @Override
                    public void onSuccess(BasicResponse<Object> t) {

                    }
                });
    }

    /**
     * The content is typed as Object, so whatever the server returns is handed to mView.Success
     * without conversion.
     */
    @Override
    public void calling(String card) {
        dataMap=new HashMap<>();
        dataMap.put("card",card);
        RetrofitHelper.getApiStores().calling(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<Object> t) {
                        mView.Success(t.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }
}
