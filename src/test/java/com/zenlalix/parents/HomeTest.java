package com.zenlalix.parents;

import android.view.View;

import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.event.CommonEvent;
import com.zenlalix.parents.ui.activity.HomeActivity;
import com.zenlalix.parents.ui.activity.LoginActivity;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class HomeTest extends AppHarness {

    @Test
    public void homeSelectsTheFirstChildShowsTheBadgeAndLogsOut() {
        HomeActivity home = (HomeActivity) loginToHome();
        waitFor("child", () -> MyUtils.ChildInfo() != null);
        assertEquals("张小明", MyUtils.ChildInfo().getStudentName());
        assertEquals("c1", SPUtils.get(Constant.CHILDID, ""));
        assertEquals("s1", SPUtils.get(Constant.SCHOOLID, ""));
        assertTrue(home.mBind.rbGrowth.isChecked());
        waitFor("jc login", () -> server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().has("jcRegistered"));
        assertNotNull(home.isImgeWacher());

        home.setAngleof(3);
        assertEquals(View.VISIBLE, home.mBind.tvAngle.getVisibility());
        assertEquals("3", home.mBind.tvAngle.getText().toString());
        home.setAngleof(0);
        assertEquals(View.GONE, home.mBind.tvAngle.getVisibility());

        EventBus.getDefault().post(new CommonEvent(2, ""));
        assertTrue(home.isFinishing());
        next(home, LoginActivity.class);
    }
}
