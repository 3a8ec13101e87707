/*
 * RequestCard takes no arguments, ChargeConfig takes a school id, and activeCard a child id; the
 * view has separate callbacks for StudentPayMode lists, CardinfoMode lists and an activation
 * result as a string.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.CardinfoMode;
import com.zenlalix.parents.mvp.model.StudentPayMode;

import java.util.List;

public interface StudentCardContract {
    interface View extends BaseView {
        void Success(List<StudentPayMode> data);

        void CardSuccess(List<CardinfoMode> data);

        void activatSuccess(String data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void RequestCard();

        public abstract void ChargeConfig(String schoolId);

        /**
         * Activation is keyed by the child's user id only.
         */
        public abstract void activeCard(String childUserId);
    }
}
