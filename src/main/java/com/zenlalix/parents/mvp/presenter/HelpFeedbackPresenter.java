/*
 * Submits a help feedback entry and uploads the pictures attached to it, both through
 * RetrofitHelper's API, with the network work on a new thread and the results on the main thread.
 * setPicUrl turns local file paths into multipart bodies and returns the uploaded file records via
 * mView.ImgSuccess. requestFeedback posts the text fields plus a list of URLs and signals
 * mView.HlepSuccess.
 */
package com.zenlalix.parents.mvp.presenter;

import android.text.TextUtils;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.bean.FileLoadBean;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.HlepFeedbackContract;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class HelpFeedbackPresenter extends HlepFeedbackContract.Presenter{
    @Override
    public void requestFeedback(String type, String phonetype, String versionName, String feedbackContent, List<String> url, String phone) {
        dataMap = new HashMap<>();
        dataMap.put("appType",type);
        dataMap.put("clientType",phonetype);
        dataMap.put("versionName",versionName);
        dataMap.put("feedbackContent",feedbackContent);
        // The whole list goes in as a single map value under accessUrl, not as separate entries.
        dataMap.put("accessUrl",url);
        dataMap.put("phone",phone);
        RetrofitHelper.getApiStores().addFeedback(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,true,HelpFeedbackPresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> basicResponse) {
                     mView.HlepSuccess();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }

    @Override
    public void setPicUrl(List<String> files) {
        Map<String, RequestBody> map = new HashMap<>();
        // files must not be null, since the for-each loop dereferences it. An empty list leaves
        // the map empty, and the upload is still sent.
        for (String s:files) {
            // TextUtils.isEmpty is true for both null and an empty string, so such paths are
            // skipped instead of producing a File with no name.
            if (TextUtils.isEmpty(s)){
                continue;
            }
            File file = new File(s);
            RequestBody requestBody =RetrofitHelper.buildFromData(file);
            // The key closes the part name's quote and appends a filename, so a multipart header
            // of the form name="<key>" reads name="files"; filename="a.jpg" for the path
            // /sdcard/a.jpg. Two paths with the same file name share one key, and the later file
            // replaces the earlier one in the HashMap.
            map.put("files\"; filename=\""+file.getName(),requestBody);
        }

        RetrofitHelper.getApiStores().batchUpload(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<FileLoadBean>>(mView,HelpFeedbackPresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<List<FileLoadBean>> basicResponse) {
                        mView.ImgSuccess(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // After the base handling, the message is also passed to mView.Fail.
                        mView.Fail(message);
                    }
                });
    }
}
