/*
 * Subscribes an Observable so that upstream work runs on the RxJava io scheduler and callbacks run
 * on the Android main thread, where toasts can be shown. Both helpers check their required
 * arguments for null before subscribing, and both return the Disposable so the caller can cancel.
 */
package com.fz.lib.net.base;

import com.google.gson.internal.$Gson$Preconditions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FZNetBaseSubscription {

	public static Disposable subscribeWithSubscriber(Observable observable,
			FZNetBaseSubscriber disposable) {
		$Gson$Preconditions.checkNotNull(observable);
		$Gson$Preconditions.checkNotNull(disposable);
		// Errors go to the subscriber's errorConsumer, so failures become toasts.
		return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(disposable,disposable.errorConsumer);
	}

	public static Disposable subscribeWithCallbacks(Observable observable,
			Consumer onNextAction, Consumer<? super Throwable> onError,
			Action onComplete) {
		$Gson$Preconditions.checkNotNull(observable);
		$Gson$Preconditions.checkNotNull(onNextAction);
		return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNextAction, onError, onComplete);
	}
}
