/*
 * Declares adding family members: requestFamliy sends the child's user ID with a list of
 * ParentsBean rows, and the view has only Success, with no failure callback.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.AddFamliyMode;

import java.util.List;

/**
 * Contract for adding family members to a child.
 */
public interface AddFamilyContract {
    interface View extends BaseView {
        void Success();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestFamliy(String childUserId, List<AddFamliyMode.ParentsBean> parents);
    }
}
