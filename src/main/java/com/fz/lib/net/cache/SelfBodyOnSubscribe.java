/*
 * Unwraps Retrofit Responses into bodies for RxJava 1, as SelfBodyObservable does for RxJava 2. It
 * wraps the subscriber in a BodySubscriber: a successful Response yields its body, and an
 * unsuccessful one becomes an HttpException. That also sets terminated, so any later onCompleted
 * or onError from upstream is dropped or reported to the global handler.
 */
package com.fz.lib.net.cache;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.CompositeException;
import rx.exceptions.Exceptions;
import rx.exceptions.OnCompletedFailedException;
import rx.exceptions.OnErrorFailedException;
import rx.exceptions.OnErrorNotImplementedException;
import rx.plugins.RxJavaPlugins;

/**
 * 把Response<T>的流转换为只发送body的流，请求失败时发送HttpException
 */
public class SelfBodyOnSubscribe<T> implements Observable.OnSubscribe<T> {
    private final Observable.OnSubscribe<Response<T>> upstream;

    SelfBodyOnSubscribe(Observable.OnSubscribe<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        upstream.call(new BodySubscriber<T>(subscriber));
    }

    public static class BodySubscriber<R> extends Subscriber<Response<R>> {
        private final Subscriber<? super R> subscriber;
        private boolean terminated;

        BodySubscriber(Subscriber<? super R> subscriber) {
            // super(subscriber) shares the downstream's subscription list, so unsubscribing
            // downstream also unsubscribes this wrapper, and producer requests are passed through
            // to it.
            super(subscriber);
            this.subscriber = subscriber;
        }

        /**
         * Lets outside code mark the stream as ended, after which onCompleted is dropped and
         * onError goes to the global handler.
         */
        public void setTerminated(boolean terminated) {
            this.terminated = terminated;
        }

        @Override
        public void onCompleted() {
            if (!terminated) {
                subscriber.onCompleted();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (!terminated) {
                subscriber.onError(throwable);
            } else {
                // This should never happen! onNext handles and forwards errors automatically.
                Throwable broken = new AssertionError(
                        "This should never happen! Report as a Retrofit bug with the full stacktrace.");
                broken.initCause(throwable);
                // Sent to the global RxJava 1 error handler because the downstream has already had
                // its one error.
                RxJavaPlugins.getInstance().getErrorHandler().handleError(broken);
            }
        }

        @Override
        public void onNext(Response<R> response) {
            if (response.isSuccessful()) {
                subscriber.onNext(response.body());
            } else {
                // Set before onError so that a later onCompleted from upstream is swallowed.
                terminated = true;
                Throwable t = new HttpException(response);
                try {
                    subscriber.onError(t);
                } catch (OnErrorNotImplementedException e) {
                    RxJavaPlugins.getInstance().getErrorHandler().handleError(e);
                } catch (OnErrorFailedException e) {
                    RxJavaPlugins.getInstance().getErrorHandler().handleError(e);
                } catch (OnCompletedFailedException e) {
                    RxJavaPlugins.getInstance().getErrorHandler().handleError(e);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    CompositeException composite = new CompositeException(t, inner);
                    RxJavaPlugins.getInstance().getErrorHandler().handleError(composite);
                }
            }
        }

    }

}
