/*
 * Base for presenters that share a data repository, a scheduler provider and one
 * CompositeDisposable. Subclasses add their subscriptions to disposables, and unsubscribe disposes
 * all of them at once.
 */
package com.fz.module.syncpractice.common;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.syncpractice.common.schedulers.BaseSchedulerProvider;
import com.fz.module.syncpractice.data.source.SyncPracticeRepository;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter implements IBasePresenter {
    protected CompositeDisposable disposables;
    protected SyncPracticeRepository repository;
    protected BaseSchedulerProvider schedulerProvider;

    public BasePresenter(SyncPracticeRepository repository, BaseSchedulerProvider schedulerProvider) {
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void unsubscribe() {
        // A disposed CompositeDisposable also disposes anything added to it later, so this
        // presenter cannot keep new subscriptions after unsubscribe.
        disposables.dispose();
    }
}
