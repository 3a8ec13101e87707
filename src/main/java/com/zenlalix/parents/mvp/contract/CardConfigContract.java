package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.CardConfig;

import java.util.List;

/**
 * Contract for a card's saved configs (quiet times, power plan): list, save and delete.
 */
public interface CardConfigContract {
    interface View extends BaseView {
        void Success(List<CardConfig> data);

        /**
         * A Success without data reports a save or a delete.
         */
        void Success();

        void Fail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCardConfig(String card, String remainType);

        /**
         * Takes a list of cards, unlike the alarm contract's single card, so one save reaches
         * several.
         */
        public abstract void updateQuietTime(List<String> cards, String notDisturbTime, String remainConfigId, String enclosureStatus, String enclosureDesc);

        /**
         * Save and delete both report through the no-data Success.
         */
        public abstract void delQuietTime(List<String> cards, String remainConfigId);
    }
}
