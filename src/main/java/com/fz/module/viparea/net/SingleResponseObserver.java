/*
 * SingleObserver counterpart of ResponseObserver. onSuccess sends status 1 to handleResponse and
 * routes other statuses to onError as a ServerException or the private AuthException. The default
 * onError opens the re-login route for AuthException and ignores everything else, so a subclass
 * overriding onError must call super to keep that. onSubscribe is left to subclasses.
 */
package com.fz.module.viparea.net;

import com.fz.module.service.router.Router;

import io.reactivex.SingleObserver;

import java.util.Locale;

public abstract class SingleResponseObserver<T extends Response> implements SingleObserver<T> {

    public abstract void handleResponse(T response);

    @Override
    public final void onSuccess(T response) {
        if (response.status == Response.STATUS_SUCCESS) {
            handleResponse(response);
        } else if (response.status == Response.STATUS_FAIL) {
            onError(new ServerException(response.msg));
        } else if (response.status == Response.STATUS_403) {
            onError(new AuthException(response.msg));
        } else {
            onError(new ServerException(String.format(Locale.CHINA, "(%d)%s", response.status, response.msg)));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof AuthException) {
            Router.getInstance().openReLogin();
        }
    }

    private static class AuthException extends Exception {
        AuthException(String msg) {
            super(msg);
        }
    }

    public static class ServerException extends Exception {
        ServerException(String msg) {
            super(msg);
        }
    }
}
