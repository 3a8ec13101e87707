/*
 * Loads and saves reminder settings. getRemind posts an empty map and passes the returned
 * RemindMode to the view. updateRemind wraps one RemindSetMode under reminderSetting and reports
 * only completion, ignoring the response content. Failures in both go straight to the view's Fail
 * without the base observer's onFail.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.RemindContract;
import com.zenlalix.parents.mvp.model.RemindMode;
import com.zenlalix.parents.mvp.model.RemindSetMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RemindPresenter extends RemindContract.Presenter {

    @Override
    public void getRemind() {
        // An empty map is still passed to buildRequestBody, so the request carries a body built
        // from no fields.
        dataMap = new HashMap<>();
        RetrofitHelper.getApiStores().getRemind(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RemindMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<RemindMode> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        // super.onFail is not called here, so only the view handles the message.
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void updateRemind(RemindSetMode remindSetModes) {

        dataMap = new HashMap<>();
        // The whole settings object goes under one key, so every setting it holds is sent together
        // in a single request.
        dataMap.put("reminderSetting", remindSetModes);
        RetrofitHelper.getApiStores().upadateRemind(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<Object> response) {
                        // Success takes no argument here; the Object content of the response is
                        // dropped.
                        mView.Success();
                    }

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }
                });

    }
}
