/*
 * Holds the review-complete screen's state: the book id, title and group count set by the host
 * activity, and three LiveData streams for loading state, summary counts and reviewed words.
 * fetchData requests the book's report on the io scheduler and delivers the result on the main
 * thread. A success becomes one ReviewCompleteData plus a list of CompleteVocabulary, and a
 * failure sets ERROR. The book id must be set before fetchData, because it is read when the
 * request is built.
 */
package com.fz.module.wordbook.complete.review;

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

public class ReviewCompleteViewModel extends BaseViewModel {

    /**
     * All three are set with setValue from the main thread, and the fragment observes them with
     * its view lifecycle.
     */
    public final MutableLiveData<LoadingState> loadingState;
    public final MutableLiveData<ReviewCompleteData> reviewCompleteData;
    public final MutableLiveData<List<CompleteVocabulary>> dataList;

    private String mBookId;
    private String mBookTitle;
    private int mLearnGroupCount;

    public ReviewCompleteViewModel(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        loadingState = new MutableLiveData<>();
        reviewCompleteData = new MutableLiveData<>();
        dataList = new MutableLiveData<>();
    }

    public void fetchData() {
        // setValue must run on the main thread, so fetchData must be called from it.
        loadingState.setValue(LoadingState.LOADING);
        mRepository.getReport(mBookId, 2)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<CompleteReportEntity>>(true) {
                    @Override
                    public void handleResponse(Response<CompleteReportEntity> response) {
                        // SHOW_CONTENT is posted before the summary and list, so the data layout
                        // becomes visible just before its contents arrive.
                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                        CompleteReportEntity data = response.data;
                        ReviewCompleteData reviewData = new ReviewCompleteData(
                                data.learn_review_num,
                                data.total_review_num,
                                data.today_new_num,
                                data.learn_new_num
                        );
                        reviewCompleteData.setValue(reviewData);
                        List<CompleteVocabulary> list = new ArrayList<>();
                        // Each word entity becomes one CompleteVocabulary, with false as the
                        // second argument, and the entity order is kept.
                        for (CompleteReportEntity.WordEntity entity : response.data.word_list) {
                            list.add(CompleteVocabulary.fromWordEntity(entity, false));
                        }
                        dataList.setValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The parent handles the error first, then the placeholder switches to its
                        // error view.
                        super.onError(e);
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription joins the base view model's composite, so it is tracked
                        // with the model's other subscriptions.
                        mCompositeDisposable.add(disposable);
                    }
                });
    }

    public String getBookId() {
        return mBookId;
    }

    public String getBookTitle() {
        return mBookTitle;
    }

    public int getLearnGroupCount() {
        return mLearnGroupCount;
    }

    public void setBookId(String mBookId) {
        this.mBookId = mBookId;
    }

    public void setBookTitle(String mBookTitle) {
        this.mBookTitle = mBookTitle;
    }

    public void setLearnGroupCount(int mLearnGroupCount) {
        this.mLearnGroupCount = mLearnGroupCount;
    }
}
