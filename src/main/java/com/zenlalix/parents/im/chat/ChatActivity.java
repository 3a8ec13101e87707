/*
 * Shows one IM conversation and sends text to it through the Tencent IM SDK. initComponent reads
 * the ChatInfo extra, binds the adapter to the messages list, registers msgListener and loads the
 * history. Every incoming message for this chat, and every successful send, reloads the whole list
 * through loadMessages instead of appending to it. The static instance is set on creation and
 * cleared in onDestroy, which also removes the listener that initComponent added.
 */
package com.zenlalix.parents.im.chat;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.ChatActivityBinding;
import com.zenlalix.parents.im.adapter.ChatMessageAdapter;
import com.zenlalix.parents.im.contact.FriendProfileActivity;
import com.zenlalix.parents.mvp.presenter.BasePresenter;
import com.zenlalix.parents.ui.activity.DetailWebviewActivity;
import com.zenlalix.parents.utils.MyApp;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.ShareMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A chat with a friend (type 1) or a group (type 2) of the "chatInfo" extra: its messages, sending
 * a text, the messages that arrive while it is open. A link message opens its web page.
 */
public class ChatActivity extends BaseMvpActivity<BasePresenter, ChatActivityBinding> {
    /**
     * The chat on screen; the friend profile closes it when another chat starts or the friend is
     * deleted.
     */
    public static ChatActivity instance;
    /**
     * Set from the intent extra; getType picks friend or group and getId is the user ID or group
     * ID used in every SDK call, so the extra must be present or initComponent fails at the title.
     */
    private ChatInfo chatInfo;
    /**
     * The list the adapter binds to, owned by this activity; loadMessages refills it in place so
     * the adapter's reference stays valid.
     */
    private final List<V2TIMMessage> messages = new ArrayList<>();
    private ChatMessageAdapter adapter;

    /**
     * Hears incoming text and custom messages from every chat of the logged-in user; received
     * drops those not meant for this chat, keyed by the sender's user ID for friends and by the
     * group ID for groups.
     */
    private final V2TIMSimpleMsgListener msgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            received(false, sender.getUserID());
        }

        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            received(false, sender.getUserID());
        }

        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            received(true, groupID);
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            received(true, groupID);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.chat_activity;
    }

    @Override
    public void initComponent() {
        // Set before anything else, so the friend profile can close this screen as soon as it
        // exists.
        instance = this;
        chatInfo = (ChatInfo) getIntent().getSerializableExtra(Constant.CHAT_INFO);
        // Falls back to the ID when the name is empty, so a friend with no nickname shows its user
        // ID as the title.
        titleBar.setTitle(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName());
        if (!isGroup()) {
            // A friend's chat leads to the friend's profile.
            titleBar.setRightTitle("资料");
            initOnTitleListener(new OnTitleListener() {
                @Override
                public void onTitleLeftClick() {
                    finish();
                }

                @Override
                public void onTitleRightClick() {
                    // Started from the application context, which Android allows only with
                    // FLAG_ACTIVITY_NEW_TASK because that context is not an activity.
                    Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("content", chatInfo);
                    MyApp.getInstance().startActivity(intent);
                }
            });
        }
        mBind.rvChat.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatMessageAdapter(R.layout.item_chat_message, messages);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The position indexes messages directly because it is the adapter's own data list; a
            // plain text message yields null and the tap does nothing.
            ShareMode shareMode = ChatMessageAdapter.getShareMode(messages.get(position));
            if (shareMode != null) {
                Intent intent = new Intent(mContext, DetailWebviewActivity.class);
                intent.putExtra("shareMode", shareMode);
                startActivity(intent);
            }
        });
        mBind.rvChat.setAdapter(adapter);
        mBind.tvSend.setOnClickListener(v -> send());
        // Registered after the adapter exists, because a message arriving now calls loadMessages,
        // whose callback uses adapter.
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
        loadMessages();
    }

    private boolean isGroup() {
        return chatInfo.getType() == 2;
    }

    private void received(boolean group, String id) {
        // Both the chat kind and the ID must match, so a friend whose user ID equals this group's
        // ID does not reload a group chat.
        if (group == isGroup() && id.equals(chatInfo.getId())) {
            loadMessages();
        }
    }

    private void send() {
        // Trimmed first, so input of only spaces is refused like empty input.
        String text = mBind.etMessage.getText().toString().trim();
        if (text.isEmpty()) {
            toastShow("请输入消息内容");
            return;
        }
        V2TIMValueCallback<V2TIMMessage> callback = new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                // The box is cleared only on success, so a failed send keeps the text for another
                // try.
                mBind.etMessage.setText("");
                loadMessages();
            }

            @Override
            public void onError(int code, String desc) {
                toastShow(desc);
            }
        };
        if (isGroup()) {
            V2TIMManager.getInstance().sendGroupTextMessage(text, chatInfo.getId(), V2TIMManager.V2TIM_PRIORITY_DEFAULT, callback);
        } else {
            V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.getId(), callback);
        }
    }

    /**
     * Shows the latest messages, oldest on top, and marks the chat read.
     */
    private void loadMessages() {
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                // The list is replaced, not merged. Reversing the fetched order puts the oldest on
                // top: a fetch of [m3, m2, m1] becomes [m1, m2, m3], then the view scrolls to
                // index 2.
                messages.clear();
                messages.addAll(list);
                Collections.reverse(messages);
                adapter.notifyDataSetChanged();
                if (!messages.isEmpty()) {
                    mBind.rvChat.scrollToPosition(messages.size() - 1);
                }
            }

            @Override
            public void onError(int code, String desc) {
                toastShow(desc);
            }
        };
        if (isGroup()) {
            // Only the 100 most recent messages are fetched; older ones never appear here.
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), 100, null, callback);
            // Marked read with no callback, so a failure here goes unreported.
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), null);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), 100, null, callback);
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
        }
    }

    @Override
    protected void onDestroy() {
        // Removed so a closed screen stops reloading on new messages.
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        // Cleared only if still this screen, because a newer ChatActivity may already have
        // replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
