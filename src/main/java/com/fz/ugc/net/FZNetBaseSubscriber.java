/*
 * Base subscriber for FZResponse results: it acts on the response status and shows errors as
 * toasts, so subclasses mostly override onSuccess and, if needed, handleStatusError.
 */
package com.fz.ugc.net;

import android.util.Log;

import com.fz.lib.logger.FZLogger;
import com.fz.module.service.router.Router;
import com.hjq.toast.ToastUtils;

import rx.Subscriber;

public class FZNetBaseSubscriber<T extends FZResponse>  extends Subscriber<T> {
    private static final String TAG = "FZNetBaseSubscriber";
    public static String defaultErrorMessage = "网络异常,请重新尝试";
    /**
     * A null message falls back to defaultErrorMessage and is not logged.
     */
    public void showError(String msg) {
        if (msg != null) {
            FZLogger.log(FZLogger.tag(TAG), msg);
            ToastUtils.show(msg);
        } else {
            ToastUtils.show(defaultErrorMessage);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onNext(T t) {
        if (t != null) {
            // Status 1 is success and 0 shows the server message; 403 opens the re-login flow, and
            // any other status goes to handleStatusError.
            switch (t.status) {
                case 0:
                    showError(t.msg);
                    break;
                case 1:
                    // An exception thrown by onSuccess is routed to onError, which logs it and
                    // shows the default message instead of the server's.
                    try {
                        onSuccess(t);
                    } catch (Exception e) {
                        onError(e);
                    }
                    break;
                case 403:
                    Router.getInstance().openReLogin();
                    break;
                default:
                    handleStatusError(t.status, t.msg);
                    break;
            }
        } else {
            showError(defaultErrorMessage);
        }
    }

    public void handleStatusError(int status, String msg) {
        showError(msg);
    }

    public void onSuccess(T t) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(e));
        }
        showError(defaultErrorMessage);
    }
}
