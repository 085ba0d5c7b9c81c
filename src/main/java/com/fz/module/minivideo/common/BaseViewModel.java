package com.fz.module.minivideo.common;

import androidx.lifecycle.ViewModel;

import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.minivideo.data.source.MiniVideoRepository;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the module's view models: ViewModelFactory hands each one the shared repository and
 * scheduler provider, and the requests they keep are disposed when the view model is cleared.
 */
public class BaseViewModel extends ViewModel {
    protected final MiniVideoRepository mRepository;
    protected final BaseSchedulerProvider mSchedulerProvider;
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(MiniVideoRepository repository, BaseSchedulerProvider schedulerProvider) {
        mRepository = repository;
        mSchedulerProvider = schedulerProvider;
    }

    @Override
    protected void onCleared() {
        mCompositeDisposable.clear();
    }
}
