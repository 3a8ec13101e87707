/*
 * Shows three alert toggles for SOS, low battery and fence, and loads their state with getRemind.
 * After each tap, updateRemind sends all three as "1" or "0" strings. The string fields mirror the
 * switches: Success(RemindMode) sets both from the server values, and each tap computes the new
 * value from the switch state before flipping it. Success() and Fail only report the update result
 * by toast.
 */
package com.zenlalix.parents.ui.brand;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityRemindBinding;
import com.zenlalix.parents.mvp.contract.RemindContract;
import com.zenlalix.parents.mvp.model.RemindMode;
import com.zenlalix.parents.mvp.model.RemindSetMode;
import com.zenlalix.parents.mvp.presenter.RemindPresenter;

public class RemindActivity extends BaseMvpActivity<RemindPresenter, ActivityRemindBinding> implements RemindContract.View {

    /**
     * One request object is reused for every update.
     */
    RemindSetMode remindSetMode = new RemindSetMode();
    String sos;
    String lowBattery;
    String fence;

    @Override
    public void initComponent() {
        titleBar.setTitle("提醒设置");
        mBind.tvButton1.setOnClickListener(view -> {
            // The value is taken from the state before the flip: an unchecked switch means the
            // user is turning it on, so 1 is stored.
            if (!mBind.switchButton1.isChecked()) {
                sos = "1";
            } else {
                sos = "0";
            }
            mBind.switchButton1.setChecked(!mBind.switchButton1.isChecked());
            update();
        });

        mBind.tvButton2.setOnClickListener(view -> {
            if (!mBind.switchButton2.isChecked()) {
                lowBattery = "1";
            } else {
                lowBattery = "0";
            }
            mBind.switchButton2.setChecked(!mBind.switchButton2.isChecked());
            update();
        });

        mBind.tvButton4.setOnClickListener(view -> {
            if (!mBind.switchButton4.isChecked()) {
                fence = "1";
            } else {
                fence = "0";
            }
            mBind.switchButton4.setChecked(!mBind.switchButton4.isChecked());
            update();
        });

        mPresenter.getRemind();
    }

    /**
     * Sends all three fields, not just the tapped one, so the other values are resent unchanged.
     */
    private void update() {
        remindSetMode.setFence(fence);
        remindSetMode.setLowBattery(lowBattery);
        remindSetMode.setSos(sos);

        mPresenter.updateRemind(remindSetMode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remind;
    }

    @Override
    public void Success(RemindMode remindMode) {
        if (remindMode != null) {
            if (remindMode.isLowBattery()) {
                lowBattery = "1";
            } else {
                lowBattery = "0";
            }

            if (remindMode.isSos()) {
                sos = "1";
            } else {
                sos = "0";
            }

            if (remindMode.isFence()) {
                fence = "1";
            } else {
                fence = "0";
            }

            mBind.switchButton1.setChecked(remindMode.isSos());
            mBind.switchButton2.setChecked(remindMode.isLowBattery());
            mBind.switchButton4.setChecked(remindMode.isFence());
        }
    }

    @Override
    public void Success() {
        toastShow("设置成功");
    }

    @Override
    public void Fail(String errMsg) {
        toastShow(errMsg);
    }
}
