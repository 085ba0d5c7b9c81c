/*
 * Handler bound to the creating thread's Looper that forwards each message to a replaceable
 * Callback and silently drops messages while that callback is null.
 */
package com.fz.lib.media;

import android.os.Handler;
import android.os.Message;

public class WeakHandler extends Handler {
    public Handler.Callback callback;

    public WeakHandler(Callback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback == null) {
            return;
        }
        callback.handleMessage(msg);
    }
}
