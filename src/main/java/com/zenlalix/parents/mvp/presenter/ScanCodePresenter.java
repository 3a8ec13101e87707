/*
 * Handles a scanned code and card binding. requestAddMore looks up the scanned id and passes the
 * AddMode list to the view, or toasts the failure. addCard and replaceCard send the same five
 * fields to different endpoints. Each turns the server's Boolean result into the view's Success or
 * a Fail with a fixed message.
 */
package com.zenlalix.parents.mvp.presenter;

import android.annotation.SuppressLint;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.ScanCodeContract;
import com.zenlalix.parents.mvp.model.AddMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ScanCodePresenter extends ScanCodeContract.Presenter {


    /**
     * The annotation only silences the lint check on an ignored subscribe result; it does not
     * change the call.
     */
    @SuppressLint("CheckResult")
    @Override
    public void requestAddMore(String id) {
        dataMap = new HashMap<>();
        dataMap.put("id", id);
        // Unlike the other calls in this class, the raw map goes to getQcodeByMessage instead of a
        // body built by buildRequestBody.
        RetrofitHelper.getApiStores().getQcodeByMessage(dataMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<AddMode>>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<AddMode>> response) {
                        mView.Success(response.getContent());

                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });

    }

    @SuppressLint("CheckResult")
    public void addCard(String childUserId, String card, String phone, String cardIccid, String schoolId) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        dataMap.put("schoolId", schoolId);
        dataMap.put("card", card);
        dataMap.put("cardIccid", cardIccid);
        dataMap.put("phone", phone);
        // addCard passes the extra true argument to its observer; replaceCard does not.
        RetrofitHelper.getApiStores().addCard(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Boolean>(mView, true, this) {
            @Override
            public void onSuccess(BasicResponse<Boolean> response) {
                // A true content means the binding was accepted. A false one is routed to the same
                // Fail callback that request errors use, with a fixed message.
                if (response.getContent()) {
                    mView.Success();
                } else {
                    mView.Fail("绑定失败");
                }
            }

            @Override
            public void onFail(String message) {
                // super.onFail is not called, so only the view handles request errors.
                mView.Fail(message);
            }
        });
    }

    @SuppressLint("CheckResult")
    public void replaceCard(String childUserId, String card, String phone, String cardIccid, String schoolId) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        dataMap.put("schoolId", schoolId);
        dataMap.put("card", card);
        dataMap.put("cardIccid", cardIccid);
        dataMap.put("phone", phone);
        RetrofitHelper.getApiStores().replaceCard(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Boolean>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<Boolean> response) {
                if (response.getContent()) {
                    mView.Success();
                } else {
                    mView.Fail("绑定失败");
                }
            }

            @Override
            public void onFail(String message) {
                // As in addCard, a request error goes straight to the view's Fail without the base
                // observer's handling.
                mView.Fail(message);
            }
        });
    }
}
