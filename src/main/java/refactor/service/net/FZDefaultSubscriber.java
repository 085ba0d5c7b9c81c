/*
 * Subscriber that ignores items and completion, and only logs each error's toString text through
 * FZLogger.
 */
package refactor.service.net;

import com.fz.lib.logger.FZLogger;

import rx.Subscriber;

public class FZDefaultSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        FZLogger.e(FZLogger.createTag(""), e.toString());
    }

    @Override
    public void onNext(T t) {

    }
}
