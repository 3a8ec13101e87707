/*
 * Decides whether a Glide request may go ahead by finding the Activity behind a context and
 * checking that it is neither finishing nor destroyed.
 */
package com.zenlalix.parents.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 检查Glide请求所属的Activity是否已销毁
 */

public class ImageLoaderUtils {
    public static boolean assertValidRequest(Context context) {
        // Activity is tested first because an Activity is itself a ContextWrapper.
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) contextWrapper.getBaseContext());
            }
        }
        // Only one wrapper level is unwrapped. Any context with no Activity found there counts as
        // valid.
        return true;
    }
    private static boolean isDestroy(Activity mActivity) {
        if (mActivity == null) {
            return true;
        } else {
            return mActivity.isFinishing() || mActivity.isDestroyed();
        }
    }
}
