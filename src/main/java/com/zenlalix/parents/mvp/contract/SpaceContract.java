package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.bean.SpaceListBean;
import com.zenlalix.parents.view.CommentsViews;

/**
 * Contract for the space feed: posts, comments, likes and deletion.
 */
public interface SpaceContract {
    interface View extends BaseView {
        void Fail(String msg);

        void success(SpaceListBean data);

        /**
         * The int overload and the lower-case success for the feed list are distinct callbacks;
         * keep them apart.
         */
        void Success(int data);

        /**
         * Carries the comment fields back with the list position, so the view can update one row
         * in place.
         */
        default void Success(String type,String data,String userId,int position,String imgUrl) {

        }

        /**
         * Returns the comment view and position given to deletecomment, so the right row is
         * removed.
         */
        default void DeleteSuccess(CommentsViews view,int type,int position) {

        }
    }

    abstract class Presenter extends BasePresenter<View> {


        /**
         * The position is passed through so the matching callback can find the row.
         */
        public abstract void comments(String type,String dynamicId, String userId, String content, String userName, String publishName, String publishUserId, String childId, String imgUrl
        , int positon);

        public abstract void givelike(String dynamicId, String userId, String userName);

        public abstract void init(String userId, String day, String pageIndex);

        /**
         * Every argument, including the page size, is a string.
         */
        public abstract void othersinit(String userId, String orsg, String orsu, String pagesize);

        public abstract void Myinit(String userId, String type, String text);

        public abstract void deleteDymic(String deleteDymic);

        public abstract void deletecomment(CommentsViews view, String dymicId,int type,int row);
    }
}
