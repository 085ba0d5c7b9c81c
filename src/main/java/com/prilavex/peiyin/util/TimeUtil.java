/*
 * Converts and formats timestamps that may arrive in seconds or milliseconds. toMillis guesses the
 * unit from the digit count and feeds diffSeconds and formatRelativeTime; formatDate and
 * formatDateTime take seconds only, and formatChineseDate takes a Date. formatRelativeTime
 * compares default-time-zone calendar fields against now and returns the first matching label from
 * the given Context's strings. isSameDay reduces both inputs to local midnight through dayStart.
 */
package com.prilavex.peiyin.util;

import android.content.Context;

import com.fz.peiyin.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Java里的getTimeMillis单位是指毫秒，Unix时间戳单位是秒，为了通用，这里会在表示为毫秒的情况下补齐后的三位精度
     *
     * @param time 某一时刻的时间戳，单位为毫秒/秒
     */
    public static long toMillis(long time) {
        // The digit count decides the unit. A 10-digit seconds value such as 1600000000 gives
        // mills = 3 and is multiplied by 1000, a 13-digit value passes through unchanged (10^0),
        // and a 16-digit value is divided by 1000. A minus sign counts as a digit.
        final int currentPrecision = Math.max(1, String.valueOf(time).length());
        final int mills = 13 - currentPrecision;
        return mills > 0 ? (long) (time * Math.pow(10, mills)) : (long) (time / Math.pow(10, -mills));
    }

    public static String formatDate(long time) {
        try {
            java.text.DateFormat format1 = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // Unlike toMillis, the input is always treated as seconds and multiplied by 1000.
            String date = format1.format(new Date(time * 1000L));
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    public static long diffSeconds(long timeA, long timeB) {
        // Both sides are normalised first, so a seconds value can be mixed with a milliseconds
        // value. The integer division truncates toward zero.
        final long diffMillis = toMillis(timeA) - toMillis(timeB);
        return diffMillis / 1000;
    }

    /**
     * 格式化某一时刻的时间戳为刚刚/xx分钟前/xx小时前/昨天 HH:mm/MM-dd HH:mm/yy-MM-dd的形式
     *
     * @param time 某一时刻的时间戳，单位为毫秒/秒
     */
    public static String formatRelativeTime(Context context, long time) {
        if (time <= 0 || context == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        int yearNow = calendar.get(Calendar.YEAR);
        int monthNow = calendar.get(Calendar.MONTH) + 1;
        int dayNow = calendar.get(Calendar.DAY_OF_MONTH);
        int hourNow = calendar.get(Calendar.HOUR_OF_DAY);
        int minuteNow = calendar.get(Calendar.MINUTE);
        int secondsNow = calendar.get(Calendar.SECOND);

        long timeMillis = toMillis(time);
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTimeInMillis(timeMillis);
        int year = timeCalendar.get(Calendar.YEAR);
        int month = timeCalendar.get(Calendar.MONTH) + 1;
        int day = timeCalendar.get(Calendar.DAY_OF_MONTH);
        int hour = timeCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = timeCalendar.get(Calendar.MINUTE);
        int seconds = timeCalendar.get(Calendar.SECOND);

        Date date = new Date(timeMillis);
        // Within the same minute, secondsNow - seconds is at most 59, so any time in the current
        // minute, earlier or later, reads as just now.
        if (year == yearNow && month == monthNow && day == dayNow
                && hour == hourNow
                && minuteNow == minute && secondsNow - seconds <= 59) {
            return context.getString(R.string.text_just_time);
        } else if (year == yearNow && month == monthNow && day == dayNow && hourNow - hour <= 1) {
            // Example: now 10:05 and time 9:50 give 1 * 60 + 5 - 50 = 15 minutes. Results outside
            // 1..59 fall through to the hour check.
            int minuteBefore = (hourNow - hour) * 60 + minuteNow - minute;
            if (minuteBefore <= 59 && minuteBefore >= 1) {
                return context.getString(R.string.text_minute_before, minuteBefore);
            }
        }
        if (year == yearNow && month == monthNow && day == dayNow) {
            // A plain hour difference, so 10:05 against 8:59 gives 2. Times later than now give a
            // negative value, fail the range and fall through.
            int hoursBefore = hourNow - hour;
            if (hoursBefore >= 1 && hoursBefore <= 24) {
                return context.getString(R.string.text_hour_before, hoursBefore);
            }
        }
        // Shifts now back one day so the day-of-year check recognises yesterday. Because the year
        // is compared against the shifted calendar, this also works across New Year.
        calendar.add(Calendar.DATE, -1);
        if (year == calendar.get(Calendar.YEAR)
                && timeCalendar.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
            return context.getString(R.string.text_time_yesterday, new SimpleDateFormat("HH:mm").format(date));
        }
        if (year == yearNow) {
            return new SimpleDateFormat("MM-dd HH:mm").format(date);
        }
        return new SimpleDateFormat("yy-MM-dd").format(date);
    }

    /**
     * 格式化某一时刻的时间戳为yyyy-MM-dd HH:mm的形式
     *
     * @param time 某一时刻的时间戳，单位为秒
     */
    public static String formatDateTime(long time) {
        Date date = new Date(time * 1000L);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    /**
     * 格式化日期为"MM月dd日"的形式
     */
    public static String formatChineseDate(Date date) {
        return new SimpleDateFormat("MM月dd日").format(date);
    }

    public static boolean isSameDay(long time1, long time2) {
        final long day1 = dayStart(time1);
        final long day2 = dayStart(time2);
        return day1 == day2;
    }

    public static long dayStart(long time) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(FZAppUtils.toThirteenDigitTimestamp(time));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
