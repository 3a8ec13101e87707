/*
 * Entry screen for calling a student's device. A click shows a loading dialog and asks
 * VoiceCallPresenter.calling whether the device is online. A String result of "1" leads to a
 * microphone permission request and then opens VoiceCallActivity with the same GrowthMode as
 * "info"; with no "called" extra, that screen takes its outgoing path. Success and Fail both hide
 * the dialog.
 */
package com.zenlalix.parents.ui.brand;

import android.os.Bundle;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityVoiceCallRecordBinding;
import com.zenlalix.parents.mvp.contract.VoiceCallContract;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.zenlalix.parents.mvp.presenter.VoiceCallPresenter;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.List;

public class VoiceCallRecordActivity extends BaseMvpActivity<VoiceCallPresenter, ActivityVoiceCallRecordBinding> implements VoiceCallContract.View {

    GrowthMode response;
    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_call_record;
    }

    @Override
    public void initComponent() {
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        if(response!=null&&response.getStudentName()!=null){
            titleBar.setTitle(response.getStudentName());
        }
        // With no info or no card, the dialog is hidden at once and the not-bound message is
        // shown, without sending a request.
        mBind.llCall.setOnClickListener(view -> {
            showLoading();
            if(response!=null&&response.getCard()!=null){
                mPresenter.calling(response.getCard());//判断是否通话
            }else{
                hideDialog();
                toastShow("未绑定设备");
            }

        });
    }

    @Override
    public void Success(Object body) {
        hideDialog();
        // Only a String result is handled, and "1" means online; any other string shows the
        // offline toast, and a non-String body only hides the dialog.
        if(body instanceof String){
            String status=(String) body;//设备是否在线
            if(status.equals("1")){
                XXPermissions.with(VoiceCallRecordActivity.this)
                        .permission(Permission.RECORD_AUDIO)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                               // The call screen opens only when every requested permission was
                               // granted; otherwise a toast asks for microphone access.
                               if(all){
                                   Bundle bu = new Bundle();
                                   bu.putSerializable("info", response);
                                   RxActivityTool.skipActivity(mContext, VoiceCallActivity.class, bu);
                               }else{
                                   RxToast.showToast("请开启麦克风录音权限");
                               }
                            }});
            }else{
                toastShow("对方未在线");
            }
        }
    }

    @Override
    public void Fail(String msg) {
        // Shows the presenter's error text as given.
        hideDialog();
        toastShow(msg);
    }

}
