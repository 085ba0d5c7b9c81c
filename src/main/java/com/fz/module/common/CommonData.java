/*
 * getString resolves resources through the static application field, which must be assigned before
 * the first call. getAppName returns a constant.
 */
package com.fz.module.common;

import android.app.Application;

import androidx.annotation.StringRes;

public class CommonData {
    public static Application application;
    public static String getAppName() {
        return "fundubbing";
    }
    public static String getString(@StringRes int resId) {
        return application.getString(resId);
    }
}
