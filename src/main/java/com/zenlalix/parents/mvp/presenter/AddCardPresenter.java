/*
 * Sends a card-binding request and reports the outcome to the view. The parameters go into a fresh
 * map passed through RetrofitHelper.buildRequestBody. The call runs on a new thread, and its
 * callbacks return on the Android main thread so they can update mView.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.AddCardContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AddCardPresenter extends AddCardContract.Presenter {
    @Override
    public void addCard(String childUserId, String card, String phone, String cardIccid, String schoolId) {
        // Replaces the inherited dataMap rather than clearing it, so keys from an earlier call
        // never reach this request.
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        dataMap.put("schoolId", schoolId);
        dataMap.put("card", card);
        dataMap.put("cardIccid", cardIccid);
        dataMap.put("phone", phone);
        RetrofitHelper.getApiStores().addCard(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Boolean>(mView,true,this) {
                    @Override
                    public void onSuccess(BasicResponse<Boolean> response) {
                        // A reply can succeed and still carry false; that case goes to Fail with a
                        // fixed message instead of Success.
                        if (response.getContent()){
                            mView.Success();
                        }else {
                            mView.Fail("绑定失败");
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        mView.Fail(message);
                    }

                });
    }
}
