/*
 * Holds the book id and exercise type list for the review-settings screen and sends the chosen
 * types to WordBookRepository. submitSetting shows a modal loader and runs the repository call on
 * the io scheduler. Back on the main thread, success is reported through settingSuccess and the
 * loader is dismissed; an error also dismisses it. setBookId must be called before submitSetting,
 * since the request uses mBookId as it stands.
 */
package com.fz.module.wordbook.review.setting;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.common.BaseViewModel;
import com.fz.module.wordbook.data.source.WordBookRepository;
import com.fz.module.wordbook.test.WordTestType;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ReviewSettingViewModel extends BaseViewModel {

    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    /**
     * Only ever set to true here; the fragment closes the screen when it sees true.
     */
    public final MutableLiveData<Boolean> settingSuccess = new MutableLiveData<>();
    private String mBookId;
    private List<WordTestType> mTypeList;

    public ReviewSettingViewModel(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    public List<WordTestType> getTypeList() {
        return mTypeList;
    }

    public void setBookId(String bookId) {
        mBookId = bookId;
    }

    public void setTypeList(List<WordTestType> typeList) {
        mTypeList = typeList;
    }

    public void submitSetting(String typeStr) {
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mRepository.setReviewExerciseType(mBookId, typeStr)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<Object>>(true) {

                    @Override
                    public void handleResponse(Response<Object> response) {
                        // setValue delivers at once to active observers, so the fragment's finish
                        // call runs before the dialog is told to dismiss.
                        settingSuccess.setValue(true);
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps the base observer's error handling, then dismisses the modal
                        // dialog.
                        super.onError(e);
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes into mCompositeDisposable, shared with
                        // BaseViewModel, and is not passed on to the base observer.
                        mCompositeDisposable.add(d);
                    }
                });
    }
}
