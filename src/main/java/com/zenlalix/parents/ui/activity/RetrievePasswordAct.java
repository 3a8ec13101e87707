/*
 * First step of password recovery: it checks the phone number, requests a verification code and
 * then has the presenter verify number and code together. The countdown on the code button starts
 * only in SendSuccess, after the send is reported successful. On Success, NewPasswordAct opens
 * with the account and code. This screen is not finished, so it stays underneath. Failures from
 * either request show the returned message.
 */
package com.zenlalix.parents.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityRetrievePasswordBinding;
import com.zenlalix.parents.mvp.contract.RetrieveContract;
import com.zenlalix.parents.mvp.model.LoginMode;
import com.zenlalix.parents.mvp.presenter.RetrievePresenter;
import com.zenlalix.parents.view.CountDownTimerUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

/**
 * 忘记密码
 *
 */
public class RetrievePasswordAct extends BaseMvpActivity<RetrievePresenter, ActivityRetrievePasswordBinding> implements RetrieveContract.View {

    CountDownTimerUtils countDownTimerUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle(R.string.back_pass);

        //获取验证码计时器
        countDownTimerUtils = new CountDownTimerUtils(mBind.tvAuthCode, 60000L, 1000L);

        mBind.mBtnNext.setOnClickListener(view -> {
            String strName = mBind.mEdtAccount.getText().toString().trim();
            String codestr = mBind.mEdtPassword.getText().toString().trim();
            // Both checks accept an 11-digit number starting with 1; both trim the input.
            if (TextUtils.isEmpty(strName) || strName.length() == 0) {
                toastShow("请输入手机号");
            } else if (strName.length() != 11 || !strName.startsWith("1")) {
                RxToast.showToast("请输入合法的手机号码");
            } else if (TextUtils.isEmpty(codestr) || codestr.length() == 0) {
                toastShow("请输入验证码");
            } else {
                mPresenter.RetrievePassWord(strName, codestr);
            }
        });

        //获取验证码
        mBind.tvAuthCode.setOnClickListener(view -> {
            String strName = mBind.mEdtAccount.getText().toString().trim();
            if (TextUtils.isEmpty(strName) || strName.length() == 0) {
                toastShow("请输入手机号");
            } else if (strName.length() != 11 || !strName.startsWith("1")) {
                RxToast.showToast("请输入合法的手机号码");
            } else {
                mPresenter.SendCode(strName);
            }
        });
    }


    @Override
    public void Success(LoginMode data) {
        RxToast.showToast("验证成功");
        Bundle bundle = new Bundle();
        // Passes the trimmed account and code, as checked, on to NewPasswordAct for setting the new password.
        bundle.putString("useraccount", mBind.mEdtAccount.getText().toString().trim());
        bundle.putString("sendcode", mBind.mEdtPassword.getText().toString().trim());
        RxActivityTool.skipActivity(mContext, NewPasswordAct.class, bundle);
    }

    @Override
    public void SendSuccess() {
        RxToast.showToast("验证码发送成功");
        // The countdown starts only after the presenter reports the code was sent.
        countDownTimerUtils.start();
    }

    @Override
    public void Fail(String msg) {
        RxToast.showToast(msg);
    }
}
