package com.fz.module.wordbook.common;

import androidx.lifecycle.ViewModel;

import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.data.source.WordBookRepository;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of this module's view models: the repository, the schedulers and the subscriptions,
 * which are cancelled when the view model is cleared.
 */
public class BaseViewModel extends ViewModel {
    protected final WordBookRepository mRepository;
    protected final BaseSchedulerProvider mSchedulerProvider;
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        mRepository = repository;
        mSchedulerProvider = schedulerProvider;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.clear();
    }
}
