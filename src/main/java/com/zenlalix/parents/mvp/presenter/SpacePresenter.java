/*
 * Sends the space feed requests and the actions on its posts to the server, and hands each result
 * to the view. The requests load a page of the feed, of the current user's posts or of another
 * person's posts, and the actions like a post, comment on it, delete it or delete a comment. Every
 * method replaces the shared dataMap with a fresh HashMap, fills it with the request fields,
 * builds a request body through RetrofitHelper, subscribes on a new thread and gets its callbacks
 * on the Android main thread. The three list loads report through mView.success and mView.Fail.
 * The four actions pass failures to the base observer's onFail.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.bean.SpaceListBean;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.SpaceContract;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.zenlalix.parents.view.CommentsViews;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SpacePresenter extends SpaceContract.Presenter {
    /**
     * Requests one page of the shared feed, sending pageNo and pageSize as the strings given. A
     * new map is made on every call rather than clearing the old one, so a request already in
     * flight keeps the fields it was built from even if another method runs meanwhile.
     */
    @Override
    public void init(String pageNo, String pageSize, String clientUserType) {
        dataMap=new HashMap<>();
        dataMap.put("pageNo",pageNo);
        dataMap.put("pageSize",pageSize);
        dataMap.put("clientUserType",clientUserType);
        RetrofitHelper.getApiStores().getDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SpaceListBean>(mView,true,this) {
                    @Override
                    public void onSuccess(BasicResponse<SpaceListBean> t) {
                        mView.success(t.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    /**
     * Likes one post, identified by classId and dynamicId. On success it reports the int 0 to
     * mView.Success, the overload that deleteDymic calls with 2, so the view tells the two results
     * apart by that number.
     */
    @Override
    public void givelike(String clientUserType, String classId, String dynamicId) {
        dataMap=new HashMap<>();
        dataMap.put("clientUserType",clientUserType);
        dataMap.put("classId",classId);
        dataMap.put("dynamicId",dynamicId);
        RetrofitHelper.getApiStores().likeDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,this) {

                    @Override
                    public void onSuccess(BasicResponse<BaseMode> t) {
                        mView.Success(0);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    //dynamicId 动态ID
    // createUserId 创建者
    @Override
    public void comments(String classId, String userName, String currentId, String mainType,String clientUserType, String commentContent,String commentType ,String dynamicId,String createUserId,int position) {
        // Every argument except position is sent to the server. position never leaves the device:
        // the observer captures it with commentType, userName and commentContent and returns them
        // all to mView.Success along with the server's string content, so the view can place the
        // new comment in the row it came from.
        dataMap=new HashMap<>();
        dataMap.put("classId",classId);
        dataMap.put("userName",userName);
        dataMap.put("currentId",currentId);
        dataMap.put("mainType",mainType);
        dataMap.put("clientUserType",clientUserType);
        dataMap.put("commentContent",commentContent);
        dataMap.put("commentType",commentType);
        dataMap.put("dynamicId",dynamicId);
        dataMap.put("createUserId",createUserId);
        RetrofitHelper.getApiStores().addComment(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<String>(mView,this) {

                    @Override
                    public void onSuccess(BasicResponse<String> t) {
                        mView.Success(commentType,userName,commentContent,position,t.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * Deletes a post by dynamicId alone and reports 2 to mView.Success once the server accepts it.
     */
    @Override
    public void deleteDymic(String dynamicId) {
        dataMap=new HashMap<>();
        dataMap.put("dynamicId",dynamicId);
        RetrofitHelper.getApiStores().deleteDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,this) {

                    @Override
                    public void onSuccess(BasicResponse<BaseMode> t) {
                        mView.Success(2);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * Has the same request fields and reporting as init but calls queryMyDynamic, so the current
     * user's posts reach the view through the same success and Fail callbacks.
     */
    @Override
    public void Myinit(String pageNo, String pageSize, String clientUserType) {
        dataMap=new HashMap<>();
        dataMap.put("pageNo",pageNo);
        dataMap.put("pageSize",pageSize);
        dataMap.put("clientUserType",clientUserType);
        RetrofitHelper.getApiStores().queryMyDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SpaceListBean>(mView,true,this) {
                    @Override
                    public void onSuccess(BasicResponse<SpaceListBean> t) {
                        mView.success(t.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    /**
     * Unlike init and Myinit, this sends code and classId instead of clientUserType, with the
     * paging fields still as strings.
     */
    @Override
    public void othersinit(String code, String classId, String pageNo, String pageSize) {
        dataMap=new HashMap<>();
        dataMap.put("code",code);
        dataMap.put("classId",classId);
        dataMap.put("pageNo",pageNo);
        dataMap.put("pageSize",pageSize);
        RetrofitHelper.getApiStores().queryOtherPersonalDynamicList(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SpaceListBean>(mView,true,this) {

                    @Override
                    public void onSuccess(BasicResponse<SpaceListBean> t) {
                        mView.success(t.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    /**
     * Only commentId is sent. views, layoutPosition and position are held by the observer and
     * handed back to mView.DeleteSuccess, so a comment at layoutPosition 3 under the item at
     * position 1 comes back as (views, 3, 1). The caller must pass positions that are still
     * meaningful when the response arrives.
     */
    @Override
    public void deletecomment(CommentsViews views, String commentId,int layoutPosition,int position) {

        dataMap=new HashMap<>();
        dataMap.put("commentId",commentId);
        RetrofitHelper.getApiStores().deleteCommentById(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,this) {

                    @Override
                    public void onSuccess(BasicResponse<BaseMode> t) {
                        mView.DeleteSuccess(views,layoutPosition,position);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }
}
