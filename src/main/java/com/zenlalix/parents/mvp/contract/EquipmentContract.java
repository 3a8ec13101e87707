/*
 * requestFamily takes a class ID and a card number and answers with EquipmentMode; restart takes a
 * list of card numbers, so several cards can be restarted at once, answered by RestartSuccess.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.EquipmentMode;

import java.util.List;

/**
 * Contract for the card's device details and restart.
 */
public interface EquipmentContract {
    interface View extends BaseView {
        void Success(EquipmentMode data);

        void RestartSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestFamily(String classId, String card);

        public abstract void restart(List<String> cards);
    }
}
