package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.FamilyInfoMode;

/**
 * Contract for a child's family: the child and its parents.
 */
public interface FamilyInfoContract {
    interface View extends BaseView {
        void Success(FamilyInfoMode data);

        void Fail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Answers through Success with the child and parents, or Fail with a message.
         */
        public abstract void requestFamily(String childUserId);
    }
}
