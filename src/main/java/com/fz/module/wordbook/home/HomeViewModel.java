/*
 * Drives the word-book home screen: checkHaveBook asks the repository whether a plan exists, then
 * either publishes an empty no-book state or calls fetchHomeData, which loads plan details and the
 * home ads side by side. Each request runs on the io scheduler and delivers on the main thread,
 * and its disposable goes into mCompositeDisposable. mBookId is set by checkHaveBook and read by
 * fetchHomeData, so checkHaveBook(true) must succeed before fetchHomeData has a valid id. Results
 * reach the UI only through the four LiveData fields.
 */
package com.fz.module.wordbook.home;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.WordBookConfig;
import com.fz.module.wordbook.common.BaseViewModel;
import com.fz.module.wordbook.data.entity.CheckHaveBookEntity;
import com.fz.module.wordbook.data.entity.HomeAdEntity;
import com.fz.module.wordbook.data.entity.PlanInfoEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends BaseViewModel {
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<HomeData> homeData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isNoBook = new MutableLiveData<>();
    public final MutableLiveData<List<HomeAd>> adList = new MutableLiveData<>();
    private String mBookId;
    /**
     * Stays true until the first successful hasPlan response, so only the very first refresh shows
     * the full loading state.
     */
    private boolean mIsFirst = true;

    public HomeViewModel(WordBookRepository repository, BaseSchedulerProvider provider) {
        super(repository, provider);
    }

    private void fetchHomeAd() {
        mRepository.getHomeAds("words_book")
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<HomeAdEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<HomeAdEntity>> response) {
                        // An empty or null ad list and a failed request both publish null, so
                        // observers treat null as "no ads".
                        if (FZUtils.isListNotEmpty(response.data)) {
                            List<HomeAd> list = new ArrayList<>();
                            for (HomeAdEntity entity : response.data) {
                                // Entities are converted in server order, so the ad order is kept.
                                list.add(HomeAd.fromEntity(entity));
                            }
                            adList.setValue(list);
                        } else {
                            adList.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        adList.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }
                });
    }

    /**
     * With refresh false no request is made and the screen is put straight into the no-book state;
     * with refresh true the plan check decides.
     */
    public void checkHaveBook(boolean refresh) {
        if (refresh) {
            // Later refreshes skip LOADING so the content already shown stays visible while the
            // request runs.
            if (mIsFirst) {
                loadingState.setValue(LoadingState.LOADING);
            }
            mRepository.hasPlan()
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response<CheckHaveBookEntity>>(true) {
                        @Override
                        public void handleResponse(Response<CheckHaveBookEntity> response) {
                            mIsFirst = false;
                            // The id is kept for fetchHomeData and getBookId; the string "0" is
                            // the server's marker for having no book.
                            mBookId = response.data.book_id;
                            if ("0".equals(mBookId)) {
                                isNoBook.setValue(true);
                                // Home data and ads are cleared as well, so nothing from a
                                // previously shown book stays on screen.
                                homeData.setValue(null);
                                adList.setValue(null);
                                loadingState.setValue(LoadingState.SHOW_CONTENT);
                            } else {
                                fetchHomeData();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed plan check leaves mIsFirst unchanged, so the next refresh
                            // shows LOADING again.
                            loadingState.setValue(LoadingState.ERROR);
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            mCompositeDisposable.add(disposable);
                        }
                    });
        } else {
            adList.setValue(null);
            homeData.setValue(null);
            isNoBook.setValue(true);
            loadingState.setValue(LoadingState.SHOW_CONTENT);
        }
    }

    public void fetchHomeData() {
        // Uses mBookId as left by the last successful checkHaveBook; if called before one, it is
        // still null.
        mRepository.getPlanInfo(mBookId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<PlanInfoEntity>>(true) {
                    @Override
                    public void handleResponse(Response<PlanInfoEntity> response) {
                        homeData.setValue(HomeData.fromPlanInfo(response.data));
                        // Stores the plan's difficulty level in the shared static config, where
                        // other screens read it rather than from this ViewModel.
                        WordBookConfig.difLevel = response.data.dif_level;
                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                        isNoBook.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }
                });
        // Subscribed right after the plan request without waiting for it, so the ads can arrive
        // before or after the plan data.
        fetchHomeAd();
    }

    public String getBookId() {
        return mBookId;
    }
}
