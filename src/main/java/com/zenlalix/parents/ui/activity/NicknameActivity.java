/*
 * Edits the parent's name, starting from the stored USERNAME. The title bar's right action sends
 * it through Modifyparents with "family" and a null third argument. On success the new name is
 * stored back under USERNAME and the screen closes.
 */
package com.zenlalix.parents.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.ActivityNicknameBinding;
import com.zenlalix.parents.mvp.contract.PersonalContract;
import com.zenlalix.parents.mvp.model.ChildinfoMode;
import com.zenlalix.parents.mvp.presenter.PersonalPresenter;
import com.zenlalix.parents.utils.SPUtils;
import com.tamsiree.rxkit.view.RxToast;

public class NicknameActivity extends BaseMvpActivity<PersonalPresenter, ActivityNicknameBinding> implements PersonalContract.View {

    @Override
    public void initComponent() {
        titleBar.setTitle("修改姓名");
        titleBar.setRightTitle("完成");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        mBind.mEdtNickname.setText((String) SPUtils.get(Constant.USERNAME,""));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                // TextUtils.isEmpty checks for zero length only, so a name made of spaces is sent.
                if(!TextUtils.isEmpty(mBind.mEdtNickname.getText().toString())){
                    mPresenter.Modifyparents("family", mBind.mEdtNickname.getText().toString(), null);
                }else {
                    RxToast.showToast("姓名不能为空");
                }

            }
        });
    }

    @Override
    public void Success(ChildinfoMode mode) {
        RxToast.showToast("修改成功");
        // Stores the field's text as it is when the reply arrives. Other screens, such as the
        // posts list when it builds comments, read this value as the user's name.
        SPUtils.put(Constant.USERNAME, mBind.mEdtNickname.getText().toString());
        finish();
    }

    @Override
    public void LoginFail(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nickname;
    }
}
