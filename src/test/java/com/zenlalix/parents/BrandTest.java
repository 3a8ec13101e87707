package com.zenlalix.parents;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telbelio.mvplibrary.base.DataBindingActivity;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.zenlalix.parents.ui.brand.EquipmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The card settings, each from the intent that More (MoreActivity, opened by the Growth tab with
 * the child's GrowthMode as "info") sends for its entry.
 */
public class BrandTest extends AppHarness {
    private static final String CARD = "868000000000001";

    @Override
    protected String[] seeds() {
        return new String[]{"seed_brand.json"};
    }

    @Test
    public void deviceShowsTheCardAndRestartsIt() {
        EquipmentActivity equipment = open(EquipmentActivity.class, info()).get();
        waitFor("device", () -> text(equipment.mBind.tvCard).equals("IMEI：" + CARD));
        assertEquals("状态：在线", text(equipment.mBind.tvStart));
        assertEquals("电量：80", text(equipment.mBind.tvElectricity));
        assertEquals("张小明", text(equipment.mBind.tvChildName));

        equipment.mBind.linearRestart.performClick();
        byText(ShadowDialog.getLatestDialog(), "确定").performClick();
        waitForToast("重启成功");
        assertEquals(List.of("reset"), commands());
    }

    // ---- helpers

    /** The "info" extra of the Growth tab's More entry: the child's card as showHomePageData gives it. */
    private Bundle info() {
        JsonObject card;
        synchronized (server.state()) {
            card = server.state().getAsJsonArray("cards").get(0).getAsJsonObject().deepCopy();
        }
        card.addProperty("classId", "k1");
        Bundle bundle = new Bundle();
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
        loginToHome();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Hands a finished screen's result to the screen that started it for a result. */
    private static void back(Activity caller, Activity screen) {
        assertTrue(screen.isFinishing());
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static void save(Activity screen) {
        ((DataBindingActivity<?>) screen).titleBar.getRightView().performClick();
    }

    /** Picks a time in the time picker dialog that the view opens. */
    private static void pickTime(View opener, int hour, int minute) {
        opener.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimePicker picker = find(dialog.getWindow().getDecorView(), TimePicker.class);
        picker.setHour(hour);
        picker.setMinute(minute);
        byText(dialog, "确定").performClick();
    }

    private static <V extends View> V find(View root, Class<V> type) {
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

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The commands sent to the card, in order. */
    private List<String> commands() {
        List<String> sent = new ArrayList<>();
        synchronized (server.state()) {
            for (JsonElement e : state("commands")) {
                if (e.getAsJsonObject().get("card").getAsString().equals(CARD)) {
                    sent.add(e.getAsJsonObject().get("command").getAsString());
                }
            }
        }
        return sent;
    }

    private JsonArray state(String key) {
        synchronized (server.state()) {
            return server.state().has(key) ? server.state().getAsJsonArray(key).deepCopy() : new JsonArray();
        }
    }
}
