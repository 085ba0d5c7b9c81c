/*
 * Observer base that unwraps Response envelopes. onNext passes status 1 to handleResponse and
 * turns 0, 403 and any other status into onError with a ServerException or AuthException carrying
 * the server message. onNext is final, so subclasses only see successful envelopes there, and they
 * must supply onError themselves.
 */
package com.fz.module.viparea.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

public abstract class ResponseObserver<T extends Response> implements Observer<T> {

    public abstract void handleResponse(T response);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(T response) {
        if (response.status == Response.STATUS_SUCCESS) {
            handleResponse(response);
        } else if (response.status == Response.STATUS_FAIL) {
            onError(new ServerException(response.msg));
        } else if (response.status == Response.STATUS_403) {
            onError(new AuthException(response.msg));
        } else {
            // Unknown codes keep the number in the message: status 500 with msg "busy" becomes
            // "(500)busy".
            onError(new ServerException(String.format(Locale.CHINA, "(%d)%s", response.status, response.msg)));
        }
    }

    @Override
    public void onComplete() {
    }

    public static class AuthException extends Exception {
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
