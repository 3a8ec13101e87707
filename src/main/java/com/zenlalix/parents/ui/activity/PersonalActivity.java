/*
 * Shows the signed-in child's profile, which the presenter fetches again on every resume so
 * changes made on sub-screens appear on return. The profile held in childinfoMode feeds the photo
 * screen and the QR code screen. The nickname and password rows open their screens without it.
 */
package com.zenlalix.parents.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityPersonalBinding;
import com.zenlalix.parents.mvp.contract.PersonalContract;
import com.zenlalix.parents.mvp.model.ChildinfoMode;
import com.zenlalix.parents.mvp.presenter.PersonalPresenter;
import com.zenlalix.parents.utils.PhotoUtils;
import com.tamsiree.rxkit.RxActivityTool;

public class PersonalActivity extends BaseMvpActivity<PersonalPresenter, ActivityPersonalBinding> implements PersonalContract.View {

    /**
     * Null until the first Success. The photo click checks for null and does nothing, while the QR
     * click passes the value as it is.
     */
    ChildinfoMode childinfoMode;
    @Override
    public void initComponent() {
        titleBar.setTitle("个人资料");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // RESULT_OK, so the caller can refresh after returning from this screen.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        mBind.personPhoto.setOnClickListener(view -> {
            if (childinfoMode == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("ImgPhoto",childinfoMode.getImage());
            RxActivityTool.skipActivity(mContext, PersonImageActivity.class,bundle);
        });
        mBind.rvNickname.setOnClickListener(view -> RxActivityTool.skipActivity(mContext, NicknameActivity.class));
        mBind.reQrCode.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info",childinfoMode);
            RxActivityTool.skipActivity(mContext, MyQrCodeActivity.class,bundle);});
        mBind.reLoginPassword.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("New","直接设置密码");
            RxActivityTool.skipActivity(mContext, NewPasswordAct.class,bundle);
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on resume rather than once at creation refreshes the data after the nickname or
        // photo screens close.
        mPresenter.personinfo();
    }

    @Override
    public void Success(ChildinfoMode mode) {
        childinfoMode = mode;
        if (mode!=null){
            mBind.personName.setText(mode.getUserName());
            PhotoUtils.CircleCr(mContext,mode.getImage(),mBind.personPhoto);
            mBind.personQxh.setText(mode.getExueCode());
            mBind.personSjh.setText(mode.getPhone());
            if (mode.getRegions()!=null){
                mBind.personAddress.setText(mode.getRegions());
            }
        }
    }

    @Override
    public void LoginFail(String msg) {

    }
}
