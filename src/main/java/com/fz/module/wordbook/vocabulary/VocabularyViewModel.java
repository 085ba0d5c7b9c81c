/*
 * Holds a word book's plan info and its three paged word lists, one per VocabularyStatus, as
 * LiveData for the fragment. Each list has its own items LiveData, loading-state LiveData and
 * start counter. refreshVocabulary loads page 0, fetchMoreVocabulary advances the counter by mRows
 * and appends, and rollbackStart undoes that advance when a page fails or comes back empty.
 * masterWord changes a word's state and then reloads everything. Every request uses mBookId, so
 * setBookId has to run before any fetch.
 */
package com.fz.module.wordbook.vocabulary;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.common.BaseViewModel;
import com.fz.module.wordbook.data.entity.PlanInfoEntity;
import com.fz.module.wordbook.data.entity.VocabularyEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VocabularyViewModel extends BaseViewModel {
    /**
     * Page size: each request asks for 20 words.
     */
    private final int mRows = 20;
    /**
     * Page-level state for the plan info load, plus the MODAL states that show the wait dialog
     * during masterWord.
     */
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<List<VocabularyItem>> unlearnList = new MutableLiveData<>();
    public final MutableLiveData<List<VocabularyItem>> learningList = new MutableLiveData<>();
    public final MutableLiveData<List<VocabularyItem>> masterList = new MutableLiveData<>();
    /**
     * Per-list loading states, one per status, that the fragment routes to the matching list view.
     */
    public final MutableLiveData<LoadingState> unlearnLoadingState = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> learningLoadingState = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> masterLoadingState = new MutableLiveData<>();
    /**
     * Plan info; while it has no value, fetchData treats the load as the first one.
     */
    public final MutableLiveData<VocabularyData> vocabularyData = new MutableLiveData<>();
    private String mBookId;
    private String mBookTitle;
    /**
     * Start index of the last page requested per list, moved back when that page fails or comes
     * back empty. refreshVocabulary sets it back to 0.
     */
    private int mUnLearnStart = 0, mLearningStart = 0, mMasterStart = 0;

    public VocabularyViewModel(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    /**
     * Requests a page of the given status from start, using the status ordinal as its code, and
     * delivers on the main thread so setValue is called there.
     */
    private void fetchVocabularyList(int start, VocabularyStatus status, MutableLiveData<LoadingState> loadingState, MutableLiveData<List<VocabularyItem>> vocabularyData) {
        mRepository.getWordsList(mBookId, status.ordinal(), start, mRows)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<VocabularyEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<VocabularyEntity>> data) {
                        if (FZUtils.isListEmpty(data.data)) {
                            // Example: a list already holding 40 words asks at 40 and gets
                            // nothing: the counter goes back to 20 and the state becomes NO_MORE;
                            // an empty answer at 0 gives EMPTY.
                            rollbackStart(status, start);
                            if (start > 0 && !FZUtils.isListEmpty(vocabularyData.getValue())) {
                                loadingState.setValue(LoadingState.NO_MORE);
                            } else {
                                loadingState.setValue(LoadingState.EMPTY);
                            }
                        } else {
                            List<VocabularyItem> items = new ArrayList<>();
                            // A start of 0 replaces the list; a later page is appended, so 20 held
                            // plus 20 new gives 40.
                            if (start > 0 && !FZUtils.isListEmpty(vocabularyData.getValue())) {
                                items.addAll(vocabularyData.getValue());
                            }
                            for (VocabularyEntity datum : data.data) {
                                items.add(VocabularyItem.mapper(datum, status));
                            }
                            vocabularyData.setValue(items);
                            // Any non-empty page gives HAVE_MORE, even a short one. With 25 words:
                            // page 0 gives 20, page 20 gives 5, and only the empty page at 40
                            // turns it into NO_MORE.
                            loadingState.setValue(LoadingState.HAVE_MORE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rewinding lets the next load-more ask for the same start again.
                        rollbackStart(status, start);
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Subscriptions are gathered in the base class's mCompositeDisposable.
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Rewinds a list's counter by one page only if it still equals the failed start, so a refresh
     * that reset it to 0 or a newer request is not undone; a start of 0 is never rewound. Example:
     * counter 40, request at 40 fails, counter becomes 20.
     */
    private void rollbackStart(VocabularyStatus status, int start) {
        if (start <= 0) {
            return;
        }
        switch (status) {
            case UNLEARN:
                if (mUnLearnStart == start) mUnLearnStart = start - mRows;
                break;
            case MASTER:
                if (mMasterStart == start) mMasterStart = start - mRows;
                break;
            case LEARNING:
                if (mLearningStart == start) mLearningStart = start - mRows;
                break;
        }
    }

    public void fetchData() {
        // Only the first load shows the page-level loading view; later calls, such as after
        // masterWord, keep the content on screen.
        if (vocabularyData.getValue() == null) {
            loadingState.setValue(LoadingState.LOADING);
        }
        mRepository.getPlanInfo(mBookId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<PlanInfoEntity>>() {
                    @Override
                    public void handleResponse(Response<PlanInfoEntity> data) {
                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                        vocabularyData.setValue(VocabularyData.from(data.data));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error message travels with the state, and the fragment shows it as
                        // the placeholder's error text.
                        loadingState.setValue(LoadingState.ERROR.setMsg(e.getMessage()));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Advances the list's counter before requesting, so a list loaded from 0 next asks for 20,
     * then 40.
     */
    public void fetchMoreVocabulary(VocabularyStatus status) {
        MutableLiveData<LoadingState> loadingState;
        int start;
        MutableLiveData<List<VocabularyItem>> vocabularyData;
        switch (status) {
            case UNLEARN:
                loadingState = unlearnLoadingState;
                start = mUnLearnStart = mUnLearnStart + mRows;
                vocabularyData = unlearnList;
                break;
            case MASTER:
                loadingState = masterLoadingState;
                start = mMasterStart = mMasterStart + mRows;
                vocabularyData = masterList;
                break;
            case LEARNING:
                loadingState = learningLoadingState;
                start = mLearningStart = mLearningStart + mRows;
                vocabularyData = learningList;
                break;
            default:
                // Reached only by a status constant with no case here.
                throw new IllegalStateException("Unexpected value: " + status);
        }
        fetchVocabularyList(start, status, loadingState, vocabularyData);
    }

    public String getBookId() {
        return mBookId;
    }

    public String getBookTitle() {
        return mBookTitle;
    }

    /**
     * Sets the word's mastered flag to b (true to master), with the wait dialog shown meanwhile.
     * The result is delayed by 500 ms; success closes the dialog and reloads everything, while
     * failure only closes it. word must not be null.
     */
    public void masterWord(VocabularyItem word, boolean b) {
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mRepository.setGrasp(mBookId, word.getWordId(), b, false)
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<?>>() {
                    @Override
                    public void handleResponse(Response data) {
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                        refreshAllData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Reloads the plan info and restarts all three lists from page 0.
     */
    public void refreshAllData() {
        fetchData();
        refreshVocabulary(VocabularyStatus.UNLEARN);
        refreshVocabulary(VocabularyStatus.LEARNING);
        refreshVocabulary(VocabularyStatus.MASTER);
    }

    /**
     * Resets the list's counter to 0 and shows its loading placeholder before asking for the first
     * page.
     */
    public void refreshVocabulary(VocabularyStatus status) {
        MutableLiveData<LoadingState> loadingState;
        MutableLiveData<List<VocabularyItem>> vocabularyData;
        switch (status) {
            case UNLEARN:
                loadingState = unlearnLoadingState;
                mUnLearnStart = 0;
                vocabularyData = unlearnList;
                break;
            case MASTER:
                loadingState = masterLoadingState;
                mMasterStart = 0;
                vocabularyData = masterList;
                break;
            case LEARNING:
                loadingState = learningLoadingState;
                mLearningStart = 0;
                vocabularyData = learningList;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + status);
        }
        loadingState.setValue(LoadingState.LOADING);
        fetchVocabularyList(0, status, loadingState, vocabularyData);
    }

    /**
     * Set by VocabularyActivity from the bookId extra; each repository call here sends it.
     */
    public void setBookId(String bookId) {
        mBookId = bookId;
    }

    public void setBookTitle(String bookTitle) {
        mBookTitle = bookTitle;
    }
}
