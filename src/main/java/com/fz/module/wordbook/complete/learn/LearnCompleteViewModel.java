/*
 * Loads the learning report for one book and exposes it through three LiveData fields that the
 * fragment observes. setBookId and setBookTitle must be called before fetchData. fetchData posts
 * LOADING and requests the report with type 1 on the io scheduler. It handles the result on the
 * main thread, publishing SHOW_CONTENT, the summary and the word rows in that order. A failure
 * publishes ERROR.
 */
package com.fz.module.wordbook.complete.learn;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.common.BaseViewModel;
import com.fz.module.wordbook.complete.CompleteVocabulary;
import com.fz.module.wordbook.data.entity.CompleteReportEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LearnCompleteViewModel extends BaseViewModel {

    /**
     * Sent with the report request; it is null if fetchData runs before setBookId.
     */
    private String mBookId;
    private String mBookTitle;

    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<List<CompleteVocabulary>> dataList = new MutableLiveData<>();
    public final MutableLiveData<LearnCompleteData> learnCompleteData = new MutableLiveData<>();

    public LearnCompleteViewModel(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    public void fetchData() {
        loadingState.setValue(LoadingState.LOADING);
        // Delivering on the main thread is needed because setValue may only be called there.
        mRepository.getReport(mBookId, 1)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<CompleteReportEntity>>(true) {
                    @Override
                    public void handleResponse(Response<CompleteReportEntity> entity) {
                        CompleteReportEntity complete = entity.data;
                        // SHOW_CONTENT is published before the data, so the fragment reveals the
                        // layout and then fills it.
                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                        learnCompleteData.setValue(LearnCompleteData.fromReportEntity(complete));
                        List<CompleteVocabulary> list = new ArrayList<>();
                        for (CompleteReportEntity.WordEntity vo : complete.word_list) {
                            // true selects the word-list shape, so each row carries its learn
                            // count and grasped flag rather than meaning and error.
                            list.add(CompleteVocabulary.fromWordEntity(vo, true));
                        }
                        dataList.setValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass handling runs first, then ERROR switches the fragment to
                        // its error placeholder.
                        super.onError(e);
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the subscription to mCompositeDisposable, where it is held with the
                        // ViewModel's other subscriptions and can be disposed with them.
                        mCompositeDisposable.add(d);
                    }
                });
    }

    public String getBookTitle() {
        return mBookTitle;
    }

    public void setBookId(String mBookId) {
        this.mBookId = mBookId;
    }

    public void setBookTitle(String mBookTitle) {
        this.mBookTitle = mBookTitle;
    }
}
