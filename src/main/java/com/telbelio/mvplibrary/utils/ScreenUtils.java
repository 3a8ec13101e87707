package com.telbelio.mvplibrary.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar looks of the screens.
 */
public class ScreenUtils {

    /**
     * A transparent status bar over the content.
     */
    public static void setStatusBarTransparent(Window window) {
        // The translucent flag must be cleared, or setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The content is laid out under the status bar. LAYOUT_STABLE keeps the insets fixed when
        // the bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * The IM screens keep their content below a white status bar.
     */
    public static void setStatusBarTransparentIM(Window window, Activity activity) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Unlike setStatusBarTransparent, no layout flags are set here, so the content starts
        // below the bar.
        window.setStatusBarColor(Color.WHITE);
    }
}
