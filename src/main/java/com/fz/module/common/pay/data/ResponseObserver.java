/*
 * Turns a server response delivered to a Single into a result or an error by its status code.
 * Status 1 goes to onResult, 0 and unknown codes become ServerException, and 403 becomes
 * AuthException; every error is passed to onError.
 */
package com.fz.module.common.pay.data;

import io.reactivex.SingleObserver;

import java.util.Locale;

public abstract class ResponseObserver<T extends Response> implements SingleObserver<T> {

    @Override
    public final void onSuccess(T data) {
        if (data.status == 1) {
            try {
                // A failure thrown inside onResult is also routed to onError.
                onResult(data);
            } catch (Exception e) {
                onError(e);
            }
        } else if (data.status == 0) {
            onError(new ServerException(data.msg));
        } else if (data.status == 403) {
            onError(new AuthException(data.msg));
        } else {
            // Unknown codes carry the code in the message, e.g. status 500 with msg "busy" gives
            // "(500)busy".
            onError(new ServerException(String.format(Locale.CHINA,"(%d)%s", data.status, data.msg)));
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        boolean authFailed = e instanceof AuthException;
    }

    public abstract void onResult(T data);

    private static class AuthException extends Exception {
        AuthException(String s) {
            super(s);
        }
    }

    public static class ServerException extends Exception {
        ServerException(String s) {
            super(s);
        }
    }
}
