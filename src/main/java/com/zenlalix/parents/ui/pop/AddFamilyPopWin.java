/*
 * Shows a full-screen, dimmed popup of seven relation check boxes from pop_relation and reports
 * the tapped box's label to an optional listener. ButterKnife.bind in the constructor fills radios
 * and btn_cancel and routes each box's click to changeRadios through AddFamilyPopWin_ViewBinding,
 * so the constructor may use those fields only after that call. A tap on a box makes it the one
 * checked box, passes its text to onConfirm and dismisses. The cancel button or a tap above
 * pop_layout only dismisses.
 */
package com.zenlalix.parents.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.FamilyInfoMode;
import com.zenlalix.parents.utils.CommonUtil;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.List;

public class AddFamilyPopWin extends PopupWindow {
    private View view;
    Context context;
    @BindViews({R.id.relation_1, R.id.relation_2, R.id.relation_3, R.id.relation_4, R.id.relation_5, R.id.relation_6, R.id.relation_7})
    List<CheckBox> radios;

    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    String child;
    FamilyInfoMode.FamilyParentsBean bean;
    String checkedValues;
    RxDialogSureCancel dialogSureCancel;
    TextView tv_relation;
    public AddFamilyPopWin(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.pop_relation, null);
        // Must run before btn_cancel is used below: until binding the field is null and
        // setOnClickListener would throw.
        ButterKnife.bind(this,view);
        this.context =context;
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setOutsideTouchable(true);
        // Receives touches that no child view handles. When the finger lifts above pop_layout's
        // top, the popup dismisses: with the top at 900 px, a lift at y=400 closes it and a lift
        // at y=1000 does not. Returning true for every event, ACTION_DOWN included, is what keeps
        // the later ACTION_UP coming to this listener.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                int height = AddFamilyPopWin.this.view.findViewById(R.id.pop_layout).getTop();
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

    @OnClick({R.id.relation_1,R.id.relation_2,R.id.relation_3,R.id.relation_4,R.id.relation_5,
                R.id.relation_6,R.id.relation_7})
    void changeRadios(CheckBox checkBox){
        // Every box in radios goes through CommonUtil.unCheck before the tapped one is set
        // checked, which lets the seven check boxes act as a single choice.
        CommonUtil.unCheck(radios);
        checkBox.setChecked(true);
        // The label is read from the tapped box itself, so onConfirm gets exactly the text the
        // user saw.
        checkedValues =checkBox.getText().toString();
        // With no listener set, the choice is dropped and the popup just closes.
        if(null != listener){
            listener.onConfirm(checkedValues);
        }
        dismiss();
    }

    private AddFamilyPopWinListener listener;

    public AddFamilyPopWinListener getListener() {
        return listener;
    }

    public void setListener(AddFamilyPopWinListener listener) {
        this.listener = listener;
    }

    public interface AddFamilyPopWinListener {
        void onConfirm(String checkedValues);
    }

}
