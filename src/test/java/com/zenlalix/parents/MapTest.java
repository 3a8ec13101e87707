package com.zenlalix.parents;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenlalix.parents.ui.activity.HomeActivity;
import com.zenlalix.parents.ui.brand.AddAfenceActivity;
import com.zenlalix.parents.ui.brand.AlarmActivity;
import com.zenlalix.parents.ui.brand.AudioRecordActivity;
import com.zenlalix.parents.ui.brand.EquipmentActivity;
import com.zenlalix.parents.ui.brand.FamilyPhoneActivity;
import com.zenlalix.parents.ui.brand.HistoryActivity;
import com.zenlalix.parents.ui.brand.LocationIntervalActivity;
import com.zenlalix.parents.ui.brand.MoreActivity;
import com.zenlalix.parents.ui.brand.QuietTimeActivity;
import com.zenlalix.parents.ui.brand.RemindActivity;
import com.zenlalix.parents.ui.brand.SOSRecordActivity;
import com.zenlalix.parents.ui.brand.TimingActivity;
import com.zenlalix.parents.ui.brand.TrackingActivity;
import com.zenlalix.parents.ui.brand.VoiceCallRecordActivity;
import com.zenlalix.parents.ui.fragment.GrowthFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The card's location, track, fences, calls and voice messages, each from the Growth tab's More.
 */
public class MapTest extends AppHarness {
    private static final String CARD = "868120300000077";

    @Override
    protected String[] seeds() {
        return new String[]{"seed_map.json"};
    }

    @Test
    public void moreMenuLocatesTheCardAndOpensEachScreen() {
        MoreActivity more = more();
        waitFor("positioning", () -> commands().contains("realTimePositioning"));
        assertEquals("闹钟设置", text(more.mBind.tvAlarm));
        Map<View, Class<? extends Activity>> entries = new LinkedHashMap<>();
        entries.put(more.mBind.tvHistory, HistoryActivity.class);
        entries.put(more.mBind.tvClasscard, AddAfenceActivity.class);
        entries.put(more.mBind.tvVoiceCall, VoiceCallRecordActivity.class);
        entries.put(more.mBind.tvVoiceChat, AudioRecordActivity.class);
        entries.put(more.mBind.tvKinship, FamilyPhoneActivity.class);
        entries.put(more.mBind.tvSos, FamilyPhoneActivity.class);
        entries.put(more.mBind.tvSosrecord, SOSRecordActivity.class);
        entries.put(more.mBind.tvAlarm, AlarmActivity.class);
        entries.put(more.mBind.tvQuiettime, QuietTimeActivity.class);
        entries.put(more.mBind.tvTiming, TimingActivity.class);
        entries.put(more.mBind.tvInterval, LocationIntervalActivity.class);
        entries.put(more.mBind.tvEquipment, EquipmentActivity.class);
        entries.put(more.mBind.tvRemind, RemindActivity.class);
        for (Map.Entry<View, Class<? extends Activity>> entry : entries.entrySet()) {
            entry.getKey().performClick();
            assertEquals(entry.getValue().getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void liveLocationShowsTheChildOnTheMapWithTheAddress() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MoreActivity more = more();
        more.mBind.tvTracking.performClick();
        TrackingActivity tracking = (TrackingActivity) next(more, TrackingActivity.class);
        waitFor("address", () -> "浙江省杭州市西湖区实验小学".equals(text(tracking.mBind.tvAddress)));
        BaiduMap map = tracking.mBind.bmapView.getMap();
        Marker child = (Marker) map.getOverlays().get(0);
        assertEquals(new LatLng(30.2765, 120.1602), child.getPosition());
        assertEquals(child.getPosition(), map.getMapStatus().target);
        assertEquals(15f, map.getMapStatus().zoom, 0);
        waitFor("positioning twice", () -> commands().size() == 2);
    }

    // ---- helpers

    /** Logs in, waits for the card on the Growth tab and opens its More menu. */
    private MoreActivity more() {
        HomeActivity home = (HomeActivity) loginToHome();
        waitFor("growth tab", () -> home.getSupportFragmentManager().findFragmentById(R.id.fl_home) instanceof GrowthFragment);
        View growth = home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView();
        waitFor("card", () -> ("IMEI：" + CARD).equals(text(growth.findViewById(R.id.tv_imei))));
        growth.findViewById(R.id.tv_more).performClick();
        return (MoreActivity) next(home, MoreActivity.class);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The commands sent to the card, in order. */
    private List<String> commands() {
        List<String> sent = new ArrayList<>();
        synchronized (server.state()) {
            for (JsonElement e : server.state().getAsJsonArray("commands") == null ? new com.google.gson.JsonArray() : server.state().getAsJsonArray("commands")) {
                JsonObject command = e.getAsJsonObject();
                if (command.get("card").getAsString().equals(CARD)) {
                    sent.add(command.get("command").getAsString());
                }
            }
        }
        return sent;
    }
}
