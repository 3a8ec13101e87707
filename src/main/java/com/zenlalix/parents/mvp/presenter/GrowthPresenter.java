/*
 * Fetches the growth home page data and handles two card actions for a child by posting parameter
 * maps through RetrofitHelper's API. Each method follows the same chain. It fills the inherited
 * dataMap, turns it into a request body, runs the call on a new thread, and delivers the outcome
 * on the Android main thread to the inherited mView through a ResponseObserver bound to this
 * presenter. Paged data arrives at mView.Success, while activeCard and getTianbo both hand their
 * string content to mView.activatSuccess.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.GrowthContract;
import com.zenlalix.parents.mvp.model.GrowthMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GrowthPresenter extends GrowthContract.Presenter{

    @Override
    public void request(String childUserId, String classId, String pageNo, String pageSize) {
        // A fresh map is assigned on each call, so keys from a previous request, such as a
        // classId, never carry over into this one.
        dataMap = new HashMap<>();
        // Null ids are left out of the map, while pageNo and pageSize below are put
        // unconditionally. For example, request(null, "7", "1", "10") sends classId, pageNo and
        // pageSize but no childUserId key.
        if (childUserId != null){

            dataMap.put("childUserId",childUserId);
        }
        if (classId != null){

            dataMap.put("classId",classId);
        }
        dataMap.put("pageNo",pageNo);
        dataMap.put("pageSize",pageSize);
        // subscribeOn moves the network call off the caller's thread, and observeOn brings the
        // callbacks back to the main thread, where mView can be touched.
        RetrofitHelper.getApiStores().showHomePageData(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GrowthMode>(mView,GrowthPresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<GrowthMode> basicResponse) {
                        mView.Success(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        // Failures reach the view as onFail with code 0, and the base onFail is
                        // not called here.
                        mView.onFail(0,message);
                    }
                });
    }

    @Override
    public void activeCard(String childUserId) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId",childUserId);
        RetrofitHelper.getApiStores().activeCard(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<String>(mView,GrowthPresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<String> basicResponse) {
                        mView.activatSuccess(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    public  void getTianbo(String card){
        dataMap = new HashMap<>();
        dataMap.put("card",card);
        RetrofitHelper.getApiStores().getTianBoJumpH5(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<String>(mView,GrowthPresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<String> basicResponse) {
                        mView.activatSuccess(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }
}
