/*
 * Drives the splash screen through its start paths with Robolectric: a first start shows the
 * agreement dialog, whose links open web pages and whose confirm button clears the first-start
 * flag and leads through the guide to login; cancelling the dialog closes the screen; later starts
 * reach login, then home after loginToHome, then login again once the IM session is logged out.
 * Each test launches SplashActivity and follows the started activities through the harness
 * helpers.
 */
package com.zenlalix.parents;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.tencent.imsdk.TIMManager;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.ui.activity.HomeActivity;
import com.zenlalix.parents.ui.activity.LoginActivity;
import com.zenlalix.parents.ui.activity.SplashActivity;
import com.zenlalix.parents.ui.activity.WebviewActivity;
import com.zenlalix.parents.ui.activity.WelcomeGuideActivity;
import com.zenlalix.parents.ui.dialog.AgreementDialog;
import com.zenlalix.parents.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppHarness {

    /**
     * Runs main-looper tasks due within the next 100 ms so the splash screen has had time to show
     * its dialog, then casts the latest dialog Robolectric recorded; if none was shown,
     * getLatestDialog gives null.
     */
    private static AgreementDialog agreement(SplashActivity splash) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return (AgreementDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartShowsTheAgreementItsPagesThenTheGuideAndLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        AgreementDialog dialog = agreement(splash);
        TextView content = dialog.findViewById(R.id.tv_agreement_content);
        // The test relies on the first span opening the agreement page and the second the privacy
        // policy, as the asserts below check.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        // getNextStartedActivity removes the intent it returns, so the call after the second click
        // sees only that click's intent.
        Intent page = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://static.example/dist/index.html#/qxyagreement", page.getStringExtra("url"));
        links[1].onClick(content);
        assertEquals("隐私政策", Shadows.shadowOf(splash).getNextStartedActivity().getStringExtra("title"));

        dialog.findViewById(R.id.bt_agreement_confirm).performClick();
        // The flag reads as true when absent, so false here proves that confirm wrote it.
        assertFalse((boolean) SPUtils.get(Constant.IS_ONE_START, true));
        Activity guide = next(splash, WelcomeGuideActivity.class);
        guide.findViewById(R.id.tv_guide_start).performClick();
        next(guide, LoginActivity.class);
    }

    @Test
    public void cancellingTheAgreementClosesTheApp() {
        SplashActivity splash = launch(SplashActivity.class);
        agreement(splash).findViewById(R.id.bt_agreement_cancel).performClick();
        assertTrue(splash.isFinishing());
        // Still true, so cancelling did not record a finished first start.
        assertTrue((boolean) SPUtils.get(Constant.IS_ONE_START, true));
    }

    @Test
    public void laterStartGoesToLoginWithoutTokenAndHomeWithOne() {
        // Marking the app as already started skips the agreement dialog.
        SPUtils.put(Constant.IS_ONE_START, false);
        SplashActivity splash = launch(SplashActivity.class);
        // Routing is not immediate, so the test polls with peek, which leaves the intent in place
        // for next to read.
        waitFor("login", () -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        next(splash, LoginActivity.class);

        loginToHome();
        SplashActivity again = launch(SplashActivity.class);
        waitFor("home", () -> Shadows.shadowOf(again).peekNextStartedActivity() != null);
        next(again, HomeActivity.class);

        // With the IM session ended and a stored IM user id of "p-unknown", the splash sends the
        // user to login again despite the earlier loginToHome.
        TIMManager.getInstance().logout(null);
        SPUtils.put(Constant.IM_USERID, "p-unknown");
        SplashActivity unknown = launch(SplashActivity.class);
        waitFor("login", () -> Shadows.shadowOf(unknown).peekNextStartedActivity() != null);
        next(unknown, LoginActivity.class);
    }
}
