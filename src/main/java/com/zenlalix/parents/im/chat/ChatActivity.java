package com.zenlalix.parents.im.chat;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ChatActivityBinding;
import com.zenlalix.parents.mvp.presenter.BasePresenter;

/**
 * The chat of one conversation (extra "chatInfo"). So far only the open instance, which the
 * profile screen closes; the chat itself comes with the IM screens.
 */
public class ChatActivity extends BaseMvpActivity<BasePresenter, ChatActivityBinding> {
    public static ChatActivity instance;

    @Override
    public int getLayoutId() {
        return R.layout.chat_activity;
    }

    @Override
    public void initComponent() {
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
