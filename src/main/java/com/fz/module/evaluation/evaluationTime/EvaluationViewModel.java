/*
 * Runs a leveled language test: it loads the question bank and level-change rules, turns them into
 * question objects grouped by part and level, steps the view through them, and submits the results
 * to get a report link. The bank and rules come from the network, or from cached files when a
 * started test is continued. fetchEvaluationData leads either to the warm-up (startWarmUp) or to
 * startEvaluation. Each question is then shown by doThisEvaluation and closed through
 * finishThisEvaluation, a short delay and finishEvaluation, which picks the next question, a level
 * change, a part change or the final report. Per-question results and the current level, part and
 * index are written to EvaluationSp and the repository so a later session can resume. The service
 * setters and setEvaluationRootPath must be called before fetchEvaluationData, because those
 * fields are read without null checks.
 */
package com.fz.module.evaluation.evaluationTime;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.DefaultSingleObserver;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.evaluation.EvaluationConfig;
import com.fz.module.evaluation.EvaluationDependence;
import com.fz.module.evaluation.common.BaseViewModel;
import com.fz.module.evaluation.common.EvaluationException;
import com.fz.module.evaluation.common.ViewOperateState;
import com.fz.module.evaluation.data.entity.EvaluationDataEntity;
import com.fz.module.evaluation.data.entity.EvaluationReportEntity;
import com.fz.module.evaluation.data.entity.EvaluationResultEntity;
import com.fz.module.evaluation.data.entity.EvaluationRuleEntity;
import com.fz.module.evaluation.data.source.EvaluationRepository;
import com.fz.module.evaluation.data.source.local.EvaluationSp;
import com.fz.module.evaluation.data.source.local.db.evaluationQuestion.EvaluationQuestionDb;
import com.fz.module.evaluation.question.BaseQuestion;
import com.fz.module.evaluation.question.fillBlank.FillBlankOption;
import com.fz.module.evaluation.question.fillBlank.FillBlankQuestion;
import com.fz.module.evaluation.question.followUp.FollowUpQuestion;
import com.fz.module.evaluation.question.pickOption.PickOptionQuestion;
import com.fz.module.evaluation.question.pickOption.option.PickOption;
import com.fz.module.evaluation.question.pickOption.option.PicturePickOption;
import com.fz.module.evaluation.question.pickOption.option.TextPickOption;
import com.fz.module.evaluation.question.subject.CommonSubject;
import com.fz.module.evaluation.question.subject.ParagraphSubject;
import com.fz.module.evaluation.question.subject.WordSubject;
import com.fz.module.evaluation.service.EvaluationLevel;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * mRepository, mSchedulerProvider and mCompositeDisposable are not declared here and come through
 * BaseViewModel. Every subscription except the question timer is added to mCompositeDisposable.
 */
public class EvaluationViewModel extends BaseViewModel {

    /**
     * The five collaborators below are injected through setters, not the constructor, and stay
     * null until those setters run.
     */
    private EvaluationDependence mEvaluationDependence;
    private EvaluationData mEvaluationData;
    private SerializationService mSerializationService;
    private TrackService mTrackService;
    private UserService mUserService;

    private static final String TAG = "EvaluationViewModel";
    /**
     * The MutableLiveData fields are the outputs the view observes. All are set with setValue, so
     * every write happens on the main thread, which is why each Rx chain below observes on
     * mainThread.
     */
    private final MutableLiveData<BaseQuestion> mCurrentQuestionData = new MutableLiveData<>();
    private final MutableLiveData<Integer> mProgress = new MutableLiveData<>();
    private final MutableLiveData<Integer> mTotal = new MutableLiveData<>();
    /**
     * Seconds left for the current question. startTimeLimit counts it down, while mMaxTime keeps
     * the question's full duration.
     */
    private final MutableLiveData<Integer> mTimeLimit = new MutableLiveData<>();
    private final MutableLiveData<Integer> mMaxTime = new MutableLiveData<>();
    private final MutableLiveData<LoadingState> mLoadingState = new MutableLiveData<>();
    private final MutableLiveData<EvaluationPage> mEvaluationPage = new MutableLiveData<>();
    /**
     * Set to 3 just before the warm-up page is shown.
     */
    private final MutableLiveData<Integer> mWarmUpCount = new MutableLiveData<>();
    /**
     * Set to true whenever feedback handling ends, whether the submit succeeded, failed or was
     * skipped.
     */
    private final MutableLiveData<Boolean> mIsBreakEvaluation = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsPauseEvaluation = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsUpdateOptionList = new MutableLiveData<>();
    private final MutableLiveData<String> mEvaluationReportUrl = new MutableLiveData<>();
    private final MutableLiveData<ViewOperateState> mViewOperateState = new MutableLiveData<>();
    /**
     * The question countdown. It is kept outside mCompositeDisposable so it can be disposed and
     * replaced on its own when pausing, resuming or finishing a question.
     */
    private Disposable mTimeLimitDisposable;
    /**
     * Holds the warm-up questions or the questions of one part at one level. startEvaluation
     * clears and refills it, and the warm-up end clears it.
     */
    private List<BaseQuestion> mQuestionList = new ArrayList<>();
    /**
     * Position in mQuestionList of the question on screen. On the real test it is saved to
     * EvaluationSp on every question so a continued session can return to it.
     */
    private int mQuestionIndex;
    private String mEvaluationRootPath;
    private boolean mIsContinue, mIsSingleTest, mIsWarmUpEvaluation, mIsDowngrade;
    private EvaluationLevel mCurrentLevel;
    private EvaluationPart mCurrentPart;
    private BaseQuestion mCurrentQuestion;
    /**
     * Question index restored from EvaluationSp on a continued session. startEvaluation uses it
     * once, then resets it to 0 so later level or part restarts begin at the first question.
     */
    private int mLocalQuestionIndex;
    /**
     * Milliseconds between marking a question and moving on, so the view can show the correct or
     * wrong state first.
     */
    private static final long NEXT_QUESTION_DELAY = 1000;
    private String mFrom;
    /**
     * mIsPauseTimeLimit and mResumeTimeLimit let resumeTimeLimit restart the countdown from the
     * seconds left at the moment pauseTimeLimit ran.
     */
    private boolean mIsPauseTimeLimit;
    private int mResumeTimeLimit;

    public EvaluationViewModel(EvaluationRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    /**
     * Uses exercise_json.description as the subject text when it is non-empty, and otherwise falls
     * back to content. The picture, cue word and play count always come from exercise_json.
     */
    private CommonSubject createCommonSubject(EvaluationDataEntity.QuestionEntity questionEntity) {
        String description = questionEntity.content;
        if (!FZUtils.isEmptyString(questionEntity.exercise_json.description)) {
            description = questionEntity.exercise_json.description;
        }
        return new CommonSubject(questionEntity.exercise_json.description_pic,
                description,
                questionEntity.audio,
                questionEntity.exercise_json.cue_word,
                questionEntity.exercise_json.audio_play_times);
    }


    /**
     * Waits NEXT_QUESTION_DELAY on the computation scheduler, then runs finishEvaluation on the
     * main thread. It moves on whether the timer succeeds or errors, so a question can never stay
     * stuck after it is marked.
     */
    private void delayFinishThisEvaluation() {
        FZLogger.info(FZLogger.makeTag(TAG), "delayFinishThisEvaluation");
        Single.timer(NEXT_QUESTION_DELAY, TimeUnit.MILLISECONDS).subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new DefaultSingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registered with the composite so that clearing the view model cancels a
                        // pending move to the next question.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void handleSuccess(Long aBoolean) {
                        finishEvaluation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishEvaluation();
                    }
                });
    }

    /**
     * Clears every trace of a started test: the started flag, the cached data and rule files, the
     * stored per-question answers and the stored word and hearing scores. It runs on the io
     * scheduler and only logs on success.
     */
    private void deleteEvaluationData() {
        Single.<Boolean>create(emitter -> {
            EvaluationSp.getInstance().setStartEvaluation(mUserService.getUid(), false);
            FZUtils.deleteFile(EvaluationConfig.buildDataKey(mEvaluationRootPath, mUserService.getUid()));
            FZUtils.deleteFile(EvaluationConfig.buildRuleKey(mEvaluationRootPath, mUserService.getUid()));
            mRepository.deleteQuestions(mUserService.getUid());
            EvaluationSp.getInstance().setWordScore(mUserService.getUid(), 0);
            EvaluationSp.getInstance().setHearingScore(mUserService.getUid(), 0);
            emitter.onSuccess(true);
        }).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.mainThread()).subscribe(new DefaultSingleObserver<Boolean>() {
            @Override
            public void handleSuccess(Boolean aBoolean) {
                FZLogger.info(FZLogger.makeTag(TAG), "删除本地数据成功");
            }
        });
    }

    /**
     * Publishes the question at mQuestionIndex. Progress is one-based, so index 0 shows as 1 of
     * mTotal, and both the max time and the remaining time start at the question's duration.
     */
    private void doThisEvaluation() {
        if (mQuestionIndex < mQuestionList.size()) {
            mCurrentQuestion = mQuestionList.get(mQuestionIndex);
            mCurrentQuestionData.setValue(mCurrentQuestion);
            mProgress.setValue(mQuestionIndex + 1);
            mMaxTime.setValue(mCurrentQuestion.getDuration());
            mTimeLimit.setValue(mCurrentQuestion.getDuration());

            // Resume state is saved only for the real test, so an interrupted session never comes
            // back into the warm-up.
            if (!mIsWarmUpEvaluation) {
                EvaluationSp.getInstance().setEvaluationLevel(mUserService.getUid(), mCurrentLevel);
                EvaluationSp.getInstance().setEvaluationPart(mUserService.getUid(), mCurrentPart);
                EvaluationSp.getInstance().setQuestionIndex(mUserService.getUid(), mQuestionIndex);
            }
        } else {
            // An index past the end is reported to tracking instead of throwing, and no question
            // is published.
            mTrackService.reportError(new EvaluationException("size = " + mQuestionList.size() + " index = " + mQuestionIndex));
        }
    }

    /**
     * Moves past the question just marked. It returns early when no question has been shown yet,
     * for example when the timer errors before any question is set.
     */
    private void finishEvaluation() {
        if (mCurrentQuestion == null) {
            return;
        }
        FZLogger.info(FZLogger.makeTag(TAG), "finishEvaluation");
        // The answer is stored before any branching, so even the last question of a list counts
        // when formatQuestion later restores marked state.
        saveQuestion();
        if (!mIsWarmUpEvaluation) {
            EvaluationSp.getInstance().setStartEvaluation(mUserService.getUid(), true);
            // Outside the warm-up, each finished question adds one to the current part's score
            // field.
            final EvaluationData.PartData partData = mEvaluationData.getPartDataMap().get(mCurrentPart);
            if (partData != null) {
                partData.setScore(partData.getScore() + 1);
            }
        }

        // At the last question of the list the order matters: warm-up end first, then a level
        // change, then a part change, and the final report only after the last part.
        if (isLastEvaluation()) {
            FZLogger.info(FZLogger.makeTag(TAG), "isLastEvaluation");
            if (mIsWarmUpEvaluation) {
                // Marking the warm-up complete makes later fetches skip loading warm-up questions
                // and go straight to the test.
                mQuestionList.clear();
                mEvaluationPage.setValue(EvaluationPage.WARM_UP_FINISH);
                EvaluationSp.getInstance().setCompleteWarmUp(mUserService.getUid(), true);
            } else if (isChangeLevel()) {
                // The part stays the same and the list is reloaded for the new level from index 0.
                startEvaluation();
            } else if (!isLastPart()) {
                // The part's count is stored as the word or hearing score so that formatData can
                // rebuild this part's score when the test is continued.
                if (mCurrentPart == EvaluationPart.PART_WORD) {
                    EvaluationSp.getInstance().setWordScore(mUserService.getUid(), mEvaluationData.getPartDataMap().get(mCurrentPart).getCount());
                } else if (mCurrentPart == EvaluationPart.PART_HEARING) {
                    EvaluationSp.getInstance().setHearingScore(mUserService.getUid(), mEvaluationData.getPartDataMap().get(mCurrentPart).getCount());
                }
                // Advances to the enum constant declared after the current part. isLastPart has
                // already ruled out PART_SPOKEN, so the ordinal stays in range.
                mCurrentPart = EvaluationPart.values()[mCurrentPart.ordinal() + 1];
                // Cleared so the next part's list is not reversed by startEvaluation.
                mIsDowngrade = false;
                // No question is started here; the next part begins only when startEvaluation is
                // called again.
                mEvaluationPage.setValue(EvaluationPage.EVALUATION_PART_FINISH);
            } else {
                // Local data is deleted before the report is submitted, so a continued session
                // cannot reopen a finished test.
                deleteEvaluationData();
                publishResult();
            }
        } else {
            FZLogger.info(FZLogger.makeTag(TAG), "next");
            mQuestionIndex++;
            doThisEvaluation();
        }
    }

    /**
     * @return 格式化正确区间
     */
    private EvaluationData.CorrectRange formatCorrectRange(String range) {
        // Reads the first and last characters of the rule string as single digits. For example,
        // "2-4" gives bounds 2 and 4, "3" gives 3 and 3, and an empty or null string gives -1 and
        // -1.
        if (FZUtils.isEmptyString(range)) {
            return new EvaluationData.CorrectRange(-1, -1);
        } else if (range.length() == 1) {
            return new EvaluationData.CorrectRange(Integer.parseInt(range), Integer.parseInt(range));
        } else {
            return new EvaluationData.CorrectRange(Integer.parseInt(range.substring(0, 1)), Integer.parseInt(range.substring(range.length() - 1)));
        }
    }

    /**
     * 格式化评测数据
     */
    private EvaluationData formatData(EvaluationDataEntity dataEntity, EvaluationRuleEntity ruleEntity) {
        // The word and hearing parts start from the scores stored when a part was finished, and
        // the spoken part always starts at 0.
        Map<EvaluationPart, EvaluationData.PartData> partDataMap = new HashMap<>();
        partDataMap.put(EvaluationPart.PART_WORD, formatPart(dataEntity.words,
                ruleEntity.words, EvaluationSp.getInstance().getWordScore(mUserService.getUid())));
        partDataMap.put(EvaluationPart.PART_HEARING, formatPart(dataEntity.hearing,
                ruleEntity.hearing, EvaluationSp.getInstance().getHearingScore(mUserService.getUid())));
        partDataMap.put(EvaluationPart.PART_SPOKEN, formatPart(dataEntity.speaking,
                ruleEntity.speaking, 0));
        return new EvaluationData(partDataMap);
    }

    /**
     * 格式化评测数据单元
     */
    private EvaluationData.PartData formatPart(List<EvaluationDataEntity.PartEntity> partEntities,
            List<EvaluationRuleEntity.RulePartEntity> partRuleEntities, int score) {
        // Each data entry is matched with the rule at the same list position. An entity's level is
        // used as an ordinal into EvaluationLevel, so level 0 maps to the first constant. A
        // repeated level replaces the earlier entry in the map.
        Map<EvaluationLevel, EvaluationData.QuestionData> partDataMap = new HashMap<>();
        for (EvaluationDataEntity.PartEntity partEntity : partEntities) {
            EvaluationRuleEntity.RulePartEntity ruleEntity = partRuleEntities.get(partEntities.indexOf(partEntity));
            List<BaseQuestion> questionList = formatQuestion(partEntity.exercise);
            // An empty list is only logged and is still stored for that level.
            if (FZUtils.isListEmpty(questionList)) {
                FZLogger.warn(FZLogger.makeTag(TAG), "no questionList");
            }
            EvaluationData.QuestionData data = new EvaluationData.QuestionData(questionList, partEntity.id, formatCorrectRange(ruleEntity.up_num), formatCorrectRange(ruleEntity.over_num), formatCorrectRange(ruleEntity.down_num));
            EvaluationLevel evaluationLevel = EvaluationLevel.values()[partEntity.level];
            partDataMap.put(evaluationLevel, data);
        }
        return new EvaluationData.PartData(partDataMap, score);
    }

    /**
     * 格式化问题
     */
    private List<BaseQuestion> formatQuestion(List<EvaluationDataEntity.QuestionEntity> questionEntityList) {
        // Turns server exercises into question objects by exercise_type. Types not listed in the
        // switch give no question and are left out of the result.
        List<BaseQuestion> questionList = new ArrayList<>();
        for (EvaluationDataEntity.QuestionEntity questionEntity : questionEntityList) {
            List<PickOption> pickOptionList = new ArrayList<>();
            BaseQuestion question = null;
            String answer = questionEntity.content_answer;
            switch (questionEntity.exercise_type) {
                // fill-in-the-blank exercises
                case 2:
                case 7:
                    // Options are the answers plus any distractors that are not answers, shuffled.
                    // For example, answer [a] with distractors [a, b, c] gives a, b and c in
                    // random order. removeAll changes the entity's own distractor list.
                    List<String> options = new ArrayList<>();
                    if (!FZUtils.isListEmpty(questionEntity.exercise_json.answer)) {
                        options.addAll(questionEntity.exercise_json.answer);
                    }
                    if (!FZUtils.isListEmpty(questionEntity.exercise_json.distractors)) {
                        questionEntity.exercise_json.distractors.removeAll(questionEntity.exercise_json.answer);
                        options.addAll(questionEntity.exercise_json.distractors);
                    }
                    Collections.shuffle(options);
                    List<FillBlankOption> fillBlankOptionList = new ArrayList<>();
                    for (String str : options) {
                        fillBlankOptionList.add(new FillBlankOption(str));
                    }
                    question = new FillBlankQuestion(questionEntity.exercise_json.subject, true, fillBlankOptionList, questionEntity.exercise_json.answer, questionEntity.audio, questionEntity.exercise_json.audio_play_times);
                    break;
                // pick-option exercises
                case 3:
                case 4:
                case 9:
                case 11:
                case 16:
                case 21:
                    PickOption rightOption = null;
                    // Types 3, 11, 16 and 21 get text options, and the other pick types, 4 and 9,
                    // get picture options. If more than one option is flagged correct, the last
                    // one wins.
                    for (EvaluationDataEntity.OptionEntity optionEntity : questionEntity.exercise_json.options) {
                        PickOption pickOption;
                        switch (questionEntity.exercise_type) {
                            case 3:
                            case 11:
                            case 16:
                            case 21:
                                pickOption = new TextPickOption(optionEntity.option);
                                break;
                            default:
                                pickOption = new PicturePickOption(optionEntity.option);
                                break;
                        }
                        pickOptionList.add(pickOption);
                        if (optionEntity.isCorrect()) {
                            rightOption = pickOption;
                        }
                    }
                    // The correct option is found again by position after the shuffle. If no
                    // option is flagged correct, the answer index stays 0.
                    Collections.shuffle(pickOptionList);
                    int rightIndex = 0;
                    if (rightOption != null) {
                        rightIndex = pickOptionList.indexOf(rightOption);
                    }
                    question = new PickOptionQuestion(pickOptionList, rightIndex);
                    // Type 16 uses a word subject built from content and description. For types 3,
                    // 9 and 11, content is overwritten with the description before the common
                    // subject is built.
                    if (questionEntity.exercise_type == 16) {
                        question.setSubject(new WordSubject(questionEntity.content, questionEntity.exercise_json.description));
                    } else {
                        if (questionEntity.exercise_type == 9 ||
                                questionEntity.exercise_type == 11 ||
                                questionEntity.exercise_type == 3) {
                            questionEntity.content = questionEntity.exercise_json.description;
                        }
                        question.setSubject(createCommonSubject(questionEntity));
                    }
                    break;
                // follow-up exercises
                case 17:
                    // The expected answer is the first right_choose entry when there is one, and
                    // otherwise content_answer.
                    if (!FZUtils.isListEmpty(questionEntity.exercise_json.right_choose)) {
                        answer = questionEntity.exercise_json.right_choose.get(0);
                    }
                    question = new FollowUpQuestion(answer, 0, questionEntity.exercise_json.record_duration);
                    question.setSubject(createCommonSubject(questionEntity));
                    break;
                case 1:
                case 57:
                    if (!FZUtils.isListEmpty(questionEntity.exercise_json.right_choose)) {
                        answer = questionEntity.exercise_json.right_choose.get(0);
                    }
                    question = new FollowUpQuestion(answer, 1, questionEntity.exercise_json.record_duration);
                    question.setSubject(createCommonSubject(questionEntity));
                    break;
                // Type 56 passes the sentences both as the expected answer and as a paragraph
                // subject.
                case 56:
                    question = new FollowUpQuestion(questionEntity.exercise_json.sentences, 2, questionEntity.exercise_json.record_duration);
                    question.setSubject(new ParagraphSubject(questionEntity.exercise_json.sentences));
                    break;
                // Types 13, 14 and 58 pass the whole right_choose list as the answer.
                case 13:
                case 14:
                case 58:
                    question = new FollowUpQuestion(questionEntity.exercise_json.right_choose, 4, questionEntity.exercise_json.record_duration);
                    question.setSubject(createCommonSubject(questionEntity));
                    break;
                default:
                    break;
            }
            if (question != null) {
                // The title holds the exercise id, which later serves as the key for stored
                // answers and as exercise_id in results. The index field receives the exercise
                // type.
                question.setTitle(questionEntity.id);
                question.setAnalysis(questionEntity.title);
                question.setIndex(questionEntity.exercise_type);
                // If this user already answered the exercise, its stored correctness and score are
                // restored and the question is marked. Marked questions get no new countdown and
                // are included in results.
                EvaluationQuestionDb questionDb = mRepository.queryQuestion(mUserService.getUid(), questionEntity.id);
                if (questionDb != null) {
                    question.setAnswered(questionDb.getIsCorrect() == 1);
                    question.setTimeLimit(questionDb.getScore());
                    question.setMarked(true);
                }
                questionList.add(question);
            }
        }
        return questionList;
    }

    /**
     * 格式化评测结果部分
     */
    private EvaluationResultEntity.PartEntity formatResultPart(EvaluationPart evaluationPart) {
        // The part's count becomes its reported score, and only marked questions are listed as
        // exercises.
        EvaluationResultEntity.PartEntity partEntity = new EvaluationResultEntity.PartEntity();
        EvaluationData.PartData partData = mEvaluationData.getPartDataMap().get(evaluationPart);
        partEntity.score = partData.getCount();
        partEntity.exercises = formatResultQuestion(partData);
        return partEntity;
    }

    /**
     * 格式化评测结果问题
     */
    private List<EvaluationResultEntity.QuestionEntity> formatResultQuestion(EvaluationData.PartData questionListMap) {
        List<EvaluationResultEntity.QuestionEntity> entityList = new ArrayList<>();
        // Levels are walked in enum order. Each listed question carries the id of its level's
        // question set as bag_id and its stored score taken from getTimeLimit.
        for (EvaluationLevel level : EvaluationLevel.values()) {
            EvaluationData.QuestionData listData = questionListMap.getQuestionsByLevel().get(level);
            if (listData != null) {
                for (BaseQuestion question : listData.getQuestions()) {
                    if (question.isMarked()) {
                        EvaluationResultEntity.QuestionEntity entity = new EvaluationResultEntity.QuestionEntity();
                        entity.bag_id = listData.getTitle();
                        entity.exercise_id = question.getTitle();
                        entity.answer_result = question.isAnswered() ? 1 : 0;
                        entity.score = question.getTimeLimit();
                        entityList.add(entity);
                    }
                }
            }
        }
        return entityList;
    }

    /**
     * Counts only the questions before mQuestionIndex, so the current question is not included.
     * getWrongCount below counts the same range.
     */
    private int getCorrectCount() {
        int rightCount = 0;
        for (int i = 0; i < mQuestionIndex; i++) {
            if (mQuestionList.get(i).isAnswered()) {
                rightCount++;
            }
        }
        return rightCount;
    }

    private String getEvaluationDataPath() {
        return EvaluationConfig.buildDataKey(mEvaluationRootPath, mUserService.getUid());
    }

    private String getEvaluationRulePath() {
        return EvaluationConfig.buildRuleKey(mEvaluationRootPath, mUserService.getUid());
    }

    private int getWrongCount() {
        int wrongCount = 0;
        for (int i = 0; i < mQuestionIndex; i++) {
            if (!mQuestionList.get(i).isAnswered()) {
                wrongCount++;
            }
        }
        return wrongCount;
    }

    /**
     * 如果答对数量在level变化区间内，评测等级发生改变
     *
     * @return 返回评测等级是否发生改变
     */
    private boolean isChangeLevel() {
        // Counts correct answers across the whole current list, then checks them against the three
        // rule ranges in this order: low, mid, high. It returns true only when the same part must
        // be replayed at another level. If no range contains the count, nothing changes and it
        // returns false.
        boolean isChangeLevel = false;
        int rightCount = 0;
        for (BaseQuestion question : mQuestionList) {
            if (question.isAnswered()) {
                rightCount++;
            }
        }
        final EvaluationData.PartData partData = mEvaluationData.getPartDataMap().get(mCurrentPart);
        final EvaluationData.QuestionData questionData = partData.getQuestionsByLevel().get(mCurrentLevel);
        questionData.setSubmitted(true);
        FZLogger.info(FZLogger.makeTag(TAG), "correctCount = " + rightCount + " part = " + mCurrentPart.name() + " level = " + mCurrentLevel.name());
        // A count in the low range moves the level up. At PRE_A1 it always moves up. At B2 it
        // stays and scores one above B2's score. Elsewhere it moves up unless the level above was
        // already taken, in which case the current level's score is kept. For example, from A1
        // with the next level untaken, it returns true and the part reloads one level higher.
        if (questionData.getLowRange().contains(rightCount)) {
            if (mCurrentLevel == EvaluationLevel.PRE_A1) {
                mCurrentLevel = EvaluationLevel.values()[mCurrentLevel.ordinal() + 1];
                isChangeLevel = true;
            } else if (mCurrentLevel == EvaluationLevel.B2) {
                partData.setCount(mCurrentLevel.getScore() + 1);
            } else {
                final EvaluationData.QuestionData upQuestionData = partData.getQuestionsByLevel().get(EvaluationLevel.values()[mCurrentLevel.ordinal() + 1]);
                if (upQuestionData.isSubmitted()) {
                    partData.setCount(mCurrentLevel.getScore());
                } else {
                    mCurrentLevel = EvaluationLevel.values()[mCurrentLevel.ordinal() + 1];
                    isChangeLevel = true;
                }
            }
        } else if (questionData.getMidRange().contains(rightCount)) {
            partData.setCount(mCurrentLevel.getScore());
        } else if (questionData.getHighRange().contains(rightCount)) {
            // A count in the high range keeps PRE_A1's score at PRE_A1. Otherwise the level drops
            // one step and mIsDowngrade is set. From A1, or when the lower level was already
            // taken, the score becomes one below the current level's score and it returns false,
            // so the next part starts at the lowered level. In any other case it returns true and
            // the lower level is replayed.
            if (mCurrentLevel == EvaluationLevel.PRE_A1) {
                partData.setCount(mCurrentLevel.getScore());
            } else {
                final EvaluationData.QuestionData downQuestionData = partData.getQuestionsByLevel().get(EvaluationLevel.values()[mCurrentLevel.ordinal() - 1]);
                if (mCurrentLevel == EvaluationLevel.A1) {
                    partData.setCount(mCurrentLevel.getScore() - 1);
                } else if (downQuestionData.isSubmitted()) {
                    partData.setCount(mCurrentLevel.getScore() - 1);
                } else {
                    isChangeLevel = true;
                }
                mCurrentLevel = EvaluationLevel.values()[mCurrentLevel.ordinal() - 1];
                mIsDowngrade = true;
            }
        }

        return isChangeLevel;
    }

    /**
     * Both the data file and the rule file must exist for a continued session to load from cache.
     */
    private boolean isHaveLocalEvaluation() {
        return FZUtils.isFileExists(getEvaluationDataPath()) && FZUtils.isFileExists(getEvaluationRulePath());
    }

    /**
     * @return 如果此次评测是最后一次评测, 最后一次评测时则不一定进行下一次评测
     */
    private boolean isLastEvaluation() {
        // True at the last index, and also for an empty list, because size minus one is then -1.
        return mQuestionIndex >= (mQuestionList.size() - 1);
    }

    private boolean isLastPart() {
        return mCurrentPart == EvaluationPart.PART_SPOKEN;
    }

    /**
     * Sends all three parts. retry(3) resubscribes up to three more times after an error. On
     * success the started flag is cleared and the returned level is saved using its value as an
     * ordinal.
     */
    private void publishResult() {
        mEvaluationPage.setValue(EvaluationPage.EVALUATION_FINISH);
        EvaluationResultEntity resultEntity = new EvaluationResultEntity();
        resultEntity.vocabularies = formatResultPart(EvaluationPart.PART_WORD);
        resultEntity.listens = formatResultPart(EvaluationPart.PART_HEARING);
        resultEntity.speakings = formatResultPart(EvaluationPart.PART_SPOKEN);
        String msg = mSerializationService.object2Json(resultEntity);
        mRepository.submitReport(msg).retry(3).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.mainThread()).subscribe(new ResponseObserver<Response<EvaluationReportEntity>>() {
            @Override
            public void handleResponse(Response<EvaluationReportEntity> response) {
                EvaluationSp.getInstance().setStartEvaluation(mUserService.getUid(), false);
                mEvaluationDependence.saveEvaluationLevel(EvaluationLevel.values()[response.data.level]);
                String reportUrl = response.data.report_url;
                // When mFrom is set it is appended to the report link, using & if the link already
                // has a query and ? if not. For example, "report?id=1" becomes "report?id=1&from="
                // followed by mFrom. The value is not URL-encoded.
                if (!FZUtils.isEmptyString(mFrom)) {
                    if (reportUrl.contains("?")) {
                        reportUrl += "&from=" + mFrom;
                    } else {
                        reportUrl += "?from=" + mFrom;
                    }
                }
                mEvaluationReportUrl.setValue(reportUrl);
            }

            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }
        });
    }

    /**
     * Writes the fetched data and rules to their cache paths on the io scheduler. The result is
     * only logged, and the caller does not wait for it.
     */
    private void saveEvaluationData(EvaluationDataEntity evaluationDataEntity, String datePath, EvaluationRuleEntity ruleEntity, String rulePath) {
        Single.<Boolean>create(emitter -> {
            mRepository.saveDataAndRule(evaluationDataEntity, datePath, ruleEntity, rulePath);
            emitter.onSuccess(true);
        }).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.mainThread()).subscribe(new DefaultSingleObserver<Boolean>() {
            @Override
            public void handleSuccess(Boolean aBoolean) {
                FZLogger.info(FZLogger.makeTag(TAG), "评测数据保存成功");
            }
        });
    }

    /**
     * Updates or inserts the answer for this user and exercise id. It stores correctness as 1 or 0
     * and the question's time-limit value as the score, which formatQuestion later reads back.
     */
    private void saveQuestion() {
        final EvaluationQuestionDb oldQuestionDb = mRepository.queryQuestion(mUserService.getUid(), mCurrentQuestion.getTitle());
        if (oldQuestionDb != null) {
            oldQuestionDb.setIsCorrect(mCurrentQuestion.isAnswered() ? 1 : 0);
            oldQuestionDb.setScore(mCurrentQuestion.getTimeLimit());
            mRepository.cacheQuestion(oldQuestionDb);
        } else {
            final EvaluationQuestionDb newQuestionDb = new EvaluationQuestionDb(mUserService.getUid(), mCurrentQuestion.getTitle(), mCurrentQuestion.getTimeLimit(), mCurrentQuestion.isAnswered() ? 1 : 0);
            mRepository.saveQuestion(newQuestionDb);
        }
    }

    /**
     * Setting the field to null matters: resumeTimeLimit needs a non-null disposable, so a
     * finished question's countdown is never restarted by a later resume.
     */
    private void disposeTimeLimit() {
        if (mTimeLimitDisposable != null) {
            mTimeLimitDisposable.dispose();
            mTimeLimitDisposable = null;
        }
    }

    /**
     * Starts a fresh test when there are no cached files or continuing was not requested. A level
     * preset through setCurrentLevel is kept, otherwise PRE_A1 is used. The part is reset to words
     * and stale local data is deleted. Otherwise the cached files are loaded and the level, part
     * and question index are restored from EvaluationSp.
     */
    public void fetchEvaluationData() {
        mLoadingState.setValue(LoadingState.LOADING);
        Single single;
        if (!isHaveLocalEvaluation() || !mIsContinue) {
            if (mCurrentLevel == null) {
                mCurrentLevel = EvaluationLevel.PRE_A1;
            }
            mCurrentPart = EvaluationPart.PART_WORD;
            if (isHaveLocalEvaluation()) {
                deleteEvaluationData();
            }
            // Before the warm-up is complete, warm-up questions are fetched alongside the bank and
            // rules and put into mQuestionList for startWarmUp. The zip functions run on the io
            // scheduler.
            if (EvaluationSp.getInstance().isCompleteWarmUp(mUserService.getUid())) {
                single = Single.zip(mRepository.getExerciseList(), mRepository.getRule(), (dataResponse, ruleResponse) -> {
                    saveEvaluationData(dataResponse.data, getEvaluationDataPath(), ruleResponse.data, getEvaluationRulePath());
                    return formatData(dataResponse.data, ruleResponse.data);
                });
            } else {
                single = Single.zip(mRepository.getWarmExerciseList(), mRepository.getExerciseList(), mRepository.getRule(), (questionResponse, dataResponse, ruleResponse) -> {
                    mQuestionList.addAll(formatQuestion(questionResponse.data));
                    saveEvaluationData(dataResponse.data, getEvaluationDataPath(), ruleResponse.data, getEvaluationRulePath());
                    return formatData(dataResponse.data, ruleResponse.data);
                });
            }
        } else {
            single = Single.zip(mRepository.loadDataEntity(getEvaluationDataPath()), mRepository.loadRuleEntity(getEvaluationRulePath()),
                    (dataEntity, ruleEntity) -> formatData(dataEntity, ruleEntity));
            mCurrentLevel = EvaluationSp.getInstance().getEvaluationLevel(mUserService.getUid());
            mCurrentPart = EvaluationSp.getInstance().getEvaluationPart(mUserService.getUid());
            mLocalQuestionIndex = EvaluationSp.getInstance().getQuestionIndex(mUserService.getUid());
            // A negative stored index is raised to 0.
            if (mLocalQuestionIndex < 0) {
                mLocalQuestionIndex = 0;
            }
        }
        single.subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.mainThread()).subscribe(new DefaultSingleObserver<EvaluationData>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mCompositeDisposable.add(d);
            }

            @Override
            public void handleSuccess(EvaluationData evaluationData) {
                mEvaluationData = evaluationData;
                mLoadingState.setValue(LoadingState.SHOW_CONTENT);
                // Once loaded, the test starts at once if the warm-up was already done. Otherwise
                // the warm-up page is shown and the test waits for startWarmUp.
                if (EvaluationSp.getInstance().isCompleteWarmUp(mUserService.getUid())) {
                    mEvaluationPage.setValue(EvaluationPage.DO_EVALUATION);
                    startEvaluation();
                } else {
                    mWarmUpCount.setValue(3);
                    mEvaluationPage.setValue(EvaluationPage.WARM_UP);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mLoadingState.setValue(LoadingState.ERROR);
            }
        });
    }

    /**
     * Shows one exercise for trial. The single-test flag makes finishThisEvaluation do nothing, so
     * no answer is saved and no advance happens. Only the first formatted question is used, and a
     * null payload shows the empty state.
     */
    public void fetchSingleQuestion(String bagId) {
        mIsSingleTest = true;
        mLoadingState.setValue(LoadingState.LOADING);
        mRepository.getExerciseInfo(bagId).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<EvaluationDataEntity.QuestionEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void handleResponse(Response<EvaluationDataEntity.QuestionEntity> questionEntityResponse) {
                        List<EvaluationDataEntity.QuestionEntity> list = new ArrayList<>();
                        if (questionEntityResponse.data != null) {
                            list.add(questionEntityResponse.data);
                            List<BaseQuestion> questionList = formatQuestion(list);
                            mCurrentQuestion = questionList.get(0);
                            mCurrentQuestionData.setValue(questionList.get(0));
                            mLoadingState.setValue(LoadingState.SHOW_CONTENT);
                        } else {
                            mLoadingState.setValue(LoadingState.EMPTY);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mLoadingState.setValue(LoadingState.ERROR);
                    }
                });
    }

    /**
     * Called when the user answers, or by the countdown. It marks the question so it is reported
     * and gets no new timer, shows the correct or wrong state, stops the countdown, then advances
     * after the delay.
     */
    public void finishThisEvaluation() {
        if (mCurrentQuestion != null && !mIsSingleTest) {
            mCurrentQuestion.setMarked(true);
            if (mCurrentQuestion.isAnswered()) {
                mViewOperateState.setValue(ViewOperateState.FINISH_RESULT_CORRECT);
            } else {
                mViewOperateState.setValue(ViewOperateState.FINISH_RESULT_ERROR);
            }
            disposeTimeLimit();
            delayFinishThisEvaluation();
        }
    }

    public EvaluationPart getCurrentPart() {
        return mCurrentPart;
    }

    public BaseQuestion getCurrentQuestion() {
        return mCurrentQuestion;
    }

    public MutableLiveData<BaseQuestion> getCurrentQuestionData() {
        return mCurrentQuestionData;
    }

    public MutableLiveData<EvaluationPage> getEvaluationPage() {
        return mEvaluationPage;
    }

    public MutableLiveData<String> getEvaluationReportUrl() {
        return mEvaluationReportUrl;
    }

    public MutableLiveData<Boolean> getIsBreakEvaluation() {
        return mIsBreakEvaluation;
    }

    public MutableLiveData<Boolean> getIsPauseEvaluation() {
        return mIsPauseEvaluation;
    }

    public MutableLiveData<Boolean> getIsUpdateOptionList() {
        return mIsUpdateOptionList;
    }

    public MutableLiveData<LoadingState> getLoadingState() {
        return mLoadingState;
    }

    public MutableLiveData<Integer> getMaxTime() {
        return mMaxTime;
    }

    public MutableLiveData<Integer> getProgress() {
        return mProgress;
    }

    /**
     * Builds a debug line. For example, "PART_WORD A1 <id>r = 2w = 1" means two correct and one
     * wrong among the questions already passed.
     */
    public String getTestMessage() {
        String message = mCurrentPart.name() + " " + mCurrentLevel.name() + " " + mCurrentQuestion.getTitle() + "r = " + getCorrectCount() + "w = " + getWrongCount();
        FZLogger.info(FZLogger.makeTag(TAG), message);
        return message;
    }

    public MutableLiveData<Integer> getTimeLimit() {
        return mTimeLimit;
    }

    public MutableLiveData<Integer> getTotal() {
        return mTotal;
    }

    public MutableLiveData<ViewOperateState> getViewOperateState() {
        return mViewOperateState;
    }

    public MutableLiveData<Integer> getWarmUpCount() {
        return mWarmUpCount;
    }

    /**
     * The countdown is not in mCompositeDisposable, so it is disposed here on its own.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (mTimeLimitDisposable != null) {
            mTimeLimitDisposable.dispose();
            mTimeLimitDisposable = null;
        }
    }

    public void pauseEvaluation() {
        pauseTimeLimit();
        mIsPauseEvaluation.setValue(true);
    }

    /**
     * Stops the countdown and remembers the seconds left, using 10 if no value was published yet.
     * The disposable is kept non-null so resumeTimeLimit can tell that a countdown existed.
     */
    public void pauseTimeLimit() {
        if (mTimeLimitDisposable != null) {
            mTimeLimitDisposable.dispose();
            mResumeTimeLimit = mTimeLimit.getValue() != null ? mTimeLimit.getValue() : 10;
            mIsPauseTimeLimit = true;
        }
    }

    /**
     * Saves level and part with index 0 so a continued session starts the new part from its first
     * question. Vocabulary is always sent, listening only once the current part has reached
     * spoken, and spoken is never sent. Unlike publishResult, it leaves the started flag set.
     */
    public void publishPartResult() {
        EvaluationSp.getInstance().setEvaluationLevel(mUserService.getUid(), mCurrentLevel);
        EvaluationSp.getInstance().setEvaluationPart(mUserService.getUid(), mCurrentPart);
        EvaluationSp.getInstance().setQuestionIndex(mUserService.getUid(), 0);
        EvaluationResultEntity resultEntity = new EvaluationResultEntity();
        resultEntity.vocabularies = formatResultPart(EvaluationPart.PART_WORD);
        if (mCurrentPart == EvaluationPart.PART_SPOKEN) {
            resultEntity.listens = formatResultPart(EvaluationPart.PART_HEARING);
        }
        String msg = mSerializationService.object2Json(resultEntity);
        mRepository.submitReport(msg).retry(3).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.mainThread()).subscribe(new ResponseObserver<Response<EvaluationReportEntity>>() {
            @Override
            public void handleResponse(Response<EvaluationReportEntity> response) {
                mEvaluationDependence.saveEvaluationLevel(EvaluationLevel.values()[response.data.level]);
                String reportUrl = response.data.report_url;
                if (!FZUtils.isEmptyString(mFrom)) {
                    if (reportUrl.contains("?")) {
                        reportUrl += "&from=" + mFrom;
                    } else {
                        reportUrl += "?from=" + mFrom;
                    }
                }
                mEvaluationReportUrl.setValue(reportUrl);
            }

            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }
        });
    }

    public void resumeEvaluation() {
        resumeTimeLimit();
        mIsPauseEvaluation.setValue(false);
    }

    /**
     * Restarts only a countdown that pauseTimeLimit stopped, resuming from the saved seconds
     * rather than the full duration.
     */
    public void resumeTimeLimit() {
        if (mTimeLimitDisposable != null && mIsPauseTimeLimit) {
            mIsPauseTimeLimit = false;
            startTimeLimit(mResumeTimeLimit);
        }
    }

    public void setContinue(boolean aContinue) {
        mIsContinue = aContinue;
    }

    /**
     * C is mapped to B2, the level isChangeLevel treats as the top.
     */
    public void setCurrentLevel(EvaluationLevel currentLevel) {
        if (currentLevel == EvaluationLevel.C) {
            mCurrentLevel = EvaluationLevel.B2;
        } else {
            mCurrentLevel = currentLevel;
        }
    }

    public void setEvaluationDependence(EvaluationDependence evaluationDependence) {
        mEvaluationDependence = evaluationDependence;
    }

    public void setEvaluationRootPath(String evaluationRootPath) {
        mEvaluationRootPath = evaluationRootPath;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public void setSerializationService(SerializationService serializationService) {
        mSerializationService = serializationService;
    }

    public void setTrackService(TrackService trackService) {
        mTrackService = trackService;
    }

    public void setUserService(UserService userService) {
        mUserService = userService;
    }

    /**
     * Uses the restored index once, then loads the list for the current part and level. After a
     * downgrade the list is reversed before the first question is shown.
     */
    public void startEvaluation() {
        if (mLocalQuestionIndex != 0) {
            mQuestionIndex = mLocalQuestionIndex;
            mLocalQuestionIndex = 0;
        } else {
            mQuestionIndex = 0;
        }
        mQuestionList.clear();
        mQuestionList.addAll(mEvaluationData.getPartDataMap().get(mCurrentPart).getQuestionsByLevel().get(mCurrentLevel).getQuestions());
        if (mIsDowngrade) {
            Collections.reverse(mQuestionList);
        }
        mTotal.setValue(mQuestionList.size());
        mIsWarmUpEvaluation = false;
        mEvaluationPage.setValue(EvaluationPage.DO_EVALUATION);
        doThisEvaluation();
    }

    /**
     * Marked questions, such as ones restored as already answered, are not timed.
     */
    public void startTimeLimit() {
        if (mCurrentQuestion != null && !mCurrentQuestion.isMarked()) {
            startTimeLimit(mCurrentQuestion.getDuration());
        }
    }

    /**
     * Runs the warm-up questions that fetchEvaluationData put into mQuestionList. doThisEvaluation
     * skips saving resume state while the warm-up flag is set.
     */
    public void startWarmUp() {
        mQuestionIndex = 0;
        mIsWarmUpEvaluation = true;
        mEvaluationPage.setValue(EvaluationPage.DO_EVALUATION);
        mTotal.setValue(mQuestionList.size());
        doThisEvaluation();
    }

    /**
     * Sends the feedback for the current question and its level's question set, using the
     * feedback's default text when the remark is empty. Success, error and having nothing to
     * submit all end the same way: the modal is dismissed and a break is signaled.
     */
    public void submitFeedback(EvaluationFeedback evaluationFeedback, String remark) {
        mLoadingState.setValue(LoadingState.MODAL_LOADING);
        final EvaluationData.QuestionData listData = mEvaluationData.getPartDataMap().get(mCurrentPart).getQuestionsByLevel().get(mCurrentLevel);
        if (listData != null && !FZUtils.isListEmpty(mQuestionList)) {
            if (FZUtils.isEmptyString(remark)) {
                remark = evaluationFeedback.getContent();
            }
            mRepository.submitFeedback(remark, listData.getTitle(), mQuestionList.get(mQuestionIndex).getTitle()).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.mainThread()).subscribe(new ResponseObserver<Response>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mCompositeDisposable.add(d);
                }

                @Override
                public void handleResponse(Response o) {
                    mLoadingState.setValue(LoadingState.MODAL_DISMISS);
                    mIsBreakEvaluation.setValue(true);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mLoadingState.setValue(LoadingState.MODAL_DISMISS);
                    mIsBreakEvaluation.setValue(true);
                }
            });
        } else {
            mLoadingState.setValue(LoadingState.MODAL_DISMISS);
            mIsBreakEvaluation.setValue(true);
        }
    }

    /**
     * Countdown completion path; it goes through the same marking and delay as a user answer.
     */
    public void timeLimitFinishThisEvaluation() {
        finishThisEvaluation();
    }

    /**
     * intervalRange emits ticks 0 through timeLimit, the first at once and then one per second, so
     * the view sees timeLimit down to 0. For example, 10 shows 10, 9 and so on to 0, which is 11
     * values over about 10 seconds, before completion finishes the question. An error skips
     * marking and the delay and goes straight to finishEvaluation.
     */
    private void startTimeLimit(int timeLimit) {
        if (mTimeLimitDisposable != null) {
            mTimeLimitDisposable.dispose();
        }
        mTimeLimitDisposable = Flowable.intervalRange(0, timeLimit + 1, 0, 1, TimeUnit.SECONDS).onBackpressureDrop().observeOn(mSchedulerProvider.mainThread())
                .subscribeOn(mSchedulerProvider.computation())
                .doOnNext(tick -> mTimeLimit.setValue((int) (timeLimit - tick)))
                .doOnError(error -> {
                    FZLogger.error(TAG, "mTimeLimitDisposable " + error.getMessage());
                    finishEvaluation();
                })
                .doOnComplete(this::timeLimitFinishThisEvaluation)
                .subscribe();
    }
}
