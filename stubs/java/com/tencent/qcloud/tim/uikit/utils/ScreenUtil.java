// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): dp to pixels.
package com.tencent.qcloud.tim.uikit.utils;

import com.zenlalix.parents.utils.MyApp;

public class ScreenUtil {

    public static int getPxByDp(float dp) {
        return (int) (dp * MyApp.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }
}
