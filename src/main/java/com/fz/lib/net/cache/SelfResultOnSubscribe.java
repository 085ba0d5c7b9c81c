/*
 * Wraps a source that emits Retrofit Response values so that subscribers receive Result values,
 * and a failure arrives as an item instead of a terminal error. call hands the source a
 * ResultSubscriber around each downstream subscriber. The ResultSubscriber turns each Response
 * into Result.response and turns an error into Result.error followed by completion.
 */
package com.fz.lib.net.cache;

import retrofit2.Response;
import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.CompositeException;
import rx.exceptions.Exceptions;
import rx.exceptions.OnCompletedFailedException;
import rx.exceptions.OnErrorFailedException;
import rx.exceptions.OnErrorNotImplementedException;
import rx.plugins.RxJavaPlugins;

public class SelfResultOnSubscribe<T> implements Observable.OnSubscribe<Result<T>> {
    private final Observable.OnSubscribe<Response<T>> source;

    SelfResultOnSubscribe(Observable.OnSubscribe<Response<T>> source) {
        this.source = source;
    }

    @Override public void call(Subscriber<? super Result<T>> subscriber) {
        source.call(new ResultSubscriber<>(subscriber));
    }

    private static class ResultSubscriber<R> extends Subscriber<Response<R>> {
        private final Subscriber<? super Result<R>> downstream;

        ResultSubscriber(Subscriber<? super Result<R>> subscriber) {
            // Passing the downstream to super shares its subscription list, so unsubscribing
            // downstream also unsubscribes from the source.
            super(subscriber);
            this.downstream = subscriber;
        }

        @Override public void onCompleted() {
            downstream.onCompleted();
        }

        @Override public void onError(Throwable throwable) {
            try {
                downstream.onNext(Result.<R>error(throwable));
            } catch (Throwable t) {
                try {
                    // When the subscriber threw while taking the error item, that new exception
                    // goes to it as a terminal error instead.
                    downstream.onError(t);
                } catch (OnCompletedFailedException
                        | OnErrorFailedException
                        | OnErrorNotImplementedException inner) {
                    // These mean the subscriber's own terminal callback failed, so they go to the
                    // global RxJava error handler rather than back to it.
                    RxJavaPlugins.getInstance().getErrorHandler().handleError(inner);
                } catch (Throwable inner) {
                    // Errors that RxJava counts as fatal are rethrown, and the rest are combined
                    // with the first failure for the global handler.
                    Exceptions.throwIfFatal(inner);
                    CompositeException composite = new CompositeException(t, inner);
                    RxJavaPlugins.getInstance().getErrorHandler().handleError(composite);
                }
                return;
            }
            // This runs only when the error item was delivered, so the stream then ends normally.
            downstream.onCompleted();
        }

        @Override public void onNext(Response<R> response) {
            downstream.onNext(Result.response(response));
        }
    }
}
