/*
 * Loads the detail of a finished test and adds the tested words to the user's word book, reporting
 * progress through two LiveData fields that the fragment observes. Both requests run on the io
 * scheduler, deliver results on the main thread and add their subscriptions to
 * mCompositeDisposable from BaseViewModel. setWordTestCompleteData must be called before fetchData
 * or addNewWordBook, and setSerializationService before addNewWordBook, since both dereference
 * these fields.
 */
package com.fz.module.wordbook.complete.test;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.common.BaseViewModel;
import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.data.entity.AddWordEntity;
import com.fz.module.wordbook.data.entity.TestCompleteEntity;
import com.fz.module.wordbook.data.entity.VocabularyEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WordTestCompleteViewModel extends BaseViewModel {

    /**
     * Fetching emits LOADING, then SHOW_CONTENT, ERROR or EMPTY; adding words emits MODAL_LOADING
     * and then MODAL_DISMISS.
     */
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isAddNewWordBookSuccess = new MutableLiveData<>();
    private WordTestCompleteData mWordTestCompleteData;

    private SerializationService mSerializationService;

    public WordTestCompleteViewModel(WordBookRepository repository, BaseSchedulerProvider
            schedulerProvider) {
        super(repository, schedulerProvider);
    }

    public void addNewWordBook() {
        // With no words the call does nothing and emits no state.
        if (FZUtils.isNotEmpty(mWordTestCompleteData.getVocabularyList())) {
            loadingState.setValue(LoadingState.MODAL_LOADING);
            List<AddWordEntity> addWordEntityList = new ArrayList<>();
            for (Vocabulary vocabulary : mWordTestCompleteData.getVocabularyList()) {
                // Only the word text of each vocabulary is sent, as a JSON list built by the
                // serialization service.
                addWordEntityList.add(new AddWordEntity(vocabulary.getWord()));
            }
            mRepository.addWord(mSerializationService.object2Json(addWordEntityList))
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response<Object>>(true) {

                        @Override
                        public void handleResponse(@NonNull Response<Object> objectResponse) {
                            // The result is published before the dialog is dismissed, so the
                            // fragment sees success or failure first.
                            isAddNewWordBookSuccess.setValue(true);
                            loadingState.setValue(LoadingState.MODAL_DISMISS);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            isAddNewWordBookSuccess.setValue(false);
                            loadingState.setValue(LoadingState.MODAL_DISMISS);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }
                    });
        }
    }

    public void fetchData() {
        // Without a record id no request is made and EMPTY is emitted.
        if (!FZUtils.isEmpty(mWordTestCompleteData.getRecordId())) {
            loadingState.setValue(LoadingState.LOADING);
            // The detail request starts only after a 500 ms timer completes.
            Single.timer(500, TimeUnit.MILLISECONDS)
                    .flatMap(aLong -> mRepository.getExamDetail(mWordTestCompleteData.getRecordId(), true))
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response<TestCompleteEntity>>(true) {

                        @Override
                        public void handleResponse(@NonNull Response<TestCompleteEntity>
                                                              objectResponse) {
                            TestCompleteEntity entity = objectResponse.data;
                            List<Vocabulary> vocabularyList = new ArrayList<>();
                            // A missing or empty word list leaves an empty list, which makes the
                            // fragment hide the continue button.
                            if (FZUtils.isNotEmpty(entity.words_list)) {
                                for (VocabularyEntity vocabulary : entity.words_list) {
                                    vocabularyList.add(Vocabulary.mapper(vocabulary));
                                }
                            }

                            // Only the share cover, beat rate and word list are replaced; counts,
                            // duration and book fields keep the values the caller set.
                            mWordTestCompleteData.setShareCover(entity.share_pic);
                            mWordTestCompleteData.setBeatRate(entity.beat_percent);
                            mWordTestCompleteData.setVocabularyList(vocabularyList);
                            loadingState.setValue(LoadingState.SHOW_CONTENT);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            loadingState.setValue(LoadingState.ERROR);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }
                    });
        } else {
            loadingState.setValue(LoadingState.EMPTY);
        }
    }

    public WordTestCompleteData getWordTestCompleteData() {
        return mWordTestCompleteData;
    }

    public void setSerializationService(SerializationService service) {
        this.mSerializationService = service;
    }

    public void setWordTestCompleteData(WordTestCompleteData mWordTestCompleteData) {
        this.mWordTestCompleteData = mWordTestCompleteData;
    }
}
