/*
 * Shows the contact list and routes taps either to normal contact navigation or, when opened with
 * fromType 1, to sharing the WxshareMode passed in the "share" extra. initComponent wires the
 * title bar, list and search listeners, then reads fromType and the share payload; the listeners
 * only read those fields when tapped, so reading them last still works. onResume reloads the list
 * through refreshData for the same mode, and share() shows a SharePopWin whose button sends the
 * payload through ShareUtils.
 */
package com.zenlalix.parents.im.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityAddressBookBinding;
import com.zenlalix.parents.im.activity.GroupListActivity;
import com.zenlalix.parents.im.activity.NewFriendActivity;
import com.zenlalix.parents.im.activity.SearchActivity;
import com.zenlalix.parents.im.menu.AddMoreActivity;
import com.zenlalix.parents.mvp.model.WxshareMode;
import com.zenlalix.parents.mvp.presenter.BasePresenter;
import com.zenlalix.parents.ui.pop.SharePopWin;
import com.zenlalix.parents.utils.MyApp;
import com.zenlalix.parents.utils.ShareUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class AddressBookActivity extends BaseMvpActivity<BasePresenter, ActivityAddressBookBinding>{
    private ContactLayout mContactLayout;
    /**
     * 1 means share mode; any other value, including the default 0 when the extra is missing,
     * means normal contact browsing.
     */
    int fromType;
    /**
     * Share payload from the "share" extra, null when the screen was not opened for sharing; it is
     * handed on to the group list and to ShareUtils.
     */
    WxshareMode wxshareMode;

    @Override
    public void initComponent() {
        mContactLayout = findViewById(R.id.contact_layout);
        mContactLayout.getTitleBar().setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mContactLayout.getTitleBar().setLeftIcon(R.drawable.icon_back_all);
        mContactLayout.getTitleBar().setRightIcon(R.drawable.add_friend);
        mContactLayout.getTitleBar().setBackgroundColor(mContext.getResources().getColor(R.color.bg_f5f5f5));
        mContactLayout.getTitleBar().setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyApp.getInstance(), AddMoreActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
            }
        });
        mContactLayout.getContactListView().setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                //联系人项点击事件
                if (fromType==1){
                    //分享
                    if (position==0){
                        // In share mode position 0 opens the group list with the payload and
                        // fromType 1 so a group can be the target; every other position, including
                        // 1, is a contact that receives the share directly. Android requires
                        // FLAG_ACTIVITY_NEW_TASK when an activity is started from the application
                        // context, which is why each launch here adds it.
                        Intent intent = new Intent(MyApp.getInstance(), GroupListActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("share", wxshareMode);
                        bundle.putInt("fromType",1);
                        intent.putExtras(bundle);
                        MyApp.getInstance().startActivity(intent);
                    }else {
                        share(contact);
                    }



                }else {
                    // Normal mode: position 0 opens friend requests, 1 the group list, and any
                    // higher position that contact's profile.
                    if(position == 0){
                        //新好友
                        Intent intent = new Intent(MyApp.getInstance(), NewFriendActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApp.getInstance().startActivity(intent);
                    }
                    else if(position == 1){
                        //群聊
                        Intent intent = new Intent(MyApp.getInstance(), GroupListActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApp.getInstance().startActivity(intent);
                    }
                    else {
                        //详情
                        Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // FriendProfileActivity reads "content"; a ContactItemBean is not a
                        // ChatInfo, so that screen keeps its empty ChatInfo and skips its picture
                        // request.
                        intent.putExtra("content", contact);
                        MyApp.getInstance().startActivity(intent);
                    }
                }

            }
        });
        // The search field opens SearchActivity with search_type 1 instead of filtering this list
        // in place.
        mContactLayout.getEditSearch().setOnClickListener((v)-> {
            Bundle bundle=new Bundle();
            bundle.putInt("search_type",1);
            RxActivityTool.skipActivity(mContext, SearchActivity.class,bundle);});
        // Missing extras give fromType 0 and a null wxshareMode, which selects normal browsing.
        fromType=getIntent().getIntExtra("fromType",0);
        wxshareMode = (WxshareMode)getIntent().getSerializableExtra("share");

        if (fromType==1){
            // Share mode hides the add-friend icon, leaving only target picking on this screen.
            mContactLayout.getTitleBar().getRightIcon().setVisibility(View.GONE);

        }
    }

    private void refreshData() {
        // initDefault gets the current fromType, and this runs on every resume, so the list is
        // rebuilt for the right mode and picks up changes made in screens launched from here.
        mContactLayout.initDefault(fromType); // 加载联系人列表数据
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
    /**
     * Kept so a second tap while the popup is visible is ignored instead of stacking another
     * popup.
     */
    SharePopWin sharePopWin;
    private void share(ContactItemBean contact) {
        if (sharePopWin != null && sharePopWin.isShowing()) return;

        sharePopWin = new SharePopWin(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup's button triggers the actual send; contact and wxshareMode are
                // captured from this call, so each popup shares with the contact that opened it.
                ShareUtils.shareIm(contact, wxshareMode, new ShareUtils.ShareCallBack() {
                    @Override
                    public void onShareSuccess(String msg) {
                        // The popup is dismissed only on success; on error it stays open and
                        // the error is shown.
                        sharePopWin.dismiss();
                        toastShow(msg);
                    }

                    @Override
                    public void onShareError(String msg) {
                        toastShow(msg);
                    }
                });
            }
        },contact,wxshareMode);
        sharePopWin.showAtLocation(mContactLayout, Gravity.CENTER, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }
}
