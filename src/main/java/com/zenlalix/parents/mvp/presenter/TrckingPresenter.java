/*
 * Asks the server for the terminal status of one child and gives the result to the view's Success
 * callback. The network call runs off the main thread and the reply arrives on it, and a failure
 * goes to the base observer's onFail.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.TrckingContract;
import com.zenlalix.parents.mvp.model.TrckingMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TrckingPresenter extends TrckingContract.Presenter {
    /**
     * Sends only childUserId. The observer is given an extra true argument, as the feed loads in
     * the space presenter are.
     */
    @Override
    public void Request(String childUserId) {
        dataMap=new HashMap<>();
        dataMap.put("childUserId",childUserId);
        RetrofitHelper.getApiStores().selectTerminalStatus(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<TrckingMode>(mView,true,this) {

                    @Override
                    public void onSuccess(BasicResponse<TrckingMode> t) {
                        mView.Success(t.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

}
