/*
 * Treats a string as empty when it is null or zero-length.
 */
package com.fz.lib.sensitiveword;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return !(str != null && str.length() > 0);
    }
}
