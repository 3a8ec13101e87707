// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the profile view of a contact; shows who it is about.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.List;

public class FriendProfileLayout extends LinearLayout {

    private final TextView mIdView;
    private OnButtonClickListener mListener;

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mIdView = new TextView(context);
        addView(mIdView);
    }

    public void initData(Object data) {
        if (data instanceof ChatInfo) {
            mIdView.setText(((ChatInfo) data).getId());
        } else if (data instanceof ContactItemBean) {
            mIdView.setText(((ContactItemBean) data).getId());
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    public void setimgaeInfo(List<String> pictures) {
    }

    public interface OnButtonClickListener {
        void onStartConversationClick(ContactItemBean info);

        void onDeleteFriendClick(String id);

        void onAddFriendClick(String id);
    }
}
