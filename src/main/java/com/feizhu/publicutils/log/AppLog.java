package com.feizhu.publicutils.log;

import android.util.Log;

/**
 * Debug lines to Logcat.
 */
public class AppLog {

    public static void log(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
