package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.HistoryMode;

import java.util.List;

/**
 * Contract for the child's track over a time range.
 */
public interface HistoryContract {
    interface View extends BaseView {
        /**
         * isFirst is passed back as given to questhistory; a null list means no track.
         */
        void Success(List<HistoryMode> data, boolean isFirst);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * startTime and endTime bound the track; isFirst comes back unchanged to tell a first load
         * from later ones.
         */
        public abstract void questhistory(String childUserId, String startTime, String endTime, boolean isFirst);
    }
}
