/*
 * Requests family base information for one child. The child's user id goes into the dataMap field,
 * and the call runs on a new thread. On the main thread, the FamilyInfoMode content is handed to
 * the view's Success. Failures go through the base observer's onFail and are then shown as a
 * toast.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.FamilyInfoContract;
import com.zenlalix.parents.mvp.model.FamilyInfoMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FamilyInfoPresenter extends FamilyInfoContract.Presenter {


    @Override
    public void requestFamily(String childUserId) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        RetrofitHelper.getApiStores().familyBaseInfo(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<FamilyInfoMode>(mView,this){
                    @Override
                    public void onSuccess(BasicResponse<FamilyInfoMode> response) {
                        mView.Success(response.getContent());
                    }

                    // No view failure method is called here; the message reaches the user through
                    // the toast.
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                            RxToast.showToast(message);
                    }
                });
    }
}
