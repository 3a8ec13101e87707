/*
 * Reads, saves and deletes the alarm configurations of one card. getCardConfig delivers a list of
 * CardConfig entries, and updateAlarm and delAlarm name an entry by remainConfigId. All three send
 * errors to mView.Fail without calling the base observer's onFail. Since updateAlarm and delAlarm
 * both end with the same Success call, the view must track which request it issued.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.AlarmContract;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.zenlalix.parents.mvp.model.CardConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AlarmPresenter extends AlarmContract.Presenter {
    @Override
    public void getCardConfig(String card, String remainType) {
        // Each method replaces the inherited dataMap with a new map, so no key from a previous
        // request carries over.
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        // Sent as a String here, while AiPresenter sends remainType as an int.
        dataMap.put("remainType", remainType);
        RetrofitHelper.getApiStores().getCardConfig(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<CardConfig>>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<CardConfig>> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }

                });
    }

    @Override
    public void updateAlarm(String card, String clock, String remainConfigId, String enclosureStatus, String enclosureDesc) {
        dataMap = new HashMap<>();
        dataMap.put("card",card);
        dataMap.put("clock",clock);
        dataMap.put("remainConfigId",remainConfigId);
        dataMap.put("enclosureStatus",enclosureStatus);
        dataMap.put("enclosureDesc",enclosureDesc);
        // Despite the method's name this calls the API's addAlarm, and every argument is put into
        // the map as given; a null argument becomes a null value under its key.
        RetrofitHelper.getApiStores().addAlarm(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {

                        mView.Success();
                    }

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }

                });
    }

    @Override
    public void delAlarm(String card, String remainConfigId) {
        dataMap = new HashMap<>();
        dataMap.put("card",card);
        // Only card and remainConfigId go into the body for a delete.
        dataMap.put("remainConfigId",remainConfigId);
        RetrofitHelper.getApiStores().delAlarm(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        // The reply content is ignored; any successful response is reported as the
                        // deletion having finished.
                        mView.Success();
                    }

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }

                });
    }
}
