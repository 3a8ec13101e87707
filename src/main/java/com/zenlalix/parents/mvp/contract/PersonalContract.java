/*
 * Connects the personal-info view to a presenter that changes a child's picture by user id and
 * url, edits a parent's name or image, uploads a File, and loads personal info.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.bean.FileLoadBean;
import com.zenlalix.parents.mvp.model.ChildinfoMode;

import java.io.File;

public interface PersonalContract {
    /**
     * All three callbacks have empty default bodies, so an implementing view overrides only the
     * results it handles.
     */
    interface View extends BaseView {
        default void Success(ChildinfoMode data){

        }
        default void LoginFail(String msg){

        }
        default void ImgSuccess(FileLoadBean data){

        }
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void ModifyPic(String childUserId, String url);

        /**
         * Sends the new name or the new image url, whichever is not null, along with the app.
         */
        public abstract void Modifyparents(String app, String userName, String url);

        public abstract void setPicUrl(File file);

        public abstract void personinfo();

    }
}
