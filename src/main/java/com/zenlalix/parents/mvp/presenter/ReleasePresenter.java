/*
 * Publishes a text post with optional pictures to selected classes. setPicUrl sends every
 * non-empty local path as one multipart batch and hands the stored file records to the view
 * through ImgSuccess. setRelease takes a list of picture URLs, the text and the target classes,
 * builds the post body and passes the server message to the view's success. Both requests run on a
 * new thread, deliver on the main thread, and send failures to the view's Fail after the base
 * observer's own handling.
 */
package com.zenlalix.parents.mvp.presenter;

import android.text.TextUtils;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.bean.ClassResBean;
import com.zenlalix.parents.bean.FileLoadBean;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.ReleaseContract;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.zenlalix.parents.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 发表说说
 */
public class ReleasePresenter extends ReleaseContract.Presenter {

    @Override
    public void setRelease(String clientUserType, String contentText, List<String> imgUrls, List<ClassResBean.ClassBean> classes) {
        dataMap = new HashMap<>();
        dataMap.put("clientUserType", clientUserType);
        dataMap.put("dynamicContent", contentText);
        // Both branches keep the dynamicPicUrl key in the map; when imgUrls is null, its value is
        // null.
        if (imgUrls != null) {
            dataMap.put("dynamicPicUrl", imgUrls);
        } else {
            dataMap.put("dynamicPicUrl", null);
        }
        // The class list is put in the map as given, under classResDtos.
        dataMap.put("classResDtos", classes);
        RetrofitHelper.getApiStores().userDynamic(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, true, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        // The server's message, not the response content, is what the view
                        // receives.
                        mView.success(response.getMessage());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void setPicUrl(List<String> localMedia) {
        // Raw map keyed by multipart part name; each value is the request part built from one
        // file.
        Map map = new HashMap<>();
        for (String s : localMedia) {
            if (TextUtils.isEmpty(s)) {//判断本地路径是否为空
                continue;
            }
            File file = new File(s);
            // The key closes the part name and appends a filename attribute, so a file photo.jpg
            // gives a key of the form files"; filename="photo.jpg after MyUtils.encodeHeadInfo.
            // Two paths with the same file name give the same key, and the later file replaces the
            // earlier one in the HashMap.
            map.put("files\"; filename=\"" + MyUtils.encodeHeadInfo(file.getName()), RetrofitHelper.buildFromData(file));
        }

        // If the list is empty or every path is empty, the map stays empty and the upload is still
        // requested.
        RetrofitHelper.getApiStores().batchUpload(map).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<FileLoadBean>>(mView, true, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<FileLoadBean>> response) {
                        // The FileLoadBean list from the server is handed to ImgSuccess unchanged.
                        mView.ImgSuccess(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }
}
