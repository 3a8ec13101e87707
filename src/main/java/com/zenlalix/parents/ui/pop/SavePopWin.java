/*
 * Full-screen popup with a translucent dark backdrop, inflated from save_pop. The cancel button
 * dismisses it, and the download button runs the listener passed in by the caller. A finger lifted
 * above the top of pop_layout also dismisses it.
 */
package com.zenlalix.parents.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlalix.parents.R;

public class SavePopWin extends PopupWindow {


    private TextView btn_cancel, tv_download;

    private View view;
    private Context mContext;

    public SavePopWin(Context mContext, View.OnClickListener itemsOnClick) {

        view = LayoutInflater.from(mContext).inflate(R.layout.save_pop, null);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        tv_download = view.findViewById(R.id.tv_download);

        //取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });


        // This path never calls dismiss, so the caller's listener must close the popup itself if
        // that is wanted.
        tv_download.setOnClickListener(itemsOnClick);

        //设置点击外部可取消
        setOutsideTouchable(true);
        // 点击弹窗内容上方区域时关闭
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Both getTop and getY are relative to the inflated root. For example, with
                // pop_layout's top at 1200, a tap ending at y 800 falls in the backdrop and closes
                // the popup.
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root, including down and move events
                // that cause no dismissal.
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
        this.setAnimationStyle(R.style.take_photo_anim);

    }
}
