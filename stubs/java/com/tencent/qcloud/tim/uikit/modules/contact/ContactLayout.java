// Stand-in for TUIKit's contact screen (the app's customised copy): title bar, search entry and contact list. Friendships are not rebuilt yet, so the list holds only its fixed rows.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ContactLayout extends LinearLayout {

    private final TitleBarLayout mTitleBar;
    private final TextView mEditSearch;
    private final ContactListView mContactListView;

    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        mTitleBar.setTitle("通讯录");
        addView(mTitleBar);
        mEditSearch = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mEditSearch.setPadding(pad, pad, pad, pad);
        mEditSearch.setText("搜索");
        addView(mEditSearch);
        mContactListView = new ContactListView(context, null);
        addView(mContactListView);
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public View getEditSearch() {
        return mEditSearch;
    }

    public ContactListView getContactListView() {
        return mContactListView;
    }

    /**
     * fromType 1 (choosing whom to share with) lists the groups row first; otherwise the new
     * friends and groups rows.
     */
    public void initDefault(int fromType) {
        List<ContactItemBean> rows = new ArrayList<>();
        if (fromType != 1) {
            ContactItemBean newFriends = new ContactItemBean();
            newFriends.setRemark("新的朋友");
            rows.add(newFriends);
        }
        ContactItemBean groups = new ContactItemBean();
        groups.setRemark("班级群聊");
        rows.add(groups);
        mContactListView.setDataSource(rows);
    }
}
