/*
 * Requests tracking data for a child id; the view's one callback receives a TrckingMode, and no
 * failure callback is declared.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.TrckingMode;

public interface TrckingContract {
    interface View extends BaseView {
        void Success(TrckingMode data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void Request(String childId);
    }
}
