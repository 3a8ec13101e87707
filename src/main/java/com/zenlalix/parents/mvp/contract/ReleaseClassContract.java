/*
 * Asks the presenter for the children's class list for one client user type; the view receives a
 * list of RelaseClassMode items or a failure message.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.RelaseClassMode;

import java.util.List;

public interface ReleaseClassContract {
    interface View extends BaseView {
        void Success(List<RelaseClassMode> data);

        void Fail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getChildrenClassList(String clientUserType);

    }
}
