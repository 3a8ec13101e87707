/*
 * Reads a device's properties for a class and card, and asks the server to restart one or more
 * devices. Both requests are built from the dataMap field, sent on a new thread and answered on
 * the main thread. On failure, both run the base observer's onFail and then show the message as a
 * toast.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.EquipmentContract;
import com.zenlalix.parents.mvp.model.EquipmentMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class EquipmenPresenter extends EquipmentContract.Presenter {


    /**
     * The EquipmentMode content goes straight to the view's Success.
     */
    @Override
    public void requestFamily(String classId, String card) {
        dataMap = new HashMap<>();
        dataMap.put("classId", classId);
        dataMap.put("card", card);
        RetrofitHelper.getApiStores().getDeviceProperties(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<EquipmentMode>(mView,this){
                    @Override
                    public void onSuccess(BasicResponse<EquipmentMode> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                            RxToast.showToast(message);
                    }
                });
    }

    /**
     * 重启设备
     */
    @Override
    public void restart(List<String> cards ) {
        // The whole card list is one map value, so several cards restart in a single request. The
        // list is sent as given, with no check for emptiness.
        dataMap = new HashMap<>();
        dataMap.put("cards", cards);
        RetrofitHelper.getApiStores().reset(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<EquipmentMode>(mView,this){
                    // The reply is parsed as EquipmentMode, but its content is not used; the view
                    // only gets RestartSuccess.
                    @Override
                    public void onSuccess(BasicResponse<EquipmentMode> response) {
                        mView.RestartSuccess();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }
}
