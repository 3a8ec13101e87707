/*
 * SetDynamic asks for one page by number and size, both strings, and the view receives the
 * DynamicMode page through Success or an error text through Fail.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.DynamicMode;

/**
 * Contract for the official news list, paged.
 */
public interface DynamicContract {
    interface View extends BaseView {
        void Success(DynamicMode mode);

        void Fail(String error);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void SetDynamic(String pageNo, String pageSize);
    }
}
