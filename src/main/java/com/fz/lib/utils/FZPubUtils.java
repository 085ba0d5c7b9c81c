package com.fz.lib.utils;

import java.util.List;
import java.util.Locale;

/**
 * Small checks and formats shared by the utilities.
 */
class FZPubUtils {

    /** Counts from 10,000 on as "1.2w" (tens of thousands), smaller ones as they are. */
    static String formatNumber(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return String.format(Locale.US, "%.1fw", number / 10000f);
    }

    /** Negative values count as 0. */
    static long getLongValue(long input) {
        return Math.max(input, 0);
    }

    static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    static String toSafeString(String s) {
        return s == null ? "" : s;
    }

    static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
