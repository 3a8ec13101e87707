// Stand-in for the Alipay SDK's PayTask: the cashier answers "6001" (cancelled) unless a test set the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String next;
    private static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus of the next payV2 only (e.g. "9000" paid); then it answers "6001" again. */
    public static synchronized void answer(String resultStatus) {
        next = resultStatus;
    }

    /** The order string of the last payV2, as the cashier got it. */
    public static synchronized String lastOrderInfo() {
        return lastOrderInfo;
    }

    /**
     * Answers at once with no cashier, unlike the real payV2, which blocks and must run off the
     * main thread.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status;
        synchronized (PayTask.class) {
            lastOrderInfo = orderInfo;
            status = next == null ? "6001" : next;
            next = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\"}}" : "");
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        return result;
    }
}
