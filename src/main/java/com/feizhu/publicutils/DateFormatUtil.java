package com.feizhu.publicutils;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times for lists and messages. Times come as milliseconds or as seconds (the backend's
 * create_time), in numbers or in text; normalizeTime turns either into milliseconds.
 */
public class DateFormatUtil {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /** Seconds (anything below 10^12) become milliseconds; milliseconds stay. */
    public static long normalizeTime(long time) {
        return time < 1000000000000L ? time * 1000 : time;
    }

    private static long parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            return normalizeTime(Long.parseLong(time.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    public static String formatDate(long time) {
        return formatDate(new Date(normalizeTime(time)));
    }

    public static String formatDate(String time) {
        return formatDate(parse(time));
    }

    /** Within a minute "just now", within an hour "n min ago", the same day HH:mm, else the date and time. */
    public static String formatTime(long time) {
        long millis = normalizeTime(time);
        long diff = System.currentTimeMillis() - millis;
        if (diff >= 0 && diff < MINUTE) {
            return "just now";
        }
        if (diff >= 0 && diff < HOUR) {
            return diff / MINUTE + " min ago";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        String pattern = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR) ? "HH:mm" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(then.getTime());
    }

    public static String formatTime(String time) {
        return formatTime(parse(time));
    }

    public static String formatTime(Context context, long time) {
        return formatTime(time);
    }

    public static String formatTime(Context context, String time) {
        return formatTime(time);
    }

    /** A time as a compact stamp for file names: yyyyMMddHHmmss. */
    public static String formatTimestamp(long time) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(normalizeTime(time)));
    }
}
