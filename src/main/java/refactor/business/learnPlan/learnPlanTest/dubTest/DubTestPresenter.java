/*
 * Runs a sequence of dubbing test courses. subscribe creates a temp directory, points each course
 * at files in it, and loads the course at courseIndex: it downloads that course's video and
 * subtitle and prefetches the next course's. startRecord replays the sentence muted and streams
 * microphone audio into both a PCM file and the grade engine. Results reach onResultReceived
 * through the listener set in subscribe; it merges manual scores typed in the view, lets the
 * subclass adjust them, shows them, and after a countdown retries, finishes or moves on.
 * Subclasses choose the courses, the retry rule and what finishing does, and unsubscribe stops
 * everything and deletes the directory.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest;

import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.module.common.crash.CrashManager;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

import refactor.AppException;
import refactor.business.FZAppConstants;
import refactor.business.dub.model.bean.FZSrt;
import refactor.business.dub.view.FZIVideoView;
import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZStringUtils;
import refactor.common.utils.FZUtils;
import refactor.service.file.FZFileManager;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.thirdParty.FZLog;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public abstract class DubTestPresenter extends FZBasePresenter
        implements DubTestContract$Presenter {

    private DubService mDubService;
    private Disposable mRecordDisposable;
    /**
     * Open only during a recording. startRecord opens it, and the recording's cleanup or
     * unsubscribe closes it.
     */
    private RandomAccessFile mPcmFile;

    /**
     * First subtitle entry of the current course. Its begin and end times bound the span played on
     * load and replayed while recording.
     */
    private FZSrt mCurrentSrt;
    private String mDubDir;
    private String mRecordPath;

    /**
     * First subtitle line of mCurrentSrt, handed to the grade engine as the sentence to score.
     */
    private String mCurrentSentence;
    protected DubTestContract$View view;
    protected TestQuestionData mTestData;
    private GradeEngine mGradeEngine;

    /**
     * Zero-based position in mTestCourseList. loadNextCourse advances it without a bound check, so
     * it must only be called while isLastCourse is false.
     */
    protected int courseIndex;
    protected List<TestQuestionData.TestCourse> mTestCourseList;
    protected FZLearnPlanModel mLearnPlanModel;
    protected FZIVideoView videoView;

    /**
     * Set by unsubscribe so grade results that arrive afterwards are ignored.
     */
    private boolean mIsUnSubscribed;
    /**
     * Set true after a recording error so the engine result for that attempt is not shown. A
     * completed recording sets it back to false.
     */
    private boolean mIsRecordFail;

    /**
     * 评分范围
     */
    private int[] scoreRanges = {30, 60, 80};

    /**
     * Retries used on the current course. loadNextCourse resets it.
     */
    protected int mRetryCount;

    public DubTestPresenter(DubTestContract$View view, FZIVideoView videoView, FZLearnPlanModel learnPlanModel, TestQuestionData testData, DubService dubService, GradeEngine gradeEngine) {
        this.videoView = videoView;
        this.view = view;
        mLearnPlanModel = learnPlanModel;
        mDubService = dubService;
        this.view.setPresenter(this);

        mTestData = testData;
        // loadTestCourses is abstract and runs inside this constructor, before any subclass field
        // initializers. An override can therefore rely only on fields assigned above it, such as
        // mTestData.
        mTestCourseList = loadTestCourses();

        mGradeEngine = gradeEngine;

        // Overrides the defaults position by position and leaves the array at three thresholds.
        // For example, a range of [40, 70] gives {40, 70, 80}, and entries past the third are
        // ignored.
        if (FZUtils.isListNotEmpty(testData.getScoreRange())) {
            for(int i=0; i<scoreRanges.length; i++) {
                if (i < testData.getScoreRange().size()) {
                    scoreRanges[i] = testData.getScoreRange().get(i);
                }
            }
        }
    }

    /**
     * 删除配音目录
     */
    private void deleteDubDir() {
        // mDubDir is still null here if subscribe returned early, before initDubDir ran.
        FZFileManager.deleteFile(mDubDir);
    }

    /**
     * 初始化配音目录
     */
    private void initDubDir() {
        // All courses share this one directory, and both download methods skip a file that already
        // exists there.
        mDubDir = FZAppConstants.tempDir + "DubTest/";
        FZFileManager.createDirectory(mDubDir);
        // One path serves every attempt, and startRecord deletes it before each recording.
        mRecordPath = mDubDir + "test_course_record.pcm";
    }

    /**
     * 更新课程文件路径
     */
    private void updateCoursePaths() {
        for (TestQuestionData.TestCourse course : mTestCourseList) {
            // File names come only from the course id, so two courses with the same id would point
            // at the same files.
            course.setSrtPath(mDubDir + course.getId() + ".srt");
            course.setVideoPath(mDubDir + course.getId() + ".mp4");
        }
    }

    /**
     * 下载视频和SRT文件
     */
    private void downloadVideoAndSrt(final String url, final String filePath, final String srtUrl, final String srtPath) {
        // Two streams are merged: the video stream emits 1 once its file exists, and the subtitle
        // stream emits 2 after parsing and showing the first sentence. Playback starts in
        // onCompleted, which runs only when both have completed without error.
        final FZNetManager netManager = FZNetManager.getInstance();
        //加载视频
        Observable<Integer> ob1 = Observable.just(FZFileManager.isFileExists(filePath))
                .flatMap(new Func1<Boolean, Observable<Float>>() {
                    @Override
                    public Observable<Float> call(Boolean isFileExist) {
                        if (isFileExist) {
                            // An existing file counts as fully downloaded, so no request is made.
                            return Observable.just(100f);
                        }
                        return netManager.downloadFile(url, filePath);
                    }
                })
                .last().flatMap(new Func1<Float, Observable<Integer>>() {
                    // last() keeps only the final progress value. In RxJava 1 it errors if the
                    // download emitted nothing, and that error fails the merged load.
                    @Override
                    public Observable<Integer> call(Float percent) {
                        FZLog.logInfoMessage("video download " + percent);
                        return Observable.just(1);
                    }
                });

        //加载SRT文件
        Observable<Integer> ob2 = Observable.just(FZFileManager.isFileExists(srtPath)).flatMap(new Func1<Boolean, Observable<List<FZSrt>>>() {
            @Override
            public Observable<List<FZSrt>> call(Boolean isExist) {
                if (isExist) {
                    return mLearnPlanModel.loadSrtFile(srtPath);
                }
                return netManager.downloadFile(srtUrl, srtPath)
                        .last().flatMap(new Func1<Float, Observable<List<FZSrt>>>() {
                            @Override
                            public Observable<List<FZSrt>> call(Float percent) {
                                FZLog.logInfoMessage("srt download " + percent);
                                return mLearnPlanModel.loadSrtFile(srtPath);
                            }
                        });
            }
        }).flatMap(new Func1<List<FZSrt>, Observable<Integer>>() {
            @Override
            public Observable<Integer> call(final List<FZSrt> list) {
                return Observable.create(new Observable.OnSubscribe<Integer>() {
                    @Override
                    public void call(Subscriber<? super Integer> subscriber) {
                        if (FZUtils.isListNotEmpty(list)) {
                            // Only the first subtitle entry is used, so each course scores a
                            // single sentence. An empty list becomes an error instead.
                            mCurrentSrt = list.get(0);
                            subscriber.onNext(2);
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new Throwable("srt is empty"));
                        }
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<Integer, Observable<Integer>>() {
                    // This step runs on the main thread because it updates the view.
                    @Override
                    public Observable<Integer> call(Integer integer) {
                        if (mCurrentSrt != null) {
                            // For a body "A\nB", "A" becomes the displayed first line and the
                            // graded sentence, and "B" the second line. A missing line leaves an
                            // empty string.
                            String[] strings = mCurrentSrt.srtBody.split("\n");
                            String engSrt = "";
                            String chaSrt = "";
                            if (strings.length >= 1) {
                                engSrt = strings[0];
                                mCurrentSentence = engSrt;
                            }
                            if (strings.length >= 2) {
                                chaSrt = strings[1];
                            }
                            view.showSubtitles(engSrt, chaSrt, mCurrentSrt.timeLen);
                            return Observable.just(integer);
                        }

                        return Observable.error(new AppException("mCurrentSrt is null"));
                    }
                });

        //加载字幕和视频
        subscriptions.add(FZNetBaseSubscription.subscribe(Observable.merge(ob2,ob1), new FZDefaultSubscriber<Integer>() {
            @Override
            public void onCompleted() {
                super.onCompleted();

                // Reached only after both streams complete, so mCurrentSrt has been set before its
                // times are read.
                videoView.setVideoUrl(filePath);
                view.resetRecordUi();
                videoView.seekAndPlay(mCurrentSrt.beginTime, mCurrentSrt.endTime, true);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the video is never set and playback does not start; the error is only
                // reported and logged.
                super.onError(e);
                CrashManager.reportException(new AppException(e.getMessage()));
                FZLog.logDebugMessage(e.toString());
            }
        }));
    }

    /**
     * 下载下一课的SRT和视频文件
     */
    private void downloadNextCourse(String url, String filePath, String srtUrl, String srtPath) {
        // Prefetch only: unlike downloadVideoAndSrt, it neither parses the subtitle nor touches
        // the view. Files that finish here are skipped when this course later becomes current.
        FZNetManager netManager = FZNetManager.getInstance();
        Observable<Integer> ob1 = Observable.just(FZFileManager.isFileExists(filePath)).flatMap(new Func1<Boolean, Observable<Float>>() {
            @Override
            public Observable<Float> call(Boolean isExist) {
                if (isExist) {
                    return Observable.just(100f);
                }
                return netManager.downloadFile(url, filePath);
            }
        }).last().flatMap(new Func1<Float, Observable<Integer>>() {
            @Override
            public Observable<Integer> call(Float percent) {
                FZLog.logInfoMessage("video download " + percent);
                return Observable.just(1);
            }
        });

        Observable<Integer> ob2 = Observable.just(FZFileManager.isFileExists(srtPath)).flatMap(new Func1<Boolean, Observable<Float>>() {
            @Override
            public Observable<Float> call(Boolean isExist) {
                if (isExist) {
                    return Observable.just(100f);
                }
                return netManager.downloadFile(srtUrl, srtPath);
            }
        }).last().flatMap(new Func1<Float, Observable<Integer>>() {
            @Override
            public Observable<Integer> call(Float percent) {
                FZLog.logInfoMessage("srt download " + percent);
                return Observable.just(2);
            }
        });

        subscriptions.add(FZNetBaseSubscription.subscribe(Observable.merge(ob2,ob1), new FZDefaultSubscriber<Integer>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                FZLog.logInfoMessage("next download completed");
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged. A file still absent is requested again when this course
                // becomes current.
                super.onError(e);
                FZLog.logDebugMessage(e.toString());
            }
        }));
    }

    private void loadCurrentCourse() {
        // courseIndex must be within the list. subscribe returns early on an empty list, so index
        // 0 is valid on the first load.
        TestQuestionData.TestCourse course = mTestCourseList.get(courseIndex);
        videoView.setCoverUrl(course.getPic());
        downloadVideoAndSrt(course.getVideo(), course.getVideoPath(), course.getSrt(), course.getSrtPath());
        // The prefetch runs only when a next course exists.
        if (!isLastCourse()) {
            course = mTestCourseList.get(courseIndex + 1);
            downloadNextCourse(course.getVideo(), course.getVideoPath(), course.getSrt(), course.getSrtPath());
        }
    }


    /**
     * 应用人工评分结果
     */
    private void applyManualScores(GradeResult gradeResult) {
        // Non-empty text in these fields replaces the engine's scores and must parse as a decimal
        // integer, or parseInt throws NumberFormatException. For example, a score of "75" sets the
        // total to 75, while empty fields keep the engine's values.
        String score = view.getScore();
        String integrity = view.getIntegrity();
        String accuracy = view.getAccuracy();
        String fluency = view.getFluency();
        if (!FZStringUtils.isEmpty(score)) {
            gradeResult.setTotalScore(Integer.parseInt(score));
        }
        if (!FZStringUtils.isEmpty(integrity)) {
            gradeResult.setIntegrityScore(Integer.parseInt(integrity));
        }
        if (!FZStringUtils.isEmpty(accuracy)) {
            gradeResult.setAccuracyScore(Integer.parseInt(accuracy));
        }
        if (!FZStringUtils.isEmpty(fluency)) {
            gradeResult.setFluencyScore(Integer.parseInt(fluency));
        }
    }

    /**
     * 评分结果处理
     */
    protected void onGradeResultHandled(GradeResult gradeResult) {
        // With the default bar of 30, a total of 25 with canRetry true counts a retry and resets
        // the record UI. A total of 25 with no retries left, or any total of 30 or more, moves on.
        // On the last course the view only shows loading, because there is no next course.
        if (gradeResult.getTotalScore() < getScoreThreshold(0) && canRetry(mRetryCount)) {
            mRetryCount++;
            view.resetRecordUi();
        } else {
            if (isLastCourse()) {
                view.showLoading();
            } else {
                onCourseFinished();
            }
        }
    }

    @Override
    public void stopRecord() {
        // Resets the recorder and stops the engine, then restores the sound that startRecord
        // muted.
        mDubService.reset();
        mGradeEngine.stop();
        videoView.setMuted(false);
    }

    protected boolean isLastCourse() {
        // With three courses, any index of 2 or more counts as last.
        return courseIndex >= mTestCourseList.size() - 1;
    }

    @Override
    public int getScoreThreshold(int level) {
        // level indexes the three-entry scoreRanges, so it must be 0, 1 or 2.
        return scoreRanges[level];
    }

    @Override
    public void startRecord() {
        videoView.setMuted(true);
        // The video replays the sentence's time span muted while recording, and stopRecord
        // unmutes it.
        videoView.seekAndPlay(mCurrentSrt.beginTime, mCurrentSrt.endTime, false);

        try {
            // The old recording is deleted first because "rw" mode does not truncate, which would
            // otherwise leave the previous attempt's tail in the file.
            new File(mRecordPath).delete();
            mPcmFile = new RandomAccessFile(mRecordPath, "rw");
        } catch (FileNotFoundException e) {
            FZLog.logDebugMessage(e.getMessage());
            CrashManager.reportException(e);
        }
        // Recording and grading start only when the file is open.
        if (null != mPcmFile) {
            // The engine is started on the sentence before any audio is written to it.
            mGradeEngine.startSentence(mCurrentSentence, new GradeStartConfig());
            mDubService.recordAudio(16000, 16, 2)
                    .flatMap(new Function<AudioData, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(AudioData data) {
                            try {
                                // Each chunk goes to both the PCM file and the engine. A failed
                                // file write is only printed, and the chunk still reaches the
                                // engine.
                                mPcmFile.write(data.getData(), 0, data.getLength());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            mGradeEngine.writeAudio(data.getData(), data.getLength());
                            return io.reactivex.Observable.just(Integer.valueOf(data.getLength()));
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        // The disposable is kept so unsubscribe can stop the recording.
                        @Override
                        public void onSubscribe(Disposable d) {
                            mRecordDisposable = d;
                        }

                        @Override
                        public void onNext(Integer length) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            FZLog.logDebugMessage(e.getMessage());
                            // Marked failed before cleanup, so a result delivered afterwards for
                            // this attempt is dropped by the listener set in subscribe.
                            mIsRecordFail = true;
                            view.resetRecordUi();
                            onRecordError(e);
                            cleanup();
                        }

                        @Override
                        public void onComplete() {
                            // On success the engine is also given the saved file's path, and only
                            // then does cleanup stop it.
                            FZLog.logInfoMessage("record onCompleted");
                            //设置录音完成标志
                            mIsRecordFail = false;
                            //向引擎写入录音
                            mGradeEngine.writeAudio(mRecordPath);
                            //结束录音
                            cleanup();
                        }

                        // Shared end of both outcomes. It stops the recorder and engine, unmutes
                        // and pauses the video, and closes and nulls the file so the next
                        // startRecord opens a fresh one.
                        private void cleanup() {
                            stopRecord();
                            //暂停视频播放
                            videoView.pause();
                            try {
                                if (null != mPcmFile) {
                                    mPcmFile.close();
                                    mPcmFile = null;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    });
        }
    }

    protected abstract void onRecordError(Throwable e);

    /**
     * 评分结果后处理
     */
    protected void onResultReceived(final GradeResult gradeResult) {

        // Manual scores go in before the subclass adjustment, so applyGradeScores sees the typed
        // values.
        applyManualScores(gradeResult);
        applyGradeScores(gradeResult);

        view.showGradeResult(gradeResult, mRetryCount);
        // Each countdown tick is shown. The retry, next-course or finish decision waits until the
        // countdown completes.
        subscriptions.add(FZNetBaseSubscription.subscribe(FZUtils.countdown(1), new FZDefaultSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                super.onNext(aLong);
                view.showCountDown(aLong);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                onGradeResultHandled(gradeResult);
            }
        }));
    }

    protected abstract void applyGradeScores(GradeResult gradeResult);

    @Override
    public int getCurrentIndex() {
        // By default reports the one-based number of the current course, so courseIndex 0 gives 1.
        // Subclasses can change the mapping through getNextIndex.
        return getNextIndex(courseIndex);
    }

    protected int getNextIndex(int index) {
        return index + 1;
    }

    @Override
    public TestQuestionData getTestQuestionData() {
        return mTestData;
    }

    @Override
    public void loadNextCourse() {
        courseIndex++;
        videoView.stop();
        // The retry count is per course, so it restarts at 0 before the new course loads.
        mRetryCount = 0;
        //切换到下一课程
        loadCurrentCourse();
    }

    protected abstract List<TestQuestionData.TestCourse> loadTestCourses();

    protected abstract boolean canRetry(int retryCount);

    protected abstract void onCourseFinished();

    @Override
    public void subscribe() {
        super.subscribe();
        // With no courses, the listener is never set and nothing is downloaded or created.
        if (!FZUtils.isListNotEmpty(mTestCourseList)) {
            CrashManager.reportException(new AppException("mTestCourseList is empty"));
            view.showDataError();
            return;
        }
        mGradeEngine.setResultListener(new GradeEngine.ResultListener() {
            @Override
            public void onResult(GradeResult result, int level) {
                // Results are dropped after unsubscribe or for a failed recording.
                if (!mIsUnSubscribed && !mIsRecordFail) {
                    onResultReceived(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, int level) {
                // The error code is appended directly to the message text.
                view.showError(errorMsg + errorCode);
            }
        });

        // Order matters: course paths are built from mDubDir, and loading reads those paths.
        initDubDir();
        updateCoursePaths();
        loadCurrentCourse();
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Set first so that a result arriving during teardown is ignored.
        mIsUnSubscribed = true;
        if (mRecordDisposable != null) {
            mRecordDisposable.dispose();
        }
        if (null != mPcmFile) {
            try {
                mPcmFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mGradeEngine.stop();
        stopRecord();
        // Deleting the directory removes the downloads as well, so a later subscribe fetches any
        // missing files again.
        deleteDubDir();

        videoView.stop();
    }
}
