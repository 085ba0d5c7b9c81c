/*
 * Process-wide holder for a single GlobalListener, reached through a lazily created singleton.
 */
package com.fz.lib.lib_grade;

public class GradeSDK {

    private static volatile GradeSDK instance;


    public static GradeSDK getInstance() {
        // The outer check skips the lock once the instance exists; the inner one stops a thread
        // that waited on the lock from creating a second instance.
        if (instance == null) {
            synchronized (GradeSDK.class) {
                if (instance == null) {
                    instance = new GradeSDK();
                }
            }
        }
        return instance;
    }

    private GradeSDK() {
    }

    private GlobalListener globalListener;

    public GlobalListener getGlobalListener() {
        return globalListener;
    }

    public void setGlobalListener(GlobalListener globalListener) {
        this.globalListener = globalListener;
    }
}
