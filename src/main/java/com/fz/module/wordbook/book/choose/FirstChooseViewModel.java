/*
 * Holds the chosen book id and two LiveData values for the first-choose screen. fetchData requests
 * plan info for that id and turns it into HomeData. It moves loadingState from LOADING to
 * SHOW_CONTENT on success or to ERROR on failure. The subscription is added to the base class's
 * composite disposable.
 */
package com.fz.module.wordbook.book.choose;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.common.BaseViewModel;
import com.fz.module.wordbook.data.entity.PlanInfoEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;
import com.fz.module.wordbook.home.HomeData;

import io.reactivex.disposables.Disposable;

public class FirstChooseViewModel extends BaseViewModel {

    private String mBookId;

    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<HomeData> homeData = new MutableLiveData<>();

    public FirstChooseViewModel(WordBookRepository wordBookRepository, BaseSchedulerProvider schedulerProvider) {
        super(wordBookRepository, schedulerProvider);
    }

    /**
     * Uses setValue, so it must be called on the main thread. setBookId must come first, or the
     * request is made with a null id.
     */
    public void fetchData() {
        loadingState.setValue(LoadingState.LOADING);

        mRepository.getPlanInfo(getBookId())
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<PlanInfoEntity>>(true) {
                    @Override
                    public void handleResponse(Response<PlanInfoEntity> response) {
                        // homeData is set before SHOW_CONTENT, so the fragment binds the data and
                        // starts its countdown before the content becomes visible.
                        homeData.setValue(HomeData.fromPlanInfo(response.data));
                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The parent's error handling runs before the screen switches to the error
                        // state.
                        super.onError(e);

                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable lets the base class cancel the request together
                        // with its other subscriptions.
                        mCompositeDisposable.add(d);
                    }
                });
    }

    public String getBookId() {
        return this.mBookId;
    }

    public void setBookId(String bookId) {
        this.mBookId = bookId;
    }
}
