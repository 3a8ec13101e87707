/*
 * Lets the presenter request child info with no arguments, and lets the view receive a
 * ChildinfoMode on success or a message-less Fail.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.ChildinfoMode;

public interface MeContract {
    interface View extends BaseView {
        void Success(ChildinfoMode data);

        void Fail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void setClideinfo();
    }
}
