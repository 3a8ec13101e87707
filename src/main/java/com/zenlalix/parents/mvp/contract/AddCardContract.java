/*
 * Declares manual card binding: addCard takes the child, card number, phone, ICCID and school, and
 * the view hears Success or Fail with a message.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;

/**
 * Contract for binding a card by hand.
 */
public interface AddCardContract {
    interface View extends BaseView {
        void Success();

        void Fail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void addCard(String childUserId, String card, String phone, String cardIccid, String schoolId);
    }
}
