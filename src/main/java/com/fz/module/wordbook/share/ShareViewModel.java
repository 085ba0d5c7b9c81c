/*
 * Holds the loading state for share screens and fetches new share content on request.
 * changePicture sets LOADING, loads share content from the repository on the io scheduler, and
 * back on the main thread hands the data to the subclass through handleShareEntity before setting
 * SHOW_CONTENT. An error also ends in SHOW_CONTENT, so the screen reloads whatever data it already
 * has. Each subscription is added to the base composite disposable.
 */
package com.fz.module.wordbook.share;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.common.BaseViewModel;
import com.fz.module.wordbook.data.entity.ShareEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;

import io.reactivex.disposables.Disposable;

public abstract class ShareViewModel extends BaseViewModel {

    /**
     * Observed by ShareActivity, which maps LOADING to the placeholder and SHOW_CONTENT to
     * loadContent.
     */
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();

    protected abstract void handleShareEntity(ShareEntity shareEntity);

    protected abstract String getLastCoverUrl();

    public ShareViewModel(WordBookRepository wordBookRepository, BaseSchedulerProvider schedulerProvider) {
        super(wordBookRepository, schedulerProvider);
    }

    public void changePicture() {
        // setValue has to be called on the main thread, so changePicture must be called from there
        // too.
        loadingState.setValue(LoadingState.LOADING);
        mRepository.getShareContent()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<ShareEntity>>() {
                    @Override
                    public void handleResponse(Response<ShareEntity> response) {
                        // The subclass updates its data before SHOW_CONTENT is set, so the reload
                        // triggered by that state runs after the update.
                        handleShareEntity(response.data);
                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base error handling runs first, then SHOW_CONTENT ends the loading
                        // state so the screen reloads its existing content instead of staying on
                        // the placeholder.
                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                    }
                });
    }
}
