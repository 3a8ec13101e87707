/*
 * Plays paired enter and exit animations on an activity switch: one pair for going forward (to)
 * and one pair for going back (out).
 */
package com.telbelio.mvplibrary.utils;

import android.app.Activity;

import com.telbelio.mvplibrary.R;

/**
 * 工具类
 *
 *
 * @description: activity跳转动画
 */

public class ActivityAnimUtils {

    /**
     *     向前
     */
    public static void to(Activity context){
        context.overridePendingTransition(R.anim.setup_next_in, R.anim.setup_next_out);
    }
    /**
     *     向后
     */
    public static void out(Activity context){
        context.overridePendingTransition(R.anim.setup_pre_in, R.anim.setup_pre_out);
    }
}
