package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.AddAfenceMode;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.zenlalix.parents.mvp.model.TrckingMode;

import java.util.List;

/**
 * Contract for the card's electronic fences and the child's last position.
 */
public interface ClassBrandContract {
    interface View extends BaseView {
        /**
         * A fence was added, changed, deleted or switched.
         */
        void Success(BaseMode data);

        /**
         * Only the fence list implements this.
         */
        default void ListSuccess(List<AddAfenceMode> data) {

        }

        /**
         * Only the fence map implements this.
         */
        default void Childinfo(TrckingMode data) {

        }
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * This answers through ListSuccess; the edit calls answer through Success(BaseMode).
         */
        public abstract void listCardRemainConfig(String card, int remainType);

        /**
         * id names the fence; status is its new on or off value.
         */
        public abstract void editElectricFenceStatus(String childUserId, int id, int status);

        /**
         * type and contents are passed through as strings.
         */
        public abstract void editElectricFence(String type, String contents, String childUserId, String remark, int id);

        /**
         * Answers through Childinfo with the child's last position.
         */
        public abstract void Request(String childUserId);
    }
}
