/*
 * Full-screen share-confirmation popup showing the recipient's name and avatar along with "[链接]"
 * plus the shared item's title. Group and single contacts are filled in differently. The confirm
 * button runs the caller's listener, and cancel or a finger lifted above pop_layout dismisses the
 * popup. No animation style is set here.
 */
package com.zenlalix.parents.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.WxshareMode;
import com.zenlalix.parents.utils.PhotoUtils;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

public class SharePopWin extends PopupWindow {


    private TextView btn_cancel, tv_sure;

    private View view;
    private Context mContext;
    private TextView tv_content;
    private TextView tv_name;
    ImageView iv_user;


    public SharePopWin(final Context mContext, View.OnClickListener itemsOnClick, ContactItemBean item, WxshareMode mode) {

        view = LayoutInflater.from(mContext).inflate(R.layout.share_pop, null);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_name = view.findViewById(R.id.tv_name);
        iv_user = view.findViewById(R.id.iv_user);

        tv_content = view.findViewById(R.id.tv_content);
        // mode and item are dereferenced right away, so both must be non-null.
        tv_content.setText("[链接]"+mode.getTitle());


        // A group shows its remark with a circular avatar, while a single contact shows its
        // nickname through PhotoUtils.pictures with argument 4.
        if (item.isGroup()) {
            tv_name.setText(item.getRemark());
            PhotoUtils.CircleClassImg(mContext, item.getAvatarurl(), iv_user);
        } else {
            tv_name.setText(item.getNickname());
            PhotoUtils.pictures(mContext, item.getAvatarurl(), iv_user, 4);
        }

        //取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });


        // Confirming does not dismiss the popup, so the caller's listener decides when to close
        // it.
        tv_sure.setOnClickListener(itemsOnClick);

        //设置点击外部可取消
        setOutsideTouchable(true);
        // 点击弹窗内容上方区域时关闭
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // A touch released above the top of pop_layout, measured in root coordinates,
                // lands on the backdrop and dismisses the popup.
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // All touches on the root are consumed, whether or not they dismiss.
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
        //设置弹出窗体背景
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

    }
}
