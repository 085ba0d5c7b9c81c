/*
 * Holds one shared MediaMetadataRetriever slot behind a lazily created singleton. release frees it
 * and clears the field, so repeat calls do nothing, and any Throwable from the release is rethrown
 * unchanged through sneakyThrow.
 */
package com.fz.lib.media.utils;

import android.media.MediaMetadataRetriever;

public class FZMediaFrameUtils {
    private static FZMediaFrameUtils instance;

    private MediaMetadataRetriever retriever;

    /**
     * Creation is guarded by the class lock, so concurrent first calls share one instance.
     */
    public static FZMediaFrameUtils getInstance() {
        synchronized (FZMediaFrameUtils.class) {
            if (instance == null) {
                instance = new FZMediaFrameUtils();
            }
        }
        return instance;
    }

    private FZMediaFrameUtils(){
    }

    public void release() {
        try {
            if (retriever != null) {
                retriever.release();
                retriever = null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 原样抛出受检异常，无需在方法上声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
