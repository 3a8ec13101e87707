// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the conversation list view: a title bar over the list, kept up to date; customised to filter by title.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.IMService;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public class ConversationLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final ConversationListLayout conversationList;
    /** The keyword of the last load, reloaded on each change of the conversations; null before. */
    private String keyword;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.setTitle("会话");
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void initDefault() {
        initDefault("");
    }

    /** Loads the conversations whose title contains the keyword; "" loads all. */
    public void initDefault(String keyword) {
        this.keyword = keyword;
        ConversationManagerKit.getInstance().loadConversation(keyword, new IUIKitCallBack() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object data) {
                conversationList.setData((List<ConversationInfo>) data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IMService.get().addWatcher(this, () -> {
            if (keyword != null && isAttachedToWindow()) {
                initDefault(keyword);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        IMService.get().removeWatcher(this);
        super.onDetachedFromWindow();
    }

    public void deleteConversation(int position, ConversationInfo conversation) {
        ConversationManagerKit.getInstance().deleteConversation(conversation);
        List<ConversationInfo> data = conversationList.getData();
        if (position >= 0 && position < data.size() && data.get(position) == conversation) {
            data.remove(position);
            conversationList.getAdapter().notifyItemRemoved(position);
        }
    }
}
