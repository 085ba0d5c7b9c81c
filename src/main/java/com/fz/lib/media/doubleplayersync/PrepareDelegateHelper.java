/*
 * Lazily creates one process-wide helper that holds a single shared instance of each prepare
 * delegate.
 */
package com.fz.lib.media.doubleplayersync;

public class PrepareDelegateHelper {

    private final SinglePrepareDelegate singleDelegate;
    private final DoublePrepareDelegate doubleDelegate;
    /**
     * volatile, together with the second null check inside the lock, makes other threads see a
     * fully built instance while taking the lock only while it is still null.
     */
    private static volatile PrepareDelegateHelper instance;

    private PrepareDelegateHelper() {
        singleDelegate = new SinglePrepareDelegate();
        doubleDelegate = new DoublePrepareDelegate();
    }

    public static PrepareDelegateHelper getInstance() {
        if (instance == null) {
            synchronized (PrepareDelegateHelper.class) {
                if (instance == null) {
                    instance = new PrepareDelegateHelper();
                }
            }
        }
        return instance;
    }

    public DoublePrepareDelegate getDoubleDelegate() {
        return doubleDelegate;
    }

    public SinglePrepareDelegate getSingleDelegate() {
        return singleDelegate;
    }

}
