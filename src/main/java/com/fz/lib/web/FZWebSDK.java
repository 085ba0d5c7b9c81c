/*
 * Holds process-wide settings for the web library in one lazily created instance: the application
 * used to read the version name, a static debug flag, an optional degrade service and a web view
 * listener. FZWebView and SimpleWebViewClient read these when each view is built or a link is
 * intercepted, so setters must run before views are created.
 */
package com.fz.lib.web;

import android.app.Application;
import android.content.pm.PackageManager;

import com.fz.lib.web.imp.IDegradeService;
import com.fz.lib.web.imp.IWebViewListener;
import com.fz.lib.web.widget.FZWebView;

/**
 * SDK参数
 */
public class FZWebSDK {
    /**
     * Static, so FZWebView and SimpleWebViewClient read it without the instance; setDebug writes
     * it.
     */
    public static boolean debug = false;
    private static volatile FZWebSDK instance;

    private FZWebSDK() {
    }

    private Application application;
    private IDegradeService degradeService;//降级
    private IWebViewListener webViewListener;

    /**
     * Double-checked locking on a volatile field, so only one instance is created even when first
     * calls race.
     */
    public static FZWebSDK getInstance() {
        if (null == instance) {
            synchronized (FZWebView.class) {
                if (null == instance) {
                    instance = new FZWebSDK();
                }
            }
        }
        return instance;
    }

    /**
     * @param application 传入application
     */
    public FZWebSDK setApplication(Application application) {
        this.application = application;
        return this;
    }

    public FZWebSDK setDebug(boolean debug) {
        FZWebSDK.debug = debug;
        return instance;
    }

    public FZWebSDK setWebViewListener(IWebViewListener webViewListener) {
        this.webViewListener = webViewListener;
        return instance;
    }

    /**
     * Returns an empty string when the package lookup throws; the result feeds the APP-VERSION
     * header and the user agent.
     */
    public String getVersionName() {
        String versin = "";
        try {
            versin = application.getApplicationContext().getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versin;
    }

    public IDegradeService getDegradeService() {
        return degradeService;
    }

    public IWebViewListener getWebViewListener() {
        return webViewListener;
    }
}
