package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.AddMode;

import java.util.List;

/**
 * Contract for finding a user to add by a code.
 */
public interface AddMoreContract {
    interface View extends BaseView {
        /**
         * A list, since one code may match more than one user; each qcode is an IM id.
         */
        void Success(List<AddMode> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestAddMore(String id);
    }
}
