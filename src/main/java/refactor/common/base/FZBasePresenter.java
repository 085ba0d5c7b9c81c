/*
 * Base presenter with an empty subscribe hook; unsubscribe ends every tracked RxJava subscription.
 */
package refactor.common.base;

import rx.subscriptions.CompositeSubscription;

public class FZBasePresenter implements FZIBasePresenter {
    protected CompositeSubscription subscriptions = new CompositeSubscription();
    protected String tag = getClass().getSimpleName();

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
        // A fresh container is needed because an unsubscribed one cancels anything added to it
        // afterwards.
        subscriptions = new CompositeSubscription();
    }
}
