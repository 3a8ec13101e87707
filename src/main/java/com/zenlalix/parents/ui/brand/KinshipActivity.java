/*
 * Edits one of a child's phone-number lists, chosen by the intent's "type" extra: 1 selects the
 * SOS list and any other value the family list. initComponent reads the GrowthMode "info" extra
 * for the student id, sets the texts, wires the buttons and asks the presenter for the stored
 * numbers. Success(list) fills the adapter; the title bar's right button sends the adapter's list
 * back, and the clear dialog blanks every row and sends it. The isClear flag, set by the clear
 * path and reset by both replies, chooses which toast the save reply shows.
 */
package com.zenlalix.parents.ui.brand;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityKinshipBinding;
import com.zenlalix.parents.mvp.contract.SOSPhoneContract;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.zenlalix.parents.mvp.model.SosPhoneMode;
import com.zenlalix.parents.mvp.presenter.SOSPhonePresenter;
import com.zenlalix.parents.ui.adapter.SosPhoneAdapter;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.List;

public class KinshipActivity extends BaseMvpActivity<SOSPhonePresenter, ActivityKinshipBinding> implements SOSPhoneContract.View {
    GrowthMode response;
    int type;
    SosPhoneAdapter phoneAdapter;
    /**
     * True from a clear request until its reply; the no-argument Success and Fail both reset it.
     */
    boolean isClear;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kinship;
    }

    @Override
    public void initComponent() {
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        type = getIntent().getIntExtra("type", 0);
        // SOS mode has no add button; its three rows come from the padding in Success.
        if (type == 1) {
            titleBar.setTitle("SOS号码设置");
            mBind.tvTip.setText("注：最多设置3个SOS紧急号码，且此号码必须已注册使用此应用程序。");
            mBind.tvSub.setText("清空所有SOS号码");
            mBind.tvAdd.setVisibility(View.GONE);
        } else {
            titleBar.setTitle("亲情号码设置");
            mBind.tvTip.setText("注：最多设置7个亲情号码，且此号码必须已注册使用此应用程序。");
            mBind.tvSub.setText("清空所有亲情号码");
            mBind.tvAdd.setVisibility(View.VISIBLE);
            mBind.tvAdd.setOnClickListener(view -> {
                // Family rows grow one empty entry at a time up to 7, and taps at 7 do nothing.
                // New entries live only in the adapter data until saved.
                if (phoneAdapter.getData().size() < 7) {
                    phoneAdapter.getData().add(new SosPhoneMode("", ""));
                    phoneAdapter.notifyItemInserted(phoneAdapter.getData().size() - 1);
                }
            });
        }
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        titleBar.setRightTitle("保存");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // An empty list shows a toast instead of saving; rows with blank fields are still
                // sent.
                if (phoneAdapter.getData().size() == 0) {
                    toastShow("请先添加号码");
                } else {
                    mPresenter.setPhone(response.getStudentId(), type, phoneAdapter.getData());
                }
            }
        });
        mBind.tvSub.setOnClickListener(view -> {
            showDelDialog();
        });
        phoneAdapter = new SosPhoneAdapter(R.layout.item_sos_phone);
        phoneAdapter.setEnableLoadMore(false);
        mBind.rlPhone.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlPhone.setNestedScrollingEnabled(false);
        mBind.rlPhone.setAdapter(phoneAdapter);
        mPresenter.getPhone(response.getStudentId(), type);
    }


    private void showDelDialog() {
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
        rxDialogSureCancel.setTitle("提示");
        rxDialogSureCancel.getTitleView().setTextColor(mContext.getResources().getColor(R.color.text_gray_2));
        rxDialogSureCancel.getTitleView().setTextSize(18);
        if (type == 1)
            rxDialogSureCancel.setContent("确定要清空所有SOS号码吗？");
        else
            rxDialogSureCancel.setContent("确定要清空所有亲情号码吗？");
        rxDialogSureCancel.setSureListener(view -> {
            rxDialogSureCancel.cancel();
            // Rows are blanked rather than removed, so the same number of entries is sent with
            // empty relation and phone.
            isClear = true;
            for (int i = 0; i < phoneAdapter.getData().size(); i++) {
                phoneAdapter.getData().get(i).setRelation("");
                phoneAdapter.getData().get(i).setPhone("");
            }
            phoneAdapter.notifyDataSetChanged();
            mPresenter.setPhone(response.getStudentId(), type, phoneAdapter.getData());
        });
        rxDialogSureCancel.setCancelListener(view -> {
            rxDialogSureCancel.cancel();
        });
        rxDialogSureCancel.show();
    }

    @Override
    public void Success(List<SosPhoneMode> list) {
        // A null reply is treated as no stored numbers.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Pads the SOS list to three rows; for example, one stored number gets two blanks added.
        // Lists of three or more, and every family list, are shown as returned.
        if (type == 1) {
            if (list.size() < 3) {
                int size = list.size();
                for (int i = 0; i < 3 - size; i++) {
                    list.add(new SosPhoneMode("", ""));
                }
            }
        }
        phoneAdapter.setNewData(list);
    }

    @Override
    public void Success() {
        // Reply to setPhone from either the save button or the clear dialog.
        if (isClear) {
            isClear = false;
            toastShow("清除成功");
        } else {
            toastShow("保存成功");
        }

    }

    @Override
    public void Fail(String msg) {
        isClear = false;
        toastShow(msg);
    }
}
