/*
 * Starts or removes a call by card through calling and callRemove; the view's Success takes an
 * untyped Object, and Fail a message.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;

public interface VoiceCallContract {
    interface View extends BaseView {
        void Success(Object data);

        void Fail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void calling(String card);

        public abstract void callRemove(String card);
    }
}
