/*
 * Fetches a child's step count history one page at a time, and the detail list for a single
 * history entry, passing each result to the view. Both methods rebuild the shared dataMap, send it
 * as a request body off the main thread and report back on the Android main thread. Success goes
 * to mView.Success and failure messages go to mView.fail.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.StepNumberContract;
import com.zenlalix.parents.mvp.model.RankingMode;
import com.zenlalix.parents.mvp.model.StepNumberMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class StepNumberPrester extends StepNumberContract.Presenter {

    /**
     * pageNo and pageSize go into the map as ints, not strings, so the map's value type must admit
     * non-String values. The request body is then built from this mixed map.
     */
    @Override
    public void RequestStepnuber(String childUserId, String classId, int pageNo, int pageSize) {
        dataMap=new HashMap<>();
        dataMap.put("childUserId",childUserId);
        dataMap.put("classId",classId);
        dataMap.put("pageNo",pageNo);
        dataMap.put("pageSize",pageSize);
        RetrofitHelper.getApiStores().getClientStepCountHistory(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StepNumberMode>(mView,this) {

                    @Override
                    public void onSuccess(BasicResponse<StepNumberMode> t) {
                        mView.Success(t.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.fail(message);
                    }
                });
    }
    /**
     * Looks up the detail by a single id and delivers the whole List<RankingMode> to the view
     * without unpacking it.
     */
    @Override
    public void RequestRanking(String id) {
        dataMap=new HashMap<>();
        dataMap.put("id",id);
        RetrofitHelper.getApiStores().getClientStepDetailHistory(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<RankingMode>>(mView,this) {

                    @Override
                    public void onSuccess(BasicResponse<List<RankingMode>> t) {
                        mView.Success(t.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.fail(message);
                    }
                });
    }
}
