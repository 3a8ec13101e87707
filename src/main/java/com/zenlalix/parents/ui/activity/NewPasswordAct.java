/*
 * Sets a new password once both entries are at least 6 characters and equal. A "New" extra selects
 * NewPassWord; otherwise ChangePassword sends the account and verification code from the extras.
 * On success it opens the login screen and closes itself.
 */
package com.zenlalix.parents.ui.activity;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityNewPasswordBinding;
import com.zenlalix.parents.mvp.contract.RetrieveContract;
import com.zenlalix.parents.mvp.model.LoginMode;
import com.zenlalix.parents.mvp.presenter.RetrievePresenter;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

public class NewPasswordAct extends BaseMvpActivity<RetrievePresenter, ActivityNewPasswordBinding> implements RetrieveContract.View {
    /**
     * Tested only for null, so any value of the "New" extra selects NewPassWord.
     */
    String newpassword;//是否为设置新密码
    String userAccount;//账户
    String sendCode;//验证码

    @Override
    public void initComponent() {
        titleBar.setTitle("设置新密码");
        newpassword = getIntent().getStringExtra("New");
        // Account and code are used only on the ChangePassword path.
        userAccount = getIntent().getExtras().getString("useraccount");
        sendCode = getIntent().getExtras().getString("sendcode");
        mBind.mBtnSubmit.setOnClickListener(v -> {
            String password = mBind.mEdtPasswordOne.getText().toString();
            String passwordAgain = mBind.mEdtPasswordTwo.getText().toString();
            // Length is counted in characters: "abc12" (5) is rejected, "abc123" (6) passes.
            if(password.length()<6){
                toastShow("请输入6位以上密码");
                return;
            }
            if(passwordAgain.length()<6){
                toastShow("请输入6位以上新密码");
                return;
            }
            if(!password.equals(passwordAgain)){
                toastShow("两次密码输入不一致");
                return;
            }
            if (newpassword != null) {
                mPresenter.NewPassWord(password, passwordAgain);
            } else {
                mPresenter.ChangePassword(userAccount, password, passwordAgain, sendCode);
            }

        });
    }

    @Override
    public void Success(LoginMode model) {
        RxToast.showToast("设置成功，请重新登录");
        // Finishing after the jump keeps this screen off the back stack.
        RxActivityTool.skipActivity(mContext, LoginActivity.class);
        finish();
    }

    @Override
    public void Fail(String msg) {

    }

    @Override
    public void SendSuccess() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_password;
    }
}
