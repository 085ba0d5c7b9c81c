package com.feizhu.publicutils;

/**
 * Numbers and flags read from text (route and link parameters); what does not parse gives 0 or false.
 */
public class StringUtil {

    public static int toInt(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long toLong(String text) {
        try {
            return text == null ? 0 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "1" or "true" is set. */
    public static boolean parseFlag(String text) {
        return text != null && ("1".equals(text.trim()) || "true".equalsIgnoreCase(text.trim()));
    }
}
