/*
 * Checks logging in through LoginActivity against the server state. A password login must store
 * the session token and the user, IM, school, phone and name values in SPUtils, and must report
 * JPush's registration id to the account. The next launch must show the account but not the
 * password. Code login must send a code, count down and log in. Bad input must be refused with a
 * toast and leave no token.
 */
package com.zenlalix.parents;

import com.google.gson.JsonObject;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.ui.activity.HomeActivity;
import com.zenlalix.parents.ui.activity.LoginActivity;
import com.zenlalix.parents.utils.SPUtils;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppHarness {

    private JsonObject account() {
        // The first seeded account is the one PHONE logs in to.
        return server.state().getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    @Test
    public void passwordLoginKeepsTheSessionAndRegistersPush() {
        loginToHome();
        String token = (String) SPUtils.get(Constant.TOKEN, "");
        // The server's sessions map each token to a user id, so the stored token must belong to
        // u1.
        assertEquals("u1", server.state().getAsJsonObject("sessions").get(token).getAsString());
        assertEquals("p501", SPUtils.get(Constant.IM_USERID, ""));
        assertEquals("u1", SPUtils.get(Constant.USERID, ""));
        assertEquals("s1", SPUtils.get(Constant.SCHOOLID, ""));
        assertEquals(PHONE, SPUtils.get(Constant.PHONE, ""));
        assertEquals("张华", SPUtils.get(Constant.USERNAME, ""));
        // The registration id is sent after login without being awaited, so the test waits until
        // the account holds it.
        waitFor("push registration", () -> account().has("registerId"));
        assertEquals(JPushInterface.getRegistrationID(com.zenlalix.parents.utils.MyApp.getInstance()), account().get("registerId").getAsString());
    }

    @Test
    public void theNextLoginShowsTheAccountButNotThePassword() {
        loginToHome();
        LoginActivity again = launch(LoginActivity.class);
        assertEquals(PHONE, again.mBind.mEdtAccount2.getText().toString());
        assertEquals("", again.mBind.mEdtPassword2.getText().toString());
        // The password must not be kept in SPUtils either, not only be hidden from the field.
        assertEquals("", SPUtils.get(Constant.PASSWORD, ""));
    }

    @Test
    public void codeLoginSendsACodeCountsDownAndLogsIn() {
        LoginActivity login = launch(LoginActivity.class);
        login.mBind.mEdtAccount.setText(PHONE);
        login.mBind.tvAuthCode.performClick();
        waitForToast("验证码已发送");
        // The main looper is moved on by one second after the code is sent, and the countdown then
        // reads 59S.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("59S", login.mBind.tvAuthCode.getText().toString());
        // The code is the one the server issued for PHONE, read from its state.
        String code = server.state().getAsJsonObject("codes").get(PHONE).getAsString();
        login.mBind.mEdtAuthCode.setText(code);
        login.mBind.checkBoxY.setChecked(true);
        login.mBind.mBtnLogin.performClick();
        waitFor("home", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        next(login, HomeActivity.class);
        assertTrue(!((String) SPUtils.get(Constant.TOKEN, "")).isEmpty());
    }

    @Test
    public void refusesAnUntickedAgreementAShortPhoneAndAWrongPassword() {
        LoginActivity login = launch(LoginActivity.class);
        // Switches to the password form, whose fields and button are the ones with the 2 suffix.
        login.mBind.mTvPassword.performClick();
        login.mBind.mEdtAccount2.setText(PHONE);
        login.mBind.mEdtPassword2.setText("wrong");
        login.mBind.mBtnLogin2.performClick();
        // Each attempt fixes one fault, so the next check can show. The unticked agreement is
        // refused first, even though the password is wrong.
        waitForToast(login.getString(R.string.q_login_select));
        login.mBind.checkBoxY.setChecked(true);
        // A seven-digit number is refused as a phone number before the password is checked.
        login.mBind.mEdtAccount2.setText("1390000");
        login.mBind.mBtnLogin2.performClick();
        waitForToast(login.getString(R.string.q_login_phone_n));
        login.mBind.mEdtAccount2.setText(PHONE);
        login.mBind.mBtnLogin2.performClick();
        waitForToast("账号或密码错误");
        // Nothing was started and no token was stored after the three refusals.
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertEquals("", SPUtils.get(Constant.TOKEN, ""));
    }
}
