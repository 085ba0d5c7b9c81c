/*
 * RxJava SingleObserver for server Response objects. onSuccess sorts each response by its status
 * code: status 1 goes to the subclass's handleResponse, and every other status becomes an
 * exception passed to onError. onError logs the error. Auth failures then go to the router's
 * re-login flow. Any other error goes to the tracking service, and also to a toast when the
 * constructor enabled one.
 */
package com.fz.module.common.data;

import android.util.Log;

import com.fz.lib.logger.FZLogger;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.hjq.toast.ToastUtils;

import io.reactivex.SingleObserver;

import java.util.Locale;

public abstract class ResponseObserver<T extends Response> implements SingleObserver<T> {
    private static final String TAG = "ResponseObserver";
    private boolean showToast;

    public ResponseObserver() {
    }

    public ResponseObserver(boolean showToast) {
        this.showToast = showToast;
    }

    /**
     * Final, so subclasses cannot bypass the status check; exceptions thrown by handleResponse
     * take the same error path as failed statuses.
     */
    @Override
    public final void onSuccess(T data) {
        if (data.status == 1) {
            try {
                handleResponse(data);
            } catch (Exception e) {
                onError(e);
            }
        } else if (data.status == 0) {
            onError(new ServerException(data.msg));
        } else if (data.status == 403) {
            onError(new AuthException(data.msg));
        } else {
            // Example: status 500 with msg "busy" becomes ServerException("(500)busy");
            // Locale.CHINA fixes the locale used to format the number.
            onError(new ServerException(String.format(Locale.CHINA, "(%d)%s", data.status, data.msg)));
        }
    }

    @Override
    public void onError(Throwable e){
        if (e != null) {
            FZLogger.e(FZLogger.makeTag(TAG), Log.getStackTraceString(e));
            // An AuthException is neither tracked nor toasted; only the re-login route runs.
            if(e instanceof AuthException){
                Router.getInstance().openReLogin();
            }else {
                TrackService trackService = ((TrackService) Router.getInstance().navigateByPath("/serviceTrack/track"));
                if (trackService != null)
                    trackService.reportError(new CommonException(e));
                if (showToast)
                    ToastUtils.show(e.getMessage());
            }
        }
    }

    public abstract void handleResponse(T data);


    public static class ServerException extends Exception {
        ServerException(String message) {
            super(message);
        }
    }

    private static class AuthException extends Exception {
        AuthException(String message) {
            super(message);
        }
    }
}
