// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the contact list view: a title bar, a search entry and the list; customised with the share mode.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ContactLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final TextView editSearch;
    private final ContactListView contactListView;

    public ContactLayout(Context context) {
        this(context, null);
    }

    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float dp = getResources().getDisplayMetrics().density;
        titleBar = new TitleBarLayout(context);
        titleBar.setTitle("通讯录");
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editSearch = new TextView(context);
        editSearch.setHint("搜索");
        editSearch.setGravity(Gravity.CENTER);
        editSearch.setBackgroundColor(Color.WHITE);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (36 * dp));
        params.setMargins((int) (15 * dp), (int) (8 * dp), (int) (15 * dp), (int) (8 * dp));
        addView(editSearch, params);
        contactListView = new ContactListView(context);
        addView(contactListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public View getEditSearch() {
        return editSearch;
    }

    public ContactListView getContactListView() {
        return contactListView;
    }

    /** Loads the friends after the fixed entries: new friends and groups (0), or only groups when sharing (1). */
    public void initDefault(int fromType) {
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                List<ContactItemBean> list = new ArrayList<>();
                if (fromType != 1) {
                    list.add(new ContactItemBean("新的朋友"));
                }
                list.add(new ContactItemBean("群聊"));
                for (V2TIMFriendInfo friend : friends) {
                    list.add(new ContactItemBean().covertTIMFriend(friend));
                }
                contactListView.setData(list);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
