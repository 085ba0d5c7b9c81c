package com.baidu.android.crash;

/**
 * Told of an uncaught exception: onPreTerminate on a helper thread with its own Looper (to show a
 * message), onTerminate on the crashed thread.
 */
public interface OnCrash {
    void onPreTerminate(Thread thread, Throwable ex);

    void onTerminate(Thread thread, Throwable ex);
}
