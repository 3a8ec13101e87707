package com.zenlalix.parents.utils;

/**
 * Tells a second tap on the same button within a moment from a real one.
 */
public class ButtonUtils {
    private static final long DIFF = 1000;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    /**
     * One shared record covers every button, so a tap on another id resets it. The time is stored
     * even on a fast tap. With one id, taps at 0, 900 and 1800 ms give false, true, true.
     */
    public static boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        boolean fast = buttonId == lastButtonId && time - lastClickTime < DIFF;
        lastButtonId = buttonId;
        lastClickTime = time;
        return fast;
    }
}
