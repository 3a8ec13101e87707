/*
 * Backs the personal info screen: it loads the home page data, uploads one picture, and saves
 * either a child's picture or the parent's name and picture. setPicUrl returns the uploaded file
 * record via mView.ImgSuccess, while ModifyPic and Modifyparents take an image URL string and send
 * it under the key "image". Every request is sent off the main thread with callbacks on the main
 * thread, and both save methods report success as mView.Success(null).
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.bean.FileLoadBean;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.PersonalContract;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.zenlalix.parents.mvp.model.ChildinfoMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.MultipartBody;

public class PersonalPresenter extends PersonalContract.Presenter{

    @Override
    public void personinfo() {
        dataMap = new HashMap<>();
        RetrofitHelper.getApiStores().parentHomePage(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ChildinfoMode>(mView,PersonalPresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<ChildinfoMode> childinfoModeBasicResponse) {
                         mView.Success(childinfoModeBasicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }

    @Override
    public void setPicUrl(File file) {
        // createFormData names the part "file" and puts the file's own name in its filename; for
        // example, /sdcard/head.png gives the name "file" and the filename "head.png". file must
        // be non-null, since getName is called on it.
        MultipartBody.Part part=MultipartBody.Part.createFormData("file",file.getName(),RetrofitHelper.buildFromData(file));
        RetrofitHelper.getApiStores().upload(part)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<FileLoadBean>(mView,PersonalPresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<FileLoadBean> basicResponse) {
                           mView.ImgSuccess(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }

    @Override
    public void ModifyPic(String childUserId, String url) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId",childUserId);
        dataMap.put("image",url);
        RetrofitHelper.getApiStores().myOwner(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,PersonalPresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> baseModeBasicResponse) {
                         // Success(null) signals that the save finished, and the view receives no
                         // ChildinfoMode here, so its Success handler has to accept null.
                         mView.Success(null);
                    }

                    @Override
                    public void onFail(String message) {
                        // Failures of the child picture save get only the base handling, unlike
                        // the other methods here, which also show a toast.
                        super.onFail(message);
                    }

                });
    }
    @Override
    public void Modifyparents(String app, String userName,String url) {
        // Only app is always sent, and a null userName or url is omitted. For example,
        // Modifyparents("x", null, url) sends just app and image.
        dataMap = new HashMap<>();
        dataMap.put("app",app);
        if (userName != null){
            dataMap.put("userName",userName);
        }
        if (url != null){
            dataMap.put("image",url);
        }
        RetrofitHelper.getApiStores().updateUserInf(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,PersonalPresenter.this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> basicResponse) {
                         mView.Success(null);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // The toast puts a fixed Chinese text meaning "modification failed" in
                        // front of the server message.
                        RxToast.showToast("修改失败"+message);
                    }
                });
    }
}
