/*
 * Fetches step counts for a child in a class page by page, and a ranking by a single id; the
 * view's two Success overloads, for a RankingMode list and a StepNumberMode, default to empty
 * bodies, while fail must be implemented.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.RankingMode;
import com.zenlalix.parents.mvp.model.StepNumberMode;

import java.util.List;

public interface StepNumberContract {
    interface View extends BaseView {
        default void Success(List<RankingMode> datas) {   }

        default  void Success(StepNumberMode datas) {}


        void    fail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Page number and size are ints, while the ids are strings.
         */
        public abstract void RequestStepnuber(String childUserId, String classId, int pageNo, int pageSize);

        public abstract void RequestRanking(String id);
    }
}
