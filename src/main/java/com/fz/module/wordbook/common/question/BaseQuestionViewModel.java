/*
 * Drives a quiz over an ordered question list. mCurrent indexes the active question, and
 * currentQuestion, the 1-based progress and complete publish its state to observers. It also keeps
 * the correct-answer streak, the shared audio player and the sound helper. It sends answers,
 * mastery and study time to WordBookRepository, skipping these uploads when the book id is "0".
 * Callers set the book id, list, player and sound helper, then call startQuestion before anything
 * reads the current question. Each nextQuestion then moves forward until the last question, where
 * it raises complete instead.
 */
package com.fz.module.wordbook.common.question;

import androidx.lifecycle.MutableLiveData;

import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.common.BaseViewModel;
import com.fz.module.wordbook.complete.review.ReviewCompleteData;
import com.fz.module.wordbook.data.entity.CompleteReportEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;
import com.fz.module.wordbook.utils.SoundHelper;
import com.fz.module.wordbook.utils.TrackHelper;
import com.google.android.exoplayer2.SimpleExoPlayer;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class BaseQuestionViewModel extends BaseViewModel {
    protected String mBookId;
    /**
     * Consecutive correct-answer count; this class only stores it, and callers raise and reset it.
     */
    protected int mCorrectContinuity;
    protected int mCurrent;
    protected List<BaseQuestion> mQuestionList;
    protected SimpleExoPlayer mAudioPlayer;
    protected SoundHelper mSoundHelper;

    public final MutableLiveData<BaseQuestion> currentQuestion = new MutableLiveData<>();
    /**
     * Holds mCurrent + 1 once a question is shown, so the first question shows as 1.
     */
    public final MutableLiveData<Integer> progress = new MutableLiveData<>(1);
    public final MutableLiveData<Boolean> complete = new MutableLiveData<>();
    public final MutableLiveData<ReviewCompleteData> reviewCompleteData = new MutableLiveData<>();


    public BaseQuestionViewModel(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    /**
     * Requests the report with a fixed argument of 2 and turns the four counts in the response
     * into a ReviewCompleteData posted on reviewCompleteData. The subscription joins
     * mCompositeDisposable.
     */
    public final void fetchCompleteReportData() {
        mRepository.getReport(mBookId, 2)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<CompleteReportEntity>>(true) {
                    @Override
                    public void handleResponse(Response<CompleteReportEntity> response) {
                        CompleteReportEntity entity = response.data;
                        ReviewCompleteData data = new ReviewCompleteData(entity.learn_review_num, entity.total_review_num,
                                entity.today_new_num, entity.learn_new_num);
                        reviewCompleteData.setValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Returns false here; the flag changes the fragments' flow on wrong answers and is sent with
     * answer uploads.
     */
    public boolean isTest() {
        return false;
    }

    public String getBookId() {
        return mBookId;
    }

    /**
     * Page label passed to tracking events.
     */
    public String getPage() {
        return "新词巩固";
    }

    public SimpleExoPlayer getAudioPlayer() {
        return mAudioPlayer;
    }

    public void setAudioPlayer(SimpleExoPlayer audioPlayer) {
        this.mAudioPlayer = audioPlayer;
    }

    public int getCorrectContinuity() {
        return mCorrectContinuity;
    }

    public void setCorrectContinuity(int correctContinuity) {
        this.mCorrectContinuity = correctContinuity;
    }

    /**
     * Returns 0 while no list has been set.
     */
    public int getTotal() {
        return mQuestionList == null ? 0 : mQuestionList.size();
    }

    /**
     * Marks the word at mCurrent through setGrasp with two true flags and ignores the response,
     * then tracks the click with the page and exercise type. With book id "0" neither the request
     * nor the tracking happens.
     */
    public void master() {
        if ("0".equals(mBookId)) {
            return;
        }
        BaseQuestion question = mQuestionList.get(mCurrent);
        mRepository.setGrasp(mBookId, question.getVocabulary().getWordId(), true, true)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void handleResponse(Response<Object> response) {

                    }
                });
        TrackHelper.getInstance().trackPageClick(getPage(),
                question.getExerciseType(),
                "按钮", "已掌握", null);
    }

    public void nextQuestion() {
        // At the last index the cursor stays put and only complete is set. For example, with 5
        // questions, mCurrent 3 advances to 4 with progress 5, and the next call sets complete.
        if (mCurrent == mQuestionList.size() - 1) {
            complete.setValue(true);
        } else {
            mCurrent++;
            currentQuestion.setValue(mQuestionList.get(mCurrent));
            progress.setValue(mCurrent + 1);
        }
    }

    /**
     * Uploads the word id and type of the question at mCurrent with the result and isTest(),
     * passing null as the fifth argument; the response is ignored.
     */
    public void report(boolean isRight) {
        if ("0".equals(mBookId)) {
            return;
        }
        BaseQuestion question = mQuestionList.get(mCurrent);
        mRepository.uploadAnswer(mBookId, question.getVocabulary().getWordId(),
                question.getType(), isRight, null, isTest())
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void handleResponse(Response<Object> response) {

                    }
                });
    }

    /**
     * Sends the study duration for the book and ignores the response.
     */
    public void reportLearnDuration(int duration) {
        if ("0".equals(mBookId)) {
            return;
        }
        mRepository.uploadStudyTime(mBookId, duration)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<Object>>() {

                    @Override
                    public void handleResponse(Response<Object> response) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    public void setBookId(String bookId) {
        this.mBookId = bookId;
    }

    public void setQuestionList(List<BaseQuestion> questionList) {
        this.mQuestionList = questionList;
    }

    public void setSoundHelper(SoundHelper soundHelper) {
        this.mSoundHelper = soundHelper;
    }

    public SoundHelper getSoundHelper() {
        return mSoundHelper;
    }

    /**
     * Resets the cursor to the first question. Here progress is posted before currentQuestion, the
     * reverse of the order in nextQuestion. An empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public void startQuestion() {
        mCurrent = 0;
        progress.setValue(mCurrent + 1);
        currentQuestion.setValue(mQuestionList.get(mCurrent));
    }
}
