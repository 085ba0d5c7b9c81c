/*
 * Turns each Single result into either a call to handleResponse or a call to onError, based on the
 * response's status code. onSuccess is final, so every subclass gets the same status routing and
 * only supplies handleResponse. onError can be overridden. By default it logs the error, then
 * either opens re-login for an auth failure or reports the error to the tracking service.
 */
package com.fz.module.syncpractice.data;

import android.util.Log;

import com.fz.lib.logger.FZLogger;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.syncpractice.common.SyncPracticeException;

import io.reactivex.SingleObserver;

import java.util.Locale;

public abstract class ResponseObserver<T extends Response> implements SingleObserver<T> {

    private static final String logTag = ResponseObserver.class.getSimpleName();

    public abstract void handleResponse(T response);

    @Override
    public final void onSuccess(T response) {
        if (response.status == 1) {
            try {
                handleResponse(response);
            } catch (Exception e) {
                onError(e);
            }
        } else if (response.status == 0) {
            onError(new ServerException(response.msg));
        } else if (response.status == 403) {
            onError(new AuthException(response.msg));
        } else {
            onError(new ServerException(String.format(Locale.CHINA, "(%d)%s", response.status, response.msg)));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) FZLogger.e(FZLogger.formatTag(logTag), Log.getStackTraceString(e));

        if (e instanceof AuthException) {
            Router.getInstance().openReLogin();
        } else {
            // The tracking service is looked up by route path at each call. If nothing is
            // registered there, the error is only logged.
            TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
            if (trackService != null && e != null)
                trackService.reportError(new SyncPracticeException(e));
        }
    }

    private static class AuthException extends Exception {

        AuthException(String message) {
            super(message);
        }

    }

    public static class ServerException extends Exception {

        ServerException(String message) {
            super(message);
        }

    }

}
