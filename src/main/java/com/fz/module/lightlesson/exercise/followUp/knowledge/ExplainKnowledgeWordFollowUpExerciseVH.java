/*
 * Runs one word follow-up exercise screen. updateView fills in the cover, word, pronunciation and
 * meaning, then either opens the recorder at once or plays the example audio and the explanation
 * first. onStateChanged animates the play button for the example audio and cancels a three-second
 * fallback timer, which otherwise starts the explanation when the example audio never starts.
 * After a good or excellent score the user's own recording plays 1.6 seconds later, and when that
 * audio ends the screen moves to the next exercise. The answered, explainShown and destroyed flags
 * gate these steps.
 */
package com.fz.module.lightlesson.exercise.followUp.knowledge;

import com.fz.module.lightlesson.DataInjection;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.dub.DubService;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.data.DefaultSingleObserver;
import com.fz.module.lightlesson.exercise.followUp.WordFollowUpExercise;
import com.fz.module.lightlesson.exercise.followUp.explain.ExplainFollowUpExerciseVH;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ExplainKnowledgeWordFollowUpExerciseVH extends ExplainFollowUpExerciseVH<WordFollowUpExercise> {
    private ImageView coverImage;
    private TextView lowSpeedView;
    private TextView phoneticSymbolView;
    private TextView wordTransformView;
    /**
     * Exercise from the last updateView. The click, state and result handlers all read it, so none
     * of them may run before the first bind.
     */
    private WordFollowUpExercise currentExercise2;
    /**
     * Handle of the pending three-second fallback timer. It is null until the first timer
     * subscribes, and it is disposed on state 1, on state 5 or in destroy.
     */
    private Disposable audioTimeoutDisposable;
    private ImageView playAudioButton;
    /**
     * Set by showRecordView, so onPlayClicked opens the recorder only once.
     */
    private boolean explainShown = false;
    /**
     * Set by a good or excellent result. onAudioEnd advances to the next exercise only while this
     * is true.
     */
    private boolean answered = false;


    public ExplainKnowledgeWordFollowUpExerciseVH(DubService dubService, GradeEngine engine) {
        super(dubService, engine);
    }

    /**
     * Stops the frame animation and rewinds it to its first frame. A drawable that is not an
     * AnimationDrawable is left as it is.
     */
    private void resetAnimation(ImageView imageView) {
        if(imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }

    private void startAudioTimeoutCheck() {
        FZLogger.info(FZLogger.tag(TAG), "checkAudioPlayTimeOut");
        // The timer fires on the main thread after three seconds. If the example audio reports
        // state 1 before then, onStateChanged disposes the timer and autoPlayExplain is not called
        // from here.
        Single.timer(3, TimeUnit.SECONDS).subscribeOn(DataInjection.provideSchedulerProvider().io()).observeOn(DataInjection.provideSchedulerProvider().mainThread()).subscribe(new DefaultSingleObserver<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                super.onSuccess(aLong);
                FZLogger.info(FZLogger.tag(TAG), "AudioPlayTimeOut");
                autoPlayExplain();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Keeps the subscription so onStateChanged and destroy can cancel the timer.
                audioTimeoutDisposable = d;
            }
        });
    }

    private void hideLowSpeedView() {
        if(keepItUpText != null) {
            keepItUpText.setVisibility(View.GONE);
        }
    }

    private void clickAndDisablePlay() {
        // The play-my-voice click handler runs first and only then is the view disabled, so this
        // click still goes through and later taps do not.
        myVoiceImage.performClick();
        myVoiceImage.setEnabled(false);
    }

    private void showPlayButton() {
        // With no example audio the play button stays hidden, since onClick would have nothing to
        // replay.
        if(!FZUtils.isEmptyString(currentExercise2.getExample())) {
            playAudioButton.setVisibility(View.VISIBLE);
        }
    }

    private void startPlayingAnimation() {
        playAudioButton.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
        startAnimation(playAudioButton);
    }

    private void stopPlayingAnimation() {
        playAudioButton.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_1);
        resetAnimation(playAudioButton);
    }

    /**
     * Precondition: the image must already hold an AnimationDrawable, as set by
     * startPlayingAnimation. Any other drawable makes the cast throw.
     */
    private void startAnimation(ImageView imageView) {
        AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
        drawable.start();
    }

    @Override
    public void updateView(WordFollowUpExercise data, int position) {
        super.updateView(data, position);
        // Set before the example audio starts below, because onStateChanged compares event paths
        // against this exercise.
        currentExercise2 = data;
        showDubState();
        ImageLoader.getInstance().display(coverImage, new LoaderOptions().setCornerRadius(R.drawable.module_lightlesson_bg_corner_5_c7)
                .setErrorResId(R.drawable.module_lightlesson_bg_corner_5_c7)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(mContext, 5)).setUrl(data.getAudioUrl()));
        lowSpeedView.setText(data.getWord());
        phoneticSymbolView.setText(data.getPronunciation());
        wordTransformView.setText(data.getMeaning());
        // No explanation goes straight to recording. An explanation with example audio plays the
        // example and arms the fallback timer. An explanation without example audio starts the
        // explanation at once.
        if(!data.isHaveExplain()) {
            showRecordView();
        } else if (!FZUtils.isEmptyString(data.getExample())) {
            audioPlayer.playNewAudio(data.getExample());
            startAudioTimeoutCheck();
        } else {
            autoPlayExplain();
        }
    }

    @Override
    public void onStateChanged(String path, int state) {
        super.onStateChanged(path, state);
        // Only events for the current example audio are handled here. Other paths get the base
        // handling alone.
        if(path.equals(currentExercise2.getExample())) {
            switch (state) {
                case 1:
                    startPlayingAnimation();
                    // Playback has started, so the fallback timer is no longer needed.
                    if(audioTimeoutDisposable != null) {
                        audioTimeoutDisposable.dispose();
                    }
                    break;
                case 4:
                    stopPlayingAnimation();
                    break;
                // State 5 also moves on to the explanation, in place of the timeout.
                case 5:
                    if(audioTimeoutDisposable != null) {
                        audioTimeoutDisposable.dispose();
                    }
                    autoPlayExplain();
                    break;
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // onAudioEnd checks this flag, so audio that finishes after teardown does not move to the
        // next exercise.
        destroyed = true;
        if(audioTimeoutDisposable != null) {
            audioTimeoutDisposable.dispose();
        }
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        coverImage = view.findViewById(R.id.img_video_cover);
        lowSpeedView = view.findViewById(R.id.tv_low_speed);
        phoneticSymbolView = view.findViewById(R.id.tv_phonetic_symbol);
        wordTransformView = view.findViewById(R.id.tv_word_transform);
        ViewGroup.LayoutParams params = coverImage.getLayoutParams();
        // Worked example: a 1080 px screen at density 3 gives 1080 - 96 = 984 px wide and 984 *
        // 195 / 346 = 554 px high. The multiplication comes first, so integer division truncates
        // only once.
        int imageWidth = FZUtils.getScreenWidth(mContext)- FZUtils.dip2px(mContext, 32);
        params.width = imageWidth;
        params.height = imageWidth * 195/346;
        coverImage.setLayoutParams(params);

        playAudioButton = view.findViewById(R.id.img_play_audio);
        playAudioButton.setOnClickListener(this);
        // Stays hidden until showRecordView shows it for exercises that have example audio.
        playAudioButton.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_follow_up_knowledge_word;
    }

    @Override
    protected void onAudioEnd() {
        super.onAudioEnd();
        // Both flags are needed. Audio that ends before a passing result, such as the example,
        // does not advance, and neither does audio that ends after destroy.
        if(answered && !destroyed) {
            moveToNext();
        }
    }

    @Override
    protected void showRecordView() {
        showPlayButton();
        explainShown = true;
        recordView.setVisibility(View.VISIBLE);
        // Sets a 101 dp bottom margin on the scroll view once the recorder is visible.
        ConstraintLayout.LayoutParams recordMargin = (ConstraintLayout.LayoutParams) scrollView.getLayoutParams();
        recordMargin.bottomMargin = FZUtils.dip2px(mContext, 101);
        scrollView.setLayoutParams(recordMargin);
    }

    @Override
    protected void showExcellentResult() {
        answered = true;
        keepItUpText.setVisibility(View.GONE);
        // Answer state 3 goes with the three-star report. showGoodResult uses 2 with two stars.
        currentExercise2.setAnswerState(3);
        FZCandyReportUtil.showThreeStarResult(mContext);
        dubGroup.setVisibility(View.VISIBLE);
        resultPending = false;
        // The recorder is disabled so no new attempt can replace this result.
        recordView.setEnabled(false);
        // After 1600 ms the user's recording plays. Its end reaches onAudioEnd with answered set,
        // which moves on.
        postDelayed(1600, this::clickAndDisablePlay);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Replays the example only while no recording is in progress.
        if(playAudioButton == v && !recordView.isRecording()) {
            audioPlayer.playNewAudio(currentExercise2.getExample());
        }
    }

    @Override
    protected void showGoodResult() {
        answered = true;
        keepItUpText.setVisibility(View.GONE);
        currentExercise2.setAnswerState(2);
        FZCandyReportUtil.showTwoStarResult(mContext);
        dubGroup.setVisibility(View.VISIBLE);
        resultPending = false;
        recordView.setEnabled(false);
        postDelayed(1600, this::clickAndDisablePlay);
    }

    @Override
    protected void onSeekComplete() {
        // Once the base seek has finished, the recorder is shown.
        showRecordView();
    }

    @Override
    protected void showTryAgain() {
        super.showTryAgain();
        // Hides the keep-it-up text two seconds after the base try-again display.
        postDelayed(2000, this::hideLowSpeedView);
    }

    @Override
    protected void startRecordPlayback() {
        // Stops any example audio first so it does not overlap playback of the user's recording.
        audioPlayer.stopPlayback();
        super.startRecordPlayback();
    }

    @Override
    protected void onPlayClicked() {
        // Does nothing once the recorder has been shown.
        if(!explainShown) {
            showRecordView();
        }
    }
}
