package com.fz.lib.web.simple;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * The object a page calls with an action (a JSON text) through jsCallback.
 */
public abstract class JavaScriptJump {
    protected final Context context;

    public JavaScriptJump(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public abstract void jsCallback(String actionStr);
}
