/*
 * Robolectric tests that drive the parents app's growth tab, student card gallery, scan and manual
 * binding, step history and card activation page against a stub server whose JSON state starts
 * from seed_growth.json. Each test logs in to the home screen, changes the server's card or
 * account records under a lock on server.state(), and then makes the screen fetch again by a
 * pull-to-refresh or by returning to it with backTo. Screens load asynchronously, so every check
 * that follows a load is polled with waitFor before the plain asserts run. The card and setCard
 * helpers find a card record by its "card" field and edit that record in the server state itself.
 */
package com.zenlalix.parents;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.zenlalix.parents.ui.activity.AddcardActivity;
import com.zenlalix.parents.ui.activity.HomeActivity;
import com.zenlalix.parents.ui.activity.PayrecordListActivity;
import com.zenlalix.parents.ui.activity.RankingDetailActivity;
import com.zenlalix.parents.ui.activity.ScanCodeActivity;
import com.zenlalix.parents.ui.activity.StepNumberActivity;
import com.zenlalix.parents.ui.activity.StudentCardActivity;
import com.zenlalix.parents.ui.activity.WebviewActivity;
import com.zenlalix.parents.ui.brand.AddAfenceActivity;
import com.zenlalix.parents.ui.brand.MoreActivity;
import com.zenlalix.parents.ui.fragment.GrowthFragment;
import com.zenlalix.parents.utils.DialogUtils;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login, polling, row lookup, started-activity checks, toast waits, byText and the server field
 * all come from AppHarness; only their use is visible here.
 */
public class GrowthTest extends AppHarness {
    /**
     * IMEI of the card the seed binds to child c1: the growth header shows it, the first gallery
     * row lists it, and the fence screen receives it together with c1.
     */
    private static final String CARD = "868120300000011";
    /**
     * IMEI of a card whose studentId starts empty, so the binding tests can attach it to c1.
     */
    private static final String STOCK = "868120300000022";
    /**
     * ICCID that matches STOCK; the server refuses any other ICCID for that IMEI with the mismatch
     * toast.
     */
    private static final String STOCK_ICCID = "89860400000000000022";

    @Override
    protected String[] seeds() {
        return new String[]{"seed_growth.json"};
    }

    @Test
    public void growthTabShowsTheCardAndPagesItsTimeline() {
        HomeActivity home = (HomeActivity) loginToHome();
        GrowthFragment growth = growth(home);
        View root = growth.getView();
        waitFor("card", () -> ("IMEI：" + CARD).equals(text(root, R.id.tv_imei)));
        assertEquals("张小明", text(root, R.id.tv_child_name));
        assertEquals("6300", text(root, R.id.tv_step_num));
        assertEquals("85", text(root, R.id.tv_electricity));
        assertEquals("在线", text(root, R.id.tv_start));
        assertEquals(View.GONE, root.findViewById(R.id.re_add).getVisibility());
        RecyclerView list = root.findViewById(R.id.list_recycle);
        // The first page holds 10 rows and scrolling to the last row loads a second page of 4,
        // giving 14; this only holds while the seed has that many events.
        assertEquals(10, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("步数", text(first, R.id.tv_brand));
        assertEquals("7000", text(first, R.id.tv_step_number));
        assertEquals("2", text(first, R.id.tv_ranking));
        assertEquals("【电量】", text(row(list, 1), R.id.tv_content_title));

        list.scrollToPosition(9);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 14);
        list.scrollToPosition(0);
        // Returning to home reloads the tab from page one, so the count drops back to 10 and
        // paging has to work again from there.
        backTo(home);
        waitFor("page 1 again", () -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        waitFor("page 2 again", () -> list.getAdapter().getItemCount() == 14);
        list.scrollToPosition(0);

        // Taking the same lock that card and setCard use keeps the server from reading the events
        // array while it is being changed.
        synchronized (server.state()) {
            JsonObject sos = new JsonObject();
            sos.addProperty("card", CARD);
            sos.addProperty("type", "3");
            sos.addProperty("time", "2024-05-21 08:00:00");
            sos.addProperty("message", "孩子发出了SOS求助");
            server.state().getAsJsonArray("cardEvents").add(sos);
        }
        root.<com.scwang.smartrefresh.layout.SmartRefreshLayout>findViewById(R.id.list_smartrefresh).autoRefresh();
        // The refresh replaces both pages with a fresh first page, so the count goes from 14 to 10
        // and the newly added event is row 0.
        waitFor("refreshed", () -> list.getAdapter().getItemCount() == 10);
        assertEquals("【SOS】", text(row(list, 0), R.id.tv_content_title));
    }

    @Test
    public void scanningBindsACardToAChildWithoutOne() {
        // With studentId cleared, the child has no card, so the tab shows the bind entry and the
        // introduction in place of the card panel.
        setCard(CARD, "studentId", "");
        HomeActivity home = (HomeActivity) loginToHome();
        View root = growth(home).getView();
        waitFor("bind entry", () -> root.findViewById(R.id.re_add).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_introduce).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.re_show).getVisibility());

        root.findViewById(R.id.re_add).performClick();
        // Without camera permission, the first click starts no activity; the second click, after
        // the grant, opens the scanner.
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        root.findViewById(R.id.re_add).performClick();
        ScanCodeActivity scan = (ScanCodeActivity) next(home, ScanCodeActivity.class);
        // The scanner is opened with type 0 from the bind entry and with type 1 from a card's
        // change button.
        assertEquals(0, scan.getIntent().getIntExtra("type", -1));

        // A code with the bracketed prefix but no "::"-separated ICCID is refused before any
        // dialog; the accepted prefixed form appears in the picture test.
        scan.mBind.zxingview.onScanResult("[qxueyun]" + STOCK);
        waitForToast("请扫描相应的二维码");
        // A comma with nothing after it still reaches the confirm dialog with an empty ICCID, and
        // only the server's mismatch check refuses it.
        scan.mBind.zxingview.onScanResult(STOCK + ",");
        confirm("ICCID：");
        waitForToast("IMEI与ICCID不匹配");
        // A refused bind leaves the stock card without a student.
        assertEquals("", card(STOCK).get("studentId").getAsString());
        scan.mBind.zxingview.onScanResult("https://example.com/x");
        waitForToast("请扫描相应的二维码");
        scan.mBind.zxingview.onScanResult(STOCK + "," + STOCK_ICCID);
        confirm("IMEI：" + STOCK);
        // A successful bind finishes the scanner, which is why the test can wait on isFinishing.
        waitFor("bound", scan::isFinishing);
        assertEquals("c1", card(STOCK).get("studentId").getAsString());

        backTo(home);
        waitFor("card shown", () -> ("IMEI：" + STOCK).equals(text(root, R.id.tv_imei)));
        assertEquals(View.GONE, root.findViewById(R.id.re_add).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedQrPictureReplacesTheCardFromTheStudentCards() throws Exception {
        HomeActivity home = (HomeActivity) loginToHome();
        StudentCardActivity cards = studentCards(home);
        waitFor("cards", () -> cards.mBind.listCard.getAdapter().getItemCount() == 2);
        // The change button on the first card opens the scanner in replace mode.
        row(cards.mBind.listCard, 0).findViewById(R.id.img_change_card).performClick();
        ScanCodeActivity scan = (ScanCodeActivity) next(cards, ScanCodeActivity.class);
        assertEquals(1, scan.getIntent().getIntExtra("type", -1));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Once storage permission is granted, the right-hand image starts an ACTION_PICK for a
        // result; the test answers it with a file it wrote itself.
        scan.mBind.imgRight.performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = qrPicture("[qxueyun]" + STOCK + "::" + STOCK_ICCID);
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The picture is decoded asynchronously, so the confirm dialog is polled for.
        waitFor("dialog", () -> DialogUtils.getDialog() != null && DialogUtils.getDialog().isShowing());
        confirm("ICCID：" + STOCK_ICCID);
        waitFor("replaced", scan::isFinishing);
        assertEquals("c1", card(STOCK).get("studentId").getAsString());
        // Replacing moves child c1 from the old card to the new one and clears the old card's
        // studentId.
        assertEquals("", card(CARD).get("studentId").getAsString());
    }

    @Test
    public void aCardIsBoundByHand() {
        setCard(CARD, "studentId", "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = (HomeActivity) loginToHome();
        View root = growth(home).getView();
        waitFor("bind entry", () -> root.findViewById(R.id.re_add).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.re_add).performClick();
        ScanCodeActivity scan = (ScanCodeActivity) next(home, ScanCodeActivity.class);
        // Camera permission is granted before login, so the first click opens the scanner at once
        // and its manual-entry link can be used.
        assertEquals(View.VISIBLE, scan.mBind.tvManualAdd.getVisibility());
        scan.mBind.tvManualAdd.performClick();
        // The manual link finishes the scanner and opens the entry form instead.
        assertTrue(scan.isFinishing());
        AddcardActivity add = (AddcardActivity) next(scan, AddcardActivity.class);

        // Checks run in a fixed order: empty IMEI, then empty ICCID, then the server's IMEI–ICCID
        // match; each toast is awaited before the next field is filled in.
        add.mBind.btnSubmit.performClick();
        waitForToast("请输入IMEI号");
        add.mBind.edImei.setText(STOCK);
        add.mBind.btnSubmit.performClick();
        waitForToast("请输入ICCID号");
        add.mBind.edIccid.setText("89860400000000000011");
        add.mBind.btnSubmit.performClick();
        waitForToast("IMEI与ICCID不匹配");
        add.mBind.edIccid.setText(STOCK_ICCID);
        add.mBind.edPhone.setText("13700000099");
        add.mBind.btnSubmit.performClick();
        waitForToast("绑定成功");
        assertTrue(add.isFinishing());
        assertEquals("c1", card(STOCK).get("studentId").getAsString());
        // The phone number typed into the form is stored on the bound card record.
        assertEquals("13700000099", card(STOCK).get("phone").getAsString());
    }

    @Test
    public void studentCardsShowEachStateAndLeadToRenewalBindingAndActivation() {
        HomeActivity home = (HomeActivity) loginToHome();
        StudentCardActivity cards = studentCards(home);
        RecyclerView gallery = cards.mBind.listCard;
        waitFor("cards", () -> gallery.getAdapter().getItemCount() == 2);
        // Row 0 is the activated card and row 1 belongs to the second child; each layout uses its
        // own view ids.
        View active = row(gallery, 0);
        assertEquals("IMEI：" + CARD, text(active, R.id.tv_zero_card));
        assertEquals("状态：已激活", text(active, R.id.tv_zero_start));
        assertEquals("到期日：2026-09-01", text(active, R.id.tv_zero_time));
        assertEquals("张小红", text(row(gallery, 1), R.id.tv_one_name));

        assertEquals(View.VISIBLE, cards.mBind.linearPayment.getVisibility());
        // The payment block shows only while the activated card is centred; its record link opens
        // the payment history list.
        cards.mBind.relaRecord.performClick();
        assertEquals(PayrecordListActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
        // row(gallery, 1) above left the second card in view; the swipe starts from the first one.
        gallery.scrollToPosition(0);
        // Until the first card's left edge is back at zero or beyond, a smooth scroll would start
        // from the wrong place.
        waitFor("first card back", () -> gallery.getChildAt(0).getLeft() >= 0);
        gallery.smoothScrollToPosition(1);
        // Once the second child, who has no card, is centred, the introduction shows and the
        // payment block is hidden.
        waitFor("no card centred", () -> cards.mBind.llIntroduce.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cards.mBind.linearPayment.getVisibility());
        row(gallery, 1).findViewById(R.id.img_go_bind).performClick();
        assertEquals(0, next(cards, ScanCodeActivity.class).getIntent().getIntExtra("type", -1));

        // Giving c2 the stock card without activation changes row 1, after reloading, to view type
        // 2, whose layout has the activate button.
        setCard(STOCK, "studentId", "c2");
        setCard(STOCK, "isActive", "0");
        backTo(cards);
        waitFor("not activated", () -> gallery.getAdapter().getItemViewType(1) == 2);
        row(gallery, 1).findViewById(R.id.img_go_activate).performClick();
        waitFor("activation page", () -> shadowOf(cards).peekNextStartedActivity() != null);
        WebviewActivity web = (WebviewActivity) next(cards, WebviewActivity.class);
        assertEquals("学生证激活", web.getIntent().getStringExtra("title"));
        // The activation page is a web page whose URL carries the card's IMEI as its query.
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/h5/activeCard?card=" + STOCK));
    }

    @Test
    public void theStudentCardsEmptyWhenTheAccountHasNoChildLeft() {
        HomeActivity home = (HomeActivity) loginToHome();
        StudentCardActivity cards = studentCards(home);
        RecyclerView gallery = cards.mBind.listCard;
        waitFor("cards", () -> gallery.getChildCount() > 0);

        synchronized (server.state()) {
            // Replacing the first account's children with an empty array leaves the gallery with
            // nothing to show once it reloads.
            server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().add("children", new JsonArray());
        }
        backTo(cards);
        waitFor("no cards shown", () -> gallery.getChildCount() == 0);
    }

    @Test
    public void theActivationPageLoadsNoInsecureContentAndLeavesItsDialogsToTheWebView() {
        setCard(CARD, "isActive", "0");
        HomeActivity home = (HomeActivity) loginToHome();
        View root = growth(home).getView();
        // On a card that is not activated, lin_start opens the activation web page directly, not
        // the student card gallery.
        waitFor("not activated", () -> "未激活".equals(text(root, R.id.tv_start)));
        root.findViewById(R.id.lin_start).performClick();
        waitFor("activation page", () -> shadowOf(home).peekNextStartedActivity() != null);
        WebviewActivity web = (WebviewActivity) next(home, WebviewActivity.class);
        WebView page = web.mBind.mWebview;
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());

        WebChromeClient chrome = shadowOf(page).getWebChromeClient();
        // kept starts true, so the assertion passes only if the client calls the callback and
        // passes retain as false.
        boolean[] kept = {true};
        chrome.onGeolocationPermissionsShowPrompt("https://map.example", (origin, allow, retain) -> kept[0] = retain);
        assertFalse(kept[0]);
        String url = web.getIntent().getStringExtra("url");
        // Returning false from onJsAlert and onJsConfirm leaves the WebView to show its own
        // default dialogs.
        assertFalse(chrome.onJsAlert(page, url, "激活成功", null));
        assertFalse(chrome.onJsConfirm(page, url, "确定激活？", null));
    }

    @Test
    public void stepHistoryPagesAndOpensTheDaysRanking() {
        HomeActivity home = (HomeActivity) loginToHome();
        View root = growth(home).getView();
        waitFor("card", () -> ("IMEI：" + CARD).equals(text(root, R.id.tv_imei)));
        root.findViewById(R.id.re_stepnumber).performClick();
        StepNumberActivity steps = (StepNumberActivity) next(home, StepNumberActivity.class);
        RecyclerView list = steps.mBind.listRecycle;
        // The step history first shows 10 days; the second page adds one more, giving 11, and a
        // refresh goes back to 10.
        waitFor("steps", () -> list.getAdapter().getItemCount() == 10);
        assertEquals("今日步数7000步，班级排名第2名", text(row(list, 0), R.id.tv_message));
        list.scrollToPosition(9);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 11);
        steps.mBind.listSmartrefresh.autoRefresh();
        waitFor("refreshed", () -> list.getAdapter().getItemCount() == 10);

        // Tapping a day opens its ranking, whose header repeats that day's rank and step count
        // from the row message.
        row(list, 0).performClick();
        RankingDetailActivity ranking = (RankingDetailActivity) next(steps, RankingDetailActivity.class);
        assertEquals("2", ranking.mBind.tvRankingNumber.getText().toString());
        assertEquals("7000", ranking.mBind.tvStepCount.getText().toString());
        assertEquals("张小明", ranking.mBind.tvName.getText().toString());
        RecyclerView board = ranking.mBind.ranlingList;
        // The board lists both classmates, with the higher step count first.
        waitFor("ranking", () -> board.getAdapter().getItemCount() == 2);
        assertEquals("王小刚", text(row(board, 0), R.id.tv_name));
        assertEquals("9000", text(row(board, 0), R.id.tv_step));
        assertEquals("2", text(row(board, 1), R.id.tv_ranking));
    }

    @Test
    public void cardStateLinksOpenTheirScreens() {
        HomeActivity home = (HomeActivity) loginToHome();
        View root = growth(home).getView();
        waitFor("card", () -> ("IMEI：" + CARD).equals(text(root, R.id.tv_imei)));
        root.findViewById(R.id.tv_more).performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        // The more screen receives the whole card model as the serializable extra "info".
        assertEquals(CARD, ((GrowthMode) more.getSerializableExtra("info")).getCard());
        RecyclerView list = root.findViewById(R.id.list_recycle);
        // Timeline row 0, the steps entry, opens the step history, and row 5 opens the fence
        // screen with the child id and IMEI as extras.
        row(list, 0).performClick();
        assertEquals(StepNumberActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        row(list, 5).performClick();
        Intent fence = shadowOf(home).getNextStartedActivity();
        assertEquals(AddAfenceActivity.class.getName(), fence.getComponent().getClassName());
        assertEquals("c1", fence.getStringExtra("childUserId"));
        assertEquals(CARD, fence.getStringExtra("card"));

        setCard(CARD, "isActive", "0");
        root.<com.scwang.smartrefresh.layout.SmartRefreshLayout>findViewById(R.id.list_smartrefresh).autoRefresh();
        waitFor("not activated", () -> "未激活".equals(text(root, R.id.tv_start)));
        // When the card is not activated, the more link is INVISIBLE, not GONE, so it keeps its
        // space in the header.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_more).getVisibility());
        root.findViewById(R.id.lin_start).performClick();
        waitFor("activation page", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("1", web.getStringExtra("type"));
        assertTrue(web.getStringExtra("url").endsWith("/h5/activeCard?card=" + CARD));

        // With isActive "2" the header shows online, and factory "4" sends the more link to a web
        // page rather than to MoreActivity.
        setCard(CARD, "isActive", "2");
        setCard(CARD, "factory", "4");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        root.<com.scwang.smartrefresh.layout.SmartRefreshLayout>findViewById(R.id.list_smartrefresh).autoRefresh();
        waitFor("online", () -> "在线".equals(text(root, R.id.tv_start)));
        root.findViewById(R.id.tv_more).performClick();
        waitFor("partner page", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertTrue(shadowOf(home).getNextStartedActivity().getStringExtra("url").endsWith("/h5/tianbo?card=" + CARD));
    }

    /**
     * Waits for the bound card's header, then opens the gallery from lin_start, which leads there
     * only while the card is activated.
     */
    private StudentCardActivity studentCards(HomeActivity home) {
        View root = growth(home).getView();
        waitFor("card", () -> ("IMEI：" + CARD).equals(text(root, R.id.tv_imei)));
        root.findViewById(R.id.lin_start).performClick();
        return (StudentCardActivity) next(home, StudentCardActivity.class);
    }

    private GrowthFragment growth(HomeActivity home) {
        // Polls until the home's fl_home container holds the growth fragment, because it is added
        // asynchronously after login.
        waitFor("growth tab", () -> home.getSupportFragmentManager().findFragmentById(R.id.fl_home) instanceof GrowthFragment);
        return (GrowthFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_home);
    }

    /**
     * Linear search of the "cards" array that returns the stored object itself, so changes to it
     * change what the server serves; a missing IMEI fails the test with an AssertionError.
     */
    private JsonObject card(String imei) {
        synchronized (server.state()) {
            for (JsonElement card : server.state().getAsJsonArray("cards")) {
                if (imei.equals(card.getAsJsonObject().get("card").getAsString())) {
                    return card.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no card " + imei);
    }

    private void setCard(String imei, String key, String value) {
        // Java monitors are re-entrant, so card taking the same lock again inside this block does
        // not deadlock; every value is stored as a JSON string, for example "0" for isActive.
        synchronized (server.state()) {
            card(imei).addProperty(key, value);
        }
    }

    private static String text(View root, int id) {
        // Throws a ClassCastException if the id is not a TextView, and a NullPointerException if
        // the view is absent.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Checks the shown confirm dialog of the scan and confirms it. */
    private static void confirm(String line) {
        assertTrue(DialogUtils.getDialog().isShowing());
        assertTrue(byText(DialogUtils.getDialog(), line) != null);
        // Pressing confirm sends the bind or replace request; the caller then waits for a toast or
        // for the scanner to finish.
        DialogUtils.getDialog().findViewById(R.id.tv_confirm).performClick();
    }

    /** A PNG picture of a QR code with a white margin, as a photo of one would be. */
    private static File qrPicture(String text) throws Exception {
        // A 300-pixel black code with no logo, placed on a white 360-pixel square at offset 30,
        // gives a 30-pixel margin on every side (30 + 300 + 30 = 360).
        Bitmap code = QRCodeEncoder.syncEncodeQRCode(text, 300, Color.BLACK, null);
        Bitmap picture = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(code, 30, 30, null);
        // Every call writes the same cache file name, so each new picture overwrites the last.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
