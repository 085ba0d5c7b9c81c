/*
 * Static helpers that null-check an RxJava 1 Observable and Subscriber with FZUtils.requireNonNull
 * and then subscribe one to the other. They return the Subscription so callers can unsubscribe.
 * The source is subscribed on the io scheduler, and the first two helpers deliver results on the
 * Android main thread.
 */
package refactor.service.net;

import java.util.concurrent.TimeUnit;

import refactor.common.utils.FZUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FZNetBaseSubscription {

    public static <T> Subscription subscribe(Observable<T> observable, Subscriber<T> subscriber) {
        Observable<T> observable2 = FZUtils.requireNonNull(observable);
        Subscriber<T> subscriber2 = FZUtils.requireNonNull(subscriber);
        return observable2.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber2);
    }

    public static <T extends FZResponse> Subscription subscribeWithTimeout(Observable<T> observable, Subscriber<T> subscriber, int millisecond) {
        Observable<T> observable2 = FZUtils.requireNonNull(observable);
        Subscriber<T> subscriber2 = FZUtils.requireNonNull(subscriber);
        // timeout wraps the source. If no item arrives within millisecond milliseconds, the
        // subscriber's onError gets a TimeoutException, which FZNetBaseSubscriber turns into the
        // network error toast.
        return observable2.timeout(millisecond, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber2);
    }

    public static <T> Subscription subscribeInBackground(Observable<T> observable, Subscriber<T> subscriber) {
        Observable<T> observable2 = FZUtils.requireNonNull(observable);
        Subscriber<T> subscriber2 = FZUtils.requireNonNull(subscriber);
        // Without observeOn, callbacks run on the emitting thread, normally an io thread, so the
        // subscriber must not touch views here.
        return observable2.subscribeOn(Schedulers.io())
                .subscribe(subscriber2);
    }
}
