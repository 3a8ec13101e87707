// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): message times as chat lists show them; parseServerTime is the app's own addition.
package com.tencent.qcloud.tim.uikit.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    /** "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm"; "" for null. */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long today = day.getTimeInMillis();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        if (date.getTime() >= today) {
            pattern = "HH:mm";
        } else if (date.getTime() >= today - 24 * 60 * 60 * 1000L) {
            pattern = "昨天 HH:mm";
        } else if (then.get(Calendar.YEAR) == day.get(Calendar.YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "yyyy-MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** A server time in the pattern (null: "yyyy-MM-dd HH:mm:ss"); null when it does not parse. */
    public static Date parseServerTime(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern == null ? "yyyy-MM-dd HH:mm:ss" : pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
