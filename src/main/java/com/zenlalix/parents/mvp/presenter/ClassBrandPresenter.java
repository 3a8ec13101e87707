/*
 * Lists a card's reminder configurations, switches an electric fence's status, edits fence entries
 * and queries the watch's online status, each through one server call built from the dataMap
 * field. Requests run on a new thread and results come back on the main thread. In the three fence
 * calls, failures go through the base observer's onFail and then a toast. The status query leaves
 * failure to the base observer alone. Only editElectricFence adds its own success toasts, chosen
 * by the type it was called with.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.ClassBrandContract;
import com.zenlalix.parents.mvp.model.AddAfenceMode;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.zenlalix.parents.mvp.model.TrckingMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ClassBrandPresenter extends ClassBrandContract.Presenter {


    /**
     * remainType is an int here, so it goes into the body as a number. The list of AddAfenceMode
     * replies is handed to the view's ListSuccess.
     */
    @Override
    public void listCardRemainConfig(String card,int remainType) {
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        dataMap.put("remainType", remainType);
        RetrofitHelper.getApiStores().listCardRemainConfig(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<AddAfenceMode>>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<List<AddAfenceMode>> response) {
                        mView.ListSuccess(response.getContent());
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }

    /**
     * id and status are ints sent as numbers, together with the child's user id. The view receives
     * the BaseMode content of the reply.
     */
    @Override
    public void editElectricFenceStatus(String childUserId, int id, int status) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        dataMap.put("id", id);
        dataMap.put("status", status);
        RetrofitHelper.getApiStores().editElectricFenceStatus(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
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
     * One endpoint serves every kind of fence edit, selected by type. contents and remark are
     * passed through unchanged.
     */
    @Override
    public void editElectricFence(String type, String contents , String childUserId, String remark, int id) {
        dataMap = new HashMap<>();
        dataMap.put("type", type);
        dataMap.put("contents", contents);
        dataMap.put("childUserId", childUserId);
        dataMap.put("remark", remark);
        dataMap.put("id", id);
        RetrofitHelper.getApiStores().editElectricFence(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,this) {
                    @Override
                        public void onSuccess(BasicResponse<BaseMode> response) {
                         mView.Success(response.getContent());
                        // type is captured from the method parameter, so the toast matches the
                        // request that was sent. "1" shows "添加成功" (added successfully), "3" shows
                        // "删除成功" (deleted successfully), and any other value shows only the view's
                        // Success.
                        if (type.equals("1")){
                             RxToast.showToast("添加成功");
                        }else if (type.equals("3")){
                             RxToast.showToast("删除成功");
                        }
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                            RxToast.showToast(message);
                    }
                });
    }
    /**
     * 手表在线离线状态
     */
    @Override
    public void Request(String  childUserId) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId",childUserId);
        // The observer below is built with an extra true argument, unlike the other calls in this
        // class. On success the TrckingMode content goes to the view's Childinfo.
        RetrofitHelper.getApiStores().selectTerminalStatus(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<TrckingMode>(mView, true,this){
                    @Override
                    public void onSuccess(BasicResponse<TrckingMode> response) {
                        mView.Childinfo(response.getContent());
                    }

                    // Failure is left to the base observer's onFail; no toast or view call is
                    // added here.
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }
}
