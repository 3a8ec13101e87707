package com.zenlalix.parents.im.chat;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ChatActivityBinding;
import com.zenlalix.parents.mvp.presenter.BasePresenter;

/**
 * The chat screen (IM issue); instance is the open one, closed when a profile starts another chat.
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
