/*
 * Shows a tracking device's details and lets the parent restart it. The GrowthMode passed as
 * "info" supplies the class id and card number for the request, and the reply comes back in
 * Success and fills the text views. The restart dialog sends the same card to the presenter, and
 * RestartSuccess shows a toast.
 */
package com.zenlalix.parents.ui.brand;

import android.text.TextUtils;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityEquipmentBinding;
import com.zenlalix.parents.mvp.contract.EquipmentContract;
import com.zenlalix.parents.mvp.model.EquipmentMode;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.zenlalix.parents.mvp.presenter.EquipmenPresenter;
import com.zenlalix.parents.utils.PhotoUtils;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备信息
 */
public class EquipmentActivity extends BaseMvpActivity<EquipmenPresenter, ActivityEquipmentBinding> implements EquipmentContract.View {
    /**
     * The device owner's data from the intent; its card number identifies the device for both the
     * info request and the restart.
     */
    GrowthMode response;

    @Override
    public void initComponent() {
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        titleBar.setTitle("设备信息");
        mBind.linearRestart.setOnClickListener(v -> {
            showdialog();
        });
        // response is used without a null check, so this screen needs the "info" extra to be
        // present.
        mPresenter.requestFamily(response.getClassId(), response.getCard());

    }

    /**
     * 重启
     */
    private void showdialog() {
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
        rxDialogSureCancel.setTitle("提示");
        rxDialogSureCancel.getTitleView().setTextColor(mContext.getResources().getColor(R.color.text_gray_2));
        rxDialogSureCancel.getTitleView().setTextSize(18);
        rxDialogSureCancel.setContent("确定要重启吗？");
        rxDialogSureCancel.setSureListener(view -> {
            // restart takes a list of IMEIs, and this screen always sends just the one card
            // number.
            List<String> imeis = new ArrayList<>();
            imeis.add(response.getCard());
            mPresenter.restart(imeis);
            rxDialogSureCancel.cancel();
        });
        rxDialogSureCancel.setCancelListener(view -> rxDialogSureCancel.cancel());
        rxDialogSureCancel.show();
    }


    @Override
    public void Success(EquipmentMode data) {
        if (data != null) {
            // A missing battery value is shown as 0 rather than left blank.
            if (!TextUtils.isEmpty(data.getElectricity())) {
                mBind.tvElectricity.setText("电量：" + data.getElectricity());
            } else {
                mBind.tvElectricity.setText("电量：0");
            }
            // isActive codes map to labels: "0" is not activated, "2" online, "3" offline and "4"
            // expired. An empty value counts as not activated, and any other value, such as "1",
            // leaves the label unchanged.
            if (!TextUtils.isEmpty(data.getIsActive())) {
                if (data.getIsActive().equals("0")) {
                    mBind.tvStart.setText("状态：未激活");
                } else if (data.getIsActive().equals("2")) {
                    mBind.tvStart.setText("状态：在线");
                } else if (data.getIsActive().equals("3")) {
                    mBind.tvStart.setText("状态：离线");
                } else if (data.getIsActive().equals("4")) {
                    mBind.tvStart.setText("状态：已过期");
                }
            } else {
                mBind.tvStart.setText("状态：未激活");
            }

            if (!TextUtils.isEmpty(data.getVersion())) {
                mBind.tvVersion.setText("版本号：" + data.getVersion());
            } else {
                mBind.tvVersion.setText("版本号：");
            }

            // Card and phone are concatenated as returned, so a null value prints as "null".
            mBind.tvCard.setText("IMEI：" + data.getCard());
            mBind.tvPhone.setText("手机号：" + data.getPhone());
            mBind.tvSchoolName.setText(data.getSchoolName());
            mBind.tvChildName.setText(data.getChildName());
            PhotoUtils.CircleCrImg(mContext, data.getImage(), mBind.imgImage);
        }
    }

    @Override
    public void RestartSuccess() {
        RxToast.showToast("重启成功");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment;
    }
}
