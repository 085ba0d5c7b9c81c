package com.fz.lib.web.utils;

import com.fz.lib.web.FZWebSDK;

/**
 * The web library's log, under the tag "weblib"; info lines only in debug mode.
 */
public class Log {
    private static final String TAG = "weblib";

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (FZWebSDK.debug) {
            android.util.Log.i(TAG, String.valueOf(msg));
        }
    }
}
