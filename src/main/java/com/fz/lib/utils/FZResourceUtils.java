package com.fz.lib.utils;

import android.content.Context;

/**
 * Values of resources by id.
 */
class FZResourceUtils {

    static int getResourceInt(Context context, int resId) {
        return context.getResources().getInteger(resId);
    }

    static String getResourceString(Context context, int resId) {
        return context.getResources().getString(resId);
    }
}
