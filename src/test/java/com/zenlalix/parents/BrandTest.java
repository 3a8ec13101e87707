/*
 * Exercises the card settings screens against the harness server seeded with seed.json plus
 * seed_brand.json. Each test logs in and starts one screen with the extras More would send. It
 * then drives taps, time pickers, and the Repeat and label sub-screens, and checks toasts, screen
 * text and the server's recorded state. Config rows are looked up by remainConfigId, and the
 * card's commands are read in the order sent. Robolectric does not return results from sub-screens
 * by itself, so back hands each one to its caller.
 */
package com.zenlalix.parents;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telbelio.mvplibrary.base.DataBindingActivity;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.suke.widget.SwitchButton;
import com.zenlalix.parents.ui.brand.AddPhoneActivity;
import com.zenlalix.parents.ui.brand.AlarmActivity;
import com.zenlalix.parents.ui.brand.AlarmAddActivity;
import com.zenlalix.parents.ui.brand.EquipmentActivity;
import com.zenlalix.parents.ui.brand.FamilyPhoneActivity;
import com.zenlalix.parents.ui.brand.KinshipActivity;
import com.zenlalix.parents.ui.brand.QuietTimeActivity;
import com.zenlalix.parents.ui.brand.QuietTimeAddActivity;
import com.zenlalix.parents.ui.brand.QuietTimeAddInfoActivity;
import com.zenlalix.parents.ui.brand.LocationIntervalActivity;
import com.zenlalix.parents.ui.brand.RemindActivity;
import com.zenlalix.parents.ui.brand.RepeatActivity;
import com.zenlalix.parents.ui.brand.SOSRecordActivity;
import com.zenlalix.parents.ui.brand.TimingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The card settings, each from the intent that More (MoreActivity, opened by the Growth tab with
 * the child's GrowthMode as "info") sends for its entry.
 */
public class BrandTest extends AppHarness {
    /**
     * The card's IMEI. The device screen must show it, and commands() keeps only commands
     * addressed to it.
     */
    private static final String CARD = "868000000000001";

    /**
     * Adds the card data to the base seed; its arrays are appended to those in seed.json.
     */
    @Override
    protected String[] seeds() {
        return new String[]{"seed_brand.json"};
    }

    @Test
    public void deviceShowsTheCardAndRestartsIt() {
        // The device screen reads the child's card from the "info" extra.
        EquipmentActivity equipment = open(EquipmentActivity.class, info()).get();
        // The card's details arrive after a server answer, so the test waits on the IMEI line
        // before checking the rest.
        waitFor("device", () -> text(equipment.mBind.tvCard).equals("IMEI：" + CARD));
        assertEquals("状态：在线", text(equipment.mBind.tvStart));
        assertEquals("电量：80", text(equipment.mBind.tvElectricity));
        assertEquals("张小明", text(equipment.mBind.tvChildName));

        equipment.mBind.linearRestart.performClick();
        // Restarting asks for confirmation in a dialog first.
        byText(ShadowDialog.getLatestDialog(), "确定").performClick();
        waitForToast("重启成功");
        // Exactly one command, reset, must reach the card.
        assertEquals(List.of("reset"), commands());
    }

    @Test
    public void alertsShowTheSavedFlagsAndSaveAFlippedOne() {
        // Gives the first account saved reminder flags before the screen loads them.
        synchronized (server.state()) {
            JsonObject setting = new JsonObject();
            setting.addProperty("sos", true);
            setting.addProperty("lowBattery", false);
            setting.addProperty("fence", true);
            server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().add("reminderSetting", setting);
        }
        RemindActivity remind = open(RemindActivity.class, new Bundle()).get();
        // The first switch turning on shows that the saved flags have been applied.
        waitFor("alerts", () -> remind.mBind.switchButton1.isChecked());
        assertFalse(remind.mBind.switchButton2.isChecked());
        assertTrue(remind.mBind.switchButton4.isChecked());

        // Tapping the label beside switch 2 flips it and saves on the tap, with no save button
        // pressed.
        remind.mBind.tvButton2.performClick();
        waitForToast("设置成功");
        assertTrue(remind.mBind.switchButton2.isChecked());
        synchronized (server.state()) {
            // The whole object is written back with only lowBattery changed; this exact string
            // also depends on key order.
            assertEquals("{\"sos\":true,\"lowBattery\":true,\"fence\":true}",
                    server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().get("reminderSetting").toString());
        }
    }

    @Test
    public void locationIntervalShowsTheSavedStopAndSavesTheDraggedOne() {
        // This screen takes the card number under "cards", while the power plan screen takes it
        // under "card".
        LocationIntervalActivity interval = open(LocationIntervalActivity.class, extra("cards", CARD)).get();
        // The saved interval shows as 3 minutes.
        waitFor("interval", () -> "设置学生证每3分钟上传一次位置数据".equals(text(interval.mBind.tvContent)));

        View bar = interval.mBind.seekbar4;
        long now = SystemClock.uptimeMillis();
        // A touch at the bar's right edge picks its last stop.
        float x = bar.getWidth() - 1, y = bar.getHeight() / 2f;
        ((ViewGroup) bar).getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ((ViewGroup) bar).getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The last stop is 30 minutes.
        assertEquals("设置学生证每30分钟上传一次位置数据", text(interval.mBind.tvContent));
        save(interval);
        waitForToast("设置成功");
        // Saving closes the screen.
        assertTrue(interval.isFinishing());
        // The interval is stored in seconds: 30 minutes becomes 1800.
        assertEquals("1800", config("i1").get("content").getAsString());
        assertEquals(List.of("setDataUploadTimeInterval"), commands());
    }

    @Test
    public void powerPlanShowsTheSavedTimesAndSavesNewTimesAndDays() {
        TimingActivity timing = open(TimingActivity.class, extra("card", CARD)).get();
        // The boot time is filled in only after the plan loads, so the test waits for it.
        waitFor("plan", () -> "06:30".equals(text(timing.mBind.tvOpenTime)));
        assertEquals("21:30", text(timing.mBind.tvTurnTime));
        assertEquals("每日", text(timing.mBind.tvRepeat));
        assertTrue(timing.mBind.switchButton1.isChecked());

        // Sets the boot time to 07:15 through the time dialog.
        pickTime(timing.mBind.reBoot, 7, 15);
        assertEquals("07:15", text(timing.mBind.tvOpenTime));
        timing.mBind.reRepeat.performClick();
        RepeatActivity repeat = (RepeatActivity) next(timing, RepeatActivity.class);
        // The plan starts as every day. Toggling rows 5 and 6, Friday and Saturday counted from
        // Sunday, leaves Sunday to Thursday.
        row(repeat.mBind.rvRelaseList, 5).performClick();
        row(repeat.mBind.rvRelaseList, 6).performClick();
        save(repeat);
        back(timing, repeat);
        // The chosen days are listed one after another, Sunday first, with no separator.
        assertEquals("星期日星期一星期二星期三星期四", text(timing.mBind.tvRepeat));
        save(timing);
        waitForToast("设置成功");
        // Both entries carry the mask 1111100, one flag per day from Sunday: Sunday to Thursday
        // on, Friday and Saturday off. The boot and shutdown entries are joined by a comma, each
        // as time, two further fields and the mask.
        assertEquals("07:15-1-3-1111100,21:30-1-3-1111100", config("p1").get("content").getAsString());

        // A forced shutdown is confirmed in a dialog first.
        timing.mBind.linearMandatory.performClick();
        byText(ShadowDialog.getLatestDialog(), "确定").performClick();
        waitForToast("强制关机成功");
        // Saving the plan and forcing the shutdown each send one command, in that order.
        assertEquals(List.of("powerOffPlan", "powerOff"), commands());
    }

    @Test
    public void quietTimesAreListedSwitchedOffAndDeleted() {
        QuietTimeActivity quiet = open(QuietTimeActivity.class, info()).get();
        // The seed holds one quiet time.
        waitFor("quiet times", () -> quiet.mBind.rlTime.getAdapter().getItemCount() == 1);
        View first = row(quiet.mBind.rlTime, 0);
        assertEquals("08:00-11:30", text(first.findViewById(R.id.tv_time)));
        // Each day is followed by a space, including the last.
        assertEquals("周日 周一 周二 周三 周四 ", text(first.findViewById(R.id.tv_day)));
        assertTrue(((SwitchButton) first.findViewById(R.id.switch_button)).isChecked());

        // Tapping the label over the switch turns the quiet time off on the server, stored as
        // status "0".
        first.findViewById(R.id.tv_switch).performClick();
        waitFor("switched off", () -> !((SwitchButton) row(quiet.mBind.rlTime, 0).findViewById(R.id.switch_button)).isChecked());
        assertEquals("0", config("q1").get("enclosureStatus").getAsString());
        // The title bar's right view is tapped before the row's delete icon is used.
        save(quiet);
        row(quiet.mBind.rlTime, 0).findViewById(R.id.iv_del).performClick();
        waitFor("deleted", () -> quiet.mBind.rlTime.getAdapter().getItemCount() == 0);
        // Deleting removes the config row from the server.
        assertNull(config("q1"));
        // Switching sends setNotDisturbTimes and deleting sends deleteNotDisturbTime.
        assertEquals(List.of("setNotDisturbTimes", "deleteNotDisturbTime"), commands());
    }

    @Test
    public void quietTimeIsAddedAndEditedButRefusedWhenItEndsFirstOrHasNoDay() {
        // The controller is kept so the list can be paused and resumed after the add screen
        // closes.
        ActivityController<QuietTimeActivity> controller = open(QuietTimeActivity.class, info());
        QuietTimeActivity quiet = controller.get();
        waitFor("quiet times", () -> quiet.mBind.rlTime.getAdapter().getItemCount() == 1);
        quiet.mBind.tvAdd.performClick();
        QuietTimeAddActivity add = (QuietTimeAddActivity) next(quiet, QuietTimeAddActivity.class);
        pickTime(add.mBind.tvOpenTime, 13, 0);
        // An end before the start must be refused.
        pickTime(add.mBind.tvTurnTime, 12, 30);
        save(add);
        waitForToast("结束时间要大于开始时间");
        pickTime(add.mBind.tvTurnTime, 14, 30);
        add.mBind.reRepeat.performClick();
        RepeatActivity repeat = (RepeatActivity) next(add, RepeatActivity.class);
        // Saving Repeat with no day picked must make the add screen refuse for lack of a day.
        save(repeat);
        back(add, repeat);
        save(add);
        waitForToast("最少选择一天");
        add.mBind.reRepeat.performClick();
        RepeatActivity again = (RepeatActivity) next(add, RepeatActivity.class);
        // Rows 0 and 6 are Sunday and Saturday.
        row(again.mBind.rvRelaseList, 0).performClick();
        row(again.mBind.rvRelaseList, 6).performClick();
        save(again);
        back(add, again);
        assertEquals("每周日每周六", text(add.mBind.tvRepeat));
        add.mBind.reInfo.performClick();
        QuietTimeAddInfoActivity label = (QuietTimeAddInfoActivity) next(add, QuietTimeAddInfoActivity.class);
        // The label is typed with spaces around it; the edit screen must show it trimmed.
        label.mBind.edInfo.setText(" 午休 ");
        save(label);
        back(add, label);
        save(add);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());

        // Pausing and resuming the list must reload it with the new entry.
        controller.pause().resume();
        waitFor("added", () -> quiet.mBind.rlTime.getAdapter().getItemCount() == 2);
        assertEquals("周日 周六 ", text(row(quiet.mBind.rlTime, 1).findViewById(R.id.tv_day)));
        save(quiet);
        // Tapping a row opens it for editing.
        row(quiet.mBind.rlTime, 1).performClick();
        QuietTimeAddActivity edit = (QuietTimeAddActivity) next(quiet, QuietTimeAddActivity.class);
        assertEquals("午休", text(edit.mBind.tvInfo));
        pickTime(edit.mBind.tvOpenTime, 12, 0);
        save(edit);
        waitForToast("修改成功");
        // The new quiet time is the fifth config row on the server.
        JsonObject saved = state("remainConfigs").get(4).getAsJsonObject();
        // The content is start-end-mask. Mask 1000001 is Sunday and Saturday; the start moved to
        // 12:00 and the end kept 14:30.
        assertEquals("12:00-14:30-1000001", saved.get("content").getAsString());
        assertEquals("午休", saved.get("enclosureDesc").getAsString());
        assertEquals("1", saved.get("enclosureStatus").getAsString());
    }

    @Test
    public void alarmsAreAddedSwitchedAndDeleted() {
        ActivityController<AlarmActivity> controller = open(AlarmActivity.class, info());
        AlarmActivity alarms = controller.get();
        waitFor("alarms", () -> alarms.mBind.rlTime.getAdapter().getItemCount() == 1);
        // Seeded alarms are labelled with a number after their title.
        assertEquals("闹钟 1", text(row(alarms.mBind.rlTime, 0).findViewById(R.id.tv_item)));
        alarms.mBind.tvAdd.performClick();
        AlarmAddActivity add = (AlarmAddActivity) next(alarms, AlarmAddActivity.class);
        pickTime(add.mBind.tvOpenTime, 6, 45);
        add.mBind.reRepeat.performClick();
        RepeatActivity repeat = (RepeatActivity) next(add, RepeatActivity.class);
        // Rows 1 to 5 are Monday to Friday.
        for (int day = 1; day <= 5; day++) {
            row(repeat.mBind.rvRelaseList, day).performClick();
        }
        save(repeat);
        back(add, repeat);
        add.mBind.reInfo.performClick();
        QuietTimeAddInfoActivity label = (QuietTimeAddInfoActivity) next(add, QuietTimeAddInfoActivity.class);
        label.mBind.edInfo.setText("上学");
        save(label);
        back(add, label);
        save(add);
        waitForToast("添加成功");

        controller.pause().resume();
        waitFor("added", () -> alarms.mBind.rlTime.getAdapter().getItemCount() == 2);
        JsonObject added = state("remainConfigs").get(4).getAsJsonObject();
        // Mask 0111110 is Monday to Friday. The entry has the same time, two fields and mask shape
        // as the power plan, with 1 in the first field for a new alarm.
        assertEquals("06:45-1-3-0111110", added.get("content").getAsString());
        assertEquals("上学", added.get("enclosureDesc").getAsString());
        // Switching the seeded alarm shows a dialog, then saves it off. Its status becomes "0",
        // and the first field after the time in content becomes 0.
        row(alarms.mBind.rlTime, 0).findViewById(R.id.tv_switch).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor("switched off", () -> "0".equals(config("a1").get("enclosureStatus").getAsString()));
        assertEquals("07:00-0-3-1111100", config("a1").get("content").getAsString());
        save(alarms);
        row(alarms.mBind.rlTime, 1).findViewById(R.id.iv_del).performClick();
        waitFor("deleted", () -> alarms.mBind.rlTime.getAdapter().getItemCount() == 1);
        // Adding and switching each send setClocks, and deleting sends deleteClocks.
        assertEquals(List.of("setClocks", "setClocks", "deleteClocks"), commands());
    }

    @Test
    public void otherFactoriesManageAtMostFiveTimeRemindersWithShortTexts() {
        synchronized (server.state()) {
            // With factory "2" on the card, the alarm screen shows its reminder wording.
            server.state().getAsJsonArray("cards").get(0).getAsJsonObject().addProperty("factory", "2");
            JsonArray configs = server.state().getAsJsonArray("remainConfigs");
            // Four copies of the alarm at index 3, each with its own id, make five with the seeded
            // one.
            for (int i = 2; i <= 5; i++) {
                JsonObject alarm = configs.get(3).getAsJsonObject().deepCopy();
                alarm.addProperty("remainConfigId", "a" + i);
                configs.add(alarm);
            }
        }
        AlarmActivity alarms = open(AlarmActivity.class, info()).get();
        waitFor("five reminders", () -> alarms.mBind.rlTime.getAdapter().getItemCount() == 5);
        assertNotNull(byText(alarms.titleBar, "时间管理"));
        // With five reminders in this variant, no add button is shown.
        assertEquals(View.GONE, alarms.mBind.tvAdd.getVisibility());
        assertEquals("提醒 1", text(row(alarms.mBind.rlTime, 0).findViewById(R.id.tv_item)));

        save(alarms);
        row(alarms.mBind.rlTime, 0).performClick();
        AlarmAddActivity edit = (AlarmAddActivity) next(alarms, AlarmAddActivity.class);
        assertEquals("提醒语", text(edit.mBind.tvTitleInfo));
        edit.mBind.reInfo.performClick();
        QuietTimeAddInfoActivity label = (QuietTimeAddInfoActivity) next(edit, QuietTimeAddInfoActivity.class);
        // Forty characters are typed, but the field keeps 30 and the counter reads 30/30.
        label.mBind.edInfo.setText("该起床了".repeat(10));
        assertEquals(30, label.mBind.edInfo.length());
        assertEquals("30/30", text(label.mBind.tvNum));
    }

    @Test
    public void familyNumbersAreAddedMadeSosAndDeleted() {
        ActivityController<FamilyPhoneActivity> controller = open(FamilyPhoneActivity.class, info());
        FamilyPhoneActivity family = controller.get();
        waitFor("numbers", () -> family.mBind.PhoneRecyclist.getAdapter().getItemCount() == 1);
        family.mBind.tvAdd.performClick();
        AddPhoneActivity add = (AddPhoneActivity) next(family, AddPhoneActivity.class);
        add.mBind.mEdtRelation.setText("外婆");
        // A ten-digit number is refused; the eleven-digit number is accepted.
        add.mBind.mEdtPhone.setText("1390000000");
        save(add);
        waitForToast("请输入正确手机号");
        add.mBind.mEdtPhone.setText("13900000003");
        save(add);
        // The add is confirmed by the add screen closing.
        waitFor("added", add::isFinishing);

        controller.pause().resume();
        waitFor("two numbers", () -> family.mBind.PhoneRecyclist.getAdapter().getItemCount() == 2);
        View grandma = row(family.mBind.PhoneRecyclist, 1);
        assertEquals("13900000003", text(grandma.findViewById(R.id.tv_phone)));
        ((SwitchButton) grandma.findViewById(R.id.switch_button2)).setChecked(true);
        waitFor("sos", () -> "1".equals(state("relations").get(1).getAsJsonObject().get("hasSos").getAsString()));
        // Tapping the first row's name asks to delete it. Once it is deleted, the added relation
        // becomes the first on the server.
        row(family.mBind.PhoneRecyclist, 0).findViewById(R.id.tv_name).performClick();
        byText(ShadowDialog.getLatestDialog(), "确定").performClick();
        waitForToast("删除成功");
        waitFor("deleted", () -> family.mBind.PhoneRecyclist.getAdapter().getItemCount() == 1);
        assertEquals("外婆", state("relations").get(0).getAsJsonObject().get("name").getAsString());
    }

    /** Nothing starts the SOS editor (More's SOS entry opens the family numbers); its own extras. */
    @Test
    public void sosNumbersAreShownInThreeRowsSavedAndCleared() {
        Bundle extras = info();
        // With "type" set to 1, KinshipActivity works as the SOS editor.
        extras.putInt("type", 1);
        KinshipActivity sos = open(KinshipActivity.class, extras).get();
        // The editor shows three rows.
        waitFor("sos numbers", () -> sos.mBind.rlPhone.getAdapter().getItemCount() == 3);
        assertNotNull(byText(sos.titleBar, "SOS号码设置"));
        View second = row(sos.mBind.rlPhone, 1);
        ((TextView) second.findViewById(R.id.ed_relation)).setText("奶奶");
        ((TextView) second.findViewById(R.id.ed_phone)).setText("13900000004");
        // Only filled rows are saved: the third row, left empty, is absent from "parents".
        save(sos);
        waitForToast("保存成功");
        assertEquals("[{\"relation\":\"爸爸\",\"phone\":\"13900000001\"},{\"relation\":\"奶奶\",\"phone\":\"13900000004\"}]",
                state("sosLists").get(0).getAsJsonObject().get("parents").toString());

        // tvSub clears every number after a confirmation, leaving an empty list.
        sos.mBind.tvSub.performClick();
        byText(ShadowDialog.getLatestDialog(), "确定").performClick();
        waitForToast("清除成功");
        assertEquals("[]", state("sosLists").get(0).getAsJsonObject().get("parents").toString());
    }

    @Test
    public void sosRecordsShowThreeRows() {
        SOSRecordActivity records = open(SOSRecordActivity.class, new Bundle()).get();
        // The records are counted right after setup, without waiting on the server.
        assertEquals(3, records.mBind.sosList.getAdapter().getItemCount());
        // The row view is itself a TextView.
        assertEquals("SOS求救 3", text((TextView) row(records.mBind.sosList, 2)));
    }

    // ---- helpers

    /** The "info" extra of the Growth tab's More entry: the child's card as showHomePageData gives it. */
    private Bundle info() {
        JsonObject card;
        synchronized (server.state()) {
            // The card is copied under the lock, so the bundle holds no part of the live server
            // state.
            card = server.state().getAsJsonArray("cards").get(0).getAsJsonObject().deepCopy();
        }
        card.addProperty("classId", "k1");
        Bundle bundle = new Bundle();
        // Gson maps the card's JSON fields onto GrowthMode, with classId added.
        bundle.putSerializable("info", new Gson().fromJson(card, GrowthMode.class));
        return bundle;
    }

    private Bundle extra(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** Logs in, then starts the screen as a More entry does. */
    private <T extends Activity> ActivityController<T> open(Class<T> screen, Bundle extras) {
        // Every screen here is opened by a logged-in parent.
        loginToHome();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Hands a finished screen's result to the screen that started it for a result. */
    private static void back(Activity caller, Activity screen) {
        // The sub-screen must already have finished before its result is handed back.
        assertTrue(screen.isFinishing());
        // The sub-screen's starting intent lets the caller match the result to its request.
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static void save(Activity screen) {
        ((DataBindingActivity<?>) screen).titleBar.getRightView().performClick();
    }

    /** Picks a time in the time picker dialog that the view opens. */
    private static void pickTime(View opener, int hour, int minute) {
        opener.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both time views use the same dialog, so the latest dialog is the one just opened.
        TimePicker picker = find(dialog.getWindow().getDecorView(), TimePicker.class);
        picker.setHour(hour);
        picker.setMinute(minute);
        byText(dialog, "确定").performClick();
    }

    private static <V extends View> V find(View root, Class<V> type) {
        // The search is depth-first and the first match wins; it returns null when nothing
        // matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The commands sent to the card, in order. */
    private List<String> commands() {
        List<String> sent = new ArrayList<>();
        synchronized (server.state()) {
            // Commands to other cards are skipped, and the rest keep the server's order.
            for (JsonElement e : state("commands")) {
                if (e.getAsJsonObject().get("card").getAsString().equals(CARD)) {
                    sent.add(e.getAsJsonObject().get("command").getAsString());
                }
            }
        }
        return sent;
    }

    private JsonObject config(String id) {
        for (JsonElement e : state("remainConfigs")) {
            if (e.getAsJsonObject().get("remainConfigId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray state(String key) {
        synchronized (server.state()) {
            // Returns a deep copy, so callers read a snapshot; a missing key gives an empty array.
            return server.state().has(key) ? server.state().getAsJsonArray(key).deepCopy() : new JsonArray();
        }
    }
}
