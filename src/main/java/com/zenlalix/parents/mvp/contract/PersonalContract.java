package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.bean.FileLoadBean;
import com.zenlalix.parents.mvp.model.ChildinfoMode;

import java.io.File;

/**
 * Every View callback has an empty default, so a screen overrides only what it uses.
 */
public interface PersonalContract {
    interface View extends BaseView {
        default void Success(ChildinfoMode data){

        }
        default void LoginFail(String msg){

        }
        default void ImgSuccess(FileLoadBean data){

        }
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes a url, so an image is expected to be uploaded before this call.
         */
        public abstract void ModifyPic(String userId, String url);

        /**
         * Sends both the old and the new value along with the user id.
         */
        public abstract void Modifyparents(String before, String after, String userId);

        /**
         * Upload takes a single File; ImgSuccess returns the upload result.
         */
        public abstract void setPicUrl(File files);

        public abstract void personinfo();

    }
}
