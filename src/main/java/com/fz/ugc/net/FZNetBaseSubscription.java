/*
 * Runs an observable's work on the RxJava io scheduler and delivers its events on the Android main
 * thread. Both arguments first pass through FZUtils.checkNotNull. The returned Subscription lets
 * callers unsubscribe.
 */
package com.fz.ugc.net;

import com.fz.ugc.util.FZUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FZNetBaseSubscription {

    public static Subscription subscribe(Observable observable,
                                         Subscriber subscriber) {
        observable = FZUtils.checkNotNull(observable);
        subscriber = FZUtils.checkNotNull(subscriber);

        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

}
