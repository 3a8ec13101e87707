/*
 * Full-screen popup that shows a service phone number over a translucent backdrop. The call button
 * dials that number through MyUtils.callPhone and then dismisses the popup. The cancel button, or
 * a finger lifted above pop_layout, also closes it. The same phone string is used both for display
 * and for dialing.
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
import com.zenlalix.parents.utils.MyUtils;

public class ServicePhonePopWin extends PopupWindow {


    private TextView btn_cancel, tv_download;
    private TextView tv_phone;
    private View view;
    private Context mContext;

    public ServicePhonePopWin(final Context mContext, final String phone) {

        view = LayoutInflater.from(mContext).inflate(R.layout.service_phone_pop, null);
        tv_phone = view.findViewById(R.id.tv_phone);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        tv_download = view.findViewById(R.id.tv_download);


        // The number shown is exactly the string that is dialed, since both come from the
        // constructor argument.
        tv_phone.setText(phone);

        //取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });


        tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dialing happens first, and dismissal follows whether or not the call starts.
                MyUtils.callPhone(mContext, phone);
                dismiss();
            }
        });


        //设置点击外部可取消
        setOutsideTouchable(true);
        // 点击弹窗内容上方区域时关闭
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // If the touch lifts at a y above pop_layout's top within the root, for example y
                // 500 with a top of 1100, the popup is dismissed.
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Every touch on the root is consumed, including those inside the panel that do
                // not dismiss.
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
