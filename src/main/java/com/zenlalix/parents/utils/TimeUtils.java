package com.zenlalix.parents.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Locale;

/**
 * Times are texts of the form "yyyy-MM-dd HH:mm:ss"; days of a week mask count from Sunday,
 * as RepeatActivity lists them.
 */
public class TimeUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String[] DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public static String getStringDate() {
        return getDataString(new Date());
    }

    public static String getDataString(Date date) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(date);
    }

    public static Date getTimeOnConditionsWithUnit(Date date, ChronoUnit unit, int amount) {
        // A negative amount goes back in time; units longer than days throw, as Instant supports
        // no months or years.
        return Date.from(date.toInstant().plus(amount, unit));
    }

    /**
     * Milliseconds from the first time to the second.
     */
    public static long dateDiff(String start, String end) {
        // Negative when end is before start; a text not in PATTERN throws
        // IllegalArgumentException.
        return parse(end).getTime() - parse(start).getTime();
    }

    /**
     * "刚刚", minutes, hours or days ago, or the date itself after a week.
     */
    public static String getTimeFormatText(String time) {
        if (time == null || time.isEmpty()) {
            return "";
        }
        // A time in the future gives a negative diff and so shows as "刚刚".
        long diff = System.currentTimeMillis() - parse(time).getTime();
        long minute = 60 * 1000L;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < 60 * minute) {
            // Whole units by integer division: 150000 ms is 2 minutes.
            return diff / minute + "分钟前";
        } else if (diff < 24 * 60 * minute) {
            return diff / (60 * minute) + "小时前";
        } else if (diff < 7 * 24 * 60 * minute) {
            return diff / (24 * 60 * minute) + "天前";
        }
        // The first ten characters are the yyyy-MM-dd part.
        return time.length() >= 10 ? time.substring(0, 10) : time;
    }

    public static String getDay(int index) {
        // Index 0 is Sunday and 6 Saturday; anything outside 0..6 throws.
        return "周" + DAYS[index];
    }

    public static String getDay2(int index) {
        return "星期" + DAYS[index];
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }
}
