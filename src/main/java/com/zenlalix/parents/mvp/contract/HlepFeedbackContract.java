/*
 * setPicUrl uploads the local files and hands back the uploaded files as FileLoadBean entries
 * through ImgSuccess; their addresses then go into requestFeedback's url list with the type,
 * phonetype, versionName, text and phone. HlepSuccess reports the feedback sent, and Fail reports
 * either failure.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.bean.FileLoadBean;

import java.util.List;

/**
 * Contract for help and feedback: upload the pictures, then send the feedback.
 */
public interface HlepFeedbackContract {
    interface View extends BaseView {
        void HlepSuccess();

        void ImgSuccess(List<FileLoadBean> list);

        void Fail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestFeedback(String type, String phonetype, String versionName, String feedbackContent, List<String> url, String phone);

        public abstract void setPicUrl(List<String> files);
    }
}
