/*
 * Tests paying in the app: the VIP screen's options and status, paying a VIP order through Alipay
 * or WeChat, renewing a student card, and the paged payment records. Tests log in, walk the
 * screens through the superClass and studentCards helpers, and check both the views and the orders
 * array in server.state(). Payment outcomes are chosen with PayTask.answer and
 * WXAPIFactory.answer. paidVip writes paid orders straight into the server state, and the tests
 * then wait for the VIP screen's status to change after backTo.
 */
package com.zenlalix.parents;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlalix.parents.mvp.model.PayrecordMode;
import com.zenlalix.parents.mvp.model.VipConfig;
import com.zenlalix.parents.ui.activity.HomeActivity;
import com.zenlalix.parents.ui.activity.PayActivity;
import com.zenlalix.parents.ui.activity.PayrecordListActivity;
import com.zenlalix.parents.ui.activity.StudentCardActivity;
import com.zenlalix.parents.ui.activity.SuperClassActivity;
import com.zenlalix.parents.ui.activity.WebviewActivity;
import com.zenlalix.parents.ui.fragment.GrowthFragment;
import com.zenlalix.parents.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayTest extends AppHarness {

    @Override
    protected String[] seeds() {
        // Growth data is loaded too, since studentCards reaches the card screen through the growth
        // tab and its first card's number.
        return new String[]{"seed_growth.json", "seed_pay.json"};
    }

    @Test
    public void theVipScreenShowsOptionsAndStatusAndOpensTheLessons() {
        SuperClassActivity vip = superClass();
        RecyclerView options = vip.mBind.listRecycle;
        assertEquals("月卡", text(row(options, 0), R.id.tv_chargeTypes));
        // Row 0 has no original price, so that line is gone. Row 2 shows a price of 298 with an
        // original of 360.
        assertEquals(View.GONE, row(options, 0).findViewById(R.id.tv_original).getVisibility());
        assertEquals("298", text(row(options, 2), R.id.tv_pay_number));
        assertEquals("原价￥360", text(row(options, 2), R.id.tv_original));
        // With no paid VIP order, the status reads as not opened and the pay button offers to open
        // one.
        waitFor("status", () -> vip.mBind.tvTime.getText().toString().equals("到期日：未开通"));
        assertEquals("立即开通", vip.mBind.tvPay.getText().toString());

        // The lessons' address loads apart from the rest: the trial lessons open until their page has it.
        Intent[] web = new Intent[1];
        // Each try clicks the lessons button and the trial option again and takes the intent that
        // was started. The loop ends once that intent carries a non-empty url.
        waitFor("lessons address", () -> {
            vip.mBind.tvGo.performClick();
            byText(ShadowDialog.getLatestDialog(), "试学课程").performClick();
            web[0] = shadowOf(vip).getNextStartedActivity();
            return !web[0].getStringExtra("url").isEmpty();
        });
        assertEquals(WebviewActivity.class.getName(), web[0].getComponent().getClassName());
        assertEquals("6", web[0].getStringExtra("type"));
        // The lessons page gets type 6, and its address is the server's base url plus
        // /h5/superClass.
        assertEquals(server.url() + "/h5/superClass", web[0].getStringExtra("url"));

        // The channels' notice of a payment is not rebuilt: the server's state is where an order is paid.
        paidVip(LocalDateTime.now().minusMonths(2), 1);
        backTo(vip);
        waitFor("expired", () -> vip.mBind.tvTime.getText().toString().equals("到期日：已过期"));
        assertEquals("立即续费", vip.mBind.tvPay.getText().toString());
        // An order paid now for three months puts the expiry at today plus three months, written
        // in LocalDate's yyyy-MM-dd form.
        paidVip(LocalDateTime.now(), 3);
        backTo(vip);
        String end = LocalDate.now().plusMonths(3).toString();
        waitFor("active", () -> vip.mBind.tvTime.getText().toString().equals("到期日：" + end));
        // With the recorded dialogs cleared, a null latest dialog proves the click showed none: an
        // active member goes straight to the lessons page of type 6.
        ShadowDialog.reset();
        vip.mBind.ivGo.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("6", next(vip, WebviewActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void aVipOrderIsPaidByAlipayOrWeChatAndStaysUnpaidOnTheServer() {
        SuperClassActivity vip = superClass();
        // Row 1 is the option the pay screen receives as the vipConfig extra, with goods id v3.
        row(vip.mBind.listRecycle, 1).performClick();
        vip.mBind.tvPay.performClick();
        PayActivity pay = (PayActivity) next(vip, PayActivity.class);
        assertEquals("v3", ((VipConfig) pay.getIntent().getSerializableExtra("vipConfig")).getGoodsId());
        waitFor("order", () -> pay.mBind.tvMoney.getText().toString().equals("￥80"));
        assertEquals("超级课堂季卡-" + PHONE, pay.mBind.tvOrdlerId.getText().toString());
        // The remaining-time text already begins at 29 minutes, so the countdown runs as soon as
        // the order is shown.
        assertTrue(pay.mBind.tvPayTime.getText().toString().startsWith("支付剩余时间：29:"));
        // lastOrder returns the server's own JsonObject rather than a copy, so later reads of
        // order see the app's updates, such as payType.
        JsonObject order = lastOrder();
        assertEquals("c1", order.get("studentId").getAsString());
        assertEquals("90", order.get("totalAmount").getAsString());

        // With no Alipay answer set, the payment ends in the failure toast. The order string
        // handed to Alipay carries the server's orderId as out_trade_no.
        pay.mBind.linPay.performClick();
        waitForToast("支付失败");
        assertTrue(PayTask.lastOrderInfo().contains("out_trade_no=" + order.get("orderId").getAsString()));
        // After switching to WeChat, paying starts WXPayEntryActivity, which finishes itself. With
        // no answer set, this gives the cancel toast, and the server order's payType is already
        // WX.
        pay.mBind.reWx.performClick();
        pay.mBind.linPay.performClick();
        waitFor("WeChat", () -> shadowOf(pay).peekNextStartedActivity() != null);
        assertTrue(next(pay, WXPayEntryActivity.class).isFinishing());
        waitForToast("取消支付");
        assertEquals("WX", order.get("payType").getAsString());
        // Answer code 0 makes the next WeChat payment end in the success toast, which also
        // finishes the pay screen.
        WXAPIFactory.answer(0);
        pay.mBind.linPay.performClick();
        waitFor("WeChat", () -> shadowOf(pay).peekNextStartedActivity() != null);
        next(pay, WXPayEntryActivity.class);
        waitForToast("支付成功");
        assertTrue(pay.isFinishing());

        backTo(vip);
        // The server still holds nothing paid, so the status stays not opened and the only record
        // shows as pending at 80.
        waitFor("status", () -> vip.mBind.tvTime.getText().toString().equals("到期日：未开通"));
        vip.mBind.tvRecord.performClick();
        PayrecordListActivity records = (PayrecordListActivity) next(vip, PayrecordListActivity.class);
        waitFor("record", () -> ((BaseQuickAdapter<?, ?>) records.mBind.recoreList.getAdapter()).getData().size() == 1);
        assertEquals("待支付", text(row(records.mBind.recoreList, 0), R.id.tv_pay_status));
        assertEquals("￥80", text(row(records.mBind.recoreList, 0), R.id.tv_money));
    }

    @Test
    public void aCardIsRenewedFromTheStudentCards() {
        StudentCardActivity cards = studentCards(loginToHome());
        // The first child's card has two renewal options. Row 1 has goods id cc2, costs 100 and is
        // ordered for that card's number.
        waitFor("renewal options", () -> cards.mBind.listPay.getAdapter().getItemCount() == 2);
        row(cards.mBind.listPay, 1).performClick();
        cards.mBind.linearPay.performClick();
        PayActivity pay = (PayActivity) next(cards, PayActivity.class);
        waitFor("order", () -> pay.mBind.tvMoney.getText().toString().equals("￥100"));
        assertEquals("学生证一年-13700000011", pay.mBind.tvOrdlerId.getText().toString());
        JsonObject order = lastOrder();
        assertEquals("cc2", order.get("goodsId").getAsString());
        assertEquals("868120300000011", order.get("studentCard").getAsString());

        // Alipay answer 9000 makes this payment end in the success toast. The server order gets
        // payType ALIPAY, but its payStatus stays pending.
        PayTask.answer("9000");
        pay.mBind.linPay.performClick();
        waitForToast("支付成功");
        assertTrue(pay.isFinishing());
        assertEquals("ALIPAY", order.get("payType").getAsString());
        assertEquals("待支付", order.get("payStatus").getAsString());
    }

    @Test
    public void aCardOfASchoolWithoutRenewalOptionsIsNotSentToPayment() {
        // Moves the second card to child c2 and puts the second child in school s2, which has no
        // renewal options in the seed.
        synchronized (server.state()) {
            for (JsonElement card : server.state().getAsJsonArray("cards")) {
                if (card.getAsJsonObject().get("card").getAsString().equals("868120300000022")) {
                    card.getAsJsonObject().addProperty("studentId", "c2");
                }
            }
            server.state().getAsJsonArray("children").get(1).getAsJsonObject().addProperty("schoolId", "s2");
        }
        StudentCardActivity cards = studentCards(loginToHome());
        RecyclerView options = cards.mBind.listPay;
        waitFor("renewal options", () -> options.getAdapter().getItemCount() == 2);
        waitFor("cards", () -> cards.mBind.listCard.getChildCount() > 0);
        // Scrolling the card list to the second card loads that card's school's options, and there
        // are none, so the option list empties.
        cards.mBind.listCard.smoothScrollToPosition(1);
        waitFor("no renewal options", () -> options.getAdapter().getItemCount() == 0);
        // With no option chosen, the pay button only shows a toast and starts no activity.
        cards.mBind.linearPay.performClick();
        waitForToast("请选择续费类型");
        assertNull(shadowOf(cards).getNextStartedActivity());
    }

    @Test
    public void paymentRecordsArePagedAndAPendingOneOpensItsPayment() {
        StudentCardActivity cards = studentCards(loginToHome());
        cards.mBind.relaRecord.performClick();
        PayrecordListActivity records = (PayrecordListActivity) next(cards, PayrecordListActivity.class);
        RecyclerView list = records.mBind.recoreList;
        // Records come 10 per page; scrolling to row 9 loads the 11th and last.
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 10);
        assertEquals("学生证包年", text(row(list, 0), R.id.tv_charge_type));
        assertEquals("已过期", text(row(list, 1), R.id.tv_pay_status));
        assertEquals("已支付", text(row(list, 2), R.id.tv_pay_status));
        list.scrollToPosition(9);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 11);

        // The expired and the paid records do nothing on click. Only the pending record in row 0
        // opens its payment, with order id T11 and 120.
        row(list, 1).performClick();
        row(list, 2).performClick();
        assertNull(shadowOf(records).getNextStartedActivity());
        row(list, 0).performClick();
        PayActivity pay = (PayActivity) next(records, PayActivity.class);
        assertEquals("T11", ((PayrecordMode.ResultBean) pay.getIntent().getSerializableExtra("PayrecordMode")).getOrderId());
        assertEquals("￥120", pay.mBind.tvMoney.getText().toString());
        assertEquals("学生证包年-" + PHONE, pay.mBind.tvOrdlerId.getText().toString());
        // Paying this pending record fails again with no answer set. It marks the existing 11th
        // order isSign and creates no new one, so the count stays 11.
        pay.mBind.linPay.performClick();
        waitForToast("支付失败");
        synchronized (server.state()) {
            assertTrue(server.state().getAsJsonArray("orders").get(10).getAsJsonObject().get("isSign").getAsBoolean());
        }
        assertEquals(11, server.state().getAsJsonArray("orders").size());
    }

    /**
     * Logs in, opens the Me tab and waits until its VIP row is inflated. It then opens the VIP
     * screen and returns it once all 3 options are listed.
     */
    private SuperClassActivity superClass() {
        HomeActivity home = (HomeActivity) loginToHome();
        home.mBind.rbMe.performClick();
        waitFor("me tab", () -> home.findViewById(R.id.re_vip) != null);
        home.findViewById(R.id.re_vip).performClick();
        SuperClassActivity vip = (SuperClassActivity) next(home, SuperClassActivity.class);
        waitFor("options", () -> vip.mBind.listRecycle.getAdapter().getItemCount() == 3);
        return vip;
    }

    /**
     * Waits for GrowthFragment to fill fl_home and show the first card's number, then opens the
     * student card screen from its start row.
     */
    private StudentCardActivity studentCards(Activity home) {
        waitFor("growth tab", () -> ((HomeActivity) home).getSupportFragmentManager().findFragmentById(R.id.fl_home) instanceof GrowthFragment);
        View root = ((HomeActivity) home).getSupportFragmentManager().findFragmentById(R.id.fl_home).getView();
        waitFor("card", () -> text(root, R.id.tv_imei).endsWith("868120300000011"));
        root.findViewById(R.id.lin_start).performClick();
        return (StudentCardActivity) next(home, StudentCardActivity.class);
    }

    /**
     * Builds a paid VIP order for user u1 with goodsType 2, the given months and payTime in
     * yyyy-MM-dd HH:mm:ss form. It appends the order under the state's lock.
     */
    private void paidVip(LocalDateTime payTime, int months) {
        JsonObject order = new JsonObject();
        order.addProperty("userId", "u1");
        order.addProperty("goodsType", 2);
        order.addProperty("payStatus", "已支付");
        order.addProperty("payTime", payTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        order.addProperty("months", months);
        synchronized (server.state()) {
            server.state().getAsJsonArray("orders").add(order);
        }
    }

    /**
     * Reads the last entry of orders under the lock; with an empty orders array, get(-1) would
     * throw.
     */
    private JsonObject lastOrder() {
        synchronized (server.state()) {
            JsonElement last = server.state().getAsJsonArray("orders").get(server.state().getAsJsonArray("orders").size() - 1);
            return last.getAsJsonObject();
        }
    }

    /**
     * Unlike MessageTest's helper, this returns the text even of a hidden view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
