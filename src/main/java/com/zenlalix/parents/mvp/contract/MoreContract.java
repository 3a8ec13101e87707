package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.ChildinfoMode;

import java.util.List;

/**
 * The only callback has an empty default body, so a view may ignore results entirely.
 */
public interface MoreContract {
    interface View extends BaseView {
        default void Success(ChildinfoMode data){

        }
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes a list of cards, so several cards can be located in one call.
         */
        public abstract void questemore(List<String> cards);
    }
}
