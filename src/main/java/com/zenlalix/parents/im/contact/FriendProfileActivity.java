/*
 * Shows a user's profile from the "content" extra, which may be a ChatInfo or a ContactItemBean,
 * and handles its chat, delete and add buttons. When a ChatInfo with a class id arrives, the
 * presenter fetches a picture that comes back through Success.
 */
package com.zenlalix.parents.im.contact;

import android.content.Intent;
import android.text.TextUtils;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ContactFriendProfileActivityBinding;
import com.zenlalix.parents.im.chat.ChatActivity;
import com.zenlalix.parents.mvp.contract.FriendProfileContract;
import com.zenlalix.parents.mvp.model.DynamicPicMode;
import com.zenlalix.parents.mvp.presenter.FriendProfilePresenter;
import com.zenlalix.parents.utils.MyApp;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;

public class FriendProfileActivity extends BaseMvpActivity<FriendProfilePresenter, ContactFriendProfileActivityBinding> implements FriendProfileContract.View {
    private ChatInfo cInfo;

    @Override
    public void initComponent() {
        titleBar.setTitle("");
        // Starts as an empty ChatInfo so the delete handler never sees null; replaced only when
        // the extra really is a ChatInfo.
        cInfo = new ChatInfo();
        if (getIntent().getSerializableExtra("content") instanceof ChatInfo){
            cInfo = (ChatInfo) getIntent().getSerializableExtra("content");
            if (cInfo.getClassId()!=null){
                // The picture request needs both ids, so it runs only when a class id is present.
                mPresenter.requestImage(cInfo.getId(),cInfo.getClassId());
            }
        }
        mBind.friendProfile.initData(getIntent().getSerializableExtra("content"));
        mBind.friendProfile.setOnButtonClickListener(new FriendProfileLayout.OnButtonClickListener() {
            @Override
            public void onStartConversationClick(ContactItemBean contact) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(contact.getId());
                // Name falls back remark, then nickname, then id: remark "" and nickname "Tom"
                // give "Tom"; both empty give the raw id.
                String name = contact.getId();
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    name = contact.getRemark();
                } else if (!TextUtils.isEmpty(contact.getNickname())) {
                    name = contact.getNickname();
                }
                chatInfo.setChatName(name);

                Intent intent = new Intent(MyApp.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApp.getInstance().startActivity(intent);
                // startActivity returns before the new screen is created, so instance still points
                // to the chat already open, which is closed to leave one chat screen.
                if (ChatActivity.instance != null) {
                    ChatActivity.instance.finish();
                }
            }

            @Override
            public void onDeleteFriendClick(String userId) {
                RxToast.showToast("删除成功");
                // The open chat is closed only when this profile came from a ChatInfo of type 1,
                // the type used when starting a chat above.
                if (cInfo!=null&&cInfo.getType()==1){
                    if (ChatActivity.instance!=null){
                        ChatActivity.instance.finish();
                    }
                }
            }

            @Override
            public void onAddFriendClick(String userId) {
                // Rebinds the layout with the original extra so the profile reflects the new
                // friend state.
                mBind.friendProfile.initData(getIntent().getSerializableExtra("content"));
            }
        });
    }

    @Override
    public void Success(DynamicPicMode mode) {
        if (mode!=null){
            mBind.friendProfile.setimgaeInfo(mode.getDynamicPic());
        }
    }

    @Override
    public void Fail(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.contact_friend_profile_activity;
    }

}
