package com.zenlalix.parents.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.mvp.model.ChildinfoMode;
import com.tencent.imsdk.TIMManager;

public class MyUtils {

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Ends the session: the token and the IM login go; the saved account stays for the login form.
     */
    public static void logout(Context context) {
        SPUtils.remove(context, Constant.TOKEN);
        SPUtils.remove(context, Constant.IM_USERSIG);
        TIMManager.getInstance().logout(null);
    }

    /**
     * The selected child, or null before one is selected.
     */
    public static ChildinfoMode.ChildBaseInfoBean ChildInfo() {
        return (ChildinfoMode.ChildBaseInfoBean) SPUtils.getSerializableEntity(Constant.CHILDINFO);
    }
}
