/*
 * Holds the process-wide DubSdkConfig in a lazily created singleton using double-checked locking;
 * the config stays null until setConfig is called.
 */
package com.fz.lib.dub;

public class DubSdk {
    /**
     * volatile keeps other threads from seeing a partly constructed instance.
     */
    private static volatile DubSdk sInstance;
    private DubSdkConfig config;

    private DubSdk(){

    }

    public static DubSdk getInstance() {

        if (sInstance == null) {
            synchronized (DubSdk.class) {
                if (sInstance == null) {
                    sInstance = new DubSdk();
                }
            }
        }
        return sInstance;
    }

    public DubSdkConfig getConfig() {
        return config;
    }

    public void setConfig(DubSdkConfig config) {
        this.config = config;
    }
}
