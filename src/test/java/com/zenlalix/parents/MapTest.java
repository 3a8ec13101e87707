/*
 * Tests the student-card screens reached from the Growth tab's More menu, for card CARD, against
 * the server state seeded from seed_map.json. The state is read and written under its own lock.
 * commands() lists the commands sent to the card in order, fence() and records() return deep
 * copies, and addPosition() appends reported positions. Tests drive the UI with clicks, touches
 * made directly on views and picker dialogs, and move time on with ShadowLooper. They then check
 * map overlays, call state through JCManagerUtils, toasts and started intents.
 */
package com.zenlalix.parents;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;
import com.tamsiree.rxui.view.dialog.RxDialogEditSureCancel;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.zenlalix.parents.ui.activity.HomeActivity;
import com.zenlalix.parents.ui.brand.AddAfenceActivity;
import com.zenlalix.parents.ui.brand.AlarmActivity;
import com.zenlalix.parents.ui.brand.AudioRecordActivity;
import com.zenlalix.parents.ui.brand.ClassBrandActivity;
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
import com.zenlalix.parents.ui.brand.VoiceCallActivity;
import com.zenlalix.parents.ui.brand.VoiceCallRecordActivity;
import com.zenlalix.parents.ui.fragment.GrowthFragment;
import com.zenlalix.parents.utils.JCManagerUtils;
import com.zenrimex.cloud.JCCallItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The card's location, track, fences, calls and voice messages, each from the Growth tab's More.
 */
public class MapTest extends AppHarness {
    /**
     * The card's IMEI, which the Growth tab shows after "IMEI：". It is also the key used to filter
     * commands, fences and positions.
     */
    private static final String CARD = "868120300000077";

    @Override
    protected String[] seeds() {
        return new String[]{"seed_map.json"};
    }

    @Test
    public void moreMenuLocatesTheCardAndOpensEachScreen() {
        MoreActivity more = more();
        // Opening More sends a realTimePositioning command to the card.
        waitFor("positioning", () -> commands().contains("realTimePositioning"));
        // With the seeded maker the alarm entry has this label; a card whose factory is "2" shows
        // a different one.
        assertEquals("闹钟设置", text(more.mBind.tvAlarm));
        more.mBind.tvTracking.performClick();
        // Without location permission the tracking entry starts nothing.
        assertNull("no location permission", shadowOf(more).getNextStartedActivity());
        // A LinkedHashMap keeps the click order. tvKinship and tvSos both open
        // FamilyPhoneActivity, which is fine because each key is a separate view.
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
            // getNextStartedActivity consumes each intent, so every click is checked against its
            // own intent.
            assertEquals(entry.getValue().getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void liveLocationShowsTheChildOnTheMapWithTheAddress() {
        // The permissions are granted before More opens, so the tracking entry now starts
        // TrackingActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MoreActivity more = more();
        more.mBind.tvTracking.performClick();
        TrackingActivity tracking = (TrackingActivity) next(more, TrackingActivity.class);
        waitFor("address", () -> "浙江省杭州市西湖区实验小学".equals(text(tracking.mBind.tvAddress)));
        BaiduMap map = tracking.mBind.bmapView.getMap();
        Marker child = (Marker) map.getOverlays().get(0);
        assertEquals(new LatLng(30.2765, 120.1602), child.getPosition());
        assertEquals(child.getPosition(), map.getMapStatus().target);
        // The child's marker is the first overlay, placed at the seeded position, and the map is
        // centred on it at zoom 15.
        assertEquals(15f, map.getMapStatus().zoom, 0);
        // Tracking sends its own positioning command after the one from More, which makes two.
        waitFor("positioning twice", () -> commands().size() == 2);
    }

    @Test
    public void fenceListShowsTheFencesAndSwitchesOneOff() {
        AddAfenceActivity fences = fences(more());
        View school = row(fences.mBind.listAddFamliy, 0);
        assertEquals("学校", text(school.findViewById(R.id.tv_content)));
        SwitchButton on = school.findViewById(R.id.switch_button1);
        assertTrue(on.isChecked());
        assertEquals(View.VISIBLE, fences.mBind.lineYc.getVisibility());
        on.setChecked(false);
        // Switching off fence 1 sets its enclosureStatus to "0" in the server state.
        waitFor("switched off", () -> "0".equals(fence(1).get("enclosureStatus").getAsString()));
        // Only the positioning command and the fence-status command reach the card, in that order.
        assertEquals(List.of("realTimePositioning", "editElectricFenceStatus"), commands());
    }

    @Test
    public void aFenceDrawnOnTheMapIsAddedAndAnEditedOneKeepsItsNumber() {
        AddAfenceActivity fences = fences(more());
        fences.mBind.tvAdd.performClick();
        ClassBrandActivity brand = (ClassBrandActivity) next(fences, ClassBrandActivity.class);
        BaiduMap map = brand.mBind.bmapView.getMap();
        // The map must settle on the child's marker at zoom 15 before drawing, because the
        // expected corners are computed from the same projection.
        waitFor("child", () -> map.getOverlays().size() == 1 && map.getMapStatus().zoom == 15f);
        brand.mBind.btnStart.performClick();
        assertEquals(View.VISIBLE, brand.mBind.lpDraw.getVisibility());
        touch(brand.mBind.lpDraw, MotionEvent.ACTION_DOWN, 100, 100);
        // A stroke of only a down and an up gives two points, which is refused with a toast.
        touch(brand.mBind.lpDraw, MotionEvent.ACTION_UP, 300, 100);
        brand.mBind.weilan.performClick();
        waitForToast("电子围栏不能少于三个点");
        // Pairs of screen x and y: (100,100), (300,100) and (300,300), the three corners of the
        // fence.
        int[] path = {100, 100, 300, 100, 300, 300};
        StringBuilder corners = new StringBuilder();
        for (int i = 0; i < path.length; i += 2) {
            LatLng corner = map.getProjection().fromScreenLocation(new Point(path[i], path[i + 1]));
            // Corners are written as "lat,lng" and joined by "::" with no leading separator, for
            // example "a,b::c,d::e,f". This is the same format as the stored content checked
            // further down.
            corners.append(i == 0 ? "" : "::").append(corner.latitude).append(",").append(corner.longitude);
            // The first point is a down, the rest are moves, and a single up at the last corner
            // ends the stroke.
            touch(brand.mBind.lpDraw, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, path[i], path[i + 1]);
        }
        touch(brand.mBind.lpDraw, MotionEvent.ACTION_UP, 300, 300);
        brand.mBind.weilan.performClick();
        // Overlay 0 is the child's marker and overlay 1 is the drawn polygon.
        assertTrue(map.getOverlays().get(1) instanceof Polygon);
        RxDialogEditSureCancel name = (RxDialogEditSureCancel) ShadowDialog.getLatestDialog();
        name.getEditText().setText("公园");
        name.getSureView().performClick();
        waitFor("added", brand::isFinishing);
        // The new fence is stored as number 2, after the seeded fence 1.
        assertEquals("公园", fence(2).get("enclosureDesc").getAsString());
        assertEquals(corners.toString(), fence(2).get("content").getAsString());

        backTo(fences);
        waitFor("two fences", () -> fences.mBind.listAddFamliy.getAdapter().getItemCount() == 2);
        // The right view switches the list to edit mode, so a row click opens that fence for
        // editing with a rename dialog.
        fences.titleBar.getRightView().performClick();
        row(fences.mBind.listAddFamliy, 0).performClick();
        ClassBrandActivity edit = (ClassBrandActivity) next(fences, ClassBrandActivity.class);
        RxDialogEditSureCancel rename = (RxDialogEditSureCancel) ShadowDialog.getLatestDialog();
        assertEquals("学校", rename.getEditText().getText().toString());
        assertEquals(3, ((Polygon) edit.mBind.bmapView.getMap().getOverlays().get(1)).getPoints().size());
        rename.getEditText().setText("学校东门");
        rename.getSureView().performClick();
        waitFor("edited", edit::isFinishing);
        assertEquals("学校东门", fence(1).get("enclosureDesc").getAsString());
        // Fence 1 keeps its number, and its corners are unchanged from the seed; only the name
        // changes.
        assertEquals("30.275,120.159::30.278,120.159::30.278,120.162", fence(1).get("content").getAsString());
    }

    @Test
    public void historyAfterAnEmptyLast12HoursDrawsCentresAndPlaysAnotherRange() throws Exception {
        Calendar yesterday = trackYesterday("31.000", "121.0000");
        String day = new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime());
        HistoryActivity history = history();
        BaiduMap map = history.mBind.bmapView.getMap();
        // The default range is the last 12 hours, and it finds nothing, so a toast shows and the
        // map stays empty.
        waitForToast("未查询到历史轨迹");
        assertTrue(map.getOverlays().isEmpty());

        pickMorning(history, yesterday);
        // The start label shows yesterday at 08:00:00, as chosen in the pickers.
        assertEquals("开始时间：" + day + " 08:00:00", text(history.mBind.titeTime1));
        history.mBind.btnNext.performClick();
        assertEquals(View.GONE, history.mBind.linRepair.getVisibility());
        // Four overlays: a polyline through the 3 points, the moving marker, a start marker at
        // 31.0 and an end marker at 31.0002. The map is centred on the start.
        waitFor("track", () -> map.getOverlays().size() == 4);
        assertEquals(3, ((Polyline) map.getOverlays().get(0)).getPoints().size());
        Marker moving = (Marker) map.getOverlays().get(1);
        assertEquals(new LatLng(31.0, 121.0), ((Marker) map.getOverlays().get(2)).getPosition());
        assertEquals(new LatLng(31.0002, 121.0), ((Marker) map.getOverlays().get(3)).getPosition());
        assertEquals(new LatLng(31.0, 121.0), map.getMapStatus().target);

        history.mBind.imgPlay.performClick();
        // Playback ends with progress 2, the index of the last of 3 points, and the moving marker
        // is north of 31.0001.
        waitFor("played", () -> history.mBind.progressbar.getProgress() == 2 && moving.getPosition().latitude > 31.0001);
        history.mBind.imgPlay.performClick();
        // A second click stops playback and puts the moving marker back on the start point.
        assertEquals(new LatLng(31.0, 121.0), moving.getPosition());
    }

    @Test
    public void aTrackOfOnePointShowsItsMarkersAndANewRangeReplacesItWhilePlaying() throws Exception {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.HOUR_OF_DAY, -1);
        // One position an hour ago falls inside the default 12-hour range.
        addPosition(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now.getTime()), "31.0000", "121.0000");
        Calendar yesterday = trackYesterday("30.000", "120.0000");
        HistoryActivity history = history();
        BaiduMap map = history.mBind.bmapView.getMap();
        // A track of one point gives three overlays, with a marker on the point at index 1.
        waitFor("one point", () -> map.getOverlays().size() == 3);
        assertEquals(new LatLng(31.0, 121.0), ((Marker) map.getOverlays().get(1)).getPosition());

        history.mBind.imgPlay.performClick();
        // A new range is picked while the first track is still playing, and its track must replace
        // the old one and play to its own end.
        pickMorning(history, yesterday);
        history.mBind.btnNext.performClick();
        waitFor("new track", () -> map.getOverlays().size() == 4);
        Marker moving = (Marker) map.getOverlays().get(1);
        waitFor("played", () -> history.mBind.progressbar.getMax() == 2 && history.mBind.progressbar.getProgress() == 2
                && moving.getPosition().latitude > 30.0001);
    }

    @Test
    public void theCardIsCalledAnsweredMutedAndHungUpOrRingsOut() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MoreActivity more = more();
        more.mBind.tvVoiceCall.performClick();
        VoiceCallRecordActivity record = (VoiceCallRecordActivity) next(more, VoiceCallRecordActivity.class);
        VoiceCallActivity call = call(record);
        assertEquals("张小明", text(call.mBind.tvName));
        JCCallItem item = JCManagerUtils.getInstance().getActiveCall();
        assertEquals(CARD, item.getUserId());
        // The card has not answered yet, so the active call stays pending and the status waits for
        // an answer.
        waitFor("ringing", () -> item.getState() == JCCallItem.STATE_PENDING);
        assertEquals("正在等待对方接听…", text(call.mBind.tvStatus));
        // The card answers through peerAnswer, and the screen switches to the talking status.
        JCManagerUtils.getInstance().getCall().peerAnswer(item);
        waitFor("talking", () -> "通话中…".equals(text(call.mBind.tvStatus)));
        call.mBind.ivMute.performClick();
        assertTrue(item.getMute());
        // Muting sets the call item's mute flag and swaps the icon to the mute-on resource.
        assertEquals(R.mipmap.icon_mute_on, shadowOf(call.mBind.ivMute.getDrawable()).getCreatedFromResId());
        call.mBind.ivTerm.performClick();
        assertTrue(call.isFinishing());
        assertNull(JCManagerUtils.getInstance().getActiveCall());
        // The card received positioning, calling and hangup, in that order.
        waitFor("hung up", () -> commands().equals(List.of("realTimePositioning", "calling", "hangup")));

        VoiceCallActivity unanswered = call(record);
        // After 59 seconds unanswered the screen is still open; after 61 seconds it has finished,
        // so the ring timeout falls between the two.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertFalse(unanswered.isFinishing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(unanswered.isFinishing());
        assertNull(JCManagerUtils.getInstance().getActiveCall());
    }

    @Test
    public void aCardOfAnotherMakerIsDialledOnItsOwnPhone() {
        synchronized (server.state()) {
            // Setting the first card's factory to "2" switches the call entry to dialling the
            // card's phone number.
            server.state().getAsJsonArray("cards").get(0).getAsJsonObject().addProperty("factory", "2");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MoreActivity more = more();
        assertEquals("时间管理", text(more.mBind.tvAlarm));
        more.mBind.tvVoiceCall.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(byText(dialog, "13700000077"));
        byText(dialog, "确定").performClick();
        // Confirming starts ACTION_DIAL with a tel: URI, so the dialler opens but does not place
        // the call.
        Intent dial = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000077", dial.getDataString());
    }

    @Test
    public void theCardCallsInAndIsAnsweredOrDeclined() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        loginToHome();
        // The card calls in through peerCall with its display name, which the call screen then
        // shows.
        JCCallItem item = JCManagerUtils.getInstance().getCall().peerCall(CARD, "张小明的学生证");
        VoiceCallActivity call = incoming();
        assertEquals("张小明的学生证", text(call.mBind.tvName));
        // An incoming call shows the answer layout, and answering switches to the calling layout.
        assertEquals(View.VISIBLE, call.mBind.llCalled.getVisibility());
        call.mBind.tvGet.performClick();
        waitFor("talking", () -> "通话中…".equals(text(call.mBind.tvStatus)));
        assertEquals(View.VISIBLE, call.mBind.llCalling.getVisibility());
        JCManagerUtils.getInstance().getCall().peerEnd(item);
        // peerEnd from the card's side finishes the screen.
        waitFor("ended", call::isFinishing);

        JCManagerUtils.getInstance().getCall().peerCall(CARD, "张小明的学生证");
        VoiceCallActivity declined = incoming();
        declined.mBind.tvCancal.performClick();
        assertTrue(declined.isFinishing());
        // Declining finishes the screen and clears the active call.
        assertNull(JCManagerUtils.getInstance().getActiveCall());
    }

    @Test
    public void voiceMessagesPageUpAndARecordedOneIsSentAndPlayed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MoreActivity more = more();
        more.mBind.tvVoiceChat.performClick();
        AudioRecordActivity chat = (AudioRecordActivity) next(more, AudioRecordActivity.class);
        RecyclerView list = chat.mBind.rlContact;
        // The first page has 10 items, with the newest at the bottom in row 9.
        waitFor("newest page", () -> list.getAdapter().getItemCount() == 10);
        assertEquals("2024-05-20 18:20", text(row(list, 9).findViewById(R.id.tv_time)));
        list.smoothScrollToPosition(0);
        // Scrolling to the top loads the older page, which brings the total to 11, with the oldest
        // in row 0.
        waitFor("older page", () -> list.getAdapter().getItemCount() == 11);
        assertEquals("2024-05-10 18:10", text(row(list, 0).findViewById(R.id.tv_time)));

        // Pressing shows the release label; the press is held for 2500 ms of looper time before
        // the up.
        touch(chat.mBind.llCall, MotionEvent.ACTION_DOWN, 10, 10);
        assertEquals("松开结束", text(chat.mBind.tvCall));
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        touch(chat.mBind.llCall, MotionEvent.ACTION_UP, 10, 10);
        waitFor("sent", () -> records().size() == 12);
        JsonObject sent = records().get(11).getAsJsonObject();
        assertEquals("u1", sent.get("userId").getAsString());
        // A 2500 ms press is stored with an audioDuration of 2, and its row shows 2''.
        assertEquals(2, sent.get("audioDuration").getAsInt());
        // After the send the list shows 10 items again, with the new record in the bottom row.
        waitFor("shown", () -> list.getAdapter().getItemCount() == 10 && "2''".equals(text(row(list, 9).findViewById(R.id.audio_time_tv))));

        row(list, 9).findViewById(R.id.audio_content_ll).performClick();
        assertTrue(AudioPlayer.getInstance().isPlaying());
        // Playback starts on the click and stops by itself when the clip ends.
        waitFor("played", () -> !AudioPlayer.getInstance().isPlaying());
    }

    // ---- helpers

    /** Logs in, waits for the card on the Growth tab and opens its More menu. */
    private MoreActivity more() {
        HomeActivity home = (HomeActivity) loginToHome();
        // The Growth fragment has to be in fl_home before its views can be looked up.
        waitFor("growth tab", () -> home.getSupportFragmentManager().findFragmentById(R.id.fl_home) instanceof GrowthFragment);
        View growth = home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView();
        // The card's IMEI label shows that the card data has loaded, and only then is More
        // clicked.
        waitFor("card", () -> ("IMEI：" + CARD).equals(text(growth.findViewById(R.id.tv_imei))));
        growth.findViewById(R.id.tv_more).performClick();
        return (MoreActivity) next(home, MoreActivity.class);
    }

    /** Taps call and waits for the call screen that follows the card's online answer. */
    private static VoiceCallActivity call(VoiceCallRecordActivity record) {
        record.mBind.llCall.performClick();
        // The call screen starts only after the card's online answer, so the intent is peeked at
        // without being consumed, and then taken by next().
        waitFor("calling", () -> shadowOf(record).peekNextStartedActivity() != null);
        return (VoiceCallActivity) next(record, VoiceCallActivity.class);
    }

    /** The call screen that an incoming call opens. */
    private static VoiceCallActivity incoming() {
        waitFor("incoming call", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The call screen is started from the application, so its intent is recorded on the
        // application's shadow. The extra called = 1 marks the call as incoming.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("called", 0));
        // The test builds the screen itself from the recorded intent and runs it through setup().
        return Robolectric.buildActivity(VoiceCallActivity.class, intent).setup().get();
    }

    /** Three positions yesterday at 09:00, 10:00 and 11:00, a step north each; the day they are on. */
    private Calendar trackYesterday(String latitude, String longitude) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime());
        for (int i = 0; i < 3; i++) {
            // latitude + i is string concatenation: "31.000" gives 31.0000, 31.0001 and 31.0002 at
            // 09:00, 10:00 and 11:00.
            addPosition(String.format("%s %02d:00:00", day, 9 + i), latitude + i, longitude);
        }
        return yesterday;
    }

    private HistoryActivity history() {
        MoreActivity more = more();
        more.mBind.tvHistory.performClick();
        return (HistoryActivity) next(more, HistoryActivity.class);
    }

    /** Opens the range editor and picks the day from 08:00 to 12:00. */
    private static void pickMorning(HistoryActivity history, Calendar day) {
        // btnRepair opens the range editor, whose start and end fields each open a picker dialog.
        history.mBind.btnRepair.performClick();
        pick(history.mBind.tvStartTime, day, 8);
        pick(history.mBind.tvEndTime, day, 12);
    }

    /** Picks the day at hour:00:00 in the date and time picker that the view opens. */
    private static void pick(View opener, Calendar day, int hour) {
        opener.performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Calendar.MONTH and DatePicker both count months from zero, so the value is passed on
        // unchanged.
        find(picker, DatePicker.class).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        find(picker, TimePicker.class).setHour(hour);
        find(picker, TimePicker.class).setMinute(0);
        find(picker, NumberPicker.class).setValue(0);
        // The dialog is confirmed with its button, found by its label.
        byText(picker, "确定").performClick();
    }

    private static <V extends View> V find(View root, Class<V> type) {
        // Depth-first search that returns the first view of the type in pre-order, or null.
        // Callers use the result directly, so a missing picker throws.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A position the card reported hours from now. */
    private void addPosition(String time, String latitude, String longitude) {
        JsonObject position = new JsonObject();
        position.addProperty("card", CARD);
        position.addProperty("time", time);
        position.addProperty("latitude", latitude);
        position.addProperty("longitude", longitude);
        // The position is appended under the state's lock, so the server's next position query
        // sees it.
        synchronized (server.state()) {
            server.state().getAsJsonArray("positions").add(position);
        }
    }

    private JsonArray records() {
        synchronized (server.state()) {
            // The copy is made inside the lock, so the caller can read it afterwards without
            // racing the server's writes.
            return server.state().getAsJsonArray("tkRecords").deepCopy();
        }
    }

    private static AddAfenceActivity fences(MoreActivity more) {
        more.mBind.tvClasscard.performClick();
        AddAfenceActivity fences = (AddAfenceActivity) next(more, AddAfenceActivity.class);
        // The seed holds a single fence, so the list is ready once it has one row.
        waitFor("fences", () -> fences.mBind.listAddFamliy.getAdapter().getItemCount() == 1);
        return fences;
    }

    /** The fence of the card with this number. */
    private JsonObject fence(int no) {
        synchronized (server.state()) {
            for (JsonElement e : server.state().getAsJsonArray("remainConfigs")) {
                JsonObject config = e.getAsJsonObject();
                // A config matches when it is for CARD, has remainType 3 and carries the fence
                // number asked for.
                if (config.get("card").getAsString().equals(CARD) && config.get("remainType").getAsInt() == 3
                        && config.get("enclosureNo").getAsInt() == no) {
                    return config.deepCopy();
                }
            }
        }
        // No matching config fails the test with the missing number.
        throw new AssertionError("no fence " + no);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same, with no meta state. The event goes straight to
        // the view, not through the activity.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The commands sent to the card, in order. */
    private List<String> commands() {
        List<String> sent = new ArrayList<>();
        synchronized (server.state()) {
            // The commands array may not exist before the first command, and is then read as
            // empty.
            for (JsonElement e : server.state().has("commands") ? server.state().getAsJsonArray("commands") : new JsonArray()) {
                JsonObject command = e.getAsJsonObject();
                if (command.get("card").getAsString().equals(CARD)) {
                    sent.add(command.get("command").getAsString());
                }
            }
        }
        return sent;
    }
}
