package videoplayer.util;

import android.util.Log;

/**
 * The player's log, tagged "VideoPlayer"; off unless VideoViewConfig enables it.
 */
public final class L {

    private static final String TAG = "VideoPlayer";

    private static boolean enabled = true;

    private L() {
    }

    public static void setDebug(boolean debug) {
        enabled = debug;
    }

    public static void d(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }

    public static void w(String msg) {
        if (enabled) {
            Log.w(TAG, msg);
        }
    }
}
