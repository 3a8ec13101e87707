/*
 * Checks the app version from client type, app type and version code, and logs out; VersionSuccess
 * has an empty default body, while the data-less Success must be implemented.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.VersionMode;

public interface SettingContract {
    interface View extends BaseView {
        default void VersionSuccess(VersionMode data){

        }
        void Success();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void VersionChecking(String clientType, String appType, String versionCode);

        public abstract void Logout();

    }
}
