/*
 * Runs a read-aloud exercise: updateView loads the picture, wires the RecordView to the grade
 * engine, dub service and schedulers, and plays the model audio. When that audio reaches state 0
 * or 5, recording is allowed and starts automatically. When a recording stops, a 1 s timer shows
 * the grading text and a 5 s timer forces a zero result if no grade has arrived by then. A grade
 * or a grading failure reaches showResult, which cancels both timers and picks a star tier. A low
 * score the first time replays the model audio, which leads to a new recording; the next low score
 * ends the exercise with one star. Each tier then reports completion after 1.5 s.
 */
package com.fz.module.lightlesson.videoStudy.videoExercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.fz.lib.dub.DubService;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.LightLessonConfig;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.common.ui.RecordView;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.lightlesson.utils.SoundHelper;
import com.fz.module.lightlesson.videoStudy.VideoStudyContract$Presenter;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class VideoFollowExerciseVH<D extends VideoFollowExercise> extends BaseVideoExerciseVH<D>
        implements View.OnClickListener, RecordView.RecordListener, AudioPlayerHelper.AudioPlayListener {
    private static final  String TAG = VideoFollowExerciseVH.class.getSimpleName();
    private ImageView pictureView;
    private TextView gradingText;
    private RecordView recordView;
    private Group recordGroup;
    private TextView scoreText;
    private TextView titleHintText;

    private VideoFollowExercise exercise;
    private GradeEngine gradeEngine;
    private DubService dubService;
    private AudioPlayerHelper audioHelper;
    /**
     * Holds the completion and replay delays so destroy cancels any still pending.
     */
    private CompositeDisposable disposables;

    /**
     * False until the model audio has finished once; record-view taps are ignored before that.
     */
    private boolean canRecord;
    private BaseSchedulerProvider schedulerProvider;
    // 5s打分超时
    private boolean timedOut;
    // 低分后是否已重播过原音
    private boolean playedHint;
    /**
     * Kept so the model audio can be replayed after a low score.
     */
    private String audioPath;
    /**
     * The two onStopRecord timers are kept separately, not in disposables, so showResult can
     * cancel them; each new recording's stop overwrites both.
     */
    private Disposable firstTimer;
    private Disposable secondTimer;
    private VideoStudyContract$Presenter presenter;
    public VideoFollowExerciseVH(VideoExerciseHost host,
                                 DubService dubService,
                                 BaseSchedulerProvider schedulerProvider,
                                 GradeEngine gradeEngine,
                                 VideoStudyContract$Presenter presenter) {
        super(host);
        this.dubService = dubService;
        this.schedulerProvider = schedulerProvider;
        this.gradeEngine = gradeEngine;
        disposables = new CompositeDisposable();
        audioHelper = new AudioPlayerHelper();
        audioHelper.addListener(this);
        this.presenter=presenter;
    }


    @Override
    public void findView(View itemView) {
        pictureView = itemView.findViewById(R.id.img_picture_word);
        gradingText = itemView.findViewById(R.id.tv_grading);
        recordView = itemView.findViewById(R.id.record_view);
        recordGroup = itemView.findViewById(R.id.group_record);
        scoreText = itemView.findViewById(R.id.tv_score);
        ImageView scoreView = itemView.findViewById(R.id.img_score);
        ImageView scoreBgView = itemView.findViewById(R.id.img_score_bg);
        titleHintText = itemView.findViewById(R.id.tv_title_hint);

        recordView.setOnClickListener(this);

        String dir = LightLessonUtils.getCacheDirectory(mContext);
        // Every attempt records to the same fixed file in the cache directory, replacing the
        // previous recording.
        String filePath = dir + "/video_exercise_record.pcm";
        recordView.setRecordPath(filePath);
    }

    @Override
    public void updateView(D data, int position) {
        exercise = data;
        int radius = R.drawable.module_lightlesson_bg_corner_10_white;
        ImageLoader.getInstance().display(pictureView, new LoaderOptions().setUrl(data.getPic()).setBorderWidth(FZUtils.dip2px(mContext, 6)).setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND).setErrorResId(radius).setCornerRadius(radius));
        recordView.setGradeEngine(gradeEngine);
        recordView.setDubService(dubService);
        recordView.setSchedulerProvider(schedulerProvider);
        recordView.setRecordListener(this);
        // Playing the model audio here leads to the first recording, which onStateChanged starts
        // when the audio finishes.
        audioHelper.switchAudio(data.getAudio());
        audioPath = data.getAudio();
        titleHintText.setText(exercise.getText());
    }

    @Override
    public void destroy() {
        super.destroy();
        recordView.release();
        disposables.dispose();
        audioHelper.release();
        if (firstTimer != null) {
            firstTimer.dispose();
        }
        if (secondTimer != null) {
            secondTimer.dispose();
        }
    }

    @Override
    public void onClick(View view) {
        // Taps do nothing until the model audio has finished at least once.
        if (recordView == view && canRecord) {
            startRecording();
        }
    }

    private void startRecording() {
        recordView.toggleRecord(new RecordView.RecordInfo(5000,0 ,exercise.getText(),300));
    }

    @Override
    public void onStopRecord() {
        // If grading takes more than a second, the grading text appears; showResult cancels this
        // timer when the result comes sooner.
        Single.just(1).delay(1, TimeUnit.SECONDS).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread()).subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                firstTimer = d;
            }

            @Override
            public void onSuccess(Integer integer) {
                gradingText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                // An error in the delay is treated like success so the grading text still appears.
                onSuccess(1);
            }
        });

        // Caps grading at 5 s: if neither onGraded nor onGradeFailed has arrived, the attempt is
        // shown as score 0, which falls into the low-score branch.
        Single.just(1).delay(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                secondTimer = d;
            }

            @Override
            public void onSuccess(Integer integer) {
                // Makes a late onGraded store its score without showing a second result.
                timedOut = true;
                showResult(0);
            }

            @Override
            public void onError(Throwable e) {
                onSuccess(1);
            }
        });
    }

    @Override
    public void onRecordTime(int time) {

    }

    @Override
    public void onRecordStart() {
        gradingText.setVisibility(View.INVISIBLE);
        SoundHelper.getInstance().playBegin();
        // Cleared for every new attempt so that attempt's grade can be shown.
        timedOut = false;
        // Counts recordings started, including the retry after a low score.
        exercise.dubCount++;
    }

    @Override
    public void onGraded(final GradeResult result) {
        FZLogger.debug(TAG, result.getTotalScore() + "---------");

        int score = result.getTotalScore();
        if (LightLessonConfig.DEBUG) {
            FZLogger.debug(TAG, "原始分数=" + score);
        }
        // The adjusted score drives both the stored value and the star tiers; the raw score is
        // only logged.
        score = LightLessonUtils.adjustScore(score);
        // Stored even after a timeout, so the exercise keeps the real grade although the zero
        // result was shown.
        exercise.setScore(score);
        if (!timedOut) {
            showResult(score);
        }
    }

    @Override
    public void onGradeFailed(String errorMsg) {

        FZLogger.error(FZLogger.tag("VideoFollowExerciseVH"), "打分失败"+errorMsg);
        // A failed grade counts as 0: the first time it replays the audio for a retry, and after
        // that it gives one star.
        showResult(0);
    }

    /**
     * Waits 1.5 s so the star result stays visible; the disposable joins disposables so destroy
     * cancels a pending completion.
     */
    private void scheduleComplete() {
        Single.just(1).delay(1500, TimeUnit.MILLISECONDS).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread()).subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Integer integer) {
                notifyComplete();
            }

            @Override
            public void onError(Throwable e) {
                onSuccess(1);
            }
        });
    }

    /**
     * Plays the try-again sound, then replays the model audio a second later; when that audio
     * ends, onStateChanged starts a new recording without a tap. Setting playedHint makes the next
     * low score end with one star.
     */
    private void playAudioThenHint() {
        SoundHelper.getInstance().playTryAgain();
        playedHint = true;
        Single.just(1).delay(1L, TimeUnit.SECONDS).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread()).subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Integer integer) {
                audioHelper.switchAudio(audioPath);
            }

            @Override
            public void onError(Throwable e) {
                onSuccess(1);
            }
        });
    }

    private void showResult(int score) {
        // Cancels both stop timers so neither can change the page after this result, for example a
        // late timeout showing a second result.
        if (secondTimer != null) {
            secondTimer.dispose();
        }
        if (firstTimer != null) {
            firstTimer.dispose();
        }
        gradingText.setVisibility(View.INVISIBLE);
        titleHintText.setVisibility(View.INVISIBLE);
        // Examples: 76 gives three stars, 75 gives two, 46 gives two, and 45 or below takes the
        // low-score branch.
        if (score > 75) {
            showExcellentResult(score);
        } else if (score > 45) {
            showGoodResult();
        } else {
            // 得分低, 第一次没播放提示的话, 确定要不要播放
            if (playedHint) {
                showPassResult();
            } else {
                // Shows the sentence text again while the learner retries.
                titleHintText.setVisibility(View.VISIBLE);
                playAudioThenHint();
            }
        }
    }

    private void showExcellentResult(int score) {
        FZCandyReportUtil.showThreeStarResult(mContext);
        presenter.addAnswerCount(3);
        // Hides the recording controls so no further attempt can start.
        recordGroup.setVisibility(View.GONE);
        gradingText.setVisibility(View.INVISIBLE);
        // Only the top tier shows the numeric score.
        scoreText.setText(String.valueOf(score));
        scheduleComplete();
    }

    private void showGoodResult() {
        FZCandyReportUtil.showTwoStarResult(mContext);
        presenter.addAnswerCount(2);
        recordGroup.setVisibility(View.GONE);
        gradingText.setVisibility(View.INVISIBLE);
        scheduleComplete();
    }

    private void showPassResult() {
        FZCandyReportUtil.showOneStarResult(mContext);
        presenter.addAnswerCount(1);
        recordGroup.setVisibility(View.GONE);
        gradingText.setVisibility(View.INVISIBLE);
        scheduleComplete();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_video_exercise_follow;
    }

    @Override
    public void onStateChanged(String path, int state) {
        // 原音播放结束后开始录音
        switch (state) {
            // Starts recording whenever the model audio reports state 0 or 5, both the first
            // playback and the replay after a low score.
            case 0:
            case 5:
                canRecord = true;
                startRecording();
                break;
        }
    }

    @Override
    public void onProgress(String s, int i, int i1) {

    }
}
