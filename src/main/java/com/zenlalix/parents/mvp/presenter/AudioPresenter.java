/*
 * Sends a card's record paging query, an audio message and an image file to the server, and hands
 * each reply back to the attached view. Each method follows the same order. It fills the dataMap
 * field and turns it into a request body, or a multipart part for the image. The call runs on a
 * new thread through subscribeOn, and observeOn moves the callbacks to the Android main thread so
 * they can update the UI. The list and audio calls pass failures to the view's Fail. The image
 * upload runs the base observer's onFail and then shows the message as a toast.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.bean.FileLoadBean;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.AudioContract;
import com.zenlalix.parents.mvp.model.AudioRecord;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.MultipartBody;

public class AudioPresenter extends AudioContract.Presenter {

    /**
     * Page number and size travel as strings, so getList("C1", "2", "20") sends card=C1, pageNo=2
     * and pageSize=20, and the AudioRecord content goes to the view's Success.
     */
    @Override
    public void getList(String card, String pageNo, String pageSize) {
        // dataMap is a field every method reassigns, so a fresh map per call keeps keys from an
        // earlier request out of this body.
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        RetrofitHelper.getApiStores().listTkRecord(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<AudioRecord>(mView, this){
                    @Override
                    public void onSuccess(BasicResponse<AudioRecord> response) {
                        mView.success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    /**
     * The int duration goes into the map as a number, not a string. Success calls the view's
     * Success with no payload.
     */
    @Override
    public void upload(String card, String audio, String audioName, int audioDuration) {
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        dataMap.put("audio", audio);
        dataMap.put("audioName", audioName);
        dataMap.put("audioDuration", audioDuration);
        RetrofitHelper.getApiStores().smallTalk(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>(mView, this){
                    @Override
                    public void onSuccess(BasicResponse<Object> response) {
                        mView.Success();
                    }
                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    /************************************************************上传图片********************************************************************************************/

    public void setPicUrl(File file) {
        // The part is named "file" and carries only the last path segment as its filename, so
        // /sdcard/pic/a.jpg is sent as a.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RetrofitHelper.buildFromData(file));
        RetrofitHelper.getApiStores().upload(part)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<FileLoadBean>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<FileLoadBean> response) {
                        mView.ImgSuccess(response.getContent());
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
