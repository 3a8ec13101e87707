package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.CardConfig;

import java.util.List;

/**
 * Contract for the card's alarms (time reminders): list, save and delete.
 */
public interface AlarmContract {
    interface View extends BaseView {
        void Success(List<CardConfig> data);

        /**
         * A Success without data reports a save or a delete.
         */
        void Success();

        void Fail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * remainType picks the kind of config and travels here as a string.
         */
        public abstract void getCardConfig(String card, String remainType);

        public abstract void updateAlarm(String card, String clock, String remainConfigId, String enclosureStatus, String enclosureDesc);

        /**
         * Save and delete both answer with the no-data Success, so the view can't tell them apart.
         */
        public abstract void delAlarm(String card, String remainConfigId);
    }
}
