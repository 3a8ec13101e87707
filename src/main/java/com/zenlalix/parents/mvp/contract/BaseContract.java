package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BaseView;

/**
 * For screens that only need a presenter to exist, with no calls of their own.
 */
public interface BaseContract {
    /**
     * Adds nothing to BaseView; the presenter type alone satisfies the MVP base.
     */
    interface View extends BaseView {
    }

    abstract class Presenter extends com.telbelio.mvplibrary.base.BasePresenter<View> {
    }
}
