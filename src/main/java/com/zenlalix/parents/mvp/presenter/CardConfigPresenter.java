/*
 * Reads and edits per-card reminder configurations, including quiet time and enclosure settings,
 * by posting request bodies built from the dataMap field. Each call runs on a new thread and
 * reports back on the main thread. All three methods pass failures to the view's Fail. On success
 * the read delivers the configuration list, while the update and the delete signal Success with no
 * data.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.CardConfigContract;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.zenlalix.parents.mvp.model.CardConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class CardConfigPresenter extends CardConfigContract.Presenter {

    /**
     * remainType is sent as a string here. The reply content is a list of CardConfig passed whole
     * to the view, so two stored configurations arrive as a two-element list.
     */
    @Override
    public void getCardConfig(String card,String remainType) {
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        dataMap.put("remainType", remainType);
        RetrofitHelper.getApiStores().getCardConfig(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<CardConfig>>(mView,this) {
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

    /**
     * The card list goes in as a single map value, so one request applies the same quiet time,
     * config id, enclosure status and description to every listed card.
     */
    @Override
    public void updateQuietTime(List<String> cards, String notDisturbTime, String remainConfigId,  String enclosureStatus,String enclosureDesc) {
        dataMap = new HashMap<>();
        dataMap.put("cards", cards);
        dataMap.put("notDisturbTime", notDisturbTime);
        dataMap.put("remainConfigId", remainConfigId);
        dataMap.put("enclosureStatus", enclosureStatus);
        dataMap.put("enclosureDesc", enclosureDesc);
        RetrofitHelper.getApiStores().addQuiet(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,this) {
                    // The BaseMode content of the reply is not read; the view only learns that the
                    // call succeeded.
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

    /**
     *删除围栏和勿扰模式
     */
    @Override
    public void delQuietTime(List<String> cards, String remainConfigId) {
        // Deletion sends only the card list and the config id; no time or enclosure fields are
        // included.
        dataMap = new HashMap<>();
        dataMap.put("cards", cards);
        dataMap.put("remainConfigId", remainConfigId);
        RetrofitHelper.getApiStores().delQuiet(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,this) {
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
}
