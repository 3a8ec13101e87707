/*
 * Sends one id string through requestAddMore; the view offers Success with an AddMode list, a
 * data-less Success overload, and Fail with a message.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.AddMode;

import java.util.List;

public interface ScanCodeContract {
    interface View extends BaseView {
        void Success(List<AddMode> data);

        void Fail(String msg);

        void Success();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestAddMore(String id);

    }
}
