/*
 * Runs one word test for a book. fetchSetting opens an exam record on the server, then merges the
 * book's test options with the user's saved choices into wordTestSetting. fetchTestData turns the
 * checked options into a question request and passes the resulting questions to the inherited
 * question flow. waitFetchQuestionOrStart then either starts the test or waits for that request to
 * finish. During the test, report uploads each answer under the record id and keeps local tallies,
 * which createCompleteData and reportTestTime use at the end.
 */
package com.fz.module.wordbook.test;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.wordbook.common.question.BaseQuestion;
import com.fz.module.wordbook.common.question.BaseQuestionViewModel;
import com.fz.module.wordbook.complete.test.WordTestCompleteData;
import com.fz.module.wordbook.data.entity.NewWordLearnEntity;
import com.fz.module.wordbook.data.entity.WordTestSettingEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;
import com.fz.module.wordbook.data.source.local.WordBookSp;
import com.fz.module.wordbook.learn.NewWord;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class WordTestViewModel extends BaseQuestionViewModel {

    private static final String TAG = "WordTestViewModel";

    /**
     * Set by Router.inject in the constructor. fetchSetting reads the user id from it, so it has
     * to be in place before the settings reply is handled.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<WordTestSetting> wordTestSetting = new MutableLiveData<>();
    /**
     * Starts at 0 and is set to the question list size only when the test actually starts.
     */
    public final MutableLiveData<Integer> questionTotal = new MutableLiveData<>(0);

    /**
     * Server id of the exam record created in fetchSetting. It is null until that call's first
     * step succeeds, and every answer and time upload sends it.
     */
    private String mRecordId;
    private String mBookName;

    /**
     * Local tallies raised in report, one per answered question, for the results screen.
     */
    private int mTestCount;
    private int mCorrectCount;
    /**
     * Set when waitFetchQuestionOrStart finds no questions yet, so that fetchTestData starts the
     * test itself once its questions arrive.
     */
    private boolean mIsWaiting;

    public WordTestViewModel(WordBookRepository wordBookRepository, BaseSchedulerProvider schedulerProvider) {
        super(wordBookRepository, schedulerProvider);
        // Runs the ARouter injector, which fills mUserService before any fetch can use it.
        Router.getInstance().inject(this);
    }

    /**
     * Packs the record id, book and tallies into the results-screen data. The caller supplies the
     * elapsed time.
     */
    public WordTestCompleteData createCompleteData (long useTime) {
        return new WordTestCompleteData(mRecordId, mBookName, mBookId, mTestCount, mCorrectCount, useTime);
    }

    /**
     * True when at least one exercise type is checked. It is also false while no setting has been
     * loaded yet.
     */
    public boolean checkTest() {
        WordTestSetting setting = wordTestSetting.getValue();
        if (setting != null) {
            for (WordTestType type : setting.getTypes()) {
                if (type.isChecked()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setBookName(String bookName) {
        mBookName = bookName;
    }

    /**
     * Shows LOADING, then runs the two requests in sequence on the io scheduler and handles the
     * result on the main thread. An error in either step shows ERROR.
     */
    public void fetchSetting () {
        loadingState.setValue(LoadingState.LOADING);
        // Create a test record first, then load the test settings of the book
        mRepository.createExamRecord(mBookId)
                .flatMap(response -> {
                    // The record id is stored before the config request, so later uploads can
                    // refer to this test.
                    mRecordId = response.data.record_id;
                    return mRepository.getExamConfig(mBookId);
                })
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<WordTestSettingEntity>>(true) {
                    @Override
                    public void handleResponse(Response<WordTestSettingEntity> response) {
                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                        WordTestSettingEntity settingEntity = response.data;

                        // Saved choices for the current user id. The loops below read it without a
                        // null check, so they rely on getTestSetting returning an object.
                        WordTestSetting testSetting = WordBookSp.getInstance().getTestSetting(mUserService.getUid());

                        List<WordTestType> types = new ArrayList<>();
                        List<WordTestTime> times = new ArrayList<>();

                        boolean checked;

                        // Each server type takes the checked state saved under the same title. A
                        // title with no saved match, or any type when nothing was saved, starts
                        // unchecked.
                        for (WordTestSettingEntity.ExerciseTypeEntity entity : settingEntity.exercise_type) {
                            checked = false;
                            if (FZUtils.isListNotEmpty(testSetting.getTypes())) {
                                for (WordTestType type : testSetting.getTypes()) {
                                    if (type.getTitle().equals(entity.title)) {
                                        checked = type.isChecked();
                                        break;
                                    }
                                }
                            }
                            types.add(new WordTestType(checked, entity.title, entity.type, entity.value));
                        }

                        // With saved times, a time is selected only if a saved entry with the same
                        // title was selected. With no saved times, the entry whose value is 0 is
                        // preselected, for example values 0, 60 and 120 give selected, unselected,
                        // unselected.
                        for (WordTestSettingEntity.ExerciseTimeEntity entity : settingEntity.exercise_time) {
                            checked = false;
                            if (FZUtils.isListNotEmpty(testSetting.getTimes())) {
                                for (WordTestTime time : testSetting.getTimes()) {
                                    if (time.getTitle().equals(entity.title)) {
                                        checked = time.isSelected();
                                        break;
                                    }
                                }
                            } else {
                                checked = entity.value == 0;
                            }
                            times.add(new WordTestTime(entity.title, entity.value, checked));
                        }

                        // English visibility and question count come from the saved setting. The
                        // total and grasped word counts come from the server reply.
                        wordTestSetting.setValue(new WordTestSetting(
                                testSetting.isEnglishVisible(),
                                types,
                                testSetting.getQuestionCount(),
                                times,
                                settingEntity.num.total_num,
                                settingEntity.num.grasp_num
                        ));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so the inherited composite disposable can cancel the request.
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Does nothing until fetchSetting has published a setting. The question request is sent even
     * when no type is checked, with an empty type string.
     */
    public void fetchTestData() {

        WordTestSetting testSetting = wordTestSetting.getValue();

        if (testSetting != null) {

            StringBuilder stringBuilder = new StringBuilder();

            // Joins the exercise types of the checked entries with commas. For example, checked
            // types 1 and 3 give "1,3" once the trailing comma is removed below.
            for (WordTestType type : testSetting.getTypes()) {
                if (type.isChecked()) {
                    stringBuilder.append(type.getExerciseType());
                    stringBuilder.append(",");
                }
            }

            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }

            // English visible is sent as 1, otherwise 2, together with the saved question count
            // and the type string.
            Single<Response<List<NewWordLearnEntity>>> test = mRepository.getExamExercises(
                    mBookId,
                    testSetting.isEnglishVisible() ? 1 : 2,
                    testSetting.getQuestionCount(),
                    stringBuilder.toString()
            );

            test.subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response<List<NewWordLearnEntity>>>(true) {
                        @Override
                        public void handleResponse(Response<List<NewWordLearnEntity>> response) {

                            List<BaseQuestion> questions = new ArrayList<>();
                            List<NewWord> words = new ArrayList<>();

                            // Each entity becomes a NewWord and then one question, keeping the
                            // server's order.
                            for (NewWordLearnEntity entity : response.data) {
                                words.add(NewWord.mapper(entity));
                            }

                            for (NewWord newWord : words) {
                                questions.add(newWord.createQuestion());
                            }

                            setQuestionList(questions);

                            // Covers the case where the user asked to start before the questions
                            // arrived. Otherwise a later waitFetchQuestionOrStart call finds the
                            // list filled and starts at once.
                            if (mIsWaiting) {
                                waitFetchQuestionOrStart();
                            }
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
        }
    }

    @Override
    public boolean isTest() {
        return true;
    }

    @Override
    public void report(boolean isRight) {
        // Uses the question at the inherited mCurrent index, so this must be called before the
        // flow moves to the next question.
        BaseQuestion question = mQuestionList.get(mCurrent);
        // The answer upload's result is not used. The handler is empty, and the counts below
        // change right away, whatever the upload outcome.
        mRepository.uploadExamAnswer(
                mBookId,
                question.getVocabulary().getWordId(),
                question.getType(),
                isRight,
                null,
                isTest(),
                mRecordId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<Object>>() {
                    @Override
                    public void handleResponse(Response<Object> response) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });

        mTestCount++;
        if (isRight) {
            mCorrectCount++;
        }
    }

    /**
     * Whichever of this call and the fetchTestData reply happens second starts the test. Before
     * the questions exist, it only shows LOADING and sets the waiting flag.
     */
    public void waitFetchQuestionOrStart() {
        if (FZUtils.isListNotEmpty(mQuestionList)) {
            loadingState.setValue(LoadingState.SHOW_CONTENT);
            questionTotal.setValue(mQuestionList.size());
            startQuestion();
        }else {
            loadingState.setValue(LoadingState.LOADING);
            mIsWaiting = true;
        }
    }

    /**
     * Sends the total time for the current record. A successful reply is only logged with the time
     * and record id.
     */
    public void reportTestTime (int time) {
        mRepository.uploadExamUseTime(mRecordId, time)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<Object>>() {
                    @Override
                    public void handleResponse(Response<Object> response) {
                        FZLogger.log(FZLogger.makeTag(TAG), "上报测试时长 = " + time + " recordId = " + mRecordId);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
}
