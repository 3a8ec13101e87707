/*
 * Holds assorted helpers for app info, logout, the stored child, unit conversion, dial and SMS
 * intents, header encoding and string parsing. The logout and child helpers read and write the
 * shared preferences through SPUtils.
 */
package com.zenlalix.parents.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.mvp.model.ChildinfoMode;
import com.tencent.imsdk.TIMManager;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class MyUtils {

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Falls back to "" and 0 when the package info cannot be read.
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
        // The null callback means the IM logout result is not observed.
        TIMManager.getInstance().logout(null);
    }

    /**
     * The selected child, or null before one is selected.
     */
    public static ChildinfoMode.ChildBaseInfoBean ChildInfo() {
        // SPUtils gives null both when nothing is stored and when the stored bytes cannot be read
        // back.
        return (ChildinfoMode.ChildBaseInfoBean) SPUtils.getSerializableEntity(Constant.CHILDINFO);
    }

    public static int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 15 dp at density 1.5 is 22.5, giving 23. It uses
        // the system density, not a context's.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK lets a non-activity context start it. ACTION_DIAL only fills in the dialer and
        // places no call.
        context.startActivity(intent);
    }

    /**
     * Opens the SMS app to the number with the text filled in.
     */
    public static void CallSMS(Context context, String phone, String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The view's top on the screen.
     */
    public static int getCoordinateY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * A file name fit for a header: characters outside printable ASCII are percent-encoded.
     */
    public static String encodeHeadInfo(String name) {
        StringBuilder out = new StringBuilder();
        for (char c : name.toCharArray()) {
            // Control characters and everything from 0x7f up are encoded as their UTF-8 bytes: "é"
            // becomes "%C3%A9". Spaces and other printable ASCII stay as they are.
            if (c <= 0x1f || c >= 0x7f) {
                try {
                    out.append(URLEncoder.encode(String.valueOf(c), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    public static int calcStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The status bar height is looked up by name in the platform resources and is 0 when that
        // name is absent.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static List<Uri> getImageUriList(List<String> urls) {
        List<Uri> uris = new ArrayList<>();
        for (String url : urls) {
            uris.add(Uri.parse(url));
        }
        return uris;
    }

    /**
     * A price without trailing zeros: "12.50" is "12.5", "12.00" is "12".
     */
    public static String subZeroAndDot(String number) {
        try {
            // toPlainString keeps "100" as "100" rather than the "1E+2" that stripTrailingZeros
            // alone gives. Text that is not a number comes back unchanged.
            return new BigDecimal(number).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * The picture URLs of a post, kept as one comma-separated text.
     */
    public static List<String> StringORlist(String urls) {
        List<String> list = new ArrayList<>();
        if (urls != null) {
            // Example: "a.jpg, ,b.jpg " gives ["a.jpg", "b.jpg"]. Blank pieces are dropped and the
            // rest are trimmed, and null gives an empty list.
            for (String url : urls.split(",")) {
                if (!url.trim().isEmpty()) {
                    list.add(url.trim());
                }
            }
        }
        return list;
    }
}
