package com.fz.module.dub.common;

import androidx.lifecycle.ViewModel;

import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.source.DubRepository;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A view model that loads through the module's repository; its subscriptions end when it is cleared.
 */
public abstract class BaseViewModel extends ViewModel {

    protected final DubRepository mDubRepository;
    protected final BaseSchedulerProvider mSchedulerProvider;
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(DubRepository dubRepository, BaseSchedulerProvider schedulerProvider) {
        mDubRepository = dubRepository;
        mSchedulerProvider = schedulerProvider;
    }

    @Override
    protected void onCleared() {
        mCompositeDisposable.clear();
    }
}
