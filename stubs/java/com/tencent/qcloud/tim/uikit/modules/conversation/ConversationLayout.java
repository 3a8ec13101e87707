// Stand-in for TUIKit's conversation screen: title bar and conversation list. Conversations are not rebuilt yet, so the list stays empty.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationLayout extends LinearLayout {

    private final TitleBarLayout mTitleBar;
    private final ConversationListLayout mConversationList;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        addView(mTitleBar);
        mConversationList = new ConversationListLayout(context, null);
        addView(mConversationList);
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public ConversationListLayout getConversationList() {
        return mConversationList;
    }

    public void initDefault() {
        initDefault("");
    }

    /**
     * The conversations whose title holds the keyword ("" for all).
     */
    public void initDefault(String keyword) {
        mConversationList.removeAllViews();
    }

    public void deleteConversation(int position, ConversationInfo conversation) {
        if (position >= 0 && position < mConversationList.getChildCount()) {
            mConversationList.removeViewAt(position);
        }
    }
}
