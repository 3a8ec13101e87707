/*
 * Shows a full-screen dimmed popup from clear_cache_pop with a cancel button and one action view,
 * tv_download. The caller's listener is attached to tv_download unchanged. The popup dismisses
 * itself only on the cancel button or on a tap above pop_layout.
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

public class ClearCachePopWin extends PopupWindow {
    private View view;
    private TextView btn_cancel;
    private TextView tv_download;
    private Context mContext;


    public ClearCachePopWin(Context context, View.OnClickListener itemsOnClick) {
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.clear_cache_pop, null);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        tv_download = view.findViewById(R.id.tv_download);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The popup does not close itself on this tap; if it should disappear, the caller's
        // listener has to call dismiss.
        tv_download.setOnClickListener(itemsOnClick);

        setOutsideTouchable(true);
        // Dismisses only when the finger lifts at a y smaller than pop_layout's top, for example a
        // top of 1100 and a lift at 300. Returning true for ACTION_DOWN keeps the following
        // ACTION_UP coming here.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                int height = ClearCachePopWin.this.view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        
         // A full-screen, focusable window means the back key also dismisses the popup, and the
         // translucent background dims the whole screen around pop_layout.
         this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体显示时的动画
        this.setAnimationStyle(R.style.take_photo_anim);
    }

}
