/*
 * Changes an existing family member's relation to a child in three steps: a full-screen popup of
 * seven check boxes, then a confirmation dialog, then a server call. The constructor keeps the
 * child id, the member bean and the TextView that shows the relation. changeRadios closes the
 * popup and opens the dialog, whose sure button calls updateRelation. The request runs on a new
 * thread; its callbacks on the main thread toast the result, write the new relation into
 * tv_relation on success, and close the dialog on success or failure.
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

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.R;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.zenlalix.parents.mvp.model.FamilyInfoMode;
import com.zenlalix.parents.utils.CommonUtil;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelationPopWin extends PopupWindow {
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
    /**
     * bean must be non-null by the time a choice is confirmed, because the sure handler reads its
     * parent id; tv_relation is written on success.
     */
    public RelationPopWin(Context context, String childUserId, FamilyInfoMode.FamilyParentsBean bean, TextView tv_relation) {
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.pop_relation, null);
        ButterKnife.bind(this,view);
        this.context =context;
        this.child = childUserId;
        this.bean = bean;
        this.tv_relation = tv_relation;

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setOutsideTouchable(true);
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                int height = RelationPopWin.this.view.findViewById(R.id.pop_layout).getTop();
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

    /**
     * Returns the bound list itself, so changes a caller makes to these boxes show in the popup.
     */
    public List<CheckBox> listCheckBox(){
        return radios;
    }

    @OnClick({R.id.relation_1,R.id.relation_2,R.id.relation_3,R.id.relation_4,R.id.relation_5,
                R.id.relation_6,R.id.relation_7})
    void changeRadios(CheckBox checkBox){
        CommonUtil.unCheck(radios);
        checkBox.setChecked(true);
        // The label comes from CommonUtil.getOne over the whole list, not from the tapped box. It
        // is stored in a field because the dialog text and the success callback both read it
        // later.
        checkedValues =CommonUtil.getOne(radios);
        dismiss();
        dialogSureCancel = new RxDialogSureCancel(context);
        dialogSureCancel.setContent("确定修改关系为"+checkedValues+"吗？");
        // The dialog is not closed here; it stays up while the request runs, and onSuccess or
        // onFail cancels it.
        dialogSureCancel.setSureListener(view -> {
            updateRelation(child,bean.getParentId(),checkedValues);
        });
        dialogSureCancel.setCancelListener(view -> {
            dialogSureCancel.cancel();
        });
        dialogSureCancel.show();
    }

    /********************************接口********************************/
    private void updateRelation(String childUserId, String parentId, String relation) {
        Map<String, String> map = new HashMap<>();
        map.put("childUserId",childUserId);
        // The member's parent id is sent under the key userId.
        map.put("userId",parentId);
        map.put("relation",relation);
        // subscribeOn(Schedulers.newThread()) starts a fresh thread for each request, and
        // observeOn(mainThread) brings both callbacks back to the UI thread, which the toast and
        // setText need.
        RetrofitHelper.getApiStores().updateParentChildRelation(RetrofitHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(null) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        RxToast.showToast("修改成功");
                        // Writes the checkedValues field, which equals the relation argument
                        // because the sure handler passes that field.
                        tv_relation.setText(checkedValues);
                        dialogSureCancel.cancel();
                    }

                    @Override
                    public void onFail(String message) {
                        // After the base failure handling, the server message is shown and the
                        // dialog closed; tv_relation keeps its old text.
                        super.onFail(message);
                        RxToast.showToast(message);
                        dialogSureCancel.cancel();
                    }
                });
    }
}
