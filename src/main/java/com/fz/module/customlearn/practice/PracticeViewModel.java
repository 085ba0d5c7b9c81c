/*
 * Drives a word-practice screen: it loads exercises for the current practice mode from the
 * repository, turns them into question objects, and publishes the active question and screen state
 * through LiveData. `fetchData` requests a batch and passes it to `handleExercise`. The resulting
 * list and a cursor are stored per mode in `mQuestionMap` and `mQuestionIndexMap`. `nextQuestion`
 * and `changeMode` then move through that state, skipping mastered words and fetching a new batch
 * when a list runs out. Route id, video id and the review flags are read when each request is
 * built, so they must be set before `fetchData` or `changeMode` is called.
 */
package com.fz.module.customlearn.practice;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.customlearn.common.BaseViewModel;
import com.fz.module.customlearn.data.entity.PracticeEntity;
import com.fz.module.customlearn.data.entity.ReviewCompleteEntity;
import com.fz.module.customlearn.data.entity.WordCapsuleEntity;
import com.fz.module.customlearn.data.source.CustomLearnRepository;
import com.fz.module.customlearn.practice.complete.PracticeVocabulary;
import com.fz.module.customlearn.practice.question.BaseQuestion;
import com.fz.module.customlearn.practice.question.fillBlank.FillBlankQuestion;
import com.fz.module.customlearn.practice.question.followUp.FollowUpQuestion;
import com.fz.module.customlearn.practice.question.pickOption.PickOption;
import com.fz.module.customlearn.practice.question.pickOption.PickOptionQuestion;
import com.fz.module.customlearn.practice.question.pickOption.PicturePickOption;
import com.fz.module.customlearn.practice.question.pickOption.TextPickOption;
import com.fz.module.customlearn.practice.question.spell.SpellQuestion;
import com.fz.module.customlearn.practice.subject.BaseSubject;
import com.fz.module.customlearn.practice.subject.audio.AudioSubject;
import com.fz.module.customlearn.practice.subject.fillBlank.FillBlankSubject;
import com.fz.module.customlearn.practice.subject.sentence.Difficulty;
import com.fz.module.customlearn.practice.subject.sentence.SentenceSubject;
import com.fz.module.customlearn.practice.subject.spelling.SpellingSubject;
import com.fz.module.customlearn.practice.subject.translate.TranslateSubject;
import com.fz.module.customlearn.practice.subject.word.WordSubject;
import com.fz.module.customlearn.reviewComplete.ReviewComplete;
import com.fz.module.customlearn.utils.CustomLearnUtils;
import com.fz.module.customlearn.utils.SoundHelper;
import com.fz.module.customlearn.video.SrtMode;
import com.fz.module.customlearn.video.Vocabulary;
import com.google.android.exoplayer2.SimpleExoPlayer;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Every result handler runs after `observeOn(mainThread)` and uses `setValue`, which LiveData only
 * allows on the main thread; any new asynchronous path must keep that order.
 */
public class PracticeViewModel extends BaseViewModel {

    private static final String TAG = "PracticeViewModel";

    public final MutableLiveData<Boolean> isShowMasterTip = new MutableLiveData<>();
    /**
     * Starts as NORMAL. Its ordinal plus one is sent to the server as the mode number when
     * fetching and when reporting, so NORMAL is sent as 1.
     */
    public final MutableLiveData<PracticeMode> practiceMode = new MutableLiveData<>(PracticeMode.NORMAL);
    public final MutableLiveData<BaseQuestion> currentQuestion = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> complete = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isShowAllMaster = new MutableLiveData<>(); // 是否显示一键掌握
    public final MutableLiveData<Vocabulary> wordCapsule = new MutableLiveData<>(); // 当前单词胶囊
    public final MutableLiveData<Boolean> isMasterWordSuccess = new MutableLiveData<>(); // 是否掌握单词成功
    public final MutableLiveData<Integer> todayNewWord = new MutableLiveData<>(); // 今日新学单词总数
    public final MutableLiveData<List<ReviewComplete>> reviewList = new MutableLiveData<>(); // 复习情况单词列表
    public final MutableLiveData<GradeResult> mGradeResult = new MutableLiveData<>(); // 跟读时的评测反馈
    public final MutableLiveData<ArrayList<String>> nextList = new MutableLiveData<>(); // 下一节课列表
    public final MutableLiveData<Boolean> directReviewComplete = new MutableLiveData<>(); // 单词直接复习完成
    public final MutableLiveData<Boolean> reviewIndex = new MutableLiveData<>(); // 复习序号变化
    public final MutableLiveData<Boolean> isInitTip = new MutableLiveData<>(); // 挑战模式下的提示
    /**
     * Question lists are kept separately for each mode, so switching modes and back resumes the
     * earlier list instead of discarding it.
     */
    private final Map<PracticeMode, List<BaseQuestion>> mQuestionMap = new HashMap<>();
    /**
     * Filled only when a fetch succeeds with questions. `getCurrentIndex` unboxes this value, so
     * reading it for a mode with no entry throws a NullPointerException.
     */
    private final Map<PracticeMode, Integer> mQuestionIndexMap = new HashMap<>();
    /**
     * Holds the word summary for a mode only after the server reports every word grasped.
     * `changeMode` shows the completion screen when this is non-empty, rather than fetching again.
     */
    private final Map<PracticeMode, List<PracticeVocabulary>> mVocabularyMap = new HashMap<>();
    private String mVideoId;
    private String mRouteId;
    private GradeEngine mGradeEngine;
    private DubService mDubService;
    private boolean mIsReview;
    private boolean mIsDirectReview;
    /**
     * Total number of words in a direct review; both counters below are compared against it in
     * `nextQuestion`.
     */
    private int mReviewCount;
    /**
     * Position shown to the user. It is capped at `mReviewCount`, whereas `mTodayReviewCount`
     * keeps rising and is the counter that detects the end of the review.
     */
    private int mReviewIndex = 1;
    private int mTodayReviewCount = 1;
    /**
     * Set once the NORMAL mode fetch reports every word as grasped or handled.
     */
    private boolean mIsNormalModeComplete;
    private SimpleExoPlayer mPlayer;
    private SoundHelper mSoundHelper;

    public PracticeViewModel(CustomLearnRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    /**
     * 处理训练题数据
     */
    private List<BaseQuestion> handleExercise(List<PracticeEntity.ExerciseEntity> exerciseList) {
        // Exercise types 1 to 10 are mapped to question and subject classes. Exercises with any
        // other type, and type 8 exercises whose data doesn't fit, produce no question and are
        // dropped, so the returned list can be shorter than the input or empty.
        List<BaseQuestion> questionList = new ArrayList<>();
        for (PracticeEntity.ExerciseEntity exercise : exerciseList) {
            // The exercise type number itself is kept as the score. It is later stored with
            // `setScore` and sent unchanged by `reportPractice`.
            int score = exercise.exercise_type;
            BaseQuestion question = null;
            switch (exercise.exercise_type) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    // Types 1 to 6 are single-choice questions. Types 2 and 4 show picture
                    // options. Types 1 and 3 show text options with the flag false, and types 5
                    // and 6 show text options with the flag true.
                    List<PickOption> options = new ArrayList<>();
                    int answerIndex = 0;
                    if (FZUtils.isNotEmpty(exercise.content.options)) {
                        for (PracticeEntity.OptionEntity option : exercise.content.options) {
                            if (exercise.exercise_type == 2 || exercise.exercise_type == 4) {
                                options.add(new PicturePickOption(option.option));
                            } else if (exercise.exercise_type == 3 || exercise.exercise_type == 1) {
                                options.add(new TextPickOption(option.option, false));
                            } else {
                                options.add(new TextPickOption(option.option, true));
                            }
                            // When several options are marked correct, the last one wins; when
                            // none is, the answer index stays 0. `indexOf` returns the first equal
                            // element, so duplicate options resolve to the earlier position.
                            if (option.correct == 1) {
                                answerIndex = exercise.content.options.indexOf(option);
                            }
                        }
                    }
                    question = new PickOptionQuestion(options, answerIndex);
                    BaseSubject subject;
                    // The prompt differs by type: types 3 and 4 play audio, types 1 and 2 show the
                    // word with phonetic and translation, and types 5 and 6 show only the
                    // translation.
                    if (exercise.exercise_type == 3 || exercise.exercise_type == 4) {
                        subject = new AudioSubject(exercise.content.word, exercise.content.audio);
                    } else if (exercise.exercise_type == 1 || exercise.exercise_type == 2) {
                        subject = new WordSubject(exercise.content.word, exercise.content.audio, exercise.content.phonetic, exercise.content.translate, false);
                    } else {
                        subject = new TranslateSubject(exercise.content.translate);
                    }
                    subject.setWordInfo(new WordInfo(exercise.content.word,
                                                     exercise.content.audio,
                                                     exercise.content.phonetic,
                                                     exercise.content.translate,
                                                     exercise.content.example_en,
                                                     exercise.content.example_cn,
                                                     exercise.content.example_audio,
                                                     0,
                                                     0));
                    question.setSubject(subject);
                    break;
                case 7:
                    // Type 7 asks the user to repeat the single word from its own audio: no course
                    // audio, zero start and end times, and a `WordSubject` built with the flag
                    // true.
                    question = new FollowUpQuestion(exercise.content.word, 0, 5, exercise.content.audio, "", 0, 0);
                    question.setSubject(new WordSubject(exercise.content.word, exercise.content.audio, exercise.content.phonetic, exercise.content.translate, true));
                    break;
                case 8:
                    List<TextPickOption> fillBlankOptions = new ArrayList<>();
                    List<FillBlankQuestion.Word> words = new ArrayList<>();
                    // Type 8 is built only when options exist and the English sentence contains
                    // the target word; otherwise `question` stays null and the exercise is
                    // dropped.
                    if (FZUtils.isNotEmpty(exercise.content.options) && exercise.content.english.contains(exercise.content.word)) {
                        for (PracticeEntity.OptionEntity option : exercise.content.options) {
                            // This first pass only sizes the answer list, with one entry per
                            // option whose sort value is above 0. The second pass then places each
                            // of those options at position sort minus 1.
                            if (option.sort > 0) {
                                words.add(new FillBlankQuestion.Word(option.option));
                            }
                            // Every option, including distractors with sort 0, becomes a
                            // selectable chip; only options with sort above 0 make up the correct
                            // sequence.
                            fillBlankOptions.add(new TextPickOption(option.option, true));
                        }
                        for (PracticeEntity.OptionEntity option : exercise.content.options) {
                            if (option.sort > 0) {
                                // Example: options A with sort 2, B with sort 0 and C with sort 1.
                                // The first pass gives [A, C]; the second sets index 1 to A and
                                // index 0 to C, giving [C, A]. Sort values must run from 1 to n
                                // without gaps, because a value larger than the number of sorted
                                // options makes `set` throw IndexOutOfBoundsException.
                                words.set(option.sort - 1, new FillBlankQuestion.Word(option.option));
                            }
                        }
                        question = new FillBlankQuestion(fillBlankOptions, words);
                        BaseSubject fillBlankSubject = new FillBlankSubject(SrtMode.EN,
                                                                            exercise.content.chinese,
                                                                            exercise.content.course_audio,
                                                                            exercise.content.english,
                                                                            CustomLearnUtils.parseTime(exercise.content.start_time),
                                                                            CustomLearnUtils.parseTime(exercise.content.end_time),
                                                                            exercise.content.word);
                        fillBlankSubject.setWordInfo(new WordInfo(exercise.content.word,
                                                                  exercise.content.audio,
                                                                  exercise.content.phonetic,
                                                                  exercise.content.translate,
                                                                  exercise.content.example_en,
                                                                  exercise.content.example_cn,
                                                                  exercise.content.example_audio,
                                                                  0,
                                                                  0));
                        question.setSubject(fillBlankSubject);
                    }
                    break;
                case 9:
                    // Type 9 asks the user to repeat a whole sentence from the course audio, cut
                    // by the parsed start and end times; it passes 1 and 30 where the word variant
                    // passes 0 and 5.
                    question = new FollowUpQuestion(exercise.content.english,
                                                    1,
                                                    30,
                                                    "",
                                                    exercise.content.course_audio,
                                                    CustomLearnUtils.parseTime(exercise.content.start_time),
                                                    CustomLearnUtils.parseTime(exercise.content.end_time));
                    question.setSubject(new SentenceSubject(exercise.content.english,
                                                            exercise.content.chinese,
                                                            exercise.content.course_audio,
                                                            CustomLearnUtils.parseTime(exercise.content.start_time),
                                                            CustomLearnUtils.parseTime(exercise.content.end_time),
                                                            SrtMode.ALL,
                                                            Difficulty.SIMPLE));
                    break;
                case 10:
                    // Type 10 spells the word from its translation and word audio, with zero start
                    // and end times.
                    BaseSubject spellingSubject = new SpellingSubject(SrtMode.EN,
                                                                      exercise.content.translate,
                                                                      exercise.content.audio,
                                                                      0,
                                                                      0,
                                                                      exercise.content.word);
                    question = new SpellQuestion();
                    spellingSubject.setWordInfo(new WordInfo(exercise.content.word,
                                                             exercise.content.audio,
                                                             exercise.content.phonetic,
                                                             exercise.content.translate,
                                                             exercise.content.example_en,
                                                             exercise.content.example_cn,
                                                             exercise.content.example_audio,
                                                             0,
                                                             0));
                    question.setSubject(spellingSubject);
                    break;
                default:
                    break;
            }
            // Every kept question gets the word as its answer and `word_id` as its title.
            // `setWordMaster` matches on the answer across modes, and the title identifies the
            // word when reporting and when marking it grasped.
            if (question != null) {
                question.setAnswer(exercise.content.word);
                String desc = "";
                // Types 8 and 10 share the same spelling prompt text.
                switch (exercise.exercise_type) {
                    case 1:
                    case 2:
                    case 4:
                        desc = "请选择单词的含义";
                        break;
                    case 3:
                        desc = "听音并选择单词的含义";
                        break;
                    case 5:
                        desc = "请选择对应的单词";
                        break;
                    case 6:
                        desc = "请选择图片的含义";
                        break;
                    case 7:
                        desc = "请跟读单词的发音";
                        break;
                    case 8:
                        desc = "请拼写听到的单词";
                        break;
                    case 9:
                        desc = "请对句子进行复述练习";
                        break;
                    case 10:
                        desc = "请拼写听到的单词";
                        break;
                    default:
                        break;
                }
                question.setDescription(desc);
                question.setTitle(exercise.word_id);
                question.setScore(score);
                questionList.add(question);
            }
        }
        return questionList;
    }

    /**
     * 设置单词为已掌握
     */
    private void setWordMaster(String word, List<BaseQuestion> questionList) {
        // Only the first question whose answer equals the word is marked skipped; later duplicates
        // in the same list stay active. A null or empty list is ignored.
        if (FZUtils.isNotEmpty(questionList)) {
            for (BaseQuestion question : questionList) {
                if (question.getAnswer().equals(word)) {
                    question.setSkipped(true);
                    break;
                }
            }
        }
    }

    /**
     * The mode is set first because `getCurrentQuestionList` and `getCurrentIndex` both read it.
     */
    public void changeMode(PracticeMode mode) {
        practiceMode.setValue(mode);
        // A mode with questions resumes at its stored index and passes over a mastered question. A
        // mode whose list is missing or was cleared goes to the completion screen if its
        // all-grasped summary exists, and otherwise fetches.
        if (FZUtils.isNotEmpty(getCurrentQuestionList())) {
            BaseQuestion question = getCurrentQuestionList().get(getCurrentIndex());
            if (question.isSkipped()) {
                nextQuestion();
            } else {
                currentQuestion.setValue(question);
            }
        } else {
            if (FZUtils.isNotEmpty(mVocabularyMap.get(mode))) {
                complete.setValue(true);
            } else {
                fetchData();
            }
        }
    }

    /**
     * With `isDelay` a one-second timer runs before the request, and `practiceMode` is read only
     * when the timer fires. A mode change during the delay therefore changes which mode is
     * requested. The response is also stored under whatever mode is current when it arrives.
     */
    private void fetchData(boolean isDelay) {
        loadingState.setValue(LoadingState.LOADING);
        // Parameters are route id; video id, or "0" when both review and direct review are on;
        // review flag as 1 or 0; and the mode number.
        Single.timer(isDelay ? 1000 : 0, TimeUnit.MILLISECONDS).flatMap(aLong -> mRepository.getExercise(mRouteId,
                                                                                                         mIsReview && mIsDirectReview ? "0" : mVideoId,
                                                                                                         mIsReview ? 1 : 0,
                                                                                                         practiceMode.getValue().ordinal() + 1))
                 .subscribeOn(mSchedulerProvider.io())
                 .observeOn(mSchedulerProvider.mainThread())
                 .subscribe(new ResponseObserver<Response<PracticeEntity>>() {
                     @Override
                     public void handleResponse(Response<PracticeEntity> response) {
                         PracticeEntity data = response.data;
                         // Either flag means nothing is left to practise. The summary list is
                         // registered before it is filled; this works because the same list object
                         // is stored. The mode's questions are cleared so a later `changeMode`
                         // takes the completion branch, and the one-tap master option is offered
                         // only when `is_hand` is 1.
                         if (data.is_grasp == 1 || data.is_hand == 1) {
                             // 处理已全部掌握
                             List<PracticeVocabulary> vocabularyList = new ArrayList<>();
                             mVocabularyMap.put(practiceMode.getValue(), vocabularyList);
                             if (FZUtils.isNotEmpty(data.word_list)) {
                                 for (PracticeEntity.WordEntity word : data.word_list) {
                                     // The flag passed to `fromEntity` is true only in NORMAL
                                     // mode.
                                     vocabularyList.add(PracticeVocabulary.fromEntity(word, practiceMode.getValue() == PracticeMode.NORMAL));
                                 }
                             }
                             List<BaseQuestion> questionList = mQuestionMap.get(practiceMode.getValue());
                             if (questionList != null) {
                                 questionList.clear();
                             }
                             complete.setValue(true);
                             isShowAllMaster.setValue(data.is_hand == 1);
                             if (practiceMode.getValue() == PracticeMode.NORMAL) {
                                 mIsNormalModeComplete = true;
                             }
                         } else {
                             // No exercises, or none that `handleExercise` could convert, ends in
                             // EMPTY and returns before SHOW_CONTENT is set.
                             if (FZUtils.isEmpty(data.exercise)) {
                                 loadingState.setValue(LoadingState.EMPTY);
                                 return;
                             }
                             List<BaseQuestion> questionList = handleExercise(data.exercise);
                             if (questionList.isEmpty()) {
                                 loadingState.setValue(LoadingState.EMPTY);
                                 return;
                             }
                             // A new batch replaces the mode's previous list and resets its cursor
                             // to 0, so earlier skip flags for that mode are lost.
                             mQuestionMap.put(practiceMode.getValue(), questionList);
                             mQuestionIndexMap.put(practiceMode.getValue(), 0);
                             currentQuestion.setValue(questionList.get(0));
                         }
                         loadingState.setValue(LoadingState.SHOW_CONTENT);
                     }

                     @Override
                     public void onError(Throwable t) {
                         super.onError(t);
                         loadingState.setValue(LoadingState.ERROR);
                     }

                     @Override
                     public void onSubscribe(Disposable d) {
                         // Each subscription is added to the shared composite so it can be
                         // disposed together with the others.
                         mCompositeDisposable.add(d);
                     }
                 });
    }

    public void fetchData() {
        fetchData(false);
    }

    /**
     * Loads the end-of-review summary: today's new-word count, the reviewed words converted to
     * `ReviewComplete`, and the next course list. It drives the same `loadingState` as the
     * exercise fetch.
     */
    public void fetchReviewComplete() {
        loadingState.setValue(LoadingState.LOADING);
        mRepository.getReviewFinish(mRouteId)
                   .subscribeOn(mSchedulerProvider.io())
                   .observeOn(mSchedulerProvider.mainThread())
                   .subscribe(new ResponseObserver<Response<ReviewCompleteEntity>>() {
                       @Override
                       public void handleResponse(Response<ReviewCompleteEntity> response) {
                           ReviewCompleteEntity data = response.data;
                           todayNewWord.setValue(data.getNew_words_num());
                           List<ReviewComplete> list = new ArrayList<>();
                           if (FZUtils.isNotEmpty(data.getWord_list())) {
                               for (ReviewCompleteEntity.WordListBean word : data.getWord_list()) {
                                   list.add(ReviewComplete.fromBean(word));
                               }
                           }
                           reviewList.setValue(list);
                           nextList.setValue(data.nextCourseList);
                           loadingState.setValue(LoadingState.SHOW_CONTENT);
                       }

                       @Override
                       public void onError(Throwable t) {
                           super.onError(t);
                           loadingState.setValue(LoadingState.ERROR);
                       }

                       @Override
                       public void onSubscribe(Disposable d) {
                           mCompositeDisposable.add(d);
                       }
                   });
    }

    /**
     * No loading state is shown. On error `wordCapsule` keeps its previous value, so observers see
     * nothing new.
     */
    public void fetchWordCapsule(String word) {
        mRepository.getMixtureCourse(word).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.mainThread()).subscribe(new ResponseObserver<Response<WordCapsuleEntity>>() {
            @Override
            public void handleResponse(Response<WordCapsuleEntity> response) {
                Vocabulary vocabulary = Vocabulary.fromWordCapsule(response.data);
                wordCapsule.setValue(vocabulary);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }
        });
    }

    /**
     * Throws NullPointerException when the current mode has never had a successful fetch with
     * questions.
     */
    public int getCurrentIndex() {
        return mQuestionIndexMap.get(practiceMode.getValue());
    }

    public List<BaseQuestion> getCurrentQuestionList() {
        return mQuestionMap.get(practiceMode.getValue());
    }

    public DubService getDubService() {
        return mDubService;
    }

    public GradeEngine getGradeEngine() {
        return mGradeEngine;
    }

    public SimpleExoPlayer getPlayer() {
        return mPlayer;
    }

    public List<PracticeVocabulary> getPracticeVocabularyList() {
        return mVocabularyMap.get(practiceMode.getValue());
    }

    public int getReviewIndex() {
        return mReviewIndex;
    }

    public String getRouteId() {
        return mRouteId;
    }

    public SoundHelper getSoundHelper() {
        return mSoundHelper;
    }

    public boolean isDirectReview() {
        return mIsDirectReview;
    }

    public boolean isNormalModeComplete() {
        return mIsNormalModeComplete;
    }

    public boolean isReview() {
        return mIsReview;
    }

    /**
     * 掌握单词
     */
    public void masterWord() {
        // The word is marked skipped in all three mode lists before the server call, and a failed
        // call only logs, so the local state stays mastered either way. The method does not
        // advance; `isMasterWordSuccess` fires only on success.
        BaseQuestion question = currentQuestion.getValue();
        question.setSkipped(true);
        setWordMaster(question.getAnswer(), mQuestionMap.get(PracticeMode.NORMAL));
        setWordMaster(question.getAnswer(), mQuestionMap.get(PracticeMode.ADVANCED));
        setWordMaster(question.getAnswer(), mQuestionMap.get(PracticeMode.CHALLENGE));
        mRepository.setGrasp(mRouteId, question.getTitle(), true).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.mainThread()).subscribe(new ResponseObserver<Response>() {
            @Override
            public void handleResponse(Response response) {
                FZLogger.log(FZLogger.tag(TAG), "掌握单词成功");
                isMasterWordSuccess.setValue(true);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                FZLogger.log(FZLogger.tag(TAG), "掌握单词失败");
            }

            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }
        });
    }

    public void nextMode() {
        // Moves to the next enum constant by ordinal. Calling it in the last mode throws
        // ArrayIndexOutOfBoundsException.
        changeMode(PracticeMode.values()[practiceMode.getValue().ordinal() + 1]);
    }

    public void nextQuestion() {
        // In direct review, each call advances both counters, including calls made recursively to
        // pass over skipped questions. Example: count 3 after `setReviewIndex(1)`. The counter
        // `mTodayReviewCount` becomes 2, 3 and 4; on the third call it exceeds 3, so
        // `directReviewComplete` fires. The displayed index goes 2, 3, 3.
        if (isDirectReview()) {
            if (mReviewIndex < mReviewCount) {
                mReviewIndex = mReviewIndex + 1;
                reviewIndex.setValue(true);
            }
            mTodayReviewCount++;
        }
        if (isDirectReview() && mTodayReviewCount > mReviewCount) {
            directReviewComplete.setValue(true);
            return;
        }
        // In CHALLENGE mode `isInitTip` fires on every advance, including advances that pass over
        // skipped questions.
        if (practiceMode.getValue() == PracticeMode.CHALLENGE) {
            isInitTip.setValue(true);
        }
        int index = getCurrentIndex() + 1;
        // At the end of the list the cursor is left unchanged and the next batch is fetched after
        // a one-second delay.
        if (index >= getCurrentQuestionList().size()) {
            fetchData(true);
        } else {
            BaseQuestion question = getCurrentQuestionList().get(index);
            mQuestionIndexMap.put(practiceMode.getValue(), index);
            // Skipped questions are passed over by recursion, one level per consecutive skipped
            // question.
            if (question.isSkipped()) {
                nextQuestion();
            } else {
                currentQuestion.setValue(question);
            }
        }
    }

    public void reportPractice(Runnable callback) {
        BaseQuestion question = currentQuestion.getValue();
        // Nothing is sent when there is no current question or it hasn't been answered, and in
        // that case the callback never runs.
        if (question != null && question.isAnswered()) {
            FZLogger.log(FZLogger.tag(TAG), "开始上报>>" + question.getTitle() + question.isCorrect());
            // The mode is sent as ordinal plus one, the score is the exercise type number, and
            // correctness is sent as 1 or 0.
            mRepository.reportExercise(mRouteId,
                                       mVideoId,
                                       question.getTitle(),
                                       practiceMode.getValue().ordinal() + 1,
                                       question.getScore(),
                                       question.isCorrect() ? 1 : 0)
                       .subscribeOn(mSchedulerProvider.io())
                       .observeOn(mSchedulerProvider.mainThread())
                       .subscribe(new ResponseObserver<Response>() {
                           @Override
                           public void handleResponse(Response response) {
                               FZLogger.log(FZLogger.tag(TAG), "上报成功");
                               // The callback runs only on success. This observer has no error
                               // override, so on failure the base `onError` runs and the callback
                               // is never called.
                               if (callback != null) {
                                   callback.run();
                               }
                           }

                           @Override
                           public void onSubscribe(Disposable d) {
                               mCompositeDisposable.add(d);
                           }
                       });
        }
    }

    public void setDubService(DubService dubService) {
        mDubService = dubService;
    }

    public void setGradeEngine(GradeEngine gradeEngine) {
        mGradeEngine = gradeEngine;
    }

    /**
     * Together with `setReview`, decides whether `fetchData` sends "0" instead of the video id,
     * and enables the counting logic in `nextQuestion`.
     */
    public void setIsDirectReview(boolean isDirectReview) {
        mIsDirectReview = isDirectReview;
    }

    public void setPlayer(SimpleExoPlayer player) {
        mPlayer = player;
    }

    /**
     * Sent as the review flag (1 or 0) in every exercise request, so it must be set before the
     * first fetch.
     */
    public void setReview(boolean review) {
        this.mIsReview = review;
    }

    public void setReviewCount(int reviewCount) {
        mReviewCount = reviewCount;
    }

    /**
     * Both counters start at the same value, so a direct review ends after `mReviewCount` minus
     * `index` plus one calls to `nextQuestion`.
     */
    public void setReviewIndex(int index) {
        this.mReviewIndex = index;
        mTodayReviewCount = index;
    }

    public void setRouteId(String routeId) {
        this.mRouteId = routeId;
    }

    public void setSoundHelper(SoundHelper soundHelper) {
        this.mSoundHelper = soundHelper;
    }

    /**
     * Ignored by `fetchData` while review and direct review are both on, but always sent by
     * `reportPractice`.
     */
    public void setVideoId(String videoId) {
        this.mVideoId = videoId;
    }
}
