package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.bean.FileLoadBean;
import com.zenlalix.parents.mvp.model.AudioRecord;

/**
 * Contract for the voice messages exchanged with the card.
 */
public interface AudioContract {
    interface View extends BaseView {
        /**
         * One page of voice messages.
         */
        void success(AudioRecord data);

        /**
         * A voice message was sent.
         */
        void Success();

        void Fail(String msg);

        /**
         * The recorded file was uploaded.
         */
        void ImgSuccess(FileLoadBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Paging values travel as strings; the page count comes back in AudioRecord.PageMap.
         */
        public abstract void getList(String card, String pageNo, String pageSize);

        /**
         * audioDuration is in seconds, matching AudioRecord.
         */
        public abstract void upload(String card, String audio, String audioName, int audioDuration);
    }
}
