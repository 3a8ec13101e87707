package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.DynamicPicMode;

/**
 * Contract for another person's profile: the pictures of their latest posts.
 */
public interface FriendProfileContract {
    interface View extends BaseView {
        void Success(DynamicPicMode mode);

        void Fail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestImage(String code, String classId);
    }
}
