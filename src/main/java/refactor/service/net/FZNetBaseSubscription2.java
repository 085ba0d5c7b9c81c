/*
 * RxJava 2 helpers that run an Observable on the io scheduler, deliver on the main thread and feed
 * an FZNetBaseSubscriber2: items go to its accept and errors to its handleError. Each stream is
 * bound to an RxAppCompatActivity with bindUntilEvent(DESTROY), so it ends when that activity is
 * destroyed. The returned Disposable can end it earlier. The variants differ only in adding a
 * timeout or a retryWhen with FZNetRetryFunc2 before that binding.
 */
package refactor.service.net;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FZNetBaseSubscription2 {

    public static <T extends FZResponse> Disposable subscribe(Observable<T> observable, final FZNetBaseSubscriber2<T> subscriber, RxAppCompatActivity activity) {
        // If accept throws, RxJava passes the exception to the error consumer below, so it also
        // ends in handleError and the subscription is disposed.
        return observable.compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        subscriber.handleError(throwable);
                    }
                });
    }

    public static <T extends FZResponse> Disposable subscribeWithTimeout(Observable<T> observable, final FZNetBaseSubscriber2<T> subscriber, RxAppCompatActivity activity, int millisecond) {
        // The timeout, counted in milliseconds, wraps only the source. A slow response fails with
        // a TimeoutException, which handleError reports as a network error.
        return observable .timeout(millisecond, TimeUnit.MILLISECONDS)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        subscriber.handleError(throwable);
                    }
                });
    }

    public static <T extends FZResponse> Disposable subscribeWithRetry(Observable<T> observable, final FZNetBaseSubscriber2<T> subscriber, RxAppCompatActivity activity) {
        // Errors pass through FZNetRetryFunc2 first; handleError sees only what that function
        // finally lets through.
        return observable.retryWhen(new FZNetRetryFunc2())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        subscriber.handleError(throwable);
                    }
                });
    }
}
