/*
 * Drives the video study screen. It loads the lesson video and its in-video exercises, hands the
 * exercise for the current playback second to the view, and records progress, learning time and
 * candy results. The constructor registers the presenter with the view and injects the services;
 * subscribe then fetches data on the io scheduler and updates the view on the main thread. The
 * exercise map built in subscribe is shared with showExerciseAt and getExercises. The resume
 * position and the saved progress both go through the same per-user, per-lesson-detail row in the
 * repository.
 */
package com.fz.module.lightlesson.videoStudy;

import android.util.SparseArray;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.common.event.EventLessonComplete;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.VideoStudyDataEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDb;
import com.fz.module.lightlesson.videoStudy.videoExercise.BaseVideoExercise;
import com.fz.module.lightlesson.videoStudy.videoExercise.VideoChooseExercise;
import com.fz.module.lightlesson.videoStudy.videoExercise.VideoFollowExercise;
import com.fz.module.lightlesson.videoStudy.videoExercise.VideoPicExercise;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoStudyPresenter implements VideoStudyContract$Presenter {
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    private static final String TAG = "VideoStudyPresenter";
    private VideoStudyContract$View view;
    private CompositeDisposable disposables;
    private LightLessonRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Keys are exercise times in whole seconds. The map stays empty until the data request
     * succeeds, so showExerciseAt finds nothing before then.
     */
    private SparseArray<BaseVideoExercise> exercises = new SparseArray<>();
    /**
     * Holds the exercise found by the previous showExerciseAt call, or null; it is used to show
     * each exercise only once per visit to its second.
     */
    private BaseVideoExercise currentExercise;
    private String lessonId;
    private String courseId;
    private String lessonDetailId;
    private int answerCount = 0;
    /**
     * When true, neither the learning time nor the playback position is saved.
     */
    private boolean isTryListen;

    VideoStudyPresenter(
            VideoStudyContract$View view,
            LightLessonRepository repository,
            BaseSchedulerProvider schedulerProvider,
            String courseId,
            String lessonId,
            String lessonDetailId,
            boolean isTryListen) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.lessonId = lessonId;
        this.courseId = courseId;
        this.lessonDetailId = lessonDetailId;
        this.isTryListen = isTryListen;
        disposables = new CompositeDisposable();
        // Registers this presenter with the view before the services are injected, so anything the
        // view calls back at once cannot rely on mUserService or mTrackService.
        view.setPresenter(this);
        Router.getInstance().inject(this);
    }

    @Override
    public void subscribe() {
        view.showLoading();
        repository.getVideoLearnData(courseId, lessonId, 2)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<VideoStudyDataEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that unsubscribe can cancel the request. Once the composite is
                        // disposed, any subscription added to it later is disposed immediately.
                        disposables.add(d);
                    }

                    @Override
                    public void handleResponse(Response<VideoStudyDataEntity> response) {
                        VideoStudyDataEntity data = response.data;
                        // The resume point comes from the stored detail row for this user and
                        // lesson detail; with no row, the video starts at 0.
                        LightLessonDetailDb detailDb = repository.getLightLessonDetail(mUserService.getUid(), courseId, lessonDetailId);
                        int videoPosition = detailDb != null ? detailDb.getVideoPosition() : 0;
                        VideoStudyData videoStudyData = new VideoStudyData(data.video, data.title, data.double_subtitle_file, videoPosition);
                        view.showVideoData(videoStudyData);

                        exercises = parseExercises(data.interactive_list);
                        // The exercise entry is shown only when at least one exercise was parsed.
                        view.showExerciseEntry(exercises.size() > 0);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base observer's handling runs first, then the view switches to its
                        // error state.
                        view.showLoadError();
                    }
                });
    }

    @Override
    public void unsubscribe() {
        disposables.dispose();
    }

    // Exercises are keyed by their time in whole seconds; the first one at a given second wins.
    private SparseArray<BaseVideoExercise> parseExercises(List<VideoStudyDataEntity.VideoExerciseEntity> interactiveList) {
        SparseArray<BaseVideoExercise> exerciseSparseArray = new SparseArray<>();
        if (!FZUtils.isListEmpty(interactiveList)) {
            for (VideoStudyDataEntity.VideoExerciseEntity videoExerciseEntity : interactiveList) {
                BaseVideoExercise videoExercise = null;
                // Type 1 is a two-option choice, type 2 a follow-along and type 3 a picture
                // exercise; entries of any other type are dropped.
                if (videoExerciseEntity.type == 1) {
                    videoExercise = createChooseExercise(videoExerciseEntity);
                } else if (videoExerciseEntity.type == 2) {
                    videoExercise =
                            createFollowExercise(videoExerciseEntity);

                } else if (videoExerciseEntity.type == 3) {
                    videoExercise = createPicExercise(videoExerciseEntity);
                }

                // A choice entry with invalid options yields null and is skipped.
                if (videoExercise != null) {
                    if (exerciseSparseArray.get(videoExerciseEntity.time) == null) {
                        exerciseSparseArray.put(videoExerciseEntity.time, videoExercise);
                    }
                }
            }
        }
        return exerciseSparseArray;
    }

    private BaseVideoExercise createPicExercise(VideoStudyDataEntity.VideoExerciseEntity entity) {
        return new VideoPicExercise(entity.options, entity.show_type, entity.audio, entity.video, entity.pic, entity.content);
    }

    private BaseVideoExercise createFollowExercise(VideoStudyDataEntity.VideoExerciseEntity entity) {
        return new VideoFollowExercise(entity.pic, entity.content, entity.audio);
    }

    private BaseVideoExercise createChooseExercise(VideoStudyDataEntity.VideoExerciseEntity entity) {
        VideoChooseExercise videoExercise = null;
        // A choice exercise needs exactly two options; any other count is logged and returns null.
        if (!FZUtils.isListEmpty(entity.options) && entity.options.size() == 2) {
            VideoStudyDataEntity.VideoExerciseOptionEntity option0 = entity.options.get(0);
            // If option0 is not marked correct (correct != 1), option 1 is treated as correct even
            // when it is not marked either.
            VideoStudyDataEntity.VideoExerciseOptionEntity option1 = entity.options.get(1);

            // index of the correct option
            videoExercise = new VideoChooseExercise(
                    option0.correct == 1 ? 0 : 1,
                    entity.audio, option0.option, option1.option
            );

        } else {
            FZLogger.log(FZLogger.createTag(TAG), "ideoExerciseEntity.options size is wrong");
        }
        return videoExercise;
    }

    @Override
    public void showExerciseAt(long currentPosition) {
        // The position is truncated to whole seconds, so 12,000 ms and 12,999 ms both look up key
        // 12.
        int key = (int) (currentPosition / 1000);

        BaseVideoExercise exercise = exercises.get(key);

        // Calls within the same second find the same exercise and do not show it again. Once
        // playback leaves that second, currentExercise becomes null, so seeking back to it shows
        // the exercise again.
        if (exercise != null && exercise != currentExercise) {
            view.showExercise(exercise);
        }
        currentExercise = exercise;
    }

    @Override
    public int getAnswerCount() {
        return answerCount;
    }

    @Override
    public int setAnswerCount(int count) {
        return answerCount = count;
    }

    @Override
    public void postLessonComplete() {
        // Announces that this lesson is complete on the default EventBus, for any subscribers.
        EventBus.getDefault().post(new EventLessonComplete(lessonId));
    }

    @Override
    public SparseArray<BaseVideoExercise> getExercises() {
        // Returns the live map, which subscribe replaces rather than edits.
        return exercises;
    }


    @Override
    public void reportDuration(int totalDurationMillis) {
        if (!isTryListen) {
            // Integer division floors to whole minutes, and anything under one minute is raised to
            // 1: 30,000 ms gives 1 and 150,000 ms gives 2.
            int minute = totalDurationMillis / 1000 / 60;
            minute = minute <= 0 ? 1 : minute;
            int finalMinute = minute;
            repository.reportLearnTime(courseId, lessonId, minute)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response>() {
                        // This request is not added to disposables, so unsubscribe does not cancel
                        // it.
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void handleResponse(Response response) {
                            FZLogger.i("视频时长上报成功 " + finalMinute + "min");
                        }
                    });
        }
    }

    @Override
    public void reportCandy(int durationMills, int applePieNum, int totalStarNum, int looksStarNum) {
        // Uses the same whole-minute rule as reportDuration, but this report is sent even in
        // try-listen mode.
        int minute = durationMills / 1000 / 60;
        minute = minute <= 0 ? 1 : minute;
        // The arguments reach reportBasic in the order total stars, apple pies, looks stars, which
        // differs from this method's parameter order.
        FZCandyReportUtil.reportBasic(repository, schedulerProvider, courseId, lessonId, minute, totalStarNum, applePieNum, looksStarNum);
    }

    @Override
    public void saveProgress(long position) {
        // Upserts the detail row for this user, course and lesson detail: it updates the stored
        // position if the row exists, or else inserts a new row holding it. subscribe reads this
        // row back as the resume point.
        if (!isTryListen) {
            LightLessonDetailDb detailDb = repository.getLightLessonDetail(mUserService.getUid(), courseId, lessonDetailId);
            if (detailDb != null) {
                detailDb.setVideoPosition((int) position);
                repository.updateLightLessonDetail(detailDb);
            } else {
                detailDb = new LightLessonDetailDb(mUserService.getUid(), courseId, lessonDetailId);
                detailDb.setVideoPosition((int) position);
                repository.insertLightLessonDetail(detailDb);
            }
        }
    }

    @Override
    public void addAnswerCount(int count) {
        // Adds to the running count, which setAnswerCount can overwrite.
        answerCount += count;
    }
}
