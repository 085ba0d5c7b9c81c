package com.fz.lib.media.utils;

import android.util.Log;

import com.fz.lib.media.FZMediaSDK;

/**
 * Logs only when FZMediaSDK.isEnabled() is true. Any Exception from that check or from the log call
 * is swallowed, so logging cannot throw into callers.
 */
public class FZMediaLog {

    public static void logError(String TAG, String msg){
        try {
            if (FZMediaSDK.isEnabled()) {
                Log.e(TAG, msg);
            }
        } catch (Exception ignore) {
        }
    }

    public static void logDebug(String TAG, String msg){
        try {
            if (FZMediaSDK.isEnabled()) {
                Log.d(TAG, msg);
            }
        } catch (Exception ignore) {
        }
    }

    public static void logInfo(String TAG, String msg){
        try {
            if (FZMediaSDK.isEnabled()) {
                Log.i(TAG, msg);
            }
        } catch (Exception ignore) {
        }
    }
}
