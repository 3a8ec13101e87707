/*
 * Requests a page of school notices, with page number and count passed as strings plus a client
 * user type; results arrive as a SchoolNotiveMode or a failure message.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.SchoolNotiveMode;

public interface SchoolInformContract {
    interface View extends BaseView {
        void Success(SchoolNotiveMode data);

        void fail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void RequestSchool(String pagenum, String pagecount, String clientUserType);

    }
}
