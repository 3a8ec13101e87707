package com.zenlalix.parents;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.utils.MyApp;
import com.zenlalix.parents.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Starts the stand-in server with the test seed, points the app at it, and drives real screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    protected static final String PHONE = "13900000001";
    protected static final String PASSWORD = "pass1234";
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Lists in an extra seed are appended to the base list of the same key; any other value,
        // or a list the base lacks, sets the key.
        JsonObject seed = JsonParser.parseString(BackendServer.seedFromFile("src/test/resources/seed.json")).getAsJsonObject();
        for (String extra : seeds()) {
            JsonObject more = JsonParser.parseString(BackendServer.seedFromFile("src/test/resources/" + extra)).getAsJsonObject();
            for (String key : more.keySet()) {
                if (more.get(key).isJsonArray() && seed.has(key)) {
                    seed.getAsJsonArray(key).addAll(more.getAsJsonArray(key));
                } else {
                    seed.add(key, more.get(key));
                }
            }
        }
        // Port 0 lets the system pick a free port; url() gives the real address.
        server = BackendServer.start(0, seed.toString());
        // Set before any screen is launched, so every request of the test goes to this server.
        System.setProperty("gateway", server.url());
        // Each test is a new run of the app: the statics the screens keep start afresh.
        reset(com.zenlalix.parents.utils.ButtonUtils.class, "lastButtonId", -1);
        reset(com.zenlalix.parents.ui.fragment.MeFragment.class, "selectedChild", 0);
        // The billing stand-ins answer unpaid again: an answer a test set and did not use is gone.
        com.alipay.sdk.app.PayTask.answer(null);
        com.tencent.mm.opensdk.openapi.WXAPIFactory.answer(com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL);
    }

    /**
     * Static int fields only: setInt is given a null target.
     */
    private static void reset(Class<?> type, String field, int value) throws ReflectiveOperationException {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.setInt(null, value);
    }

    /**
     * Seed files added to seed.json for a test class: their lists are appended, other keys set.
     */
    protected String[] seeds() {
        // Empty by default: only seed.json.
        return new String[0];
    }

    @After
    public void stopServer() {
        // Each test started its own server on a new port; stopping it keeps tests apart.
        server.stop();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        // setup() runs the screen through create, start and resume, so its first requests may
        // already be on their way.
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Starts the screen that the given one started last, as the system would.
     */
    protected static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        // An implicit intent gets its class from the package manager, so the check below works for
        // both kinds.
        if (intent.getComponent() == null) {
            intent.setClassName(from, from.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        }
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The screen is built from the very intent that was sent, so its extras are those the
        // caller put in.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Runs the main looper until the condition holds; requests travel on other threads.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // 30 s in all; each round runs 10 ms of main looper work and sleeps 10 ms so the request
        // threads can go on.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The row at position, scrolled to and laid out. */
    protected static View row(RecyclerView list, int position) {
        // Scrolling does not bind the row at once; the wait lets the layout pass run.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user comes back to the screen: it pauses and resumes, as when a screen above it closes. */
    protected static void backTo(Activity activity) {
        // performPause and performResume are called by reflection; the resume arguments must match
        // the signature being called or the call fails.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        ShadowLooper.idleMainLooper();
    }

    protected static void waitForToast(String text) {
        // Only the latest toast counts; one with the same text that a later toast has replaced is
        // not seen.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static View byText(View root, String text) {
        // Exact text match, depth first; the first match wins and null means none.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static View byText(Dialog dialog, String text) {
        return byText(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Logs in by password as the seed's parent and returns the home screen.
     */
    protected Activity loginToHome() {
        // Not a first start, so the app goes to the login screen as on later runs.
        SPUtils.put(Constant.IS_ONE_START, false);
        MyApp.initialize();
        com.zenlalix.parents.ui.activity.LoginActivity login = launch(com.zenlalix.parents.ui.activity.LoginActivity.class);
        // The same steps as the user: password form, checkBoxY ticked, then account and password.
        login.mBind.mTvPassword.performClick();
        login.mBind.checkBoxY.setChecked(true);
        login.mBind.mEdtAccount2.setText(PHONE);
        login.mBind.mEdtPassword2.setText(PASSWORD);
        login.mBind.mBtnLogin2.performClick();
        waitFor("home", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return next(login, com.zenlalix.parents.ui.activity.HomeActivity.class);
    }
}
