/*
 * Reads the pixel width from the system's display metrics.
 */
package com.zenlalix.parents.utils;

import android.content.res.Resources;

public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
