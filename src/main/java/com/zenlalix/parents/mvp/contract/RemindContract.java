/*
 * Reads reminder settings with getRemind and writes a RemindSetMode with updateRemind; the view
 * offers Success with a RemindMode, a data-less Success overload, and Fail with a message.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.RemindMode;
import com.zenlalix.parents.mvp.model.RemindSetMode;

public interface RemindContract {
    interface View extends BaseView {
        void Success(RemindMode data);

        void Fail(String msg);

        void Success();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRemind();

        public abstract void updateRemind(RemindSetMode data);
    }
}
