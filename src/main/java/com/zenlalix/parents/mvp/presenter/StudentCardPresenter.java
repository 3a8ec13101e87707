/*
 * Handles three server calls for the student card: the charge options for a school, the card's
 * current effective info, and activating a card for a child. Each call runs off the main thread,
 * receives its answer on the Android main thread and forwards the content to its own view callback
 * (Success, CardSuccess or activatSuccess), so the view can tell which call finished. Failures in
 * all three go to the base observer's onFail.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.StudentCardContract;
import com.zenlalix.parents.mvp.model.CardinfoMode;
import com.zenlalix.parents.mvp.model.StudentPayMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class StudentCardPresenter extends StudentCardContract.Presenter {
    /**
     * Only schoolId is sent. The returned List<StudentPayMode> goes straight to mView.Success, so
     * an empty list reaches the view unchanged.
     */
    @Override
    public void ChargeConfig(String schoolId) {
        dataMap=new HashMap<>();
        dataMap.put("schoolId",schoolId);
        RetrofitHelper.getApiStores().getChargeConfigBySchoolId(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<StudentPayMode>>(mView,this) {

                    @Override
                    public void onSuccess(BasicResponse<List<StudentPayMode>> t) {
                        mView.Success(t.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * Takes no arguments and sends no request body. The List<CardinfoMode> result is delivered
     * through CardSuccess rather than Success.
     */
    @Override
    public void RequestCard() {
        dataMap=new HashMap<>();
        RetrofitHelper.getApiStores().getStudentCardEffectiveInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<CardinfoMode>>(mView,this) {

                    @Override
                    public void onSuccess(BasicResponse<List<CardinfoMode>> t) {
                        mView.CardSuccess(t.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * Activates the card for childUserId and passes the server's string content to activatSuccess.
     */
    @Override
    public void activeCard(String childUserId) {
        dataMap=new HashMap<>();
        dataMap.put("childUserId",childUserId);
        RetrofitHelper.getApiStores().activeCard(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<String>(mView,this) {

                    @Override
                    public void onSuccess(BasicResponse<String> t) {
                        mView.activatSuccess(t.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }
}
