package com.fz.lib.web.imp;

import android.content.Context;

import java.util.Map;

/**
 * Handles the app's own links in a web page (scheme://host?params) natively. The scheme is the app
 * name and the host the action (some intercepts call it their key); intercept (or handle) does the
 * work and returns whether the link was taken.
 */
public interface INativeIntercept {
    String getAppName();

    default String getKey() {
        return null;
    }

    default String getAction() {
        return getKey();
    }

    default String getScheme() {
        return getAppName();
    }

    default String getHost() {
        return getAction();
    }

    default boolean handle(Context context, String url, Map<String, String> params) {
        return false;
    }

    default boolean intercept(Context context, String url, Map<String, String> params) {
        return handle(context, url, params);
    }
}
