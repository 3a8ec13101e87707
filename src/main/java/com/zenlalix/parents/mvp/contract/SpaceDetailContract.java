/*
 * Shows one space post by id: the presenter fetches it, comments on it, likes it and deletes it,
 * and the view gets the SpaceListBean or a data-less StateSuccess.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.bean.SpaceListBean;

public interface SpaceDetailContract {
    interface View extends BaseView {
        void Success(SpaceListBean data);

        void StateSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void RequestSpace(String dymicId);

        /**
         * Unlike the feed screen's comments call, this takes no position argument.
         */
        public abstract void comments(String classId, String userName, String currentId, String mainType, String clientUserType, String commentContent, String commentType, String dynamicId, String createUserId);

        public abstract void givelike(String clientUserType, String classId, String dynamicId);

        public abstract void deleteDymic(String dynamicId);

    }
}
