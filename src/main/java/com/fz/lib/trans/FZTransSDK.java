/*
 * Process-wide holder for the transfer library's debug flag and Application, reached through
 * getInstance. The setters write into the shared instance and return it so calls can be chained,
 * and debug starts out false.
 */
package com.fz.lib.trans;

import android.app.Application;

import java.util.ArrayList;

public final class FZTransSDK {
    private static FZTransSDK instance;
    private boolean debug;
    private Application application;

    private FZTransSDK() {
        new ArrayList<>();
        debug = false;
    }

    public static FZTransSDK getInstance() {
        if (instance == null) {
            synchronized (FZTransSDK.class) {
                instance = new FZTransSDK();
            }
        }
        return instance;
    }

    public boolean isDebug() {
        return debug;
    }

    public FZTransSDK setApplication(Application application) {
        instance.application = application;
        return instance;
    }

    public FZTransSDK setDebug(boolean debug) {
        instance.debug = debug;
        return instance;
    }

}
