/*
 * Holds the intensify-review screen's state for one route. It loads that route's words from the
 * repository into list, reports progress through loadingState, and sends mastery changes back.
 * Both requests run on the io scheduler, deliver on the main thread, and add their subscriptions
 * to mCompositeDisposable. Both send whatever mRouteId holds when they are called. A successful
 * mastery change triggers a full reload, so the fragment's observers receive fresh data.
 */
package com.fz.module.customlearn.intensifyreview;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.customlearn.common.BaseViewModel;
import com.fz.module.customlearn.data.entity.IntensifyWordsEntity;
import com.fz.module.customlearn.data.source.CustomLearnRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class IntensifyReviewViewModel extends BaseViewModel {

    /**
     * Observed by the fragment to switch the list's placeholder; masterWord also posts its modal
     * states here.
     */
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<List<IntensifyWordItem>> list = new MutableLiveData<>();

    private int mStart = 0;
    private int mRows = 20;
    private String mRouteId;

    public IntensifyReviewViewModel(CustomLearnRepository mRepository, BaseSchedulerProvider mSchedulerProvider) {
        super(mRepository, mSchedulerProvider);
    }

    private void fetchIntensifyReviewList() {
        mRepository.getIntensifyWords(mRouteId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<IntensifyWordsEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<IntensifyWordsEntity>> response) {
                        // A null or empty payload only posts EMPTY and leaves list unchanged, so
                        // the words shown last stay in the adapter.
                        if (FZUtils.isListEmpty(response.data)) {
                            loadingState.setValue(LoadingState.EMPTY);
                        } else {
                            List<IntensifyWordItem> wordItems = new ArrayList<>();
                            for (IntensifyWordsEntity entity: response.data) {
                                // Each entity is mapped with a null status, keeping the order of
                                // the response.
                                wordItems.add(IntensifyWordItem.mapper(entity, null));
                            }
                            // list is set before SHOW_CONTENT, so the adapter already holds the
                            // rows when the content view appears.
                            list.setValue(wordItems);
                            loadingState.setValue(LoadingState.SHOW_CONTENT);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingState.setValue(LoadingState.ERROR);
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the subscription to mCompositeDisposable, which collects every
                        // request of this model.
                        mCompositeDisposable.add(d);
                    }
                });
    }

    public void masterWord(IntensifyWordItem wordItem, boolean isMastered) {
        // MODAL_LOADING is posted before the request starts, and both success and failure end with
        // MODAL_DISMISS.
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mRepository.setGrasp(mRouteId, wordItem.getId(), isMastered)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                        // Reloads the whole list, so the row reflects the new mastery from the
                        // server.
                        refreshAllData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the list is not reloaded, so the rows keep their earlier
                        // state.
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    public void refreshAllData() {
        fetchIntensifyReviewList();
    }

    public void setRouteId(String routeId) {
        this.mRouteId = routeId;
    }
}
