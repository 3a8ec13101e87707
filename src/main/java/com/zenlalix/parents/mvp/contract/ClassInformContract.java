/*
 * Declares class notices: the view receives a page through Success or a message through Fail, and
 * the contract gives RequestInfo no callback of its own; paging values are strings.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.ClassNoticeMode;

/**
 * Contract for paged class notices and marking one as read.
 */
public interface ClassInformContract {
    interface View extends BaseView {
        void Success(ClassNoticeMode data);

        void Fail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void SetClassInfo(String app, String pageNo, String pageSize);

        public abstract void RequestInfo(String noticeId);
    }
}
