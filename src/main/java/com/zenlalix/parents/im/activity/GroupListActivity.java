/*
 * Lists the chat groups the signed-in user has joined and lets the user act on one. Each time the
 * screen resumes, the joined groups are fetched from the IM SDK, converted into contact items in
 * the shared list, and the adapter is told to redraw. The intent extra "fromType" picks what a tap
 * does. A value of 1 opens a share popup that sends the "share" payload to the tapped group. Any
 * other value opens a group chat.
 */
package com.zenlalix.parents.im.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.telbelio.mvplibrary.base.BasePresenter;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.GroupListActivityBinding;
import com.zenlalix.parents.im.adapter.GroupListAdapter;
import com.zenlalix.parents.im.chat.ChatActivity;
import com.zenlalix.parents.mvp.model.WxshareMode;
import com.zenlalix.parents.ui.pop.SharePopWin;
import com.zenlalix.parents.utils.ShareUtils;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.List;

public class GroupListActivity extends BaseMvpActivity<BasePresenter, GroupListActivityBinding> {
    /**
     * Backs the adapter and is read by position in the click handler, so it must stay in the order
     * the adapter shows.
     */
    private List<ContactItemBean> list = new ArrayList<>();
    private GroupListAdapter adapter;
    /**
     * Read once in init from the "fromType" extra, defaulting to 0, which means chat mode.
     */
    int fromType;
    SharePopWin sharePopWin;
    /**
     * Serializable share payload from the "share" extra, passed unchanged to the popup and the
     * share call.
     */
    WxshareMode wxshareMode;

    @Override
    public void initComponent() {
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so groups joined or left on another screen appear on return; it
        // relies on init having already created the adapter.
        loadGroupListData();
    }


    private void init() {
        fromType = getIntent().getIntExtra("fromType", 0);
        wxshareMode = (WxshareMode) getIntent().getSerializableExtra("share");
        titleBar.setTitle("班级群聊");
        titleBar.setLeftIcon(R.drawable.icon_back_all);
        mBind.listGroup.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new GroupListAdapter(R.layout.item_group, list);
        mBind.listGroup.setAdapter(adapter);

        // The tapped position indexes list directly, so a reload between the tap and this read
        // would change which group is chosen.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            final ContactItemBean contact = list.get(position);
            if (fromType == 1) {
                share(contact);
            } else {
                ChatInfo chatInfo = new ChatInfo();
                // 2: 群聊
                chatInfo.setType(2);
                // Chooses the chat title as the remark, then the nickname, then the raw group ID.
                // For example, an empty remark with nickname "Math" gives "Math".
                String groupName = contact.getId();
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    groupName = contact.getRemark();
                } else if (!TextUtils.isEmpty(contact.getNickname())) {
                    groupName = contact.getNickname();
                }
                chatInfo.setChatName(groupName);
                chatInfo.setId(contact.getId());
                Intent chatIntent = new Intent(GroupListActivity.this, ChatActivity.class);
                chatIntent.putExtra("chatInfo", chatInfo);
                chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                GroupListActivity.this.startActivity(chatIntent);
            }
        });
    }

    private void loadGroupListData() {
        TUIKitLog.i(TAG, "loadGroupListData");
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure the list keeps whatever the previous load put there; nothing is shown
                // to the user.
                TUIKitLog.e(TAG, "getGroupList err code = " + errorCode + ", desc = " + errorMsg);
            }

            @Override
            public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfos) {
                TUIKitLog.i(TAG, "getGroupList success: " + v2TIMGroupInfos.size());
                if (v2TIMGroupInfos.size() == 0) {
                    TUIKitLog.i(TAG, "getGroupList success but no data");
                }
                // Cleared only inside the success path, so an empty result leaves an empty list
                // rather than stale groups.
                list.clear();
                for (V2TIMGroupInfo v2TIMGroupInfo : v2TIMGroupInfos) {
                    ContactItemBean contact = new ContactItemBean();
                    list.add(contact.covertTIMGroupBaseInfo(v2TIMGroupInfo));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();

    }

    private void share(ContactItemBean contact) {
        // Ignores taps while a share popup is already open, so two popups never stack.
        if (sharePopWin != null && sharePopWin.isShowing()) {
            return;
        }
        sharePopWin = new SharePopWin(GroupListActivity.this, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ShareUtils.shareIm(contact, wxshareMode, new ShareUtils.ShareCallBack() {
                    @Override
                    public void onShareSuccess(String result) {
                        // Only a successful share closes the popup. On an error the popup stays
                        // open and the error is shown.
                        sharePopWin.dismiss();
                        toastShow(result);
                    }

                    @Override
                    public void onShareError(String result) {
                        toastShow(result);
                    }
                });
            }
        }, contact, wxshareMode);

        // Centred over the window that holds the group list.
        sharePopWin.showAtLocation(mBind.listGroup, Gravity.CENTER, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.group_list_activity;
    }
}
