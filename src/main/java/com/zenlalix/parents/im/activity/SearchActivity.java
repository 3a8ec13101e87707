/*
 * Search screen with two modes, chosen by the "search_type" extra. Mode 0 searches conversations:
 * the trimmed keyword is handed to the conversation layout, a tap opens the chat, and a long press
 * opens a popup that can delete the conversation. Any other value searches friends: the whole
 * friend list is fetched on a background thread and filtered locally by nickname. The matches go
 * to the adapter, and a tap opens the friend's profile. The search runs only when the keyboard's
 * search action fires, and the cancel button closes the screen.
 */
package com.zenlalix.parents.im.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityImSearchBinding;
import com.zenlalix.parents.im.adapter.ContactSearchAdapter;
import com.zenlalix.parents.im.chat.ChatActivity;
import com.zenlalix.parents.im.contact.FriendProfileActivity;
import com.zenlalix.parents.mvp.presenter.BasePresenter;
import com.zenlalix.parents.ui.pop.SessionWindow;
import com.zenlalix.parents.utils.MyApp;
import com.zenlalix.parents.view.OnPraiseOrCommentClickListener;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ThreadHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseMvpActivity<BasePresenter, ActivityImSearchBinding> {
    /**
     * Fixed for the screen's lifetime; the editor handler reads it to decide which search to run.
     */
    int type;
    ContactSearchAdapter contactSearchAdapter;
    List<ContactItemBean> mData = new ArrayList<>();
    /**
     * Set by each search action and read later by the friend filter, so the filter uses the text
     * of the most recent search.
     */
    String keyword;
    /**
     * Created on the first long press and reused afterwards.
     */
    private SessionWindow sessionWindow;

    @Override
    public void initComponent() {
        // 0: 搜索会话，其他: 搜索好友
        type = getIntent().getIntExtra("search_type", 0);
        // Only one of the two result views is visible: the conversation layout in mode 0, the
        // contact list otherwise.
        if (type == 0) {
            mBind.rlList.setVisibility(View.GONE);
            mBind.conversationLayout.setVisibility(View.VISIBLE);
            mBind.conversationLayout.getTitleBar().setVisibility(View.GONE);
            mBind.conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, ConversationInfo conversation) {
                    startChatActivity(conversation);
                }
            });
            mBind.conversationLayout.getConversationList().setItemAvatarRadius(50);
            // A long press passes the pressed view, position and conversation to the popup.
            mBind.conversationLayout.getConversationList().setOnItemLongClickListener((view, position, messageInfo) -> showSessionPopupWindow(view, position, messageInfo));
        } else {
            contactSearchAdapter = new ContactSearchAdapter(R.layout.contact_selecable_adapter_item);
            contactSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 在新的task中打开此activity
                // Reads from the adapter's current data rather than mData, so the position matches
                // what is on screen.
                intent.putExtra("content", contactSearchAdapter.getData().get(position));
                startActivity(intent);
            });
            mBind.rlList.setLayoutManager(new LinearLayoutManager(this));
            mBind.rlList.setAdapter(contactSearchAdapter);
            mBind.conversationLayout.setVisibility(View.GONE);
            mBind.rlList.setVisibility(View.VISIBLE);
        }
        mBind.tvCancal.setOnClickListener(v -> {
            SearchActivity.this.finish();
        });
        mBind.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed. Other editor actions return false, so the
            // default handling still applies.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = mBind.editSearch.getText().toString().trim();
                // Text made only of spaces trims to "" and shows a prompt instead of searching.
                if (keyword == null || keyword.length() <= 0) {
                    toastShow(getString(R.string.q_chat_search));
                    return true;
                }
                if (type == 0)
                    mBind.conversationLayout.initDefault(keyword);
                else {
                    loadFriendListDataAsync();
                }
                SoftKeyBoardUtil.hideKeyBoard(mBind.editSearch);
                return true;
            }
            return false;
        });
    }


    private void showSessionPopupWindow(View view, int position, ConversationInfo messageInfo) {
        if (sessionWindow == null) {
            sessionWindow = new SessionWindow(mContext);
        }
        // The listener is replaced on every long press, so it captures the conversation pressed
        // this time, not the first one.
        sessionWindow.setOnPraiseOrCommentClickListener(new OnPraiseOrCommentClickListener() {
            @Override
            public void onPraiseClick(int edit_type) {
                mBind.conversationLayout.deleteConversation(edit_type, messageInfo);
                sessionWindow.dismiss();
            }
        }).setCurrentPosition(position);
        // A second long press while the popup is open closes it instead of reopening it.
        if (sessionWindow.isShowing()) {
            sessionWindow.dismiss();
        } else {
            sessionWindow.showPopupWindow(view);
        }

    }

    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo info = new ChatInfo();
        // 2: 群聊，1: 单聊
        info.setType(conversationInfo.isGroup() ? 2 : 1);
        info.setId(conversationInfo.getId());
        info.setChatName(conversationInfo.getTitle());
        // Started from the application context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK, so that flag is required here.
        Intent intent = new Intent(MyApp.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", info);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.getInstance().startActivity(intent);
    }

    private void loadFriendListDataAsync() {
        // The SDK request is issued from a ThreadHelper worker rather than the calling thread.
        ThreadHelper.INST.execute(new Runnable() {
            @Override
            public void run() {
                V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // On failure the previous results stay in the list and no message is
                        // shown.
                        TUIKitLog.e(TAG, "loadFriendListDataAsync err code:" + errorCode + ", desc:" + errorMsg);
                    }

                    @Override
                    public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                        if (null == v2TIMFriendInfos) {
                            // A null result is treated as an empty one, so the no-contact toast
                            // still appears.
                            v2TIMFriendInfos = new ArrayList<>();
                        }
                        assembleFriendListData(v2TIMFriendInfos);
                    }
                });
            }
        });
    }


    /**
     * Builds the friend results from scratch on each search: it clears mData, keeps only matches,
     * and hands the list to the adapter.
     */
    private void assembleFriendListData(List<V2TIMFriendInfo> v2TIMFriendInfos) {
        mData.clear();
        for (V2TIMFriendInfo v2TIMFriendInfo : v2TIMFriendInfos) {
            ContactItemBean contact = new ContactItemBean();
            contact.covertTIMFriend(v2TIMFriendInfo);
            // The match is a case-sensitive substring test. For example, keyword "an" keeps "Dan"
            // but not "Anna".
            if (contact.getNickname().contains(keyword)) {
                mData.add(contact);
            }
        }
        if (mData.size() == 0) {
            toastShow(getString(R.string.q_chat_no_contact));
        }
        contactSearchAdapter.setNewData(mData);
        contactSearchAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isVisibleTitle() {
        // Returns false so the base activity does not show its title bar; the search field and
        // cancel button take its place.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_im_search;
    }
}
