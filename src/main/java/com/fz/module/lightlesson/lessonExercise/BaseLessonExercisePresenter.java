/*
 * Turns a lesson's downloaded exercise data into exercise objects for the view, records each
 * submitted answer in the local database, and reports the lesson's results once its last exercise
 * is submitted. subscribe loads the data on the io scheduler and maps it with onExerciseDataLoaded
 * and buildExercises, then shows the list on the main thread from the saved resume position. Each
 * submitExercise saves the result off the main thread and, for recorded exercises, starts a
 * PCM-to-AAC conversion that increments pendingUploads. After the last submission,
 * reportLessonResult sends the per-exercise results, and a 500 ms timer waits for pendingUploads
 * to reach zero before uploading the recordings and reporting them. In review mode nothing is
 * saved or reported; only the completion event is posted.
 */
package com.fz.module.lightlesson.lessonExercise;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.common.event.EventLessonComplete;
import com.fz.module.lightlesson.common.event.EventUpdateExerciseProgress;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.DefaultSingleObserver;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.ExerciseDataEntity;
import com.fz.module.lightlesson.data.entity.ExerciseResultEntity;
import com.fz.module.lightlesson.data.entity.ReportWorkEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDb;
import com.fz.module.lightlesson.data.source.local.db.lightLessonExercise.LightLessonExerciseDb;
import com.fz.module.lightlesson.exercise.BaseExercise;
import com.fz.module.lightlesson.exercise.fillBlank.FillBlankExercise;
import com.fz.module.lightlesson.exercise.fillBlank.FillBlankOption;
import com.fz.module.lightlesson.exercise.findPic.FindPicExercise;
import com.fz.module.lightlesson.exercise.findVoice.FindVoiceExercise;
import com.fz.module.lightlesson.exercise.flashCard.FlashCardExercise;
import com.fz.module.lightlesson.exercise.followUp.FollowUpExercise;
import com.fz.module.lightlesson.exercise.followUp.PictureWordFollowUpExercise;
import com.fz.module.lightlesson.exercise.followUp.SentenceFollowUpExercise;
import com.fz.module.lightlesson.exercise.followUp.WordFollowUpExercise;
import com.fz.module.lightlesson.exercise.letterClick.LetterClickExercise;
import com.fz.module.lightlesson.exercise.lookPicToSay.LookPicSayExercise;
import com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise;
import com.fz.module.lightlesson.exercise.pickOption.audio.AudioPickOptionExercise;
import com.fz.module.lightlesson.exercise.pickOption.option.PickOption;
import com.fz.module.lightlesson.exercise.pickOption.option.PicturePickOption;
import com.fz.module.lightlesson.exercise.pickOption.option.TextPickOption;
import com.fz.module.lightlesson.exercise.pickOption.picture.PicturePickOptionExercise;
import com.fz.module.lightlesson.exercise.pickOption.text.TextPickOptionExercise;
import com.fz.module.lightlesson.exercise.pictureAudio.PictureAudioExercise;
import com.fz.module.lightlesson.exercise.puzzle.PuzzleExercise;
import com.fz.module.lightlesson.exercise.questionAnswer.QuestionAnswerExercise;
import com.fz.module.lightlesson.exercise.repeat.RepeatExercise;
import com.fz.module.lightlesson.exercise.repeat.RepeatSentence;
import com.fz.module.lightlesson.exercise.sort.SortExercise;
import com.fz.module.lightlesson.exercise.sort.SortSentence;
import com.fz.module.lightlesson.exercise.videoSentence.VideoSentenceExercise;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.service.service.VideoCacheService;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 习题 Presenter 基类
 */

public abstract class BaseLessonExercisePresenter implements BaseLessonExerciseContract$Presenter {
    /**
     * Log tag passed to FZLogger.makeTag by every log call in this class.
     */
    private static final String TAG = "BaseLessonExercisePresenter";
    protected BaseLessonExerciseContract$View view;
    protected LightLessonRepository repository;
    protected BaseSchedulerProvider schedulerProvider;
    protected String courseId;
    protected String unitId;
    protected boolean isReviewMode;
    private String lessonId;
    /**
     * The list the view shows. It is changed in place (clear then addAll) by subscribe and restart
     * rather than replaced, so anything holding the reference passed to showExercises sees the new
     * items. Its indexOf positions also drive resume progress and the last-exercise checks.
     */
    private List<BaseExercise> exercises = new ArrayList<>();
    /**
     * The exercise list delivered by the most recent load; its contents are copied into exercises.
     */
    private List<BaseExercise> loadedExercises;
    private CompositeDisposable disposables;
    private UploadManager uploadManager;
    /**
     * Index the view starts at. onExerciseDataLoaded sets it from the saved progress and resets it
     * to 0 when that points past the last exercise.
     */
    private int currentIndex;
    /**
     * Rounded average score of all exercises, written by saveExerciseResult when the last exercise
     * is saved.
     */
    private int totalScore;
    private int totalTime;
    private UserService userService;
    private SerializationService jsonService;
    private VideoCacheService videoCacheService;
    /**
     * Folder for this lesson's recordings, built in subscribe from the course name and the course,
     * unit and lesson ids. buildExercises and uploadRecordings build per-exercise file paths
     * inside it, so subscribe must set it before either of them runs.
     */
    private String audioDir;
    /**
     * Raw data from the last load, kept so restart can rebuild fresh exercise objects without
     * another request.
     */
    private ExerciseDataEntity exerciseData;
    /**
     * Number of PCM-to-AAC conversions still running. onPendingCheck stops the timer once the
     * recording upload has started, so a later timer tick cannot start the upload a second time.
     */
    private int pendingUploads;
    /**
     * Subscription of the 500 ms polling timer started in reportLessonResult; onPendingCheck
     * disposes it through this field.
     */
    private Disposable uploadTimer;

    /**
     * Stores the collaborators and lesson keys, registers itself with the view, and fetches the
     * user, JSON and HTTP-cache services from the router by path. The services are read on later
     * calls (uid, avatar, name, JSON conversion, cached subtitle path), so the router must be able
     * to supply them before this object is built.
     */
    public BaseLessonExercisePresenter(
            BaseLessonExerciseContract$View view,
            LightLessonRepository repository,
            BaseSchedulerProvider schedulerProvider,
            String courseId, String lessonId, String unitId, boolean isReviewMode) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.lessonId = lessonId;
        this.unitId = unitId;
        this.courseId = courseId;
        this.isReviewMode = isReviewMode;
        disposables = new CompositeDisposable();
        uploadManager = new UploadManager();
        // The view receives the presenter here, before the services below are resolved.
        this.view.setPresenter(this);
        userService = (UserService) Router.getInstance().navigateByPath("/serviceUser/user");
        jsonService = (SerializationService) Router.getInstance().navigateByPath("/serviceJson/json");
        videoCacheService = (VideoCacheService) Router.getInstance().navigateByPath("/serviceHttpCache/httpCache");
    }

    /**
     * Wraps the lesson detail row in the subclass's local-progress object. saveExerciseResult
     * writes progress through it and then saves that same row, and onExerciseDataLoaded reads the
     * resume position from it.
     */
    protected abstract BaseExerciseLocalData createLocalData(LightLessonDetailDb detailDb);

    /**
     * Lesson type passed to getUserChallenge when the exercises are requested.
     */
    protected abstract int getLessonType();

    /**
     * Copies the shared fields from the server entity onto a built exercise, then restores any
     * earlier attempt from the local exercise row. The restore mirrors what saveExerciseResult
     * writes: score to score, limit time to the candy-number column, and a follow-up's answer
     * state to the record-length column.
     */
    protected void bindExerciseData(ExerciseDataEntity.ExerciseEntity entity, BaseExercise exercise) {
        ExerciseDataEntity.ExerciseContentEntity content = entity.exercise_content;
        exercise.setExerciseId(entity.id);
        exercise.setSubmitted(false);
        exercise.setExplainText(content.analysis);
        exercise.setExplainAudio(content.analyze_audio);
        exercise.setExerciseType(entity.exercise_type);
        exercise.setDuration(entity.grasp_type);
        exercise.setAudio(content.audio);
        exercise.setDescription(content.description);
        // One database lookup per exercise, keyed by uid, course, unit, lesson and the exercise's
        // id. No row means the exercise keeps its defaults.
        LightLessonExerciseDb db = repository.getLightLessonExercise(
                userService.getUid(), courseId, unitId, lessonId, exercise.getId());
        if (db != null) {
            exercise.setScore(db.getScore());
            exercise.setLimitTime(db.getCandyNum());
            if (exercise instanceof FollowUpExercise) {
                ((FollowUpExercise) exercise).setAnswerState(db.getRecordLen());
            }
        }
    }

    @Override
    public int getTotalScore() {
        return totalScore;
    }

    @Override
    public int getTotalTime() {
        return totalTime;
    }

    /**
     * Rebuilds every exercise from the cached exerciseData, so submitted flags and answers set
     * during the session are dropped. Saved scores come back through bindExerciseData. Relies on
     * subscribe having loaded the data first.
     */
    @Override
    public void restart() {
        List<BaseExercise> exercises = buildExercises(exerciseData);
        this.exercises.clear();
        this.exercises.addAll(exercises);
    }

    /**
     * Starts the lesson. It fixes the recording folder, loads the exercise data on the io
     * scheduler, maps it into exercises there, and then shows them on the main thread from
     * currentIndex.
     */
    @Override
    public void subscribe() {
        view.hideLoading();
        // Must be set before the request below, because the map step (buildExercises) builds each
        // recording path from it.
        audioDir = view.getCourseName() + "/" + courseId + "/" + unitId + "/" + lessonId + "/";
        // the recordings (RecordView writes each exercise's .pcm here) need the folder
        new File(audioDir).mkdirs();
        view.showToast(audioDir);

        // The map runs on the io scheduler, so database reads in onExerciseDataLoaded and
        // bindExerciseData stay off the main thread. Only this subscription is added to
        // disposables.
        repository.getUserChallenge(courseId, lessonId, getLessonType())
                .map(this::onExerciseDataLoaded)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<BaseExercise>>>() {
                    @Override
                    public void handleResponse(Response<List<BaseExercise>> response) {
                        // Runs on the main thread; the list is copied into the existing exercises
                        // list instead of replacing it.
                        loadedExercises = response.data;
                        exercises.clear();
                        exercises.addAll(loadedExercises);
                        view.showExercises(currentIndex, exercises);
                        view.showTransition();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Cancels the load if it is still running and tells listeners to refresh this lesson's
     * progress. A disposed CompositeDisposable disposes anything added to it later, so a later
     * subscribe would have its load cancelled at once.
     */
    @Override
    public void unsubscribe() {
        disposables.dispose();
        EventBus.getDefault().post(new EventUpdateExerciseProgress(lessonId));
    }

    /**
     * Records one answered exercise. Outside review mode the save runs on the io scheduler, and
     * when the exercise is the last in the list the lesson report and the completion event follow
     * on the main thread whether the save succeeded or failed. Review mode skips all saving and
     * only posts completion for the last exercise.
     */
    @Override
    public void submitExercise(BaseExercise exercise) {
        if (!isReviewMode) {
            // saveExerciseResult always emits success after its writes; only an exception thrown
            // by the repository reaches onError.
            Single.<Boolean>create(emitter -> saveExerciseResult(exercise, emitter))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(new DefaultSingleObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean success) {
                            super.onSuccess(success);
                            onFinished();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            onFinished();
                        }

                        // Compares by list position, so an exercise object not in the current list
                        // (for example one built before restart) yields -1 and never triggers the
                        // report.
                        private void onFinished() {
                            if (exercises.indexOf(exercise) == exercises.size() - 1) {
                                reportLessonResult();
                                EventBus.getDefault().post(new EventLessonComplete(lessonId));
                            }
                        }
                    });

            // The follow-up's hint value is passed as the .pcm path to convert. The counter
            // increments in this call, while onFinished arrives later through the main-thread
            // scheduler, so the conversion for the last exercise is already counted when the
            // upload timer starts polling.
            if (exercise instanceof FollowUpExercise) {
                convertPcmToAac(((FollowUpExercise) exercise).getHint());
            }
        } else {
            if (exercises.indexOf(exercise) == exercises.size() - 1) {
                EventBus.getDefault().post(new EventLessonComplete(lessonId));
            }
        }
    }

    /**
     * Runs on the io scheduler inside the map step. It caches the raw data for restart, builds the
     * exercises, wraps them in a new Response that keeps the status and message, and restores the
     * resume index from the saved lesson detail.
     */
    private Response<List<BaseExercise>> onExerciseDataLoaded(Response response) throws Exception {
        ExerciseDataEntity data = (ExerciseDataEntity) response.data;
        // Kept for restart, which rebuilds from this object.
        exerciseData = data;
        List<BaseExercise> exercises = buildExercises(data);
        Response<List<BaseExercise>> exerciseResponse = new Response<>(response.status);
        exerciseResponse.msg = response.msg;
        exerciseResponse.data = exercises;
        // When no detail row exists, currentIndex is left unchanged.
        LightLessonDetailDb detailDb = repository.getLightLessonDetail(userService.getUid(),
                courseId, unitId);
        if (detailDb != null) {
            BaseExerciseLocalData exerciseLocalData = createLocalData(detailDb);
            // The saved score is the 1-based position of the last saved exercise (see
            // saveExerciseResult), so it is also the 0-based index of the next one. Example: after
            // saving index 2 of 5 the stored value is 3, and the lesson resumes at index 3.
            currentIndex = exerciseLocalData.getScore();
            exerciseLocalData.isFinished();
            // A fully finished lesson stores the count itself. Example: 5 exercises, last saved
            // index 4, stored 5, which is greater than 4, so the lesson restarts at 0. An empty
            // list also resets to 0 because 0 > -1.
            if (currentIndex > exercises.size() - 1) {
                currentIndex = 0;
            }
        }
        return exerciseResponse;
    }

    /**
     * Maps each server exercise entity to an exercise class chosen by exercise_type, and in some
     * cases by grasp_type. Entities with no content, an unhandled type, or content that fails a
     * case's own checks produce no exercise and are skipped, so list positions can differ from the
     * server's order.
     */
    private List<BaseExercise> buildExercises(ExerciseDataEntity exerciseData) {
        List<BaseExercise> exercises = new ArrayList<>();

        // Only the first type-15 exercise in the lesson is built with the flag true; every later
        // one gets false.
        boolean firstPictureWordFollowUp = true;
        for (ExerciseDataEntity.ExerciseEntity exerciseEntity : exerciseData.exercises) {
            ExerciseDataEntity.ExerciseContentEntity exerciseContentEntity = exerciseEntity.exercise_content;
            // A missing exercise_content is skipped before any field of it is read.
            if (exerciseContentEntity == null) {
                continue;
            }
            List<PickOption> options = new ArrayList<>();
            BaseExercise exercise = null;
            // Recording path for exercises that record audio. It ends in .pcm, and convertPcmToAac
            // later writes the .aac next to it by swapping the extension, which is the name
            // uploadRecordings looks for.
            String audioAac = audioDir + exerciseEntity.id + ".pcm";
            // Case 1 builds a sentence follow-up for grasp_type 2 and a word follow-up for
            // grasp_type 1. Any other grasp_type leaves exercise null, and the entity is dropped.
            switch (exerciseEntity.exercise_type) {
                case 1:
                    if (exerciseEntity.grasp_type == 2) {
                        List<String> keywords = new ArrayList<>();
                        if (!FZUtils.isEmptyString(exerciseContentEntity.keyword)) {
                            keywords.add(exerciseContentEntity.keyword);
                        }
                        List<TextPickOption> textPickOptions = new ArrayList<>();
                        // The right index is the position of the correct option in the server
                        // list. With no correct option it stays 0; with several, the last one
                        // wins. Options are collected only when is_add_options is 1.
                        int tipOptionsRightIndex = 0;
                        if (exerciseContentEntity.is_add_options == 1) {
                            for (ExerciseDataEntity.OptionEntity option : exerciseContentEntity.options) {
                                textPickOptions.add(new TextPickOption(option.option));
                                if (option.isCorrect()) {
                                    tipOptionsRightIndex = exerciseContentEntity.options.indexOf(option);
                                }
                            }
                        }
                        exercise = new SentenceFollowUpExercise(
                                exerciseContentEntity.record_duration, // 录音时长
                                exerciseContentEntity.content, // 句子
                                exerciseContentEntity.translation, // 翻译
                                keywords, // 关键词
                                exerciseContentEntity.pic, // 图片
                                exerciseContentEntity.video, // 视频
                                exerciseContentEntity.audio, // 音频
                                audioAac, // 语音文件
                                exerciseContentEntity.show_content == 1, // 是否显示内容
                                exerciseContentEntity.is_add_options == 1, // 是否显示option
                                exerciseContentEntity.text, // 回答提示
                                textPickOptions, // Options
                                tipOptionsRightIndex, // 正确答案
                                exerciseContentEntity.description);
                    } else if (exerciseEntity.grasp_type == 1) {
                        exercise = new WordFollowUpExercise(
                                exerciseContentEntity.content, // 单词
                                exerciseContentEntity.soundmask, // 音标
                                exerciseContentEntity.translation, // 翻译
                                exerciseContentEntity.pic, // 图片
                                exerciseContentEntity.audio, // 音频
                                exerciseContentEntity.record_duration, // 录音时长
                                audioAac); // 录音文件
                    }
                    break;
                case 2:
                case 5: {
                    // Types 2 and 5 share one TextPickOptionExercise; type 5 fills it with picture
                    // options and type 2 with text options. The correct index follows the same
                    // rule as case 1: the last correct option, or 0 if none.
                    int rightOptionIndex = 0;
                    for (ExerciseDataEntity.OptionEntity optionEntity : exerciseContentEntity.options) {
                        if (exerciseEntity.exercise_type == 5) {
                            options.add(new PicturePickOption(optionEntity.option));
                        } else {
                            options.add(new TextPickOption(optionEntity.option));
                        }
                        if (optionEntity.isCorrect()) {
                            rightOptionIndex = exerciseContentEntity.options.indexOf(optionEntity);
                        }
                    }
                    exercise = new TextPickOptionExercise(options, rightOptionIndex,
                            exerciseContentEntity.content,
                            exerciseContentEntity.description,
                            exerciseEntity.grasp_type == 2,
                            exerciseContentEntity.translation);
                    break;
                }
                case 3:
                case 7: {
                    // Type 3 gets text options and type 7 gets picture options carrying the
                    // content and translation. The type is passed on so the exercise can tell them
                    // apart.
                    int rightOptionIndex = 0;
                    int type = exerciseEntity.exercise_type;
                    for (ExerciseDataEntity.OptionEntity optionEntity : exerciseContentEntity.options) {
                        if (type == 3) {
                            options.add(new TextPickOption(optionEntity.option));
                        } else if (type == 7) {
                            options.add(new PicturePickOption(optionEntity.option,
                                    exerciseContentEntity.content,
                                    exerciseContentEntity.translation));
                        } else {
                            options.add(new PicturePickOption(optionEntity.option));
                        }
                        if (optionEntity.isCorrect()) {
                            rightOptionIndex = exerciseContentEntity.options.indexOf(optionEntity);
                        }
                    }
                    exercise = new AudioPickOptionExercise(options, rightOptionIndex,
                            exerciseContentEntity.translation,
                            exerciseContentEntity.content, type);
                    break;
                }
                // Every text option carries the exercise's shared audio, and the exercise shows
                // the content's picture.
                case 4: {
                    int rightOptionIndex = 0;
                    for (ExerciseDataEntity.OptionEntity optionEntity : exerciseContentEntity.options) {
                        options.add(new TextPickOption(optionEntity.option, exerciseContentEntity.audio));
                        if (optionEntity.isCorrect()) {
                            rightOptionIndex = exerciseContentEntity.options.indexOf(optionEntity);
                        }
                    }
                    exercise = new PicturePickOptionExercise(options, rightOptionIndex,
                            exerciseContentEntity.pic,
                            exerciseContentEntity.content, false,
                            exerciseContentEntity.translation);
                    break;
                }
                // The word bank is the answer words plus the distractors, shuffled, so the
                // answer's position in the bank changes on every build, including restart.
                case 6: {
                    List<String> optionWords = new ArrayList<>();
                    if (!FZUtils.isListEmpty(exerciseContentEntity.answer)) {
                        optionWords.addAll(exerciseContentEntity.answer);
                    }
                    if (!FZUtils.isListEmpty(exerciseContentEntity.distractors)) {
                        // Removes answer words from the distractors so no word appears twice in
                        // the bank. This edits the entity's own list, so a rebuild from the cached
                        // data sees the reduced list.
                        exerciseContentEntity.distractors.removeAll(exerciseContentEntity.answer);
                        optionWords.addAll(exerciseContentEntity.distractors);
                    }
                    Collections.shuffle(optionWords);
                    List<FillBlankOption> fillBlankOptions = new ArrayList<>();
                    for (String word : optionWords) {
                        fillBlankOptions.add(new FillBlankOption(word));
                    }
                    exercise = new FillBlankExercise(exerciseContentEntity.content,
                            exerciseEntity.grasp_type == 2,
                            fillBlankOptions, exerciseContentEntity.answer);
                    break;
                }
                // The flag is the only difference between the two branches below.
                case 15:
                    if (firstPictureWordFollowUp) {
                        exercise = new PictureWordFollowUpExercise(exerciseContentEntity.content, // 单词
                                exerciseContentEntity.translation, // 翻译
                                exerciseContentEntity.pic, // 图片
                                exerciseContentEntity.audio, // 音频
                                exerciseContentEntity.record_duration, // 录音时长
                                audioAac, true); // 录音文件
                        firstPictureWordFollowUp = false;
                    } else {
                        exercise = new PictureWordFollowUpExercise(exerciseContentEntity.content, // 单词
                                exerciseContentEntity.translation, // 翻译
                                exerciseContentEntity.pic, // 图片
                                exerciseContentEntity.audio, // 音频
                                exerciseContentEntity.record_duration, // 录音时长
                                audioAac, false); // 录音文件
                    }
                    break;
                case 12: {
                    // Slot 0 holds the main picture and slots 1 and 2 hold the pics entries in
                    // order, so the array fits at most two pics entries.
                    String[] optionPics = new String[3];
                    optionPics[0] = exerciseContentEntity.pic; // 大图
                    for (ExerciseDataEntity.PictureAudioEntity picture : exerciseContentEntity.pics) {
                        optionPics[exerciseContentEntity.pics.indexOf(picture) + 1] = picture.pic;
                    }
                    // Same layout for audio: slot 0 is the sentence audio, and a pics entry
                    // without its own audio falls back to that sentence audio.
                    String[] optionAudios = new String[3];
                    optionAudios[0] = exerciseContentEntity.audio; // 句子的发音
                    for (ExerciseDataEntity.PictureAudioEntity audio : exerciseContentEntity.pics) {
                        if (!FZUtils.isEmptyString(audio.audio)) {
                            optionAudios[exerciseContentEntity.pics.indexOf(audio) + 1] = audio.audio;
                        } else {
                            optionAudios[exerciseContentEntity.pics.indexOf(audio) + 1] = exerciseContentEntity.audio;
                        }
                    }
                    exercise = new PictureAudioExercise(exerciseContentEntity.content, optionPics, optionAudios);
                    break;
                }
                case 9:
                    exercise = new PuzzleExercise(
                            exerciseContentEntity.record_duration,
                            exerciseContentEntity.pic,
                            exerciseContentEntity.description,
                            exerciseContentEntity.audio,
                            exerciseContentEntity.keyword,
                            exerciseContentEntity.content,
                            exerciseContentEntity.translation);
                    break;
                case 13:
                    exercise = new LetterClickExercise(exerciseContentEntity.pics);
                    break;
                // Dialog items of type 1 become teacher questions and type 2 become user answers
                // shown with the current user's avatar and name. Other types are ignored.
                case 14: {
                    List<ExerciseDataEntity.DialogEntity> dialog = exerciseContentEntity.dialog;
                    // An empty dialog breaks out of the switch with exercise still null, so the
                    // entity is skipped.
                    if (FZUtils.isListEmpty(dialog)) {
                        break;
                    }
                    List<QuestionAnswerExercise.QuestionAnswer> answers = new ArrayList<>();
                    boolean hasAnswer = false;
                    boolean hasQuestion = false;
                    for (ExerciseDataEntity.DialogEntity dialogItem : dialog) {
                        if (dialogItem.type == 1) {
                            answers.add(new QuestionAnswerExercise.Question(dialogItem.question_text,
                                    dialogItem.teacher_nickname, dialogItem.teacher_avatar,
                                    dialogItem.question_audio));
                            hasQuestion = true;
                        } else if (dialogItem.type == 2) {
                            answers.add(new QuestionAnswerExercise.Answer(dialogItem.answer_text,
                                    userService.getHead(),
                                    userService.getName(),
                                    exerciseContentEntity.record_duration,
                                    dialogItem.answer_text_type == 2 ? 1 : 0));
                            hasAnswer = true;
                        }
                    }
                    // The exercise is built only when the dialog has at least one question and at
                    // least one answer.
                    if (hasAnswer && hasQuestion) {
                        exercise = new QuestionAnswerExercise(answers, exerciseContentEntity.audio, exerciseContentEntity.description);
                    }
                    break;
                }
                case 10:
                    exercise = new FindPicExercise(
                            exerciseContentEntity.record_duration,
                            exerciseContentEntity.description,
                            exerciseContentEntity.audio,
                            exerciseContentEntity.content,
                            exerciseContentEntity.pic,
                            exerciseContentEntity.options,
                            exerciseContentEntity.translation);
                    break;
                case 11:
                    exercise = new FindVoiceExercise(
                            exerciseContentEntity.pic,
                            exerciseContentEntity.options,
                            exerciseContentEntity.content);
                    break;
                case 16:
                    // Starts the subtitle download as a side effect of building; the exercise
                    // itself receives the cached path, not the downloaded file.
                    downloadSubtitle(videoCacheService.getCachedPath(exerciseContentEntity.subtitle_file));
                    exercise = new VideoSentenceExercise(
                            exerciseContentEntity.video,
                            videoCacheService.getCachedPath(exerciseContentEntity.subtitle_file));
                    break;
                case 17:
                    MakeSentenceExercise.TeacherSentence sentence = new MakeSentenceExercise.TeacherSentence(
                            exerciseContentEntity.avatar,
                            exerciseContentEntity.nickname,
                            exerciseContentEntity.audio,
                            exerciseContentEntity.text);
                    // Keywords come as one comma-separated string. Example: "apple,pear" becomes
                    // [apple, pear]. An empty keyword gives null, not an empty list.
                    List<String> keywords = null;
                    if (!FZUtils.isEmptyString(exerciseContentEntity.keyword)) {
                        keywords = new ArrayList<>(Arrays.asList(exerciseContentEntity.keyword.split(",")));
                    }
                    exercise = new MakeSentenceExercise(sentence, exerciseContentEntity.content, keywords);
                    break;
                case 18:
                    // An empty paragraphs list leaves exercise null.
                    if (!FZUtils.isListEmpty(exerciseContentEntity.paragraphs)) {
                        List<RepeatSentence> sentences = new ArrayList<>();
                        for (String item : exerciseContentEntity.paragraphs) {
                            sentences.add(new RepeatSentence(item));
                        }
                        exercise = new RepeatExercise(sentences);
                    }
                    break;
                case 19:
                    if (!FZUtils.isListEmpty(exerciseContentEntity.sentences)) {
                        List<SortSentence> sortSentences = new ArrayList<>();
                        // Pre-filled with nulls so set() can place each sentence by its 1-based
                        // sort value regardless of the order sentences arrive. Sort values must
                        // cover 1..n for the set to stay in range.
                        List<String> answerSentences = new ArrayList<>(exerciseContentEntity.sentences.size());
                        for (int i = 0; i < exerciseContentEntity.sentences.size(); i++) {
                            answerSentences.add(null);
                        }
                        for (ExerciseDataEntity.SentenceSortEntity sentenceSort : exerciseContentEntity.sentences) {
                            sortSentences.add(new SortSentence(sentenceSort.sentence, sentenceSort.sort));
                            // Example: ("B", sort 2) then ("A", sort 1) gives slots [A, B].
                            answerSentences.set(sentenceSort.sort - 1, sentenceSort.sentence);
                        }
                        // The answer is every sentence in sort order followed by a space, e.g. "A
                        // B " with a trailing space.
                        StringBuilder answer = new StringBuilder();
                        for (String s : answerSentences) {
                            answer.append(s).append(" ");
                        }
                        exercise = new SortExercise(sortSentences, answer.toString());
                    }
                    break;
                case 20:
                    List<String> keywords1 = new ArrayList<>();
                    if (!FZUtils.isEmptyString(exerciseContentEntity.keyword)) {
                        keywords1.add(exerciseContentEntity.keyword);
                    }
                    exercise = new LookPicSayExercise(
                            exerciseContentEntity.record_duration, // 录音时长
                            exerciseContentEntity.content, // 句子
                            exerciseContentEntity.translation, // 翻译
                            keywords1, // 关键词
                            exerciseContentEntity.pic, // 图片
                            exerciseContentEntity.video, // 视频
                            exerciseContentEntity.audio, // 音频
                            audioAac, // 语音文件
                            exerciseContentEntity.show_content == 1, // 是否显示内容
                            exerciseContentEntity.tip_audio,
                            exerciseContentEntity.tip_content);
                    break;
                case 21:
                    exercise = new FlashCardExercise(
                            exerciseContentEntity.record_duration,
                            exerciseContentEntity.content,
                            exerciseContentEntity.vocabularies,
                            audioAac
                    );
                    break;
            }
            // Shared fields and any saved attempt are applied only to exercises that were actually
            // built.
            if (exercise != null) {
                bindExerciseData(exerciseEntity, exercise);
                exercises.add(exercise);
            }
        }
        // The last built exercise is flagged as finished.
        if (!FZUtils.isListEmpty(exercises)) {
            exercises.get(exercises.size() - 1).setFinished(true);
        }
        return exercises;
    }

    /**
     * Queues a download of the subtitle at the given path with FileDownloader. The second argument
     * of setPath marks the lesson title as a directory, so the file name is taken from the
     * download. Only errors are logged; the other callbacks are empty.
     */
    private void downloadSubtitle(String path) {
        FileDownloader.getImpl().create(path).setPath(view.getLessonTitle(), true).setListener(new FileDownloadLargeFileListener() {
            @Override
            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                FZUtils.deleteFile(task.getTargetFilePath());
            }

            // Errors are only logged; the exercise is still built with the cached path.
            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                FZLogger.e(FZLogger.makeTag(TAG), "字幕下载失败 " + path + e.getMessage());
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        }).start();
    }

    /**
     * Reads every saved exercise row for this lesson and emits them, with a null result turned
     * into an empty list so the next step only has to check for emptiness.
     */
    private void queryLocalExercises(SingleEmitter<List<LightLessonExerciseDb>> emitter) throws Exception {
        List<LightLessonExerciseDb> exerciseDbs = repository.getLightLessonExercises(userService.getUid(),
                courseId, unitId, lessonId);
        if (exerciseDbs == null) {
            exerciseDbs = new ArrayList<>();
        }
        emitter.onSuccess(exerciseDbs);
    }

    /**
     * Sends per-exercise results only when the lesson has at least one saved row. The results come
     * from the in-memory exercises, not from the rows themselves; the rows only gate the report.
     */
    private SingleSource<Response> reportLearnResult(List<LightLessonExerciseDb> exerciseDbs) throws Exception {
        if (!FZUtils.isListEmpty(exerciseDbs)) {
            List<ExerciseResultEntity> results = new ArrayList<>();
            // One entry per exercise in the current list, with passed encoded as 1 or 0.
            for (BaseExercise exercise : exercises) {
                results.add(new ExerciseResultEntity(
                        exercise.getId(),
                        exercise.getDuration(),
                        exercise.getExerciseType(),
                        exercise.isPassed() ? 1 : 0,
                        exercise.getScore(),
                        exercise.getLimitTime(),
                        exercise.getTotalScore()
                ));
            }
            // The JSON is stored on the lesson detail before the request and cleared only after
            // the report succeeds, so a failed report leaves it saved.
            String json = jsonService.object2Json(results);
            LightLessonDetailDb detailDb = repository.getLightLessonDetail(userService.getUid(),
                    courseId, unitId);
            if (detailDb != null) {
                detailDb.setReportData(json);
                repository.updateLightLessonDetail(detailDb);
            }
            FZLogger.json(json);
            // The repository request becomes the Single this flatMap continues with.
            return repository.reportExercise(courseId, lessonId, json);
        } else {
            // With no saved rows, no request is made and a status-0 response with an explanatory
            // message is emitted instead.
            Response<String> response = new Response<>(0);
            response.msg = "reportLearnResult fail no data";
            return Single.just(response);
        }
    }

    /**
     * Called on every timer tick on the main thread, where the conversion callbacks also update
     * pendingUploads, so the counter is read and written on one thread.
     */
    private void onPendingCheck(Long aLong) throws Exception {
        if (pendingUploads == 0) {
            uploadFollowUpAudio();
            uploadTimer.dispose();
        }
    }

    /**
     * Error hook for the polling timer; only the message is logged at warn level.
     */
    private static void logThrowable(Throwable throwable) throws Exception {
        FZLogger.warn(FZLogger.makeTag(TAG), throwable.getMessage());
    }

    /**
     * Upload callback body: counts the latch down once per finished upload, whatever the result.
     */
    private static void onUploadComplete(CountDownLatch countDownLatch, String s2, ResponseInfo info, JSONObject jsonObject) {
        countDownLatch.countDown();
    }

    /**
     * Runs on the io scheduler and blocks it until every upload has called back. It emits the
     * work-report JSON on success and an error if any upload failed.
     */
    private void uploadRecordings(List<FollowUpExercise> exercises, SingleEmitter<String> emitter) throws Exception {
        List<ReportWorkEntity> reportWorkEntities = new ArrayList<>();
        // The latch starts at the number of follow-ups, and each one counts down exactly once:
        // right away when its .aac file is missing, or in the upload callback otherwise. That is
        // why await cannot wait forever on a skipped file.
        final CountDownLatch countDownLatch = new CountDownLatch(exercises.size());
        // A one-element array so the upload callback lambda can set a flag on the enclosing
        // method's local state.
        final boolean[] uploadFailed = {false};
        for (FollowUpExercise exercise : exercises) {
            // Looks for the file convertPcmToAac produced; a failed or missing conversion leaves
            // no file, and that exercise is left out of the report.
            String audioHint = audioDir + exercise.getId() + ".aac";
            if (FZUtils.isFileExists(audioHint)) {
                // Uploaded files are grouped by day, in the form
                // "<yyyy-MM-dd>/<millis><uid>_<index>.aac".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String dateString = simpleDateFormat.format(new Date());
                // 毫秒+用户id
                String newFileName = dateString + File.separator + System.currentTimeMillis() +
                        userService.getUid() + "_" + reportWorkEntities.size() + ".aac";
                // getAnswerState divided by 1000 and floored at 1. Example: 2500 gives 2, and 800
                // gives 0, which is raised to 1.
                int time = exercise.getAnswerState() / 1000;
                if (time == 0) {
                    time = 1;
                }
                ReportWorkEntity.FollowUpContent content = new ReportWorkEntity.FollowUpContent(
                        newFileName, time);
                // The entry is added before the upload result is known; the report is sent only if
                // every upload succeeded.
                reportWorkEntities.add(new ReportWorkEntity(exercise.getId(),
                        jsonService.object2Json(content), 1, exercise.getScore()));
                // Uploaded files are named with the current list size as a suffix, so two files in
                // one batch get different names even within the same millisecond.
                uploadManager.put(
                        audioHint,  // 文件或者文件路径
                        newFileName, // 上传后的文件名
                        userService.getPhone(), // token
                        (s, info, jsonObject) -> {
                            // Any callback that is not OK sets the flag, and later successes
                            // cannot clear it.
                            uploadFailed[0] |= !info.isOK();
                            onUploadComplete(countDownLatch, s, info, jsonObject);
                        }, // 上传回调
                        null // UploadOptions
                );
            } else {
                // No .aac file for this exercise, so its latch share is released here instead of
                // in a callback.
                countDownLatch.countDown();
            }
        }
        // 等待全部上传完成
        try {
            // If the wait is interrupted, the stack trace is printed and the method goes on to
            // check the flag and emit, without waiting for the remaining uploads.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // One failed upload fails the whole Single, so reportRecordingResult is never called for
        // this batch.
        if (uploadFailed[0]) {
            emitter.onError(new Exception("upload failed"));
            return;
        }
        // The report lists only exercises whose files were uploaded; it is an empty JSON list when
        // no file existed.
        String reportData = jsonService.object2Json(reportWorkEntities);
        FZLogger.json(reportData);
        emitter.onSuccess(reportData);
    }

    /**
     * Sends the work-report JSON for this lesson and unit; used as the flatMap step after
     * uploadRecordings.
     */
    private SingleSource<Response> reportRecordingResult(String reportData) throws Exception {
        return repository.reportWorks(courseId, unitId, lessonId, reportData);
    }

    /**
     * Runs on the io scheduler. It writes the exercise's row (update when present, insert
     * otherwise), then records the lesson position and, for the last exercise, the lesson totals
     * in the detail row, and finally emits true.
     */
    private void saveExerciseResult(BaseExercise exercise, SingleEmitter<Boolean> emitter) throws Exception {
        // Only follow-ups have an answer state; every other type stores 0 in the record-length
        // column.
        int answerState = 0;
        if (exercise instanceof FollowUpExercise) {
            answerState = ((FollowUpExercise) exercise).getAnswerState();
        }

        // Same key as the lookup in bindExerciseData, so a saved row is restored the next time the
        // lesson is built.
        LightLessonExerciseDb exerciseDb = repository.getLightLessonExercise(userService.getUid(),
                courseId, unitId, lessonId, exercise.getId());
        // Score, limit time (candy-number column) and total score (speaking-outputs column) are
        // stored in both branches; the insert also stores the exercise's duration and type.
        if (exerciseDb != null) {
            exerciseDb.setScore(exercise.getScore());
            exerciseDb.setCandyNum(exercise.getLimitTime());
            exerciseDb.setSpeakingOutputs(exercise.getTotalScore());
            exerciseDb.setRecordLen(answerState);
            repository.updateLightLessonExercise(exerciseDb);
        } else {
            exerciseDb = new LightLessonExerciseDb(userService.getUid(),
                    courseId, unitId, lessonId, exercise.getId(),
                    exercise.getDuration(), exercise.getExerciseType(),
                    exercise.getScore(), exercise.getLimitTime(), exercise.getTotalScore());
            exerciseDb.setRecordLen(answerState);
            repository.insertLightLessonExercise(exerciseDb);
        }

        // A missing detail row is created here and inserted at the end instead of updated.
        LightLessonDetailDb detailDb = repository.getLightLessonDetail(userService.getUid(),
                courseId, unitId);
        boolean isOldData = true;
        if (detailDb == null) {
            detailDb = new LightLessonDetailDb(userService.getUid(),
                    courseId, unitId);
            isOldData = false;
        }
        // localData wraps detailDb, and detailDb is the row saved below after localData's setters
        // run.
        BaseExerciseLocalData localData = createLocalData(detailDb);
        // Stores the 1-based position of the saved exercise as the resume point. Example: saving
        // index 0 stores 1. The count stored next is the size of the current list.
        localData.setScore(exercises.indexOf(exercise) + 1);
        localData.setCount(exercises.size());

        // Lesson totals are computed only when the last exercise is saved. Until then
        // getTotalScore and getTotalTime return 0.
        if (exercises.indexOf(exercise) == exercises.size() - 1) {
            int totalScore = 0;
            int totalTimeLocal = 0;
            for (BaseExercise e : exercises) {
                totalScore += e.getScore();
                totalTimeLocal += e.getLimitTime();
            }
            // Example: scores 85 and 90 give 175 / 2 = 87.5, which rounds to 88. The float
            // division avoids integer truncation.
            int progress = Math.round(totalScore * 1.0f / exercises.size());
            this.totalScore = progress;
            this.totalTime = totalTimeLocal;
            // Progress only rises: a saved 90 is kept when a retry averages 80.
            if (localData.getProgress() < progress) {
                localData.setProgress(progress);
            }
            localData.setFinished(true);
        }

        // The flag chosen when the row was read decides between update and insert, so an existing
        // row is never inserted twice.
        if (isOldData) {
            repository.updateLightLessonDetail(detailDb);
        } else {
            repository.insertLightLessonDetail(detailDb);
        }

        // Reached only when every repository call above returned normally; an exception ends the
        // Single with an error instead.
        emitter.onSuccess(true);
    }

    /**
     * Encodes a recorded .pcm file into an .aac at the same path with the extension swapped, using
     * the view's dub service. The counter goes up at the start and down on either completion or
     * error, so a failed conversion still lets the upload poll proceed.
     */
    private void convertPcmToAac(String path) {
        pendingUploads++;
        // The result callbacks run on the main thread, the same thread that reads the counter in
        // onPendingCheck.
        view.getDubService().encodePcmToAac(path, path.replace(".pcm", ".aac"),
                16000, 64000, 1)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                    }

                    // On failure no .aac exists, so uploadRecordings skips this exercise and
                    // releases its latch slot at once.
                    @Override
                    public void onError(Throwable e) {
                        FZLogger.warn(FZLogger.makeTag(TAG), "pcmToAac error" + path);
                        pendingUploads--;
                    }

                    @Override
                    public void onComplete() {
                        FZLogger.info(FZLogger.makeTag(TAG), "pcmToAac success" + path);
                        pendingUploads--;
                    }
                });
    }

    /**
     * Starts two independent jobs after the last exercise: the learn-result report, and a 500 ms
     * poll that uploads the recordings once every conversion has finished. The learn report has no
     * error handler here beyond ResponseObserver's own, and its subscription is not added to
     * disposables.
     */
    private void reportLessonResult() {
        FZLogger.info(FZLogger.makeTag(TAG), "开始上报学习结果");

        // The poll ticks on the computation scheduler, checks on the main thread, and is disposed
        // by onPendingCheck. A throw from a check ends the timer through doOnError, which only
        // logs.
        if (!isReviewMode) {
            // 上报学习结果
            Single.create(this::queryLocalExercises)
                    .flatMap(this::reportLearnResult)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response>() {
                        @Override
                        public void handleResponse(Response response) {
                            FZLogger.info(FZLogger.makeTag(TAG), "上报习题结果成功");
                            // Clears the report JSON stored before the request, marking the report
                            // as sent.
                            LightLessonDetailDb detailDb = repository.getLightLessonDetail(
                                    userService.getUid(), courseId, unitId);
                            if (detailDb != null) {
                                detailDb.setReportData("");
                                repository.updateLightLessonDetail(detailDb);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });

            // 等待录音转码完成后上报作品
            uploadTimer = Flowable.interval(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(schedulerProvider.computation())
                    .observeOn(schedulerProvider.mainThread())
                    .doOnNext(this::onPendingCheck)
                    .doOnError(BaseLessonExercisePresenter::logThrowable)
                    .subscribe();
        }
    }

    /**
     * Gathers every follow-up exercise in the current list, uploads their recordings, and reports
     * them as works. A lesson without follow-ups uploads and reports nothing.
     */
    private void uploadFollowUpAudio() {
        List<FollowUpExercise> followUpExercises = new ArrayList<>();
        for (BaseExercise exercise : exercises) {
            if (exercise instanceof FollowUpExercise) {
                followUpExercises.add((FollowUpExercise) exercise);
            }
        }

        // The upload blocks an io thread on the latch; the report request runs only if the upload
        // Single succeeds.
        if (!FZUtils.isListEmpty(followUpExercises)) {
            FZLogger.info(FZLogger.makeTag(TAG), "开始上报录音结果");

            Single.<String>create(emitter -> uploadRecordings(followUpExercises, emitter))
                    .flatMap(this::reportRecordingResult)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response>() {
                        @Override
                        public void handleResponse(Response response) {
                            FZLogger.info(FZLogger.makeTag(TAG), "上报配音结果成功");
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }
    }
}
