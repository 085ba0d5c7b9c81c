/*
 * Turns share outcomes into toasts while toastEnabled is true. Failures are always logged, with
 * the message and code joined with no separator, so "x" and "3" log as "x3".
 */
package com.fz.lib.loginshare.share;

import android.content.Context;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.R;
import com.hjq.toast.ToastUtils;

public class ToastShareCallback implements ShareCallback {

    private static final String TAG = ToastShareCallback.class.getSimpleName();
    /**
     * Needed only to format the failure string; success and cancel pass resource ids straight to
     * ToastUtils.
     */
    private Context context;

    /**
     * 是否弹Toast
     */
    private boolean toastEnabled = true;

    public ToastShareCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onCancel() {
        if (toastEnabled) {
            ToastUtils.show(R.string.lib_loginshare_toast_shared_cancel);
        }
    }

    @Override
    public void onSuccess() {
        if (toastEnabled) {
            ToastUtils.show(R.string.lib_loginshare_toast_shared_success);
        }
    }

    @Override
    public void onFailure(String errorMsg, String errorCode) {
        FZLogger.e(FZLogger.createTag(TAG), "分享失败:" + errorMsg + errorCode);
        if (toastEnabled) {
            ToastUtils.show(context.getString(R.string.lib_loginshare_toast_shared_error, errorMsg));
        }
    }

}
