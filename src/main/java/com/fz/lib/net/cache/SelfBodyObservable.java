/*
 * Wraps an RxJava 2 Observable of Retrofit Responses and re-emits only the bodies of successful
 * (2xx) responses. A non-2xx response becomes an HttpException sent to onError. The
 * downstreamUnsubscribed flag then suppresses any later terminal event from upstream, so the
 * downstream sees only one terminal event.
 */
package com.fz.lib.net.cache;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.HttpException;

/**
 * 把Response<T>的流转换为只发送body的流，请求失败时发送HttpException
 */
public class SelfBodyObservable<T> extends Observable<T> {
    private final Observable<Response<T>> upstream;

    SelfBodyObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new BodyObserver<T>(observer));
    }

    public static class BodyObserver<R> implements Observer<Response<R>> {
        private final Observer<? super R> downstream;
        private boolean downstreamUnsubscribed;

        BodyObserver(Observer<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(Response<R> response) {
            if (response.isSuccessful()) {
                downstream.onNext(response.body());
            } else {
                // The flag is set before onError so that later onComplete and onError calls from
                // upstream are not forwarded.
                downstreamUnsubscribed = true;
                Throwable t = new HttpException(response);
                try {
                    downstream.onError(t);
                } catch (Throwable inner) {
                    // If the downstream's onError itself throws, fatal errors are rethrown. Any
                    // other error is combined with the HttpException and sent to the global RxJava
                    // error handler, since nothing downstream can take it.
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }

        @Override
        public void onComplete() {
            if (!downstreamUnsubscribed) {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // An upstream error arriving after an HTTP error ended the stream goes to
            // RxJavaPlugins wrapped in an AssertionError, not to a second onError.
            if (!downstreamUnsubscribed) {
                downstream.onError(throwable);
            } else {
                // This should never happen! onNext handles and forwards errors automatically.
                Throwable broken = new AssertionError(
                        "This should never happen! Report as a bug with the full stacktrace.");
                broken.initCause(throwable);
                RxJavaPlugins.onError(broken);
            }
        }

    }
}
