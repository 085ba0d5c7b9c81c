package com.prilavex.peiyin.space.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView whose three constructors each pass the given context through wrapContext before
 * calling the platform constructor. On API levels 21 and 22 the view gets a context made from a
 * blank Configuration. On every other level it receives the caller's context unchanged.
 */
public class FixWebView extends WebView {
    public FixWebView(Context context) {
        super(wrapContext(context));
    }


    // On API 21-22 the WebView is built on a context with a fresh Configuration
    private static Context wrapContext(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            ctx = ctx.createConfigurationContext(new Configuration());
        return ctx;
    }

    public FixWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
    }

    public FixWebView(Context context, AttributeSet attrs, int defStyle) {
        super(wrapContext(context), attrs, defStyle);
    }
}
