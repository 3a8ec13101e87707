package com.zenlalix.parents;

import android.view.View;

import com.tencent.imsdk.IMService;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.ui.activity.HomeActivity;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeTest extends AppHarness {

    @Test
    public void homeSelectsTheFirstChildAndItsBadgeCountsAnArrivingMessage() {
        HomeActivity home = (HomeActivity) loginToHome();
        waitFor("child", () -> MyUtils.ChildInfo() != null);
        assertEquals("张小明", MyUtils.ChildInfo().getStudentName());
        assertEquals("c1", SPUtils.get(Constant.CHILDID, ""));
        assertEquals("s1", SPUtils.get(Constant.SCHOOLID, ""));
        assertTrue(home.mBind.rbGrowth.isChecked());
        waitFor("jc login", () -> server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().has("jcRegistered"));
        assertEquals(View.GONE, home.mBind.tvAngle.getVisibility());

        IMService.get().send("p509", "p501", false, "你好", null);
        waitFor("badge", () -> "1".contentEquals(home.mBind.tvAngle.getText()) && home.mBind.tvAngle.getVisibility() == View.VISIBLE);
    }
}
