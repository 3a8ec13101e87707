package com.zenlalix.parents.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.view.OnPraiseOrCommentClickListener;

/**
 * The like and comment buttons of a post, shown left of its edit icon.
 */
public class LikePopupWindow extends PopupWindow {
    private final TextView praise;
    private OnPraiseOrCommentClickListener listener;
    private int currentPosition;

    public LikePopupWindow(Context context, boolean isLike) {
        LinearLayout content = new LinearLayout(context);
        content.setBackgroundColor(0xCC000000);
        praise = new TextView(context);
        TextView comment = new TextView(context);
        comment.setText("评论");
        for (TextView button : new TextView[]{praise, comment}) {
            button.setTextColor(0xFFFFFFFF);
            button.setGravity(Gravity.CENTER);
            content.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        praise.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPraiseClick(currentPosition);
            }
        });
        comment.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCommentClick(currentPosition);
            }
        });
        setContentView(content);
        setWidth(MyUtils.dp2px(150));
        setHeight(MyUtils.dp2px(40));
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setTextView(isLike);
    }

    public LikePopupWindow setOnPraiseOrCommentClickListener(OnPraiseOrCommentClickListener listener) {
        this.listener = listener;
        return this;
    }

    public LikePopupWindow setTextView(boolean isLike) {
        praise.setText(isLike ? "赞" : "取消");
        return this;
    }

    public LikePopupWindow setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public void showPopupWindow(android.view.View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - getWidth(), location[1]);
    }
}
