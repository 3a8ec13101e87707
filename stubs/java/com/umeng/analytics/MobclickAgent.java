// Stand-in for UMeng analytics (com.umeng.analytics): page timing reports, which go nowhere here.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    // Analytics only: nothing in the app reads these reports back.
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
