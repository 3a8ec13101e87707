package com.zenlalix.parents.utils;

import android.view.View;

public class PopupWindowUtil {

    /**
     * Where a popup of the content view goes beside the anchor: below it, or above when the
     * screen has no room below. Answers {x, y} on the screen.
     */
    public static int[] calculatePopWindowPos(View anchor, View content, int xOffset, int yOffset) {
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        // Measured before showing to get its natural size. x ignores the anchor and puts the right
        // edge at the screen edge.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = content.getMeasuredHeight();
        int width = content.getMeasuredWidth();
        // Example: on a 1080x1920 screen, an anchor at y=1700 and 100 high, with a 300x400
        // content, leaves 120 below. So the popup goes above, at x=780 and y=1300, before offsets.
        boolean above = screenHeight - anchorLocation[1] - anchor.getHeight() < height;
        int x = screenWidth - width + xOffset;
        int y = above ? anchorLocation[1] - height + yOffset : anchorLocation[1] + anchor.getHeight() + yOffset;
        return new int[]{x, y};
    }
}
