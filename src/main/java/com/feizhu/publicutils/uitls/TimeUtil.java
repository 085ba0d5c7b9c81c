package com.feizhu.publicutils.uitls;

import java.util.Locale;

/**
 * Durations in seconds as text: m:ss, or h:mm:ss from an hour on.
 */
public class TimeUtil {

    public static String formatDuration(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }

    public static String formatDuration(String seconds) {
        try {
            return formatDuration(Long.parseLong(seconds.trim()));
        } catch (RuntimeException e) {
            return formatDuration(0);
        }
    }
}
