package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.AddAfenceMode;

import java.util.List;

/**
 * Contract for card commands: location upload interval, power off and the power plan.
 */
public interface AiContract {
    interface View extends BaseView {
        void Success();

        /**
         * Only screens that read the card's saved config implement this.
         */
        default void ListSuccess(List<AddAfenceMode> data) {

        }
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Only this call answers through ListSuccess; the three commands answer through Success.
         */
        public abstract void listCardRemainConfig(String card, int remainType);

        /**
         * Commands take a list of cards so one call reaches several at once.
         */
        public abstract void requestuploadtime(List<String> cards, int timeInterval);

        public abstract void requestpower(List<String> cards);

        public abstract void powerOffPlan(List<String> cards, String openTime, String closeTime);
    }
}
