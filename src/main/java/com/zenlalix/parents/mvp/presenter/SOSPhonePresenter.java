/*
 * Reads and writes a child's emergency contact numbers. getPhone posts childUserId and a numeric
 * type and passes the returned SosPhoneMode list to the view. setPhone posts the same two keys
 * plus the full list under parents and reports only success. Both run on a new thread, deliver on
 * the main thread, and send failures straight to the view without the base observer's onFail.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.SOSPhoneContract;
import com.zenlalix.parents.mvp.model.SosPhoneMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class SOSPhonePresenter extends SOSPhoneContract.Presenter {
    @Override
    public void getPhone(String childUserId, int type) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        // type is an int, so it is stored as a boxed Integer, unlike the string id beside it.
        dataMap.put("type", type);
        RetrofitHelper.getApiStores().getSos(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<SosPhoneMode>>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<SosPhoneMode>> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        // super.onFail is not called, so the view alone handles the error message.
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void setPhone(String childUserId, int type, List<SosPhoneMode> sosPhoneModes) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        dataMap.put("type", type);
        // The list goes whole under parents in one request, keyed by the same childUserId and type
        // that getPhone uses to read it back.
        dataMap.put("parents", sosPhoneModes);
        RetrofitHelper.getApiStores().setSos(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<Object> response) {
                        // The Object content is ignored; the view only learns that the save
                        // finished.
                        mView.Success();
                    }

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }
                });

    }
}
