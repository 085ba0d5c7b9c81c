/*
 * Formats counts for display, switching to 万 units from 10000 upward, and formats seconds as
 * minutes and seconds.
 */
package com.fz.ugc.util;

import java.math.BigDecimal;
import java.util.Locale;

public class UGCUtils {

    /**
     * 格式化数量（万为单位）
     */
    public static String formatCount(int originCount) {
        return formatCountWithUnit(originCount);
    }

    /**
     * 格式化数量（万为单位）
     */
    public static String formatCountWithUnit(int originCount) {
        if (originCount < 10000) {
            return "" + originCount;
        } else {
            // valueOf with scale 4 divides by 10000, and ROUND_FLOOR then cuts to one decimal; for
            // example 12345 becomes 1.2345, then "1.2万", never rounded up.
            BigDecimal bigDecimal = BigDecimal.valueOf(originCount, 4);
            return bigDecimal.setScale(1, BigDecimal.ROUND_FLOOR).toString() + "万";
        }
    }

    /**
     * Seconds as minutes and seconds, e.g. 72 gives "01:12".
     */
    public static String formatTime(int originSecond) {
        return String.format(Locale.US, "%02d:%02d", originSecond / 60, originSecond % 60);
    }
}
