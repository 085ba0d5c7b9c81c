/*
 * Turns a single Response into either a data callback or an error. onSuccess routes by status: 1
 * goes to onDataReceived, and 0, 403 and every other code become exceptions passed to onError.
 * onError prints the stack trace in debug builds, opens re-login for auth failures and reports any
 * other error to the tracking service. Subclasses still supply onSubscribe.
 */
package com.fz.module.dub.data;

import com.fz.module.dub.DubConfig;
import com.fz.module.dub.common.DubException;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import io.reactivex.SingleObserver;

import java.util.Locale;

public abstract class ResponseObserver<T extends Response> implements SingleObserver<T> {

    /**
     * Final, so subclasses cannot skip the status routing. An exception thrown by onDataReceived
     * is also sent to onError.
     */
    @Override
    public final void onSuccess(T t) {
        if (t.status == 1) {
            try {
                onDataReceived(t);
            } catch (Exception e) {
                onError(e);
            }
        } else if (t.status == 0) {
            onError(new ServerException(t.msg));
        } else if (t.status == 403) {
            onError(new AuthException(t.msg));
        } else {
            // Any other status puts the code in front of the message, so status 500 with msg
            // "busy" gives "(500)busy".
            onError(new ServerException(String.format(Locale.CHINA, "(%d)%s", t.status, t.msg)));
        }
    }

    public abstract void onDataReceived(T t);

    /**
     * Subclasses that override this should call super to keep the re-login and error reporting.
     */
    @Override
    public void onError(Throwable e) {
        if (DubConfig.isDebug) {
            e.printStackTrace();
        }
        if (e instanceof AuthException) {
            Router.getInstance().openReLogin();
        } else {
            // The tracking service is looked up by path on each error; if it is missing, the error
            // is dropped without a report.
            TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
            if (trackService != null && e != null) {
                trackService.reportError(new DubException(e));
            }
        }
    }

    public static class ServerException extends Exception {
        ServerException(String msg) {
            super(msg);
        }
    }

    private static class AuthException extends Exception {
        AuthException(String msg) {
            super(msg);
        }
    }
}
