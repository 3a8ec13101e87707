/*
 * Runs the sign-in screen, which flips with a 3D rotation between a phone-plus-SMS-code form and a
 * phone-plus-password form, both gated by an agreement checkbox. Each form validates its own
 * fields and then calls the same presenter login method with different arguments, and the
 * presenter answers through LoginSuccess, LoginFail and SendSuccess. On success the returned
 * session values are written to SPUtils, push is resumed and registered, the home screen opens,
 * and the IM kit login runs afterwards, reporting failure with a toast posted to the UI thread.
 * The code form's countdown starts only once the presenter confirms the code was sent, and it is
 * cancelled on destroy.
 */
package com.zenlalix.parents.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.jzp.rotate3d.Rotate3D;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.LoginActivityBinding;
import com.zenlalix.parents.mvp.contract.LoginContract;
import com.zenlalix.parents.mvp.model.LoginMode;
import com.zenlalix.parents.mvp.presenter.LoginPresenter;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.SPUtils;
import com.zenlalix.parents.view.CountDownTimerUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class LoginActivity extends BaseMvpActivity<LoginPresenter, LoginActivityBinding> implements LoginContract.View {

    /**
     * Created in initComponent with 60000 ms in total and 1000 ms ticks on the send-code view, so
     * it must exist before SendSuccess or onDestroy run.
     */
    CountDownTimerUtils countDownTimerUtils;

    /**
     * Trimmed password-form input, captured again on each press of the password login button.
     */
    String accountText;
    String passwordText;

    /**
     * Carries the IM error code and description out of the kit's callback so the toast can be
     * shown through runOnUiThread.
     */
    private class ImLoginErrorTip implements Runnable {
        private final int code;
        private final String desc;

        public ImLoginErrorTip(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        @Override
        public void run() {
            ToastUtil.toastLongMessage(LoginActivity.this.getString(R.string.failed_login_tip) + ", errCode = " + code + ", errInfo = " + desc);
            Log.e(TAG, "run: ———code———___desc__" + desc);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }


    @Override
    public void initComponent() {
        // Runs the logout helper each time this screen is created, before any of the forms are
        // wired.
        MyUtils.logout(mContext);
        countDownTimerUtils = new CountDownTimerUtils(mBind.tvAuthCode, 60000, 1000);

        mBind.mEdtAccount.addTextChangedListener(textWatcher);
        mBind.mEdtAuthCode.addTextChangedListener(textWatcher);
        // Only the password form is prefilled, and the password login button removes the stored
        // password, so after such a login only the account comes back here.
        if (!TextUtils.isEmpty((CharSequence) SPUtils.get(Constant.ACCOUNT, ""))) {
            mBind.mEdtAccount2.setText("" + SPUtils.get(Constant.ACCOUNT, ""));
        }
        if (!TextUtils.isEmpty((CharSequence) SPUtils.get(Constant.PASSWORD, ""))) {
            mBind.mEdtPassword2.setText("" + SPUtils.get(Constant.PASSWORD, ""));
        }
        // The agreement flag defaults to true when it was never stored, so the checkbox starts
        // unchecked until a login attempt from either form passes validation and stores false.
        if (true == (boolean) SPUtils.get("is_one_agreement", true)) {
            mBind.checkBoxY.setChecked(false);
        } else {
            mBind.checkBoxY.setChecked(true);
        }

        //隐私协议选项点击，不选变否选
        mBind.LincheckBox.setOnClickListener(view -> {
            if (!mBind.checkBoxY.isChecked()) {
                mBind.checkBoxY.setChecked(true);
            } else {
                mBind.checkBoxY.setChecked(false);
            }
        });

        //验证码登录
        mBind.mBtnLogin.setOnClickListener(view -> {
            // Checks run in order (empty, exactly 11 characters after trimming, agreement ticked),
            // and only the first failing check shows a toast.
            String account = mBind.mEdtAccount.getText().toString().trim();
            if (account == null || "".equals(account)) {
                RxToast.showToast(getString(R.string.q_login_phone_tip));
            } else if (account.length() != 11) {
                RxToast.showToast(getString(R.string.q_login_phone_n));
            } else if (!mBind.checkBoxY.isChecked()) {
                RxToast.showToast(getString(R.string.q_login_select));
            } else {
                //第一次登入是否同意协议
                SPUtils.put("is_one_agreement", false);
                // The account and code are sent as typed, without trimming, with an empty password
                // last; the password form passes "0" in the third slot where this passes "1".
                mPresenter.PassWordlogin(mBind.mEdtAccount.getText().toString(), mBind.mEdtAuthCode.getText().toString(), "1", "1", "");

            }
        });

        //密码登录
        LoginPassword();

        //获取验证码登录
        mBind.tvAuthCode.setOnClickListener(view -> {
            // Unlike the login button, this emptiness test uses the untrimmed text, so an account
            // of three spaces passes it, trims to length 0 and gets the q_login_phone_n toast
            // instead.
            if (mBind.mEdtAccount.getText().toString() == null || "".equals(mBind.mEdtAccount.getText().toString())) {
                RxToast.showToast(getString(R.string.q_login_phone_tip));
            } else if (mBind.mEdtAccount.getText().toString().trim().length() != 11) {
                RxToast.showToast(getString(R.string.q_login_phone_n));
            } else {
                // Only requests the code; the countdown is started later by SendSuccess.
                mPresenter.SendCode(mBind.mEdtAccount.getText().toString(), Constant.clientUserType);
            }
        });

        //切换密码和验证码登录
        mBind.mTvPassword.setOnClickListener(view -> {
            // The rotate field is read at click time and is assigned further down in
            // initComponent, so it is set by the time a click arrives.
            rotate.transform();
            // The label follows the rotation state: q_login_code while isOpen is true, q_login_pwd
            // otherwise.
            if (rotate.isOpen()) {
                mBind.mTvPassword.setText(R.string.q_login_code);
            } else {
                mBind.mTvPassword.setText(R.string.q_login_pwd);
            }
        });

        //忘记密码
        mBind.mTvForgetpassword.setOnClickListener(view -> {
            RxActivityTool.skipActivity(mContext, RetrievePasswordAct.class);
        });

        // The positive side is the code form and the negative side the password form, both inside
        // parentAll.
        rotate = new Rotate3D.Builder(this)
                .setParentView(mBind.parentAll)
                .setPositiveView(mBind.linearValidation)
                .setNegativeView(mBind.linearPassword)//设置参数并添加到Activity里面
                .create();


        //用户使用协议和隐私政策文字高亮
        mBind.tvLoginXy.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
        // highlight set above hides the tap background.
        mBind.tvLoginXy.setMovementMethod(LinkMovementMethod.getInstance());
        mBind.tvLoginXy.setText(getClickableSpan());

    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: exit() runs and false is returned instead of passing the event to
        // the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    Rotate3D rotate;
    /**
     * Shared by all four input fields, but it always reads the code form's account and code
     * fields, so typing in the password form only re-evaluates the code form's buttons.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The login button is enabled with the active drawable only when both fields are
            // non-empty; for example account "1" with an empty code leaves it disabled with
            // selector_btn_false.
            if (mBind.mEdtAccount.getText().toString().length() > 0 && mBind.mEdtAuthCode.getText().toString().length() > 0) {
                mBind.mBtnLogin.setEnabled(true);
                mBind.mBtnLogin.setBackgroundResource(R.drawable.selector_btn);
            } else {
                mBind.mBtnLogin.setEnabled(false);
                mBind.mBtnLogin.setBackgroundResource(R.drawable.selector_btn_false);
            }

            // The send-code view depends on the account alone, switching between the theme and
            // gray text colours along with its enabled state.
            if (mBind.mEdtAccount.getText().toString().length()>0) {
                    mBind.tvAuthCode.setEnabled(true);
                    mBind.tvAuthCode.setTextColor(getResources().getColor(R.color.the_theme_color));
            }else {
                    mBind.tvAuthCode.setEnabled(false);
                    mBind.tvAuthCode.setTextColor(getResources().getColor(R.color.cp_gray));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void LoginFail(String msg) {

        // Shows the presenter's message unchanged.
        RxToast.showToast(msg);
    }

    @Override
    public void LoginSuccess(LoginMode loginMode) {
        // Session values are saved before the home screen is opened.
        SPUtils.put(Constant.TOKEN, loginMode.getToken());
        SPUtils.put(Constant.IM_USERID, loginMode.getScode());
        SPUtils.put(Constant.IM_USERSIG, loginMode.getUserSign());
        SPUtils.put(Constant.USERID, loginMode.getUserId());
        SPUtils.put(Constant.SCHOOLID, loginMode.getSchoolId());
        SPUtils.put(Constant.PHONE, loginMode.getPhone());
        String userSign = loginMode.getUserSign();

        SPUtils.put(Constant.USERNAME,loginMode.getParentName());

        JPushInterface.resumePush(mContext);
        // Registers this device's JPush registration ID with the presenter under the "family" type
        // and the returned user id.
        mPresenter.updataUserRegister("family", loginMode.getUserId(), JPushInterface.getRegistrationID(getApplicationContext()));

        RxToast.showToast(getString(R.string.q_login_success));
        // The activity finishes before the IM login completes, so that login's outcome can only
        // surface as a toast posted through runOnUiThread.
        RxActivityTool.skipActivity(mContext, HomeActivity.class);
        finish();

        // Uses the same scode and user signature that were just stored as the IM user id and
        // signature.
        TUIKit.login(loginMode.getScode(), userSign, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, final int code, final String desc) {
                LoginActivity.this.runOnUiThread(new ImLoginErrorTip(code,desc));
            }
        });
    }

    @Override
    public void SendSuccess() {
        RxToast.showToast(getString(R.string.q_login_code_send_success));
        // The countdown starts only after the presenter confirms delivery, so a failed send does
        // not start it.
        countDownTimerUtils.start();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending ticks so the timer stops updating the view once the activity is
        // destroyed.
        countDownTimerUtils.cancel();
        super.onDestroy();
    }

    /**
     * Wires the password form and is called from initComponent; it also attaches the shared
     * watcher to this form's fields.
     */
    private void LoginPassword() {
        mBind.mEdtAccount2.addTextChangedListener(textWatcher);
        mBind.mEdtPassword2.addTextChangedListener(textWatcher);
        mBind.mBtnLogin2.setOnClickListener(view -> {

            accountText = mBind.mEdtAccount2.getText().toString().trim();
            passwordText = mBind.mEdtPassword2.getText().toString().trim();

            // Order is empty account, length 11, empty password, then agreement; the trimmed
            // values are checked, but the presenter receives the raw field text.
            if (accountText == null || "".equals(accountText)) {
                RxToast.showToast(getString(R.string.q_login_phone_tip));

            } else if (accountText.length() != 11) {
                RxToast.showToast(getString(R.string.q_login_phone_n));
            } else if (passwordText == null || "".equals(passwordText)) {
                RxToast.showToast(getString(R.string.q_login_pwd_empty));
            } else if (!mBind.checkBoxY.isChecked()) {
                RxToast.showToast(getString(R.string.q_login_select));
            } else {
                //第一次登入是否同意协议
                SPUtils.put("is_one_agreement", false);
                // Saves the account so it is prefilled next time, and removes any stored password.
                SPUtils.put(Constant.ACCOUNT, accountText);
                SPUtils.remove(mContext, Constant.PASSWORD);
                // The code slot is empty and the third argument is "0" on this path.
                mPresenter.PassWordlogin(mBind.mEdtAccount2.getText().toString(), "", "0", "1", mBind.mEdtPassword2.getText().toString());
            }


        });
    }

    /**
     * Builds the agreement sentence with two highlighted, clickable keywords; each key must occur
     * in tips, because indexOf returns -1 otherwise and setSpan rejects a negative start.
     */
    private SpannableString getClickableSpan() {
        String tips = getResources().getString(R.string.privacy_login_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);
        int key1StartIndex = tips.indexOf(key1);
        int key2StartIndex = tips.indexOf(key2);
        SpannableString sp = new SpannableString(tips);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.agreement_high_light)), key1StartIndex, key1StartIndex + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.agreement_high_light)), key2StartIndex, key2StartIndex + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        // Passing true means 12 density-independent pixels rather than raw pixels.
        sp.setSpan(new AbsoluteSizeSpan(12, true), key1StartIndex, key1StartIndex + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), key2StartIndex, key2StartIndex + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The first keyword opens WebviewActivity with the user agreement title and its URL in a
        // Bundle.
        sp.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                //跳转到用户协议界面
                Bundle bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.User_agreement));
                bundle.putString("url", "https://static.app.example/dist/index.html#/agreement");
                RxActivityTool.skipActivity(mContext, WebviewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline, and because super is not called the colour
                // comes from the ForegroundColorSpan set above.
                ds.setUnderlineText(false);
            }
        }, key1StartIndex, key1StartIndex + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The second keyword does the same with the privacy policy title and URL.
        sp.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                //跳转到隐私政策界面
                Bundle bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.Privacy_policy));
                bundle.putString("url", "https://static.app.example/dist/index.html#/secret");
                RxActivityTool.skipActivity(mContext, WebviewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, key2StartIndex, key2StartIndex + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return sp;
    }
}
