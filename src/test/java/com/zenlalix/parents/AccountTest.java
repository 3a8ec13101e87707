/*
 * Drives account flows against the harness server. The tests cover resetting a password with a
 * code read back from server state and login refused for a blocked account. They also cover
 * returning to login once the server's sessions are replaced, and the launch-time update check,
 * both with a forced update and with the server unreachable. Results are checked through toasts,
 * the intents each screen starts, and the server's stored state.
 */
package com.zenlalix.parents;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.ui.activity.BlacklistActivity;
import com.zenlalix.parents.ui.activity.HomeActivity;
import com.zenlalix.parents.ui.activity.LoginActivity;
import com.zenlalix.parents.ui.activity.NewPasswordAct;
import com.zenlalix.parents.ui.activity.RetrievePasswordAct;
import com.zenlalix.parents.ui.activity.SplashActivity;
import com.zenlalix.parents.utils.MD5Util;
import com.zenlalix.parents.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AccountTest extends AppHarness {

    @Test
    public void forgottenPasswordIsResetWithASentCode() {
        LoginActivity login = launch(LoginActivity.class);
        login.mBind.mTvForgetpassword.performClick();
        RetrievePasswordAct retrieve = (RetrievePasswordAct) next(login, RetrievePasswordAct.class);
        retrieve.mBind.mEdtAccount.setText(PHONE);
        retrieve.mBind.tvAuthCode.performClick();
        waitForToast("验证码发送成功");
        // The code the server stored for this phone under "codes" is entered as the verification
        // code.
        retrieve.mBind.mEdtPassword.setText(server.state().getAsJsonObject("codes").get(PHONE).getAsString());
        retrieve.mBind.mBtnNext.performClick();
        // Checking the code is a server round trip, so the test waits until the next screen has
        // been started.
        waitFor("new password", () -> Shadows.shadowOf(retrieve).peekNextStartedActivity() != null);
        NewPasswordAct newPassword = (NewPasswordAct) next(retrieve, NewPasswordAct.class);
        assertEquals(PHONE, newPassword.getIntent().getStringExtra("useraccount"));

        // Two wrong entries must each be refused with their own toast before the valid pair is
        // accepted: first one shorter than six characters, then two that differ.
        newPassword.mBind.mEdtPasswordOne.setText("abc");
        newPassword.mBind.mBtnSubmit.performClick();
        waitForToast("请输入6位以上密码");
        newPassword.mBind.mEdtPasswordOne.setText("newpass1");
        newPassword.mBind.mEdtPasswordTwo.setText("newpass2");
        newPassword.mBind.mBtnSubmit.performClick();
        waitForToast("两次密码输入不一致");
        newPassword.mBind.mEdtPasswordTwo.setText("newpass1");
        newPassword.mBind.mBtnSubmit.performClick();
        waitForToast("设置成功，请重新登录");
        // After a successful reset the app returns to the login screen.
        next(newPassword, LoginActivity.class);
        JsonObject account = server.state().getAsJsonArray("accounts").get(0).getAsJsonObject();
        // The first account's stored password must equal md5Password of the new password followed
        // by the fixed suffix shown.
        assertEquals(MD5Util.md5Password("newpass1PASSWORD_SALT_PLACEHOLDER"), account.get("password").getAsString());
    }

    @Test
    public void aBlockedAccountIsShownTheBlacklistFromLogin() {
        LoginActivity login = launch(LoginActivity.class);
        // Switches login to the password form and ticks checkBoxY before logging in.
        login.mBind.mTvPassword.performClick();
        login.mBind.checkBoxY.setChecked(true);
        // The server answers this account with code 431. BlacklistActivity must receive that code
        // and show the end time of the block from the server.
        login.mBind.mEdtAccount2.setText("13900000009");
        login.mBind.mEdtPassword2.setText(PASSWORD);
        login.mBind.mBtnLogin2.performClick();
        waitFor("blacklist", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Activity blacklist = next(login, BlacklistActivity.class);
        assertEquals(431, blacklist.getIntent().getIntExtra("code", 0));
        assertTrue(((TextView) blacklist.findViewById(R.id.tv_blacklist)).getText().toString().contains("2027-03-01 08:00:00"));
    }

    @Test
    public void anExpiredSessionLeadsToTheLogin() {
        loginToHome();
        // Server state is also used by the request threads, so it is changed under its lock.
        synchronized (server.state()) {
            // Replacing "sessions" with an empty object drops the login just made, so the next
            // request from a fresh home screen must lead to the login screen.
            server.state().add("sessions", new JsonObject());
        }
        HomeActivity home = launch(HomeActivity.class);
        waitFor("login", () -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        next(home, LoginActivity.class);
    }

    @Test
    public void aForcedUpdateDownloadsAndInstallsTheApkAndAFailedCheckGoesOn() throws Exception {
        JsonObject version = server.state().getAsJsonObject("version");
        // Marks the version as forced with a download path, and serves the file's bytes,
        // Base64-encoded, under "files".
        version.addProperty("forceUpdate", "1");
        version.addProperty("versionName", "1.0.1");
        version.addProperty("updateUrl", "/files/parents-1.0.1.apk");
        JsonObject files = new JsonObject();
        files.addProperty("/files/parents-1.0.1.apk", Base64.getEncoder().encodeToString("apk bytes".getBytes()));
        server.state().add("files", files);
        SPUtils.put(Constant.IS_ONE_START, false);
        launch(SplashActivity.class);
        // The install intent is started from the application, so the application's shadow is
        // watched, not the splash screen's.
        waitFor("install", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download must be written to the files directory under this name, with the served
        // bytes.
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Qxueyun_Parents.apk");
        assertEquals("apk bytes", new String(Files.readAllBytes(apk.toPath())));

        // With the server stopped the update check fails, and the splash screen must still go on
        // to login.
        server.stop();
        SplashActivity offline = launch(SplashActivity.class);
        waitFor("login", () -> Shadows.shadowOf(offline).peekNextStartedActivity() != null);
        next(offline, LoginActivity.class);
    }
}
