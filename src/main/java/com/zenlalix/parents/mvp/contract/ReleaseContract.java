/*
 * Covers posting content with images: setPicUrl takes file paths as strings, ImgSuccess receives
 * FileLoadBean results, and setRelease takes the text, image urls and target classes for a client
 * user type.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.bean.ClassResBean;
import com.zenlalix.parents.bean.FileLoadBean;

import java.util.List;

public interface ReleaseContract {
    interface View extends BaseView {
        void success(String data);

        void Fail(String msg);

        void ImgSuccess(List<FileLoadBean> beans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void setPicUrl(List<String> files);

        public abstract void setRelease(String clientUserType, String contentText, List<String> imgUrls, List<ClassResBean.ClassBean> classes);
    }
}
