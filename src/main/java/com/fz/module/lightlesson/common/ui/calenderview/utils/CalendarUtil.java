package com.fz.module.lightlesson.common.ui.calenderview.utils;

import java.util.Calendar;

/**
 * Date helpers of the study calendar. Months count from 1.
 */
public class CalendarUtil {

    /**
     * Today as {year, month, day}.
     */
    public static int[] getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * "2020.3" or "2020.3.15" as {2020, 3} or {2020, 3, 15}.
     */
    public static int[] parseDate(String text) {
        String[] parts = text.split("\\.");
        int[] date = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            date[i] = Integer.parseInt(parts[i].trim());
        }
        return date;
    }

    /**
     * Months from {year, month} start to end, counting both; 0 when end is before start.
     */
    public static int monthsBetween(int[] start, int[] end) {
        return Math.max(0, (end[0] - start[0]) * 12 + end[1] - start[1] + 1);
    }

    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Weekday of the month's first day, 0 for Sunday to 6 for Saturday.
     */
    public static int getFirstWeekday(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }
}
