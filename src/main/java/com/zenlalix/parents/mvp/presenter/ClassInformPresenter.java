/*
 * Loads pages of class notices for the view and sends a read request for a single notice. Both
 * calls fill the dataMap field, post it on a new thread and handle the reply on the main thread.
 * The notice list passes failures to the view's Fail. The read request shows failures as a toast
 * after the base observer's handling.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.ClassInformContract;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.zenlalix.parents.mvp.model.ClassNoticeMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ClassInformPresenter extends ClassInformContract.Presenter {


    /**
     * All three values go into the body as strings. The ClassNoticeMode content is passed whole to
     * the view's Success.
     */
    @Override
    public void SetClassInfo(String app, String pageNo, String pageSize) {
        dataMap = new HashMap<>();
        dataMap.put("app", app);
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        RetrofitHelper.getApiStores().classNotice(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ClassNoticeMode>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<ClassNoticeMode> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    /**
     * Only the notice id is sent.
     */
    @Override
    public void RequestInfo(String noticeId) {
        dataMap = new HashMap<>();
        dataMap.put("noticeId", noticeId);
        RetrofitHelper.getApiStores().readClassNotice(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {

                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }
}
