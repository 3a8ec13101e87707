/*
 * Shows a small popup with a like button and a comment button to the left of an anchor view. The
 * caller builds it, sets a listener and the list position through the chained setters, then calls
 * showPopupWindow. Each tap reports the stored position to the listener. A like tap leaves the
 * popup open, while a comment tap dismisses it before reporting.
 */
package com.zenlalix.parents.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlalix.parents.R;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.view.OnPraiseOrCommentClickListener;

/**
 * Desc: 点赞、评论弹窗，显示在按钮左侧
 */
public class LikePopupWindow extends PopupWindow implements View.OnClickListener {

    private OnPraiseOrCommentClickListener mOnPraiseOrCommentClickListener;
    /**
     * This is the position passed back on every tap. It stays 0 until setCurrentPosition is
     * called, so a reused popup needs it set again before each show.
     */
    private int mCurrentPosition;
    private final TextView mLikeView;
    private final int mPopupWindowWidth;
    private final int mPopupWindowHeight;

    public LikePopupWindow(Context context, boolean isLike) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_like_comment, null);
        setContentView(contentView);
        mLikeView = contentView.findViewById(R.id.tv_like);
        mLikeView.setOnClickListener(this);
        contentView.findViewById(R.id.tv_comment).setOnClickListener(this);
        setTextView(isLike);

        // The pixel sizes are kept because showPopupWindow offsets by them. dp2px uses the system
        // density.
        mPopupWindowHeight = MyUtils.dp2px(40.0F);
        mPopupWindowWidth = MyUtils.dp2px(160.0F);
        setHeight(mPopupWindowHeight);
        setWidth(mPopupWindowWidth);
        // With a background set, focusable and outside-touchable, a touch outside the popup
        // dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public LikePopupWindow setOnPraiseOrCommentClickListener(OnPraiseOrCommentClickListener listener) {
        this.mOnPraiseOrCommentClickListener = listener;
        return this;
    }

    /**
     * isLike true: the post may still be liked ("赞"); false: the user's like can be taken back.
     */
    public LikePopupWindow setTextView(boolean isLike) {
        mLikeView.setText(isLike ? "赞" : "取消");
        return this;
    }

    public LikePopupWindow setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
        return this;
    }

    /**
     * Shows the popup to the left of the view, centred on it vertically.
     */
    public void showPopupWindow(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Example at density 3: the popup is 480 by 120 px. For an anchor at (900, 500) that is 60
        // px high, it shows at x = 900 - 480 = 420 and y = 500 + 30 - 60 = 470. An anchor nearer
        // the left edge than 480 px gives a negative x.
        showAtLocation(view, Gravity.NO_GRAVITY, location[0] - mPopupWindowWidth,
                location[1] + view.getHeight() / 2 - mPopupWindowHeight / 2);
    }

    @Override
    public void onClick(View view) {
        // With no listener, a tap does nothing and the popup stays open, even for comment.
        if (mOnPraiseOrCommentClickListener == null) {
            return;
        }
        if (view.getId() == R.id.tv_like) {
            mOnPraiseOrCommentClickListener.onPraiseClick(mCurrentPosition);
        } else if (view.getId() == R.id.tv_comment) {
            dismiss();
            mOnPraiseOrCommentClickListener.onCommentClick(mCurrentPosition);
        }
    }
}
