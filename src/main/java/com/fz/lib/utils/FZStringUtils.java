package com.fz.lib.utils;

/**
 * Text checks and number texts.
 */
class FZStringUtils {

    /** Two digits at least: 5 gives "05". */
    static String formatInt(int i) {
        return i < 10 && i >= 0 ? "0" + i : String.valueOf(i);
    }

    static boolean isEmptyString(String s) {
        return s == null || s.trim().isEmpty();
    }
}
