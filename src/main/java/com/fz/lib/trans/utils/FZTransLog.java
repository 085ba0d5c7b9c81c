/*
 * Thin wrappers over android.util.Log that emit only while the FZTransSDK singleton reports debug
 * mode; otherwise every message is dropped. debug always uses the tag LibTrans.
 */
package com.fz.lib.trans.utils;

import android.util.Log;

import com.fz.lib.trans.FZTransSDK;

public class FZTransLog {

    public static void debug(String msg) {
        if (FZTransSDK.getInstance().isDebug()) {
            Log.d("LibTrans", msg);
        }
    }

    public static void debugWithTag(String tag, String msg) {
        if (FZTransSDK.getInstance().isDebug()) {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (FZTransSDK.getInstance().isDebug()) {
            Log.e(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (FZTransSDK.getInstance().isDebug()) {
            Log.w(tag, msg);
        }
    }
}
