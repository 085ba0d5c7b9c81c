/*
 * Holds the state of a target vocabulary page for one route: a header summary plus three paged
 * word lists (unlearned, learning, mastered). Each list has its own LiveData list, loading state
 * and offset counter. setRouteId must be called first, because every repository call passes
 * mRouteId. refreshVocabulary and fetchMoreVocabulary both end in fetchVocabularyList, which
 * replaces or extends a list and sets that list's loading state. masterWord changes a word's
 * mastered flag and, on success, reloads everything through refreshAllData.
 */
package com.fz.module.customlearn.targetvocabulary;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.customlearn.common.BaseViewModel;
import com.fz.module.customlearn.data.entity.LearnTargetEntity;
import com.fz.module.customlearn.data.entity.TargetVocabularyEntity;
import com.fz.module.customlearn.data.entity.WordCapsuleEntity;
import com.fz.module.customlearn.data.source.CustomLearnRepository;
import com.fz.module.customlearn.video.Vocabulary;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TargetVocabularyViewModel extends BaseViewModel {
    /**
     * Page-level state: full-page loading for the header request, and MODAL_LOADING then
     * MODAL_DISMISS around masterWord.
     */
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();

    /**
     * Current contents of each list. A later page is merged into a new list, and that whole list
     * is set as the new value.
     */
    public final MutableLiveData<List<VocabularyItem>> unlearnList = new MutableLiveData<>();
    public final MutableLiveData<List<VocabularyItem>> learningList = new MutableLiveData<>();
    public final MutableLiveData<List<VocabularyItem>> masterList = new MutableLiveData<>();

    /**
     * Per-list paging state (LOADING, HAVE_MORE, NO_MORE, EMPTY or ERROR), written by
     * refreshVocabulary and fetchVocabularyList.
     */
    public final MutableLiveData<LoadingState> unlearnLoadingState = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> learningLoadingState = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> masterLoadingState = new MutableLiveData<>();

    public final MutableLiveData<TargetVocabularyData> targetData = new MutableLiveData<>();

    /**
     * Set by fetchWordCapsule with the Vocabulary built from the mixture course response.
     */
    public final MutableLiveData<Vocabulary> wordCapsule = new MutableLiveData<>();

    /**
     * Sent with every repository request; it is null until setRouteId runs.
     */
    private String mRouteId;

    /**
     * Offset of the last page requested for each list. refreshVocabulary resets it to 0,
     * fetchMoreVocabulary advances it by mRows, and rollBackStart steps it back after a failure.
     */
    private int mUnLearnStart = 0;
    private int mLearningStart = 0;
    private int mMasterStart = 0;

    /**
     * Page size for every list request, and the step between successive offsets.
     */
    private int mRows = 20;

    public TargetVocabularyViewModel(CustomLearnRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    public void setRouteId(String routeId) {
        mRouteId = routeId;
    }

    /**
     * 查询目标页面数据
     */
    public void fetchData() {
        // The full-page loading indicator appears only before the first header arrives, so later
        // refreshes keep the current header on screen until it is replaced.
        if (targetData.getValue() == null) {
            loadingState.setValue(LoadingState.LOADING);
        }

        mRepository.getPurposePage(mRouteId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<LearnTargetEntity>>() {
                    @Override
                    public void handleResponse(Response<LearnTargetEntity> response) {
                        loadingState.setValue(LoadingState.SHOW_CONTENT);

                        LearnTargetEntity entity = response.data;
                        TargetVocabularyData data = new TargetVocabularyData(entity.title, mRouteId,
                                entity.numHasLearn, entity.purposePlanTotal,
                                entity.numNolearn, entity.numLearning, entity.numHand);

                        targetData.setValue(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingState.setValue(LoadingState.ERROR);
                    }
                });
    }

    /**
     * Loads the next page for one status. The offset moves forward before the request is sent and
     * moves back if the request fails. For example, starting from 0, one call requests offset
     * 20 and the next requests 40.
     */
    public void fetchMoreVocabulary(VocabularyStatus status) {
        int startIdx;
        MutableLiveData<LoadingState> loadingState = null;
        MutableLiveData<List<VocabularyItem>> vocabularyList = null;

        // ALL has no list of its own, so it reaches the default branch and throws.
        switch (status) {
            case UNLEARN:
                startIdx = mUnLearnStart + mRows;
                mUnLearnStart = startIdx;
                loadingState = unlearnLoadingState;
                vocabularyList = unlearnList;
                break;
            case LEARNING:
                startIdx = mLearningStart + mRows;
                mLearningStart = startIdx;
                loadingState = learningLoadingState;
                vocabularyList = learningList;
                break;
            case MASTER:
                startIdx = mMasterStart + mRows;
                mMasterStart = startIdx;
                loadingState = masterLoadingState;
                vocabularyList = masterList;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + status);
        }

        fetchVocabularyList(startIdx, status, loadingState, vocabularyList);
    }

    /**
     * Steps an offset back one page only if it still equals the failed request's offset. Example:
     * a request for 40 fails while mLearningStart is 40, so it returns to 20. If a refresh has
     * meanwhile reset it to 0, or a later call moved it to 60, it is left unchanged.
     */
    private void rollBackStart(VocabularyStatus status, int startNum) {
        switch (status) {
            case UNLEARN:
                if (mUnLearnStart == startNum) mUnLearnStart = startNum - mRows;
                break;
            case LEARNING:
                if (mLearningStart == startNum) mLearningStart = startNum - mRows;
                break;
            case MASTER:
                if (mMasterStart == startNum) mMasterStart = startNum - mRows;
                break;
            default:
                break;
        }
    }

    /**
     * Publishes the converted mixture course on wordCapsule. On error only the base
     * ResponseObserver handling runs, so wordCapsule keeps its previous value.
     */
    public void fetchWordCapsule(String mixtureId) {
        mRepository.getMixtureCourse(mixtureId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<WordCapsuleEntity>>() {
                    @Override
                    public void handleResponse(Response<WordCapsuleEntity> response) {
                        Vocabulary capsule = Vocabulary.fromWordCapsule(response.data);
                        wordCapsule.setValue(capsule);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Requests one page and merges it into vocabularyList. The status ordinal is sent as the list
     * type, so UNLEARN sends 1, LEARNING 2 and MASTER 3. A page is appended only when startNum > 0
     * and the list already has items; otherwise it replaces the list.
     */
    private void fetchVocabularyList(int startNum, VocabularyStatus status, MutableLiveData<LoadingState> loadingState, MutableLiveData<List<VocabularyItem>> vocabularyList) {
        mRepository.getPurposeList(mRouteId, status.ordinal(), startNum, mRows)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<TargetVocabularyEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<TargetVocabularyEntity>> response) {
                        if (FZUtils.isListEmpty(response.data)) {
                            // An empty page after earlier items means the end was reached, and the
                            // shown list stays. An empty first page, or an empty later page with
                            // nothing shown, clears the list and reports EMPTY.
                            if (startNum > 0 && FZUtils.isListNotEmpty(vocabularyList.getValue())) {
                                loadingState.setValue(LoadingState.NO_MORE);
                            } else {
                                vocabularyList.setValue(new ArrayList<>());
                                loadingState.setValue(LoadingState.EMPTY);
                            }
                        } else {
                            // A fresh list is built each time instead of mutating the current
                            // value, so observers receive a different instance.
                            List<VocabularyItem> itemList = new ArrayList<>();

                            if (startNum > 0 && FZUtils.isListNotEmpty(vocabularyList.getValue())) {
                                itemList.addAll(vocabularyList.getValue());
                            }

                            for (TargetVocabularyEntity entity : response.data) {
                                itemList.add(VocabularyItem.fromEntity(entity, status));
                            }

                            vocabularyList.setValue(itemList);

                            // HAVE_MORE is set for any non-empty page, even one shorter than
                            // mRows. The end shows up only when a later request returns an empty
                            // page.
                            loadingState.setValue(LoadingState.HAVE_MORE);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A refresh at offset 0 has nothing to roll back. A failed later page
                        // returns its offset, so the next fetchMoreVocabulary asks for the same
                        // page again.
                        if (startNum > 0) {
                            rollBackStart(status, startNum);
                        }
                        loadingState.setValue(LoadingState.ERROR);
                    }
                });
    }

    /**
     * Starts four independent requests. They may finish in any order, since each writes only its
     * own LiveData.
     */
    public void refreshAllData() {
        fetchData();
        refreshVocabulary(VocabularyStatus.UNLEARN);
        refreshVocabulary(VocabularyStatus.LEARNING);
        refreshVocabulary(VocabularyStatus.MASTER);
    }

    /**
     * Resets one list's offset, shows LOADING and fetches offset 0, whose result replaces the
     * list. ALL throws.
     */
    public void refreshVocabulary(VocabularyStatus status) {
        MutableLiveData<LoadingState> liveData = null;
        MutableLiveData<List<VocabularyItem>> vocabularyList = null;

        switch (status) {
            case UNLEARN:
                liveData = unlearnLoadingState;
                mUnLearnStart = 0;
                vocabularyList = unlearnList;
                break;
            case LEARNING:
                liveData = learningLoadingState;
                mLearningStart = 0;
                vocabularyList = learningList;
                break;
            case MASTER:
                liveData = masterLoadingState;
                mMasterStart = 0;
                vocabularyList = masterList;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + status);
        }

        liveData.setValue(LoadingState.LOADING);
        fetchVocabularyList(0, status, liveData, vocabularyList);
    }

    /**
     * 设置单词掌握/取消掌握
     *
     * @param item
     * @param grasp 是否掌握   true表示掌握
     */
    public void masterWord(VocabularyItem item, boolean grasp) {
        // The modal indicator covers the request, and delay holds the response back 500 ms before
        // it reaches the observer.
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mRepository.setGrasp(mRouteId, item.getId(), grasp)
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                        // On success every list is reloaded from offset 0, so the word appears
                        // under its new status and any later pages already loaded are dropped.
                        refreshAllData();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the modal is closed; the lists stay as they were.
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }
                });
    }
}
