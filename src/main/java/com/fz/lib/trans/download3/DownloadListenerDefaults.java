package com.fz.lib.trans.download3;

/**
 * The default bodies of DownloadListener's methods, for implementations that keep them.
 */
public final class DownloadListenerDefaults {

    private DownloadListenerDefaults() {
    }

    /** A finished download goes to onDone(path), a failed one to onError. */
    public static void onDone(DownloadListener listener, boolean isSuccess, String filePath) {
        if (isSuccess) {
            listener.onDone(filePath);
        } else {
            listener.onError("Download failed: " + filePath);
        }
    }
}
