/*
 * Backs the detail screen of a single space post. RequestSpace loads the post by its id and passes
 * the SpaceListBean to the view. givelike, comments and deleteDymic each post to their own
 * endpoint and, on success, call the same StateSuccess with no data. Every call rebuilds the
 * shared dataMap, runs on a new thread, returns on the main thread, and on failure runs the base
 * observer's handling before showing a toast.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.bean.SpaceListBean;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.SpaceDetailContract;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SpaceDetailPresenter extends SpaceDetailContract.Presenter {

    @Override
    public void RequestSpace(String userSpaceId) {
        dataMap = new HashMap<>();
        // The userSpaceId parameter is sent under the key dynamicId, the same key that givelike
        // and deleteDymic use.
        dataMap.put("dynamicId", userSpaceId);
        RetrofitHelper.getApiStores().queryDynamicById(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResponseObserver<SpaceListBean>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<SpaceListBean> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }

    @Override
    public void givelike(String clientUserType, String classId, String dynamicId) {

        dataMap = new HashMap<>();
        // The like carries the user type and class along with the post id, so all three identify
        // the action.
        dataMap.put("clientUserType", clientUserType);
        dataMap.put("classId", classId);
        dataMap.put("dynamicId", dynamicId);
        RetrofitHelper.getApiStores().likeDynamic(RetrofitHelper.buildRequestBody(dataMap)).
                subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        // StateSuccess carries no data, so the view gets no updated like state
                        // from this call.
                        mView.StateSuccess();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }

    @Override
    public void comments(String classId, String userName, String currentId, String mainType, String clientUserType, String commentContent, String commentType, String dynamicId, String createUserId) {
        // All nine values go in as given, with no null or empty checks; mainType, clientUserType
        // and commentType are passed as strings.
        dataMap = new HashMap<>();
        dataMap.put("classId", classId);
        dataMap.put("userName", userName);
        dataMap.put("currentId", currentId);
        dataMap.put("mainType", mainType);  //班级还是校圈
        dataMap.put("clientUserType", clientUserType);  //身份
        dataMap.put("commentContent", commentContent);//内容
        dataMap.put("commentType", commentType);  //回复类型
        dataMap.put("dynamicId", dynamicId);  //动态id
        dataMap.put("createUserId", createUserId);  //评论 人员
        RetrofitHelper.getApiStores().addComment(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<String>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<String> response) {
                        // The String content of the response is ignored; only completion is
                        // reported.
                        mView.StateSuccess();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);

                    }
                });
    }

    @Override
    public void deleteDymic(String id) {
        dataMap = new HashMap<>();
        // id is sent under dynamicId, the same key RequestSpace uses to load the post.
        dataMap.put("dynamicId", id);
        RetrofitHelper.getApiStores().deleteDynamic(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        // Deletion reports through the same StateSuccess as liking and commenting,
                        // so the view cannot tell from the callback which action finished.
                        mView.StateSuccess();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);

                    }
                });

    }
}
