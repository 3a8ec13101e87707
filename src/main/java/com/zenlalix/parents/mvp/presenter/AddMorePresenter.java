/*
 * Fetches a list of AddMode entries for one id and passes it to the view, showing a toast on
 * failure.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.AddMoreContract;
import com.zenlalix.parents.mvp.model.AddMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AddMorePresenter extends AddMoreContract.Presenter {
    @Override
    public void requestAddMore(String id) {
        dataMap= new HashMap<>();
        dataMap.put("id",id);
        // Unlike the other presenters, this one passes the map straight to the API call instead of
        // through buildRequestBody, and builds its observer without the extra boolean argument
        // that AddCardPresenter and AddFamilyPresenter pass.
        RetrofitHelper.getApiStores().getQcodeByMessage(dataMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<AddMode>>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<List<AddMode>> response) {
                        // The content list is handed over as received; an empty or null list
                        // reaches the view unchanged.
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast( message);
                    }

                });
    }
}
