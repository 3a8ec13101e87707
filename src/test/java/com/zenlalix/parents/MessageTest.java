/*
 * Tests the Message tab against a seeded test server. It covers the unread badges for each list
 * and their total, paging and refresh of system messages, and marking class notices read. Each
 * test logs in, reaches the tab through messageTab, then waits on the rendered views or on
 * server.state(). That JSON is shared, and here it is only read or edited while holding its
 * monitor.
 */
package com.zenlalix.parents;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlalix.parents.ui.activity.ClassInformActivity;
import com.zenlalix.parents.ui.activity.HomeActivity;
import com.zenlalix.parents.ui.activity.SpaceDetailActivity;
import com.zenlalix.parents.ui.activity.SystemMessageActivity;
import com.zenlalix.parents.ui.fragment.MessageFragment;
import com.zenlalix.parents.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/**
 * The Message tab's notices: badges, system messages, class and school notices.
 */
public class MessageTest extends AppHarness {

    @Override
    protected String[] seeds() {
        // Only the message seed is loaded, so every count asserted below comes from it plus what a
        // test adds itself.
        return new String[]{"seed_message.json"};
    }

    /** Logs in and opens the Message tab; returns the tab's view. */
    protected static View messageTab(HomeActivity home) {
        // Clicking the tab button only queues the fragment change. Idling the main looper runs it,
        // so the fragment and its view exist before the search below.
        home.mBind.rbMessage.performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                return f.getView();
            }
        }
        // Fails the test with a message instead of returning null when no MessageFragment is
        // attached.
        throw new AssertionError("no message tab");
    }

    protected static String text(View root, int id) {
        // A hidden badge reads as the empty string, so callers wait on emptiness to see a count
        // cleared and on non-emptiness to see it shown.
        TextView view = root.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    /** The items of a list (an adapter with an empty view counts it as a row). */
    protected static int items(RecyclerView list) {
        // The list's adapter must be a BaseQuickAdapter, or this cast throws ClassCastException.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void badgesCountTheNoticesSinceTheLastVisitAndOpeningAListClearsItsCount() {
        // Stored before login so the badges count only notices newer than this time.
        SPUtils.put("message_time", "2026-01-01 00:00:00");
        HomeActivity home = (HomeActivity) loginToHome();
        View tab = messageTab(home);
        // Waits on the third badge only, then reads all three. The home tab's badge is their sum:
        // 2 + 1 + 2 = 5.
        waitFor("badges", () -> !text(tab, R.id.tv_message3).isEmpty());
        assertEquals("2", text(tab, R.id.tv_message1));
        assertEquals("1", text(tab, R.id.tv_message2));
        assertEquals("2", text(tab, R.id.tv_message3));
        assertEquals("5", home.mBind.tvAngle.getText().toString());

        tab.findViewById(R.id.tv_system).performClick();
        next(home, SystemMessageActivity.class);
        backTo(home);
        // Visiting the system list clears its badge, so the total drops by its 2 to 1 + 2 = 3, and
        // the same 3 is saved under unreadnumber.
        waitFor("system badge cleared", () -> text(tab, R.id.tv_message1).isEmpty());
        assertEquals("1", text(tab, R.id.tv_message2));
        assertEquals("2", text(tab, R.id.tv_message3));
        assertEquals("3", home.mBind.tvAngle.getText().toString());
        assertEquals(3, SPUtils.get("unreadnumber", 0));
    }

    @Test
    public void systemMessagesPageRefreshAndASpaceNoticeOpensItsPost() {
        synchronized (server.state()) {
            // i runs from 10 to 21, adding 12 messages whose day numbers always have two digits,
            // so every time string keeps the same fixed width.
            for (int i = 10; i < 22; i++) {
                JsonObject m = new JsonObject();
                m.addProperty("userId", "u1");
                m.addProperty("type", "系统");
                m.addProperty("message", "通知" + i);
                m.addProperty("messageTime", "2026-02-" + i + " 09:00:00");
                server.state().getAsJsonArray("systemMessages").add(m);
            }
        }
        HomeActivity home = (HomeActivity) loginToHome();
        messageTab(home).findViewById(R.id.tv_system).performClick();
        SystemMessageActivity list = (SystemMessageActivity) next(home, SystemMessageActivity.class);
        RecyclerView rows = list.findViewById(R.id.sys_recycler_view);
        // The first page holds 10 rows. Fetching row 9, its last, is followed by a wait for the
        // list to grow to 14.
        waitFor("first page", () -> items(rows) == 10);
        assertEquals("李老师赞了你的动态", ((TextView) row(rows, 0).findViewById(R.id.tv_space_message)).getText().toString());
        row(rows, 9);
        waitFor("second page", () -> items(rows) == 14);
        // A pull-to-refresh reloads from the first page, so the list drops back to 10 rows.
        list.mBind.listSmartrefresh.autoRefresh();
        waitFor("refreshed", () -> items(rows) == 10);

        row(rows, 0).findViewById(R.id.re_detail).performClick();
        // The detail screen is only started, not created, so the check is on the intent's target
        // class and its dynamicId extra.
        Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(SpaceDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("d7", intent.getStringExtra("dynamicId"));
    }

    @Test
    public void classNoticesAreMarkedReadAndTheirPictureOpensFullScreen() {
        HomeActivity home = (HomeActivity) loginToHome();
        messageTab(home).findViewById(R.id.tv_classinfo).performClick();
        ClassInformActivity list = (ClassInformActivity) next(home, ClassInformActivity.class);
        RecyclerView rows = list.findViewById(R.id.class_recycler_view);
        waitFor("notices", () -> items(rows) == 2);
        View unread = row(rows, 1);
        assertEquals("明天春游，请带水杯", ((com.zenlalix.parents.view.ExpandTextView) unread.findViewById(R.id.tv_content)).getText().toString());
        // The first row carries the read label and the second the unread one. The second row
        // matches the first entry of the server's classNotices, whose readBy is checked below.
        assertEquals("已读", ((TextView) row(rows, 0).findViewById(R.id.tv_start)).getText().toString());
        assertEquals("未读", ((TextView) unread.findViewById(R.id.tv_start)).getText().toString());

        unread.findViewById(R.id.tv_start).performClick();
        // The label changes at once, before the server call completes; the wait after it checks
        // that the server's readBy gained exactly one entry.
        assertEquals("已读", ((TextView) row(rows, 1).findViewById(R.id.tv_start)).getText().toString());
        waitFor("read on the server", () -> {
            synchronized (server.state()) {
                return server.state().getAsJsonArray("classNotices").get(0).getAsJsonObject().getAsJsonArray("readBy").size() == 1;
            }
        });

        row(rows, 1).findViewById(R.id.img_accessurl).performClick();
        // Tapping the notice's picture makes the activity's image watcher visible.
        assertEquals(View.VISIBLE, list.mBind.imageWatcher.getVisibility());
    }
}
