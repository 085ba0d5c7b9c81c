/*
 * Date helpers over epoch timestamps in the default time zone. getMonth, getYear and
 * formatRelativeTime first pass their input through normalizeMillis, so ten-digit seconds and
 * thirteen-digit milliseconds both work, while formatTime and isSameDay use the value as given.
 * formatRelativeTime compares calendar fields of now and the given time to pick a localized phrase
 * or a date pattern.
 */
package com.fz.lib.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 常用工具类
 */
public class FZTimeUtils {
    static int getMonth(long time) {
        time = normalizeMillis(time);
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar 的月份从0开始，故加1
        return calendar.get(Calendar.MONTH) + 1;
    }

    static String formatRelativeTime(Context context, long lTime) {

        // Zero, negative times or a null context give an empty string.
        if(lTime <= 0 || null == context){//判断无效的情况
            return "";
        }

        // 获取系统当前时间
        Calendar rightNow = Calendar.getInstance();
        int now_year = rightNow.get(Calendar.YEAR);
        int now_month = (rightNow.get(Calendar.MONTH) + 1); // 从0开始
        int now_day = rightNow.get(Calendar.DATE);
        int now_hour = rightNow.get(Calendar.HOUR_OF_DAY);
        int now_minute = rightNow.get(Calendar.MINUTE);
        int now_second = rightNow.get(Calendar.SECOND);
        // Yesterday is now minus one calendar day, so month and year boundaries are handled by
        // Calendar rather than by subtracting from the day number.
        Calendar yesterday = (Calendar) rightNow.clone();
        yesterday.add(Calendar.DATE, -1);

        // 获取传入的时间
        lTime = normalizeMillis(lTime);
        Calendar returnCal = Calendar.getInstance();
        returnCal.setTimeInMillis(lTime);
        int return_year = returnCal.get(Calendar.YEAR);
        int return_month = (returnCal.get(Calendar.MONTH) + 1);
        int return_day = returnCal.get(Calendar.DATE);
        int return_hour = returnCal.get(Calendar.HOUR_OF_DAY);
        int return_minute = returnCal.get(Calendar.MINUTE);
        int return_second = returnCal.get(Calendar.SECOND);
        Date return_date=new Date(lTime);

        // 在同一天的情况
        if (return_year == now_year && return_month == now_month
                && return_day == now_day && return_hour == now_hour
                && return_minute == now_minute
                && (now_second - return_second) <= 59) {// 判断是否在一分钟
            return context.getString(R.string.fz_lib_utils_text_just_time);

        } else if (return_year == now_year && return_month == now_month
                && return_day == now_day && return_hour == now_hour
                && now_minute - return_minute <= 59
                && now_minute - return_minute >= 1) {// 判断是否在1小时之前
            // Minutes are compared as clock fields within the same hour, e.g. now 14:30 and the
            // time 14:05 give 25.
            int temp = now_minute - return_minute;
            return context.getString(R.string.fz_lib_utils_text_minute_before, temp);

        } else if (return_year == now_year && return_month == now_month
                && return_day == now_day && now_hour - return_hour >= 1
                && now_hour - return_hour <= 24) {// 判断是否在1小时到24小时之前
            // Only the hour fields are subtracted, ignoring minutes, e.g. now 14:10 and the time
            // 11:50 give 3.
            int temp = now_hour - return_hour;
            return context.getString(R.string.fz_lib_utils_text_hour_before, temp);

        } else if (return_year == yesterday.get(Calendar.YEAR)
                && returnCal.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {//昨天
            // Yesterday matches on year and day-of-year, and the phrase shows only the clock time.
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            return context.getString(R.string.fz_lib_utils_text_time_yesterday, dateFormat.format(return_date));

        } else if (return_year == now_year) {// 判断是否是今年
            // Same year: month, day and time with no year.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
            return dateFormat.format(return_date);
        } else {// 其他年份
            // Other years: two-digit year and date, with no time.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd");
            return dateFormat.format(return_date);
        }
    }

    /**
     * 比较两个时间戳差距（单位：秒）
     * @return [天 时 分]
     */
    static int[] getTimeDifference(long time1, long time2) {
        long diff;
        // The absolute difference is taken, so argument order does not matter.
        if (time1 > time2) {
            diff = time1 - time2;
        } else if (time1 < time2) {
            diff = time2 - time1;
        } else {
            return new int[]{0, 0, 0};//开始结束时间相等
        }
        // Inputs are seconds; e.g. diff 90061 gives min 1501 % 60 = 1, hour 25 % 24 = 1, day 1, so
        // [1, 1, 1].
        long min = diff / 60 % 60;  //分
        long hour = diff / 60 / 60 % 24;  //时
        long day = diff / 60 / 60 / 24;  //天
        return new int[]{(int) day, (int) hour, (int) min};
    }

    /**
     * 将时间戳转化为特定格式的时间
     *
     * @param timeStamp
     *            <= 0 时使用当前系统时间
     */
    static String formatTime(long timeStamp, String format) {
        Date date;
        try {
            // Zero or negative means now; positive values are used as milliseconds without
            // normalization.
            if (timeStamp > 0) {
                date = new Date(timeStamp);
            } else {
                date = new Date();
            }
            // An invalid pattern throws IllegalArgumentException, caught below and returned as an
            // empty string.
            return new SimpleDateFormat(format).format(date);
        } catch (Exception e) {
            return "";
        }
    }

    static int getYear(long time) {
        time = normalizeMillis(time);
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    static boolean isSameDay(long time1, long time2) {
        // Both values are formatted in the default time zone, so this compares local calendar
        // dates; the inputs must already be milliseconds.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String dateStr1 = dateFormat.format(new Date(time1));
        String dateStr2 = dateFormat.format(new Date(time2));
        return dateStr1.equals(dateStr2);
    }

    /**
     * 将时间戳的位数统一为13位（毫秒）
     */
    static long normalizeMillis( long inTime) {
        //length个数
        int len = 13 - (int) String.valueOf(inTime).length();
        // len is 13 minus the digit count: a ten-digit seconds value gives 3 and is multiplied by
        // 1000, a sixteen-digit value gives -3 and is divided by 1000, and thirteen digits divide
        // by 10^0, leaving the value unchanged.
        if (len > 0) {
            inTime = (long) (inTime * Math.pow(10, len));
        } else {
            inTime = (long) (inTime / Math.pow(10, -len));
        }
        return inTime;
    }

}
