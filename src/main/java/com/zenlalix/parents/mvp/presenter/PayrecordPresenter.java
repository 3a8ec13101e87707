/*
 * Fetches one page of the student's payment records, filtered by goods type, and passes the
 * resulting PayrecordMode to the view on the main thread.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.PayrecordContract;
import com.zenlalix.parents.mvp.model.PayrecordMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PayrecordPresenter extends PayrecordContract.Presenter{

    @Override
    public void RequestCost(int pageNo, int pageSize, int goodsType) {
        dataMap = new HashMap<>();
        // Page number, page size and goods type go in as boxed Integers, whereas GrowthPresenter
        // sends its paging values as strings.
        dataMap.put("pageNo",pageNo);
        dataMap.put("pageSize",pageSize);
        dataMap.put("goodsType", goodsType);
        // The request runs on a new thread and the callbacks run on the Android main thread, so
        // mView is only touched there.
        RetrofitHelper.getApiStores().pageStudentPayRecord(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PayrecordMode>(mView, PayrecordPresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<PayrecordMode> basicResponse) {
                        mView.Success(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        // Failures go straight to mView.fail without calling the base onFail.
                        mView.fail(message);
                    }
                });
    }
}
