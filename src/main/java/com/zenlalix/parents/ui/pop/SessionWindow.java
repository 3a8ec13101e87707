/*
 * Small 120 by 40 dp popup, inflated from pop_session, with a single delete item. A caller sets
 * the item position and a listener through chained setters, then calls showPopupWindow to place it
 * centred above an anchor view. A click on delete dismisses the popup and reports the stored
 * position to the listener.
 */
package com.zenlalix.parents.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.zenlalix.parents.R;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.view.OnPraiseOrCommentClickListener;

/**
 * Desc: 回话长按控制窗口
 */
public class SessionWindow extends PopupWindow implements View.OnClickListener {

    private OnPraiseOrCommentClickListener mOnPraiseOrCommentClickListener;
    private int mCurrentPosition;
    private Context mContext;

    public SessionWindow(Context context) {

        final View contentView = LayoutInflater.from(context).inflate(R.layout.pop_session, null);
        setContentView(contentView);
        contentView.findViewById(R.id.tv_delete).setOnClickListener(this);


        //获取控件宽高
        mPopupWindowHeight = MyUtils.dp2px(40.0F);
        // Both pixel sizes are kept in fields because showPopupWindow needs them to compute its
        // offsets.
        mPopupWindowWidth = MyUtils.dp2px(120.0F);

        setHeight(mPopupWindowHeight);
        setWidth(mPopupWindowWidth);

        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.anim_push_bottom);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * The position is stored as given, with no range check, and is passed back unchanged when
     * delete is clicked, so it should be set before each show.
     */
    public SessionWindow setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
        return this;
    }

    private int mPopupWindowWidth;
    private int mPopupWindowHeight;

    public SessionWindow setOnPraiseOrCommentClickListener(OnPraiseOrCommentClickListener listener) {
        this.mOnPraiseOrCommentClickListener = listener;
        return this;
    }

    /**
     * With a null anchor nothing is shown. Example: anchor at x 100 and width 200 with a popup 360
     * px wide gives x 100 + 100 - 180 = 20, and y is the anchor's top minus the popup height.
     */
    public void showPopupWindow(View view) {

        if (view == null) return;
        //获取需要在其上方显示的控件的位置信息
        int[] location = new int[2];
        // location receives the anchor's top-left corner in screen pixels: index 0 is x and index
        // 1 is y.
        view.getLocationOnScreen(location);
        //在控件上方显示
        // NO_GRAVITY makes the x and y offsets absolute screen coordinates.
        showAtLocation(view, Gravity.NO_GRAVITY,
                location[0] + view.getWidth() / 2 - mPopupWindowWidth / 2,
                location[1] - mPopupWindowHeight);
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed first, so any click closes it even when no listener is set.
        dismiss();
        switch (view.getId()) {

            case R.id.tv_delete:
                if (mOnPraiseOrCommentClickListener != null) {
                    // Delete is reported through onPraiseClick, carrying the position set earlier,
                    // or the default 0.
                    mOnPraiseOrCommentClickListener.onPraiseClick(mCurrentPosition);
                }
                break;
        }
    }
}
