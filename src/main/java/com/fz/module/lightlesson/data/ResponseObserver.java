/*
 * Turns a server Response delivered to a SingleObserver into either a handled result or an error.
 * Status 1 goes to the subclass's handleResponse, and every other status becomes an exception
 * routed through onError. onError logs any non-null throwable, sends auth failures to the re-login
 * screen, and reports all other errors to the track service.
 */
package com.fz.module.lightlesson.data;

import android.util.Log;

import com.fz.lib.logger.FZLogger;
import com.fz.module.lightlesson.common.LightLessonException;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import io.reactivex.SingleObserver;

import java.util.Locale;

public abstract class ResponseObserver<T extends Response> implements SingleObserver<T> {

    private static final String TAG = ResponseObserver.class.getSimpleName();

    @Override
    public final void onSuccess(T t) {
        if (t.status == 1) {
            try {
                // An exception thrown while handling a successful response goes to onError instead
                // of escaping onSuccess.
                handleResponse(t);
            } catch (Exception e) {
                onError(e);
            }
        } else if (t.status == 0) {
            onError(new ServerException(t.msg));
        } else if (t.status == 403) {
            onError(new AuthException(t.msg));
        } else {
            // Unknown statuses keep their code in the message; for example, status 500 with msg
            // "busy" becomes "(500)busy".
            onError(new ServerException(String.format(Locale.CHINA, "(%d)%s", t.status, t.msg)));
        }
    }

    public abstract void handleResponse(T t);

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            FZLogger.e(FZLogger.buildTag(TAG), Log.getStackTraceString(e));
        }
        if (e instanceof AuthException) {
            Router.getInstance().openReLogin();
        } else {
            TrackService track = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
            if (track != null && e != null) {
                track.reportError(new LightLessonException(e));
            }
        }
    }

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
