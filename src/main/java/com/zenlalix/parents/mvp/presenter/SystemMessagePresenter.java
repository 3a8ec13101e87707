/*
 * Loads one page of system messages and passes the result, or the failure message, to the view.
 * The request runs off the main thread and the reply comes back on it.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.SystemMessageContract;
import com.zenlalix.parents.mvp.model.SystemMessageMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SystemMessagePresenter extends SystemMessageContract.Presenter {
    /**
     * The int page values are turned into strings by concatenation, so pageNo 2 and pageSize 20 go
     * into the map as "2" and "20", like the other string fields.
     */
    @Override
    public void SystemMessage(String app, int pageNo, int pageSize, String deviceType) {
        dataMap=new HashMap<>();
        dataMap.put("app",app);
        dataMap.put("pageNo",""+pageNo);
        dataMap.put("pageSize",""+pageSize);
        dataMap.put("deviceType",deviceType);
        RetrofitHelper.getApiStores().clientMessage(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SystemMessageMode>(mView,this) {

                    @Override
                    public void onSuccess(BasicResponse<SystemMessageMode> t) {
                        mView.Success(t.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }
}
