package com.fz.lib.base;

import android.app.Application;

/**
 * Holds the application for the base library; the app calls init first thing in onCreate.
 */
public class LibBase {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
