/*
 * Checks the home screen after login and a school notice opened from it. Login must select the
 * first child, store its child and school ids in SPUtils and check the Growth tab. An IM message
 * that arrives for the app's user must then raise the home badge to 1. A notice seeded into the
 * server state must open from the message tab into a DetailWebviewActivity whose web view never
 * allows mixed content.
 */
package com.zenlalix.parents;

import android.view.View;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import com.tencent.imsdk.IMService;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.ui.activity.DetailWebviewActivity;
import com.zenlalix.parents.ui.activity.HomeActivity;
import com.zenlalix.parents.ui.activity.SchoolInformActivity;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeTest extends AppHarness {

    @Test
    public void homeSelectsTheFirstChildAndItsBadgeCountsAnArrivingMessage() {
        HomeActivity home = (HomeActivity) loginToHome();
        // The child info is filled in after login finishes, so the test waits for it before
        // reading the name and the stored ids.
        waitFor("child", () -> MyUtils.ChildInfo() != null);
        assertEquals("张小明", MyUtils.ChildInfo().getStudentName());
        assertEquals("c1", SPUtils.get(Constant.CHILDID, ""));
        assertEquals("s1", SPUtils.get(Constant.SCHOOLID, ""));
        assertTrue(home.mBind.rbGrowth.isChecked());
        // The badge is first checked once the first account carries jcRegistered in the server
        // state, so the GONE assertion is made after that login step has finished.
        waitFor("jc login", () -> server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().has("jcRegistered"));
        assertEquals(View.GONE, home.mBind.tvAngle.getVisibility());

        // p509 sends a single, non-group text to p501, the app's IM user, which is what the badge
        // has to count.
        IMService.get().send("p509", "p501", false, "你好", null);
        waitFor("badge", () -> "1".contentEquals(home.mBind.tvAngle.getText()) && home.mBind.tvAngle.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aSchoolNoticesPageLoadsNoInsecureContent() {
        // Writes to the server state happen under its lock, and the notice is added before login
        // so that the list fetched later contains it.
        synchronized (server.state()) {
            server.state().add("schoolNotices", JsonParser.parseString("[{\"noticeId\": \"s-1\", \"schoolId\": \"s1\", \"noticeSubject\": \"运动会通知\", "
                    + "\"removeHtmlNoticeContent\": \"下周三举行秋季运动会\", \"accessUrl\": \"\", \"clientAccessUrl\": \"https://school.example/notice/1\", "
                    + "\"publishDate\": \"2026-03-06 08:00:00\"}]"));
        }
        HomeActivity home = (HomeActivity) loginToHome();
        MessageTest.messageTab(home).findViewById(R.id.tv_schoolinfo).performClick();
        // The notice list is expected to hold exactly this one notice for school s1 before its row
        // is clicked.
        SchoolInformActivity notices = (SchoolInformActivity) next(home, SchoolInformActivity.class);
        RecyclerView rows = notices.findViewById(R.id.school_recycler_view);
        waitFor("notice", () -> MessageTest.items(rows) == 1);
        row(rows, 0).performClick();
        DetailWebviewActivity page = (DetailWebviewActivity) next(notices, DetailWebviewActivity.class);
        // MIXED_CONTENT_NEVER_ALLOW means an https page in this web view may not load http
        // subresources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.mBind.mWebview.getSettings().getMixedContentMode());
    }
}
