// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the contact list: the fixed rows (new friends, groups) and then the friends.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class ContactListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    private OnItemClickListener mListener;

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Shows the rows in order; a row's position is its index.
     */
    void setDataSource(List<ContactItemBean> data) {
        removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        for (int i = 0; i < data.size(); i++) {
            ContactItemBean contact = data.get(i);
            TextView row = new TextView(getContext());
            row.setPadding(pad, pad, pad, pad);
            row.setText(contact.getRemark() != null ? contact.getRemark() : contact.getNickname() != null ? contact.getNickname() : contact.getId());
            final int position = i;
            row.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(position, contact);
                }
            });
            addView(row);
        }
    }
}
