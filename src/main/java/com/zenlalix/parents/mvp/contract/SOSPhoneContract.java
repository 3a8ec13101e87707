/*
 * Loads and saves SOS phone entries for a child id and an int type; the view receives the list, a
 * data-less success, or a failure message.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.SosPhoneMode;

import java.util.List;

public interface SOSPhoneContract {
    interface View extends BaseView {
        void Success(List<SosPhoneMode> data);

        /**
         * Overloads Success with no arguments, apart from the list-taking form above.
         */
        void Success();

        void Fail(String msg);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPhone(String childUserId, int type);

        /**
         * The type is passed separately from the list.
         */
        public abstract void setPhone(String childUserId, int type, List<SosPhoneMode> sosPhoneModes);

    }
}
