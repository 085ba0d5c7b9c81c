/*
 * Supplies the review session to ReviewActivity and its question fragments. It loads the review
 * exercises, turns each into a question and hands the list to the base question flow. A separate
 * report request produces the new-word total shown in the title. The book id must be set before
 * either request, since both pass mBookId to the repository. Subscriptions go into the shared
 * composite, and results arrive on the main-thread scheduler.
 */
package com.fz.module.wordbook.review;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.common.question.BaseQuestion;
import com.fz.module.wordbook.common.question.BaseQuestionViewModel;
import com.fz.module.wordbook.complete.review.ReviewCompleteData;
import com.fz.module.wordbook.data.entity.CompleteReportEntity;
import com.fz.module.wordbook.data.entity.NewWordLearnEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;
import com.fz.module.wordbook.learn.NewWord;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ReviewViewModel extends BaseQuestionViewModel {
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    /**
     * Starts at 0 so the title can be formatted before the report arrives.
     */
    public final MutableLiveData<Integer> newWordLearnCount = new MutableLiveData<>(0);

    public ReviewViewModel(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    /**
     * Each entity becomes a NewWord and then one question, in response order. The list replaces
     * the current questions and startQuestion begins from it; an empty response still reaches
     * SHOW_CONTENT and passes an empty list on.
     */
    public void fetchData() {
        loadingState.setValue(LoadingState.LOADING);
        mRepository
                .getReviewExercises(mBookId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<NewWordLearnEntity>>>(true) {
                    @Override
                    public void handleResponse(Response<List<NewWordLearnEntity>> response) {
                        // Content is shown before the questions are set, so the placeholder is
                        // cleared by the time the first question is emitted.
                        ReviewViewModel.this.loadingState.setValue(LoadingState.SHOW_CONTENT);
                        List<BaseQuestion> questionList = new ArrayList<>();
                        List<NewWord> newWords = new ArrayList<>();
                        for(NewWordLearnEntity entity : response.data) {
                            newWords.add(NewWord.mapper(entity));
                        }
                        for(NewWord newWord : newWords) {
                            BaseQuestion question = newWord.createQuestion();
                            questionList.add(question);
                        }
                        ReviewViewModel.this.setQuestionList(questionList);
                        ReviewViewModel.this.startQuestion();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ReviewViewModel.this.loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        ReviewViewModel.this.mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Requests the report for mBookId and publishes learned plus remaining new-word counts from
     * ReviewCompleteData as newWordLearnCount; e.g. 3 learned and 7 remaining gives 10.
     */
    public void fetchNewWordLeanData() {
        mRepository
                .getReport(mBookId, 2)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<CompleteReportEntity>>(true) {
                    @Override
                    public void handleResponse(Response<CompleteReportEntity> response) {
                        CompleteReportEntity entity = response.data;
                        ReviewCompleteData reviewCompleteData = new ReviewCompleteData(entity.learn_review_num,
                                entity.total_review_num, entity.today_new_num, entity.learn_new_num);
                        newWordLearnCount.postValue(reviewCompleteData.getLearnedNewCount() + reviewCompleteData.getRemainingNewCount());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base handling runs: the count keeps its previous value and
                        // loadingState is left unchanged.
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        ReviewViewModel.this.mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Page label for this session; ReviewActivity tracks its page-browse events under the same
     * string.
     */
    @Override
    public String getPage() {
        return "词汇复习";
    }
}
