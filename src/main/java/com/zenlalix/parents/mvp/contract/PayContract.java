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
         * The quantity is the only numeric argument; every address field is passed as a separate
         * string.
         */
        public abstract void CreatePay(String userId, String goodsid, String description, String payPlaform, String payAccount, String receiver, String receiverAddress, String province, String city, String district, int number);

        /**
         * The isAuto flag travels with the platform name; its meaning rests with the presenter.
         */
        public abstract void requestPay(String vipId, String payPlatForm, boolean isAuto);

    }
}
