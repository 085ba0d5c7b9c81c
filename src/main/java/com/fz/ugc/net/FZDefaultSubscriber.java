/*
 * Subscriber that ignores emitted items and completion, and only logs an error's toString through
 * FZLogger.
 */
package com.fz.ugc.net;

import com.fz.lib.logger.FZLogger;

import rx.Subscriber;

public class FZDefaultSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        FZLogger.e(FZLogger.tag(""), e.toString());
    }

    @Override
    public void onNext(T t) {

    }
}
