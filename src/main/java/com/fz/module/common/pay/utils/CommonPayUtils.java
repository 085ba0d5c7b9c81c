/*
 * Formats a float amount for display, with no decimals when the value is a whole number and two
 * decimal places otherwise.
 */
package com.fz.module.common.pay.utils;

import java.text.DecimalFormat;

public class CommonPayUtils {


    /***
     * 格式化显示金额
     */
    public static String formatAmount(float amount) {
        // For example, 5.0f gives "5" and 5.5f gives "5.50".
        if (isWholeNumber(amount)) {
            DecimalFormat df = new DecimalFormat("0");
            return df.format(amount);
        }
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(amount);
    }

    /***
     * 判断是否是整数
     */
    public static boolean isWholeNumber(float value) {
        return value - (int) value == 0;
    }
}
