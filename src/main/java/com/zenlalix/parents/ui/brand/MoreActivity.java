/*
 * Menu screen for one student's card, reached with a GrowthMode in the "info" extra. Each menu
 * item is routed to its screen from that object's fields. initComponent reads the object, relabels
 * the alarm item when the factory value is not "1", wires the clicks and calls questemore on the
 * presenter. Each click handler copies the fields its target needs into a shared Bundle and opens
 * that screen. Tracking first needs location permission. Voice call either opens a record screen
 * or offers to dial the device's phone after CALL_PHONE is granted.
 */
package com.zenlalix.parents.ui.brand;

import android.os.Bundle;

import androidx.annotation.Dimension;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityMoreBinding;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.zenlalix.parents.mvp.presenter.MorePresenter;
import com.zenlalix.parents.utils.MyUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.Arrays;
import java.util.List;

public class MoreActivity extends BaseMvpActivity<MorePresenter, ActivityMoreBinding> {
/**
 * Set once in initComponent from the "info" extra and read by every click handler. It is null if
 * that extra is missing.
 */
GrowthMode response;
    @Override
    public int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("更多功能");
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        // Factory "1" keeps the layout's label. Any other value shows 时间管理 on the alarm item,
        // which still opens AlarmActivity.
        if (!response.getFactory().equals("1")) {
            mBind.tvAlarm.setText("时间管理");
        }
        bindClick();

        // The presenter takes a list, so the single card is sent as a one-element list.
        mPresenter.questemore(Arrays.asList(response.getCard()));
    }

    void bindClick() {
        // One Bundle is shared by all the handlers below. Keys written by an earlier click stay in
        // it and are also passed to screens opened later from this menu.
        Bundle bundle = new Bundle();
        // Tracking needs both fine and coarse location. Only when both are granted does it repeat
        // the presenter request and open TrackingActivity with the student id.
        mBind.tvTracking.setOnClickListener(v -> XXPermissions.with(MoreActivity.this)
                .permission(Permission.ACCESS_FINE_LOCATION,Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            mPresenter.questemore(Arrays.asList(response.getCard()));
                            bundle.putString("childUserId", response.getStudentId());
                            RxActivityTool.skipActivity(mContext, TrackingActivity.class, bundle);
                        }else {
                            RxToast.showToast("请允许相关权限");
                        }
                    }
                }));
        mBind.tvHistory.setOnClickListener(v -> {
            bundle.putString("childUserId", response.getStudentId());
            RxActivityTool.skipActivity(mContext, HistoryActivity.class, bundle);
        });
        // Kinship and SOS both open FamilyPhoneActivity with the same "info" payload, so that
        // screen cannot tell which item was tapped from this extra.
        mBind.tvKinship.setOnClickListener(v -> {
            bundle.putSerializable("info", response);
            RxActivityTool.skipActivity(mContext, FamilyPhoneActivity.class, bundle);
        });
        mBind.tvSos.setOnClickListener(v -> {
            bundle.putSerializable("info", response);
            RxActivityTool.skipActivity(mContext, FamilyPhoneActivity.class, bundle);
        });
        mBind.tvEquipment.setOnClickListener(v -> {
            bundle.putSerializable("info", response);
            RxActivityTool.skipActivity(mContext, EquipmentActivity.class, bundle);
        });
        // RemindActivity and SOSRecordActivity are opened without the bundle.
        mBind.tvRemind.setOnClickListener(v -> {
            RxActivityTool.skipActivity(mContext, RemindActivity.class);
        });
        mBind.tvTiming.setOnClickListener(v -> {
            bundle.putString("card", response.getCard());
            RxActivityTool.skipActivity(mContext, TimingActivity.class, bundle);
        });
        mBind.tvQuiettime.setOnClickListener(v -> {
            bundle.putSerializable("info", response);
            RxActivityTool.skipActivity(mContext, QuietTimeActivity.class, bundle);
        });
        mBind.tvSosrecord.setOnClickListener(v -> {
            RxActivityTool.skipActivity(mContext, SOSRecordActivity.class);
        });
        mBind.tvClasscard.setOnClickListener(v -> {
            bundle.putString("childUserId", response.getStudentId());
            bundle.putString("card", response.getCard());
            RxActivityTool.skipActivity(mContext, AddAfenceActivity.class, bundle);
        });
        // The key is "cards" because LocationIntervalActivity reads that name. The value is a
        // single card id.
        mBind.tvInterval.setOnClickListener(v -> {
            bundle.putString("cards", response.getCard());
            RxActivityTool.skipActivity(mContext, LocationIntervalActivity.class, bundle);
        });
        mBind.tvVoiceCall.setOnClickListener(v -> {
            // Factory "1" shows call records. Any other device gets a dial prompt for the device's
            // own number.
            if (response.getFactory().equals("1")) {
                bundle.putSerializable("info",response);
                RxActivityTool.skipActivity(mContext, VoiceCallRecordActivity.class,bundle);
            }else {
                call(response.getDevicePhone());
            }

        });
        mBind.tvVoiceChat.setOnClickListener(v -> {
            bundle.putSerializable("info", response);
            RxActivityTool.skipActivity(mContext, AudioRecordActivity.class, bundle);
        });
        mBind.tvAlarm.setOnClickListener(v -> {
            bundle.putSerializable("info", response);
            RxActivityTool.skipActivity(mContext, AlarmActivity.class,bundle);

        });
    }

    // the "cancel" button is labelled as confirm and places the call
    private void call(String phone) {
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
        rxDialogSureCancel.setTitle("拨打电话");
        // Concatenating an empty string shows the text "null" when the number is null, rather than
        // throwing.
        rxDialogSureCancel.setContent(phone + "");
        rxDialogSureCancel.getTitleView().setTextColor(getResources().getColor(R.color.black));
        rxDialogSureCancel.getTitleView().setTextSize(Dimension.SP,16);
        rxDialogSureCancel.getContentView().setTextSize(Dimension.SP,16);
        rxDialogSureCancel.setCancel("确定");
        // The sure button is relabelled 取消 and only closes the dialog.
        rxDialogSureCancel.setSureListener(view -> rxDialogSureCancel.cancel());
        rxDialogSureCancel.setSure("取消");
        rxDialogSureCancel.setCancelListener(view -> {
            rxDialogSureCancel.cancel();
            // Permission is requested after the dialog closes. The call is placed only if
            // CALL_PHONE is granted; otherwise a toast asks for the permission.
            XXPermissions.with(MoreActivity.this)
                    .permission(Permission.CALL_PHONE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                MyUtils.callPhone(mContext,phone);
                            }else {
                                RxToast.showToast("请允许相关权限");
                            }
                        }
                    });
        });
        rxDialogSureCancel.show();
    }
}
