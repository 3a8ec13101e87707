/*
 * Binds a payment-record view to a presenter that requests one page by number, size and goods
 * type, answered with a PayrecordMode or a failure message.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.PayrecordMode;

public interface PayrecordContract {
    interface View extends BaseView {
        void Success(PayrecordMode datas);

        void fail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void RequestCost(int pageNo, int pageSize, int goodsType);

    }
}
