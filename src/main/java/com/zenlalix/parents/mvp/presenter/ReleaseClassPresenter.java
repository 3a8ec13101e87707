/*
 * Fetches the grade and class list used when posting to the class space. getChildrenClassList
 * wraps the user type in a request body and sends it on a new thread. The returned list goes to
 * the view on the Android main thread; on failure, the message is shown as a toast.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.ReleaseClassContract;
import com.zenlalix.parents.mvp.model.RelaseClassMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 发表空间 查询年级班级
 */
public class ReleaseClassPresenter extends ReleaseClassContract.Presenter {

    @Override
    public void getChildrenClassList(String clientUserType) {
        dataMap = new HashMap<>();
        dataMap.put("clientUserType", clientUserType);
        // The request runs on a new thread and results are observed on the Android main thread, so
        // the callbacks below can update the UI.
        RetrofitHelper.getApiStores().getChildrenClassList(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<RelaseClassMode>>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<RelaseClassMode>> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        // The base observer's failure handling runs first, then the message is
                        // shown as a toast instead of being passed to the view.
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }
}
