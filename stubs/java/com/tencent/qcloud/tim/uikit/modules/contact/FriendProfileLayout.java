// Stand-in for TUIKit's FriendProfileLayout (the app's customised copy): a person's name and the pictures of their posts; the pictures open their posts. Friendship and chat buttons are not rebuilt yet.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.List;

public class FriendProfileLayout extends LinearLayout {

    /** The app's list of another person's posts, started with extra "content" = the ChatInfo. */
    private static final String DYNAMIC_ACTIVITY = "com.zenlalix.parents.ui.activity.MyDynamicActivity";

    public interface OnButtonClickListener {
        void onStartConversationClick(ContactItemBean contact);

        void onDeleteFriendClick(String userId);

        void onAddFriendClick(String userId);
    }

    private final TextView mNameView;
    private final LinearLayout mPictures;
    private ChatInfo mChatInfo;
    private OnButtonClickListener mListener;

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(16);
        mNameView = new TextView(context);
        mNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mNameView.setPadding(pad, pad, pad, pad);
        addView(mNameView);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setPadding(pad, pad, pad, pad);
        TextView label = new TextView(context);
        label.setText("动态");
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.addView(label, new LayoutParams(dp(64), LayoutParams.WRAP_CONTENT));
        mPictures = new LinearLayout(context);
        mPictures.setOrientation(HORIZONTAL);
        row.addView(mPictures);
        row.setOnClickListener(v -> openDynamics());
        addView(row);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * content: a ChatInfo (a person met in a chat or the class space) or a ContactItemBean.
     */
    public void initData(Object content) {
        mChatInfo = null;
        String name = "";
        if (content instanceof ChatInfo) {
            mChatInfo = (ChatInfo) content;
            name = mChatInfo.getChatName() != null ? mChatInfo.getChatName() : mChatInfo.getId();
        } else if (content instanceof ContactItemBean) {
            ContactItemBean bean = (ContactItemBean) content;
            name = bean.getRemark() != null ? bean.getRemark() : bean.getNickname() != null ? bean.getNickname() : bean.getId();
        }
        mNameView.setText(name);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    /**
     * The pictures of the person's latest posts, at most four.
     */
    public void setimgaeInfo(List<String> pictures) {
        mPictures.removeAllViews();
        if (pictures == null) {
            return;
        }
        for (int i = 0; i < pictures.size() && i < 4; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(dp(56), dp(56));
            params.setMarginEnd(dp(6));
            mPictures.addView(image, params);
            Glide.with(getContext()).load(pictures.get(i)).into(image);
        }
    }

    private void openDynamics() {
        if (mChatInfo == null || mChatInfo.getId() == null) {
            return;
        }
        Intent intent = new Intent().setClassName(getContext(), DYNAMIC_ACTIVITY);
        intent.putExtra("content", mChatInfo);
        getContext().startActivity(intent);
    }
}
