package com.fz.ugc.base;

import com.fz.lib.base.mvp.IBasePresenter;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of the UGC presenters: the requests they start go into subscriptions, which unsubscribe
 * cancels.
 */
public class FZBasePresenter implements IBasePresenter {
    protected CompositeSubscription subscriptions = new CompositeSubscription();
    protected String tag = getClass().getSimpleName();

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // An unsubscribed CompositeSubscription cancels anything added later, so a fresh one is
        // needed for the next subscribe.
        subscriptions.unsubscribe();
        subscriptions = new CompositeSubscription();
    }
}
