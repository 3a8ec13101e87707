package com.zenlalix.parents.im.activity;

import android.view.View;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.telbelio.mvplibrary.base.BasePresenter;
import com.zenlalix.parents.R;
import com.zenlalix.parents.bean.V2TemFriend;
import com.zenlalix.parents.databinding.ContactNewFriendActivityBinding;
import com.zenlalix.parents.im.adapter.NewFriendListAdapter;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows incoming friend applications and leaves out the ones the current user sent, reloading them
 * on every resume.
 */
public class NewFriendActivity extends BaseMvpActivity<BasePresenter, ContactNewFriendActivityBinding> {

    private static final String TAG = NewFriendActivity.class.getSimpleName();
    private NewFriendListAdapter mAdapter;
    private List<V2TIMFriendApplication> mList = new ArrayList<>();
    private List<V2TemFriend> mFriendList = new ArrayList<>();

    @Override
    public void initComponent() {
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initPendency();
    }

    private void init() {
        titleBar.setTitle("新的朋友");
        titleBar.setLeftIcon(R.drawable.icon_back_all);
    }

    private void initPendency() {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            @Override
            public void onSuccess(V2TIMFriendApplicationResult v2TIMFriendApplicationResult) {
                // When the result is null or empty, the empty-state text is shown and the list is
                // hidden. The previous mList and mFriendList contents are kept, because the method
                // returns before they are cleared.
                if (null == v2TIMFriendApplicationResult.getFriendApplicationList() || v2TIMFriendApplicationResult.getFriendApplicationList().size() == 0) {
                    mBind.emptyText.setText("暂无好友申请");
                    mBind.newFriendList.setVisibility(View.GONE);
                    mBind.emptyText.setVisibility(View.VISIBLE);
                    return;
                }
                mList.clear();
                mFriendList.clear();
                for (V2TIMFriendApplication friendApplication : v2TIMFriendApplicationResult.getFriendApplicationList()) {
                    // Applications the user sent out are skipped, so only received applications
                    // remain.
                    if (friendApplication.getType() != V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT) {
                        mList.add(friendApplication);
                    }
                }
                // If every application was one the user sent, the screen shows the same empty
                // state as when there are none at all.
                if (mList.size() == 0) {
                    mBind.emptyText.setText("暂无好友申请");
                    mBind.newFriendList.setVisibility(View.GONE);
                    mBind.emptyText.setVisibility(View.VISIBLE);
                    return;
                }
                // The list is shown and the empty text hidden again here, because an earlier empty
                // load may have swapped them.
                mBind.newFriendList.setVisibility(View.VISIBLE);
                mBind.emptyText.setVisibility(View.GONE);
                for (int i = 0; i < mList.size(); i++) {
                    V2TemFriend bean = new V2TemFriend();
                    bean.setUserID(mList.get(i).getUserID());
                    bean.setAddSource(mList.get(i).getAddSource());
                    bean.setAddTime(mList.get(i).getAddTime());
                    bean.setAddWording(mList.get(i).getAddWording());
                    bean.setFaceUrl(mList.get(i).getFaceUrl());
                    bean.setNickName(mList.get(i).getNickname());
                    bean.setType(mList.get(i).getType());
                    mFriendList.add(bean);
                }
                // The adapter receives both lists, and position i in mFriendList matches position i in
                // mList because they are filled in the same order. A new adapter is built on each
                // load.
                mAdapter = new NewFriendListAdapter(NewFriendActivity.this, R.layout.contact_new_friend_item, mFriendList, mList);
                mBind.newFriendList.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                toastShow(desc);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.contact_new_friend_activity;
    }
}
