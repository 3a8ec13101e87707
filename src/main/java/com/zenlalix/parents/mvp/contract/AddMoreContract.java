package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.AddMode;

import java.util.List;

/**
 * Contract for finding a person to add by their Q number.
 */
public interface AddMoreContract {
    interface View extends BaseView {
        void Success(List<AddMode> addModes);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestAddMore(String id);
    }
}
