/*
 * Sends a badge-count broadcast carrying the count, this package and the splash activity as the
 * icon's class. Only launchers that listen for this action draw the count.
 */
package com.zenlalix.parents.utils;

import android.content.Context;
import android.content.Intent;

public class AppShortCutUtil {

    /**
     * Asks the launcher to show the count on the app's icon.
     */
    public static void setCount(int count, Context context) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", "com.zenlalix.parents.ui.activity.SplashActivity");
        context.sendBroadcast(intent);
    }
}
