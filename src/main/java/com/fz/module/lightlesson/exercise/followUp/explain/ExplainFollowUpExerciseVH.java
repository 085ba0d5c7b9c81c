/*
 * Drives a follow-up exercise page that plays an explanation audio, then lets the learner record,
 * get a grade and replay their own voice. updateView stores the exercise and hides the record,
 * continue and result views. autoPlayExplain then plays the explanation audio or, when there is
 * none, opens the record view. Audio player callbacks are filtered to the explanation URL and
 * update the play and pause buttons and the seek bar. RecordView callbacks pass the grade to
 * handleScore, which picks a star result or a retry prompt using the resultPending flag. findView
 * must run before updateView, because every view field is looked up there.
 */
package com.fz.module.lightlesson.exercise.followUp.explain;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.LightLessonConfig;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.common.ui.RecordView;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.databinding.ModuleLightlessonExerciseCommonExplainBinding;
import com.fz.module.lightlesson.exercise.base.ExerciseVH;
import com.fz.module.lightlesson.exercise.followUp.FollowUpExercise;
import com.fz.module.lightlesson.lessonHome.LessonHomePresenter;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.lightlesson.utils.SoundHelper;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Subclasses supply the layout and their own views, and may override the hooks onSeekComplete,
 * onPlayClicked and onAudioEnd, which do nothing here.
 */
public abstract class ExplainFollowUpExerciseVH<D extends FollowUpExercise> extends ExerciseVH<D> implements View.OnClickListener, RecordView.RecordListener {
    protected BaseSchedulerProvider schedulerProvider2;
    protected ImageView myVoiceImage;
    protected ImageView continueImage;
    protected ImageView nextImage;
    protected TextView scoreText;
    protected DubService dubService;
    protected Group dubGroup;
    protected ModuleLightlessonExerciseCommonExplainBinding binding;
    protected RecordView recordView;
    protected TextView keepItUpText;
    protected ScrollView scrollView;

    /**
     * True until the first grade is handled. A first result at or below the good threshold shows a
     * retry prompt instead of stars, and every later result is shown as stars.
     */
    protected boolean resultPending = true;
    /**
     * Set once the seek bar first reaches its end, so onSeekComplete fires only once until
     * something clears it.
     */
    protected boolean seekDone = false;
    protected boolean destroyed = false;
    /**
     * When true, state 5 from the explanation audio in onStateChanged opens the record view.
     */
    protected boolean autoRecord = true;
    /**
     * Private and only set in autoPlayExplain, so the explanation auto-plays at most once per
     * holder instance, even across updateView calls.
     */
    private boolean explainPlayed;
    private GradeEngine gradeEngine;
    /**
     * True while the learner's own recording is playing through dubService. It is cleared on
     * completion, on error or on a second tap of the own-voice button.
     */
    private boolean recordingActive;
    private Disposable audioDisposable;
    private Disposable gradeDisposable;
    /**
     * Current exercise, set in updateView and read by every callback and click handler below.
     */
    private FollowUpExercise exercise;

    public ExplainFollowUpExerciseVH(DubService dubService, GradeEngine gradeEngine) {
        this.dubService = dubService;
        // The same scheduler provider is handed to recordView in findView and used for the delayed
        // grading label and own-voice playback.
        schedulerProvider2 = DataInjection.provideSchedulerProvider();
        this.gradeEngine = gradeEngine;
    }

    /**
     * Stops the frame animation and returns it to its first frame. The cast requires the image's
     * drawable to be an AnimationDrawable.
     */
    private void resetAnimation(ImageView imageView) {
        AnimationDrawable animation = (AnimationDrawable) imageView.getDrawable();
        animation.stop();
        animation.selectDrawable(0);
    }

    /**
     * Matches only the explanation audio URL, so other audio played by the shared player, such as
     * a subclass's original voice, is ignored by the base callbacks.
     */
    private boolean isCurrentExercise(String url) {
        return url.equals(exercise.getExplainAudio());
    }

    /**
     * Swaps in the pause button and enables the seek bar, but only while the explanation group is
     * visible.
     */
    private void showDubReady() {
        if (binding.groupExplain.getVisibility() == View.VISIBLE) {
            binding.imgExplainPlay.setVisibility(View.INVISIBLE);
            binding.imgExplainPause.setVisibility(View.VISIBLE);
            binding.seekBar.setEnabled(true);
        }
    }

    /**
     * Puts the play button back, rewinds the seek bar to 0 and disables it, so the time text shows
     * 0 against the last known max.
     */
    private void showPlaybackProgress() {
        if (binding.groupExplain.getVisibility() == View.VISIBLE) {
            binding.imgExplainPlay.setVisibility(View.VISIBLE);
            binding.imgExplainPause.setVisibility(View.INVISIBLE);
            binding.seekBar.setProgress(0);
            binding.seekBar.setEnabled(false);
            binding.audioTimeText.setText(LightLessonUtils.formatProgress(binding.seekBar.getMax(), 0));
        }
    }

    private void startAnimation(ImageView imageView) {
        AnimationDrawable animation = (AnimationDrawable) imageView.getDrawable();
        animation.start();
    }

    @CallSuper
    @Override
    public void updateView(D t, int order) {
        super.updateView(t, order);
        exercise = t;

        resetViews();
    }

    /**
     * Hides the continue button, the record view and the result group, so a reused holder does not
     * show the previous exercise's record or star state.
     */
    protected void resetViews() {
        continueImage.setVisibility(View.GONE);
        recordView.setVisibility(View.GONE);
        dubGroup.setVisibility(View.GONE);
    }

    @Override
    public void onProgress(String url, int progress, int total) {
        if (isCurrentExercise(url)) {
            binding.seekBar.setMax(total);
            binding.seekBar.setProgress(progress);
            binding.audioTimeText.setText(LightLessonUtils.formatProgress(total, progress));
        }
    }

    @Override
    protected void moveToNext() {
        audioPlayer.stopPlayback();
        super.moveToNext();
    }

    @Override
    public void onStateChanged(String url, int state) {
        FZLogger.info(FZLogger.buildTag(TAG), decorateLog("音频播放状态" + state + url + " 是否是讲解" + isCurrentExercise(url)));
        if (!isCurrentExercise(url)) {
            return;
        }

        // States 1 and 3 show the pause control. State 5 may open the record view and then falls
        // through to reset the controls like states 0, 2 and 4.
        switch (state) {
            case 1:
            case 3:
                showDubReady();
                break;
            case 5:
                if (autoRecord) {
                    showRecordView();
                }
                // falls through
            case 0:
            case 2:
            case 4:
                showPlaybackProgress();
                break;
        }
    }

    @Override
    public void onRecordStart() {
        FZLogger.info(FZLogger.buildTag(TAG), decorateLog("开始录音"));
        SoundHelper.getInstance().playBegin();
        dubGroup.setVisibility(View.GONE);
        keepItUpText.setVisibility(View.GONE);
        myVoiceImage.setVisibility(View.GONE);
        audioPlayer.stopPlayback();
    }

    @CallSuper
    @Override
    public void destroy() {
        // Base cleanup runs first. Both subscriptions are then disposed so their main-thread
        // callbacks no longer run, and the record view is released.
        super.destroy();
        destroyed = true;
        if (audioDisposable != null) {
            audioDisposable.dispose();
        }
        if (gradeDisposable != null) {
            gradeDisposable.dispose();
        }
        if (recordView != null) {
            recordView.release();
        }
    }

    @Override
    public void onRecordTime(int time) {
        exercise.setAnswerState(time);
    }

    @Override
    public void onGraded(GradeResult result) {
        FZLogger.info(FZLogger.buildTag(TAG), decorateLog("打分成功" + result.getTotalScore()));
        if (gradeDisposable != null) {
            gradeDisposable.dispose();
        }
        // The raw score is shown only in debug builds; handleScore receives the value returned by
        // LightLessonUtils.adjustScore.
        int rawScore = result.getTotalScore();
        if (LightLessonConfig.DEBUG) {
            Toast.makeText(mContext, "原始分数=" + rawScore, Toast.LENGTH_LONG).show();
        }
        int score = LightLessonUtils.adjustScore(rawScore);
        handleScore(score);
    }

    @CallSuper
    @Override
    public void findView(View view) {
        // The view binding supplies the explanation controls; the other views are looked up by id
        // from the same root.
        binding = ModuleLightlessonExerciseCommonExplainBinding.bind(view);
        binding.contentScrollView.setNestedScrollingEnabled(false);
        recordView = view.findViewById(R.id.record_view);
        nextImage = view.findViewById(R.id.img_next);
        myVoiceImage = view.findViewById(R.id.img_my_voice);
        scoreText = view.findViewById(R.id.tv_score);
        dubGroup = view.findViewById(R.id.group_dub);
        keepItUpText = view.findViewById(R.id.tv_keep_it_up);
        scrollView = view.findViewById(R.id.scroll_view);

        binding.imgExplainPlay.setOnClickListener(this);
        binding.imgExplainPause.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires the hook once, when progress reaches 10000 or the bar's max, whichever
                // comes first. For example, with a max of 8000, progress 8000 triggers it.
                if (!seekDone && (progress >= 10000 || progress == seekBar.getMax())) {
                    seekDone = true;
                    onSeekComplete();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks the shared player only when the drag ends, not on every progress change.
                audioPlayer.seekTo(seekBar.getProgress());
            }
        });

        myVoiceImage.setOnClickListener(this);
        nextImage.setOnClickListener(this);
        // Tapping the record view toggles recording through startRecordPlayback.
        recordView.setOnClickListener(this);
        // The record view does its grading with the shared engine and reports back through this
        // holder's RecordListener methods.
        recordView.setGradeEngine(gradeEngine);
        recordView.setDubService(dubService);
        recordView.setSchedulerProvider(schedulerProvider2);
        recordView.setRecordListener(this);
        nextImage.setVisibility(View.GONE);

        continueImage = view.findViewById(R.id.continue_image_view);
        continueImage.setOnClickListener(this);
    }

    @Override
    public void onGradeFailed(String msg) {
        FZLogger.warn(FZLogger.buildTag(TAG), decorateLog("打分失败" + msg));
        Toast.makeText(mContext, R.string.module_lightlesson_grade_error, Toast.LENGTH_SHORT).show();
        handleScore(0);
        scoreText.setText("");
    }

    @Override
    public void onStopRecord() {
        FZLogger.info(FZLogger.buildTag(TAG), decorateLog("停止录音"));
        // Waits one second before showing "grading"; onGraded disposes this, so a quick result
        // skips the label.
        Single.just(1)
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulerProvider2.computation())
                .observeOn(schedulerProvider2.mainThread())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        gradeDisposable = d;
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        // The grading label appears only when voice marks are on, but the text
                        // size changes either way.
                        if (LessonHomePresenter.voiceMarkOpen) {
                            scoreText.setText(R.string.module_lightlesson_grading);
                        }
                        scoreText.setTextSize(13);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        // The own-voice button appears right away, before grading finishes; tapping it plays the
        // recording at the hint path.
        myVoiceImage.setVisibility(View.VISIBLE);
    }

    /**
     * 自动播放讲解
     */
    protected void autoPlayExplain() {
        // With no explanation audio the record view opens directly. Otherwise the explanation
        // plays, and its state 5 can open the record view later if autoRecord is set.
        if (!explainPlayed) {
            if (FZUtils.isEmptyString(exercise.getExplainAudio())) {
                showRecordView();
            } else {
                audioPlayer.playNewAudio(exercise.getExplainAudio());
            }
            explainPlayed = true;
        }
    }

    /**
     * Opens the record view, stops the shared audio player and hides the continue button.
     */
    protected void showRecordView() {
        recordView.setVisibility(View.VISIBLE);
        audioPlayer.stopPlayback();
        continueImage.setVisibility(View.GONE);
        //修改ScrollView的Bottom距离
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) scrollView.getLayoutParams();
        layoutParams.bottomMargin = FZUtils.dip2px(mContext, 180);
        scrollView.setLayoutParams(layoutParams);
    }

    /**
     * Stores 3 through setLimitTime, matching the three-star report, shows the result group and
     * moves on after 1600 ms.
     */
    protected void showExcellentResult() {
        keepItUpText.setVisibility(View.GONE);
        exercise.setLimitTime(3);
        FZCandyReportUtil.showThreeStarResult(mContext);
        dubGroup.setVisibility(View.VISIBLE);
        resultPending = false;
        postDelayed(1600, this::moveToNext);
    }

    protected void showDubState() {
        // The explanation group is visible when there is explanation text or audio; with audio
        // only, the text is cleared.
        if (FZUtils.isEmptyString(exercise.getExplainText())) {
            if (FZUtils.isEmptyString(exercise.getExplainAudio())) {
                binding.groupExplain.setVisibility(View.GONE);
            } else {
                binding.groupExplain.setVisibility(View.VISIBLE);
            }
            binding.explainText.setText("");
        } else {
            binding.explainText.setText(exercise.getExplainText());
            binding.groupExplain.setVisibility(View.VISIBLE);
        }

        // Without audio, the play, pause, seek bar and time controls are hidden. With audio, the
        // pause button's visibility is left as it was.
        if (FZUtils.isEmptyString(exercise.getExplainAudio())) {
            binding.imgExplainPause.setVisibility(View.GONE);
            binding.imgExplainPlay.setVisibility(View.GONE);
            binding.seekBar.setVisibility(View.GONE);
            binding.audioTimeText.setVisibility(View.GONE);
        } else {
            binding.imgExplainPlay.setVisibility(View.VISIBLE);
            binding.seekBar.setVisibility(View.VISIBLE);
            binding.audioTimeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (continueImage == v) {
            showRecordView();
        } else if (binding.imgExplainPlay == v) {
            // Ignored while recording. Otherwise any own-voice playback is stopped and the
            // explanation audio is started with playNewAudio.
            if (!recordView.isRecording()) {
                if (recordingActive) {
                    recordingActive = false;
                    dubService.release();
                }
                audioPlayer.playNewAudio(exercise.getExplainAudio());
            }
        } else if (binding.imgExplainPause == v) {
            // The subclass hook runs before playback stops.
            onPlayClicked();
            audioPlayer.stopPlayback();
        } else if (recordView == v) {
            startRecordPlayback();
        } else if (myVoiceImage == v) {
            if (recordingActive) {
                recordingActive = false;
                dubService.release();
            } else {
                // Stops the shared player, starts the ripple animation and plays the PCM file at
                // the exercise's hint path with the parameters passed here.
                audioPlayer.stopPlayback();
                recordingActive = true;
                startAnimation(myVoiceImage);
                dubService.release();
                dubService.playPcmFile(exercise.getHint(), 16000, 4, 2)
                        .subscribeOn(schedulerProvider2.io())
                        .observeOn(schedulerProvider2.mainThread())
                        .subscribe(new Observer<AudioData>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                audioDisposable = d;
                            }

                            @Override
                            public void onNext(AudioData audioData) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Completion and error end the same way: the animation is reset,
                                // the flag is cleared and the onAudioEnd hook runs.
                                resetAnimation(myVoiceImage);
                                recordingActive = false;
                                onAudioEnd();
                            }

                            @Override
                            public void onComplete() {
                                resetAnimation(myVoiceImage);
                                recordingActive = false;
                                onAudioEnd();
                            }
                        });
            }
        } else if (nextImage == v) {
            moveToNext();
        }
    }

    /**
     * 播放结束回调
     */
    protected void onAudioEnd() {

    }

    /**
     * Stores 2 through setLimitTime, matching the two-star report, and moves on after 1600 ms.
     */
    protected void showGoodResult() {
        keepItUpText.setVisibility(View.GONE);
        exercise.setLimitTime(2);
        FZCandyReportUtil.showTwoStarResult(mContext);
        dubGroup.setVisibility(View.VISIBLE);
        resultPending = false;
        postDelayed(1600, this::moveToNext);
    }

    /**
     * One star: moves on only if the host allows auto-next. Otherwise it stays and refreshes the
     * explanation controls.
     */
    protected void showPoorResult() {
        keepItUpText.setVisibility(View.GONE);
        exercise.setLimitTime(1);
        FZCandyReportUtil.showOneStarResult(mContext);
        dubGroup.setVisibility(View.VISIBLE);
        resultPending = false;

        if (host.shouldAutoNext()) {
            postDelayed(1600, this::moveToNext);
        } else {
            dubGroup.setVisibility(View.VISIBLE);
            showDubState();
        }
    }

    /**
     * Example: a first grade of 80 shows three stars, 50 shows two stars and 30 shows the retry
     * prompt. After that prompt resultPending is false, so a next grade of 30 shows one star.
     * Scores of exactly 75 or 45 fall to the lower tier.
     */
    protected void handleScore(int score) {
        exercise.setScore(score);
        if (score > 75 && resultPending) {
            showExcellentResult();
        } else if (score > 45 && resultPending) {
            showGoodResult();
        } else if (resultPending) {
            showTryAgain();
        } else {
            if (score > 75) {
                showExcellentResult();
            } else if (score > 45) {
                showGoodResult();
            } else {
                showPoorResult();
            }
        }

        // With voice marks on, the score is shown only above 60; a score of 60 leaves the score
        // text as it was. With voice marks off, the score text is hidden.
        if (LessonHomePresenter.voiceMarkOpen) { //分数统一显示
            if (score > 60) {
                scoreText.setVisibility(View.VISIBLE);
                scoreText.setText(String.valueOf(score));
                scoreText.setTextSize(30);
            }
        } else {
            scoreText.setVisibility(View.GONE);
        }
    }

    protected void onSeekComplete() {

    }

    protected void onPlayClicked() {

    }

    /**
     * Unlike the star results, this does not move on. Setting resultPending to false makes the
     * next grade always produce a star result.
     */
    protected void showTryAgain() {
        keepItUpText.setVisibility(View.VISIBLE);
        keepItUpText.setText(R.string.module_lightlesson_try_again);
        SoundHelper.getInstance().playTryAgain();
        resultPending = false;
    }

    /**
     * Toggles recording: it stops own-voice playback, points the record view at the hint path and
     * passes the exercise index times 1000, so index 3 gives 3000.
     */
    protected void startRecordPlayback() {
        dubService.release();
        recordView.setRecordPath(exercise.getHint());
        recordView.toggleRecord(new RecordView.RecordInfo(exercise.getIndex() * 1000, exercise.getType(), exercise.getTitle(), 300));
    }
}
