package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.PayMode;
import com.zenlalix.parents.mvp.model.PayOderMode;

/**
 * Contract for creating a purchase and then requesting payment for it.
 */
public interface PayContract {
    interface View extends BaseView {
        void Success(PayMode data);

        void Fail(String msg);

        /**
         * Order creation and payment each report through their own callback.
         */
        void OderSuccess(PayOderMode data);

    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The goods type is the only numeric argument; every other field is passed as a separate
         * string.
         */
        public abstract void CreatePay(String goodsId, String totalAmount, String realFee, String payFrom, String phone, String studentId, String studentCard, String schoolId, String description, String openId, int goodsType);

        /**
         * The isSign flag travels with the pay type; its meaning rests with the presenter.
         */
        public abstract void requestPay(String orderId, String payType, boolean isSign);

    }
}
