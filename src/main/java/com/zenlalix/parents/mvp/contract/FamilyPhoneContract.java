package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.FamilyPhoneMode;

import java.util.List;

/**
 * Contract for the family numbers of a card. The add screen only needs finsh(), so the list
 * callbacks have empty defaults.
 */
public interface FamilyPhoneContract {
    interface View extends BaseView {
        /**
         * The only callback every implementing screen must provide.
         */
        void finsh();

        default void Success(List<FamilyPhoneMode> data) {

        }

        default void RemoveSuccess() {

        }

        /**
         * A screen that keeps these empty defaults drops the event silently.
         */
        default void onFail(String msg) {

        }
    }

    abstract class Presenter extends BasePresenter<View> {
    }
}
