/*
 * Requests a DynamicPicMode for a given code and class id. Both values go into the dataMap field
 * as strings, and the call runs on a new thread. On the main thread, the reply content goes to the
 * view's Success. Failures run the base observer's onFail and then appear as a toast.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.FriendProfileContract;
import com.zenlalix.parents.mvp.model.DynamicPicMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FriendProfilePresenter extends FriendProfileContract.Presenter {


    @Override
    public void requestImage(String code, String classId) {
        dataMap = new HashMap<>();
        dataMap.put("code", code);
        dataMap.put("classId", classId);
        RetrofitHelper.getApiStores().queryOtherPersonalDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<DynamicPicMode>(mView,this){
                    @Override
                    public void onSuccess(BasicResponse<DynamicPicMode> response) {
                        mView.Success(response.getContent());
                    }

                    // The view receives no failure call; the toast is the only added signal beyond
                    // the base observer's handling.
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                            RxToast.showToast(message);
                    }
                });
    }
}
