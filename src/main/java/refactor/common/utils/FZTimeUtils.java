/*
 * Date and time helpers built on SimpleDateFormat and Calendar in the device's default time zone.
 * Timestamps that may arrive in seconds or milliseconds go through toMillis, which scales
 * them by digit count, before being formatted or split into calendar fields. Server time is the
 * local clock in seconds plus an offset read from FZPreferenceHelper. Every call builds its own
 * formatter or Calendar, so no mutable state is shared between calls.
 */
package refactor.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import refactor.business.FZPreferenceHelper;

/**
 * FZ项目统一时间工具类，整合所有时间相关功能
 */
public class FZTimeUtils {
    
    /**
     * 将yyyy-MM-dd格式的字符串转换成一个日期，字符串为空时返回当前日期
     */
    public static Date parseDefaultDate(String date) {
        try {
            // Only a null or empty string returns the current date; a malformed string reaches
            // parseDate, which returns null, and that null is passed back to the caller.
            if (!TextUtils.isEmpty(date)) {
                return parseDate(date, "yyyy-MM-dd");

            }
        } catch (Exception e) {
        }
        return new Date();

    }

    /**
     * 将字符串转换成一个日期
     */
    public static Date parseDate(String date, String format) {
        try {
            // Uses the default locale; an invalid pattern throws IllegalArgumentException, which
            // is not caught here.
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 计算两个日期之间相差的天数，date1 - date2
     */
    public static int daysBetween(long date1, long date2) {
        try {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTimeInMillis(date1);
            Calendar cal2 = Calendar.getInstance(); // 比较对象
            cal2.setTimeInMillis(date2);
            int year1 = cal1.get(Calendar.YEAR);
            int year2 = cal2.get(Calendar.YEAR);
            int day1 = cal1.get(Calendar.DAY_OF_YEAR); // 本年的第几天
            int day2 = cal2.get(Calendar.DAY_OF_YEAR); // 比较对象在其年份的第几天
            // For different years it adds the length of date2's year once, e.g. day 2 against day
            // 365 of a 365-day year gives 2 + 365 - 365 = 2; when date1's year is earlier only the
            // day-of-year difference is returned.
            if (year1 > year2) {
                int actMaxDays = (cal2.getActualMaximum(Calendar.DAY_OF_YEAR));
                return day1 + actMaxDays - day2; // 再加上相差年多出来的天数
            }
            return day1 - day2;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 格式化yyyy年M月
     */
    public static String formatYearMonthChinese(long timeStamp) {
        // The input is first normalized to 13 digits, so both second and millisecond stamps format
        // the same way.
        Date date = new Date(toMillis(timeStamp));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年M月", Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    /**
     * 格式化M-dd HH:mm
     */
    public static String formatMonthDayTime(long timeStamp) {
        Date date = new Date(toMillis(timeStamp));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M-dd HH:mm", Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    /**
     * 获取时间戳的年份
     */
    public static int getYearOfTimestamp(long timeStamp) {
        Date date = new Date(toMillis(timeStamp));
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR);
    }
    
    /**
     * 获取时间戳的月份
     */
    public static int getMonthOfTimestamp(long timeStamp) {
        Date date = new Date(toMillis(timeStamp));
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.MONTH is zero-based, so the +1 gives a value from 1 to 12.
        return c.get(Calendar.MONTH) + 1;
    }

    /**
     * 返回YYYY年MM月dd日的日期
     */
    public static String getCurrentDateChinese() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 返回yyyy-MM-dd格式的今天日期
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 返回服务器时间（秒）
     */
    public static long getCurrentTime() {
        // Seconds since the epoch plus getTimeRecord, which this sum treats as an offset in
        // seconds.
        return System.currentTimeMillis() / 1000 + FZPreferenceHelper.getInstance().getTimeRecord();
    }

    /**
     * 返回两个时间相差的天，小时，分钟
     *
     * @param date1 时间
     * @param date2 时间
     * @return 0:天, 1:小时, 2:分钟
     */
    public static int[] getTimeDifferenceParts(long date1, long date2) {
        long delta;
        if (date1 > date2) {
            delta = date1 - date2;
        } else if (date1 < date2) {
            delta = date2 - date1;
        } else {
            return new int[]{0, 0, 0};
        }
        // The divisors treat the difference as seconds: e.g. 90061 gives 1 day, then 3661 / 3600 =
        // 1 hour, then 61 / 60 = 1 minute; argument order does not matter because the difference
        // is taken as an absolute value.
        int day = (int) (delta / (24 * 3600));
        int hour = (int) (delta % (24 * 3600) / 3600);
        int minute = (int) (delta % 3600 / 60);
        return new int[]{day, hour, minute};
    }

    /**
     * 以指定的格式（format）格式化一个日期
     */
    public static String formatTimestamp(long timestamp, String format) {
        try {
            Date date;
            // Zero or negative formats the current time; positive values are used as milliseconds
            // without toMillis, and any failure such as a bad pattern returns "".
            if (timestamp <= 0) {
                date = new Date();
            } else {
                date = new Date(timestamp);
            }
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 判断是否为今天（只比较月和日）
     */
    public static boolean isTodayDate(String day) {
        if (!TextUtils.isEmpty(day)) {
            // A "0000" year prefix is treated as no date; after that only month and day are
            // compared, so the same date in any year counts as today.
            if (day.startsWith("0000")) {
                return false;
            }
            Date date = parseDate(day, "yyyy-MM-dd");
            if (date == null) return false;

            Calendar calendar = Calendar.getInstance();
            // Today's fields are read before setTime replaces the calendar's time with the parsed
            // date.
            int todayMonth = calendar.get(Calendar.MONTH);
            int todayDay = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.setTime(date);
            int signMonth = calendar.get(Calendar.MONTH);
            int signDay = calendar.get(Calendar.DAY_OF_MONTH);
            return todayDay == signDay && todayMonth == signMonth;
        }
        return false;
    }

    /** Whether a "yyyy-MM-dd" birthday falls on today's month and day; see isTodayDate. */
    public static boolean isBirthday(String birthday) {
        return isTodayDate(birthday);
    }

    public static boolean isBirthdayToday(String birthday) {
        return isTodayDate(birthday);
    }

    /**
     * 两个时间是否是同一天
     */
    public static boolean isSameDay(long time1, long time2) {
        // Inputs are milliseconds, and comparing the yyyy-MM-dd strings means two times match when
        // they share a calendar date in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String date1 = sdf.format(new Date(time1));
        String date2 = sdf.format(new Date(time2));
        return date1.equals(date2);
    }

    /**
     * 转换时间
     */
    public static String formatDuration(int duration) {
        String str = "";
        // Input is in seconds: 125 gives "02:05", 3725 gives 1 / 2 / 5 and so "01:02:05"; from 100
        // hours on the result is fixed at "99:59:59".
        if (duration <= 0) {
            str = "00:00";
        } else if (duration / 60 < 60) {
            str = padTwoDigits((int) (duration / 60)) + ":" + padTwoDigits(duration % 60);
        } else if (duration / 3600 <= 99) {
            str = padTwoDigits((int) (duration / 3600)) + ":" + padTwoDigits((int) ((duration % 3600) / 60)) + ":" + padTwoDigits(duration - ((int) (duration / 3600) * 3600) - ((int) ((duration % 3600) / 60) * 60));
        } else {
            str = "99:59:59";
        }

        return str;
    }

    /**
     * 格式化时间戳
     */
    public static long toMillis(long ts) {
        // Pads or trims the number to 13 digits through double arithmetic: a 10-digit seconds
        // value gives times = 3 and is multiplied by 1000, while a 16-digit value is divided by
        // 1000.
        int times = 13 - String.valueOf(ts).length();
        return (long) (times > 0 ? ts * Math.pow(10, times) : ts / Math.pow(10, -times));
    }

    /**
     * int两位格式化
     */
    public static String padTwoDigits(int num) {
        String str = "";
        // Only 0 to 9 get a leading zero; negative numbers and numbers of 10 or more are returned
        // as they are, e.g. -5 gives "-5".
        if (num >= 0 && num < 10) {
            str += "0" + Integer.toString(num);
        } else {
            str += num;
        }

        return str;
    }

}
