/*
 * requestImage takes a user code and a class ID and answers with a DynamicPicMode of picture
 * addresses through Success, or with a message through Fail.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.DynamicPicMode;

/**
 * Contract for another user's profile pictures.
 */
public interface FriendProfileContract {
    interface View extends BaseView {
        void Success(DynamicPicMode data);

        void Fail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestImage(String code, String classId);
    }
}
