package com.fz.module.dub.common;

import android.content.Context;

/**
 * The share callback that toasts the result (com.fz.lib.loginshare.share.ToastShareCallback), under
 * the name the module's screens use.
 */
public class ToastShareCallback extends com.fz.lib.loginshare.share.ToastShareCallback {

    public ToastShareCallback(Context context) {
        super(context);
    }
}
