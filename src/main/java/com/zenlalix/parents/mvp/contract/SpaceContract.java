/*
 * Drives a class space feed: the presenter loads pages of the feed, of another user's feed or of
 * one's own, posts comments, likes, and deletes posts and comments, while the view receives a
 * SpaceListBean page, an int result, or failure messages.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.bean.SpaceListBean;
import com.zenlalix.parents.view.CommentsViews;

public interface SpaceContract {
    interface View extends BaseView {
        void Fail(String msg);

        void success(SpaceListBean data);

        void Success(int data);

        /**
         * Empty default; carries the comment's type, author name, text, position and id.
         */
        default void Success(String commentType,String userName,String commentContent,int position,String commentId) {

        }

        default void DeleteSuccess(CommentsViews view,int layoutPosition,int position) {

        }
    }

    abstract class Presenter extends BasePresenter<View> {


        public abstract void comments(String classId,String userName, String currentId, String mainType, String clientUserType, String commentContent, String commentType, String dynamicId, String createUserId
        , int position);

        public abstract void givelike(String clientUserType, String classId, String dynamicId);

        public abstract void init(String pageNo, String pageSize, String clientUserType);

        public abstract void othersinit(String code, String classId, String pageNo, String pageSize);

        public abstract void Myinit(String pageNo, String pageSize, String clientUserType);

        public abstract void deleteDymic(String dynamicId);

        /**
         * Its CommentsViews and two position arguments match the parameters of the view's
         * DeleteSuccess callback.
         */
        public abstract void deletecomment(CommentsViews view, String commentId,int layoutPosition,int position);
    }
}
