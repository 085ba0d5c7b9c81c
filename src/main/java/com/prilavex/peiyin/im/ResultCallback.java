/*
 * Callback that reports either a result or an int error code.
 */
package com.prilavex.peiyin.im;

public abstract class ResultCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(int errorCode);
}
