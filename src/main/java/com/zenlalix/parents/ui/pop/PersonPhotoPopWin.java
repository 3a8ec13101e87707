/*
 * Shows a full-screen dimmed popup from person_photo_pop offering three actions, tv_pictures,
 * tv_album and tv_save, plus a cancel button. All three actions go to the one listener passed in.
 * Cancel, a tap above pop_layout or the back key dismiss the popup.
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

public class PersonPhotoPopWin extends PopupWindow {
    private View view;
    private TextView btn_cancel;
    private TextView tv_pictures;
    private TextView tv_album;
    private TextView tv_save;
    private Context mContext;

    public  PersonPhotoPopWin(Context context, View.OnClickListener itemsOnClick) {
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.person_photo_pop, null);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        tv_pictures = view.findViewById(R.id.tv_pictures);
        tv_album = view.findViewById(R.id.tv_album);
        tv_save = view.findViewById(R.id.tv_save);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // One listener serves all three views, so it has to tell them apart from the View it
        // receives, for example by getId(). None of these taps dismisses the popup on its own; the
        // caller must call dismiss if needed.
        tv_pictures.setOnClickListener(itemsOnClick);
        tv_album.setOnClickListener(itemsOnClick);
        tv_save.setOnClickListener(itemsOnClick);


        setOutsideTouchable(true);
        // Returning true on ACTION_DOWN is needed for the ACTION_UP to arrive here. On that lift,
        // a y above pop_layout's top dismisses the popup: y=200 against a top of 700 closes it,
        // y=900 does not.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                int height = PersonPhotoPopWin.this.view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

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
