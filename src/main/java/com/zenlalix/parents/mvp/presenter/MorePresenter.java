/*
 * Posts a list of card ids to the realTimePositioning endpoint off the main thread. On failure,
 * the base handling runs and the message is shown as a toast.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.MoreContract;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MorePresenter extends MoreContract.Presenter{
    @Override
    public void questemore(List<String> cards) {
        dataMap = new HashMap<>();
        // The whole list goes in as one value under "cards", and an empty or null list is put as
        // is, with no check here.
        dataMap.put("cards",cards);
        RetrofitHelper.getApiStores().realTimePositioning(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,MorePresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> basicResponse) {

                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // The base onFail runs first, then the message is shown as a toast.
                        RxToast.showToast(message);
                    }
                });
    }
}
