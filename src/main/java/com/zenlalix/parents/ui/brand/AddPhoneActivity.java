/*
 * Collects a phone number and a relation label for a student and submits them through the
 * presenter. The screen closes once the presenter reports success through finsh().
 */
package com.zenlalix.parents.ui.brand;

import android.text.TextUtils;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityAddPhoneBinding;
import com.zenlalix.parents.mvp.contract.FamilyPhoneContract;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.zenlalix.parents.mvp.presenter.FamilyPhonePresenter;
import com.tamsiree.rxkit.view.RxToast;

public class AddPhoneActivity extends BaseMvpActivity<FamilyPhonePresenter, ActivityAddPhoneBinding> implements FamilyPhoneContract.View {

    GrowthMode response;
    @Override
    public void initComponent() {
        //设置标题
        titleBar.setTitle("添加号码");
        titleBar.setRightTitle("完成");
        // The GrowthMode passed as "info" supplies the factory and student id for the request.
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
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
                if (!TextUtils.isEmpty(mBind.mEdtPhone.getText().toString()) && !TextUtils.isEmpty(mBind.mEdtRelation.getText().toString())) {
                    // Only the length is checked, so any 11-character entry passes. A 10-digit
                    // entry, for example, shows the error toast and nothing is sent.
                    if (mBind.mEdtPhone.getText().toString().length()!=11){
                        RxToast.showToast("请输入正确手机号");
                        return;
                    }
                    mPresenter.addRelations(response.getFactory(), response.getStudentId(),mBind.mEdtRelation.getText().toString(),mBind.mEdtPhone.getText().toString());
                } else {
                    RxToast.showToast("内容不完整");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_phone;
    }

    @Override
    public void finsh() {
        finish();
    }
}
