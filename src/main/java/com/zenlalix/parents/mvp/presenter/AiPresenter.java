/*
 * Issues four device-card requests: reading a card's reminder configurations, setting the data
 * upload interval, forcing a power-off, and scheduling power-off and power-on times. Each builds a
 * fresh parameter map, sends it as a request body on a new thread and handles the reply on the
 * Android main thread. Only the first two report back to the view; the power-off calls confirm
 * with a toast alone, and every failure goes through the base observer's onFail and then a toast.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.AiContract;
import com.zenlalix.parents.mvp.model.AddAfenceMode;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AiPresenter extends AiContract.Presenter {
    @Override
    public void listCardRemainConfig(String card, int remainType) {
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        // remainType goes in as an int here, whereas AlarmPresenter.getCardConfig passes its
        // remainType as a String.
        dataMap.put("remainType", remainType);
        RetrofitHelper.getApiStores().listCardRemainConfig(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<AddAfenceMode>>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<List<AddAfenceMode>> response) {
                        // Uses ListSuccess rather than Success, so the view can tell the list
                        // reply apart from the plain acknowledgement of requestuploadtime.
                        mView.ListSuccess(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }



    @Override
    public void requestuploadtime(List<String> cards,int timeInterval) {
        dataMap = new HashMap<>();
        // A list, so one request applies the same timeInterval to several cards; the whole list
        // goes into the map as a single value.
        dataMap.put("cards",cards);
        dataMap.put("timeInterval",timeInterval);
        RetrofitHelper.getApiStores().setDataUploadTimeInterval(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,this) {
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

    @Override
    public void requestpower(List<String> cards) {
        dataMap = new HashMap<>();
        dataMap.put("cards",cards);
        RetrofitHelper.getApiStores().powerOff(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                      // No view callback on success, so the view is never told the power-off went
                      // through; only a fixed toast appears.
                      RxToast.showToast("强制关机成功");
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }

    @Override
    public void powerOffPlan(List<String> cards, String openTime, String closeTime) {
        dataMap = new HashMap<>();
        dataMap.put("cards",cards);
        // openTime and closeTime are passed on as given, with no format or ordering check in this
        // method.
        dataMap.put("openTime",openTime);
        dataMap.put("closeTime",closeTime);
        RetrofitHelper.getApiStores().powerOffPlan(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,this) {

                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        // As in requestpower, success shows only a fixed toast and the view is not
                        // notified.
                        RxToast.showToast("设置成功");
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });


    }

}
