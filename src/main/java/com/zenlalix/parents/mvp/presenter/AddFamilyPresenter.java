/*
 * Submits a child's list of family parents and tells the view when the server accepts it; errors
 * are shown as a toast after the base observer's own onFail. The request builds a map, runs on a
 * new thread and calls back on the main thread, as the other presenters do.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.AddFamilyContract;
import com.zenlalix.parents.mvp.model.AddFamliyMode;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AddFamilyPresenter extends AddFamilyContract.Presenter {
    @Override
    public void requestFamliy(String childUserId,List<AddFamliyMode.ParentsBean> parents) {
        dataMap= new HashMap<>();
        dataMap.put("childUserId",childUserId);
        // With a null list the parents key is left out of the body entirely rather than sent as
        // null.
        if (parents!=null){
            dataMap.put("parents",parents);
        }

        RetrofitHelper.getApiStores().addFamiilyParent(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,true,this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        // The BaseMode content is ignored; any successful reply counts as success.
                        mView.Success();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast( message);
                    }
                });


    }
}
