/*
 * Full-screen bottom popup with six share options over a translucent backdrop, inflated from
 * take_photo_pop. All six options call the single listener passed to the constructor, which has to
 * tell them apart by view id. The cancel button, or a finger lifted above pop_layout, dismisses
 * the popup.
 */
package com.zenlalix.parents.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlalix.parents.R;

public class TakePhotoPopWin extends PopupWindow {


    private TextView btn_cancel;

    private View view;
    private Context mContext;
    /**
     * These six rows are the only clickable choices besides cancel, and each one is wired to the
     * same caller listener.
     */
    LinearLayout share_wx, share_pyq, share_sc, share_friend, share_copy, share_refresh;

    public TakePhotoPopWin(final Context mContext, View.OnClickListener itemsOnClick) {

        view = LayoutInflater.from(mContext).inflate(R.layout.take_photo_pop, null);

        share_wx = view.findViewById(R.id.share_wx);
        share_pyq = view.findViewById(R.id.share_pyq);
        share_sc = view.findViewById(R.id.share_sc);
        share_friend = view.findViewById(R.id.share_friend);
        share_copy = view.findViewById(R.id.share_copy);
        share_refresh = view.findViewById(R.id.share_refresh);

        btn_cancel = view.findViewById(R.id.btn_cancel);

        //取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });


        // The popup does not dismiss itself when an option is chosen, so the shared listener must
        // switch on view.getId() and close it when needed.
        share_friend.setOnClickListener(itemsOnClick);

        share_wx.setOnClickListener(itemsOnClick);

        share_pyq.setOnClickListener(itemsOnClick);
        share_sc.setOnClickListener(itemsOnClick);
        share_refresh.setOnClickListener(itemsOnClick);
        share_copy.setOnClickListener(itemsOnClick);

        //设置点击外部可取消
        setOutsideTouchable(true);
        // 点击弹窗内容上方区域时关闭
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Example: with pop_layout's top at 900 in the root, a finger lifted at y 300 is
                // on the backdrop and dismisses the popup, while one lifted at y 1000 is not.
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes all touches on the root, so none pass through to
                // whatever lies beneath the full-screen window.
                return true;
            }

        });

        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //设置弹出窗体背景和动画效果
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // The animation is the same take_photo_anim style used by the save and service phone
        // popups.
        this.setAnimationStyle(R.style.take_photo_anim);

    }
}
