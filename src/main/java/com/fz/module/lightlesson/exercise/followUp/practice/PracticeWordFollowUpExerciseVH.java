/*
 * Drives a single-word follow-up practice page. updateView fills in the description, cover image,
 * word, phonetic and meaning, then plays the example audio with a 3-second fallback timer that
 * reveals the recording controls. Player state callbacks for the example URI then drive the
 * play-button animation and the recording view. Each grading callback stores a star count of 3, 2
 * or 1 in the exercise's limit time, shows the matching star report and, 1600 ms later, simulates
 * a tap on the my-voice button. When audio ends after a grade, onAudioEnd uses the stored count to
 * choose between the explanation/dub state and the next page.
 */
package com.fz.module.lightlesson.exercise.followUp.practice;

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
import com.fz.module.lightlesson.exercise.base.ExerciseVH;
import com.fz.module.lightlesson.exercise.followUp.WordFollowUpExercise;
import com.fz.module.lightlesson.exercise.followUp.explain.ExplainFollowUpExerciseVH;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PracticeWordFollowUpExerciseVH extends ExplainFollowUpExerciseVH<WordFollowUpExercise> {
    private ImageView coverImage; // 封面
    private TextView lowSpeedText; // 慢速
    private TextView phoneticText; // 音标
    private TextView transformText; // 翻译
    /**
     * Set in updateView and read by onStateChanged, onAudioEnd, showDubState and the result
     * handlers, so those rely on updateView having run first.
     */
    private WordFollowUpExercise wordExercise;
    
    private ImageView playAudioImage; // 播放按钮

    /**
     * Handle of the fallback timer from startAudioTimeout; disposing it stops that timer from
     * calling showRecordView.
     */
    private Disposable layerPrimary;
    private TextView descriptionText; // 描述
    /**
     * Only the three result handlers set this to true; onAudioEnd does nothing until it is true,
     * so audio that ends before any grade never navigates.
     */
    private boolean answered = false;

    public PracticeWordFollowUpExerciseVH(DubService dubService, GradeEngine gradeEngine) {
        super(dubService, gradeEngine);
    }

    /**
     * Non-animated drawables are left alone; an animation is stopped and rewound to frame 0, so
     * the icon rests on its first frame.
     */
    private void resetAnimation(ImageView imageView) {
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
            drawable.stop();
            drawable.selectDrawable(0);
        }
    }

    private void startAudioTimeout() {
        FZLogger.log(FZLogger.tag(ExerciseVH.TAG), "checkAudioPlayTimeOut");
        // The timer fires on the main thread, because showRecordView touches views; onSubscribe
        // keeps the Disposable so that state 1 from the player or destroy can cancel it.
        Single.timer(3, TimeUnit.SECONDS).subscribeOn(schedulerProvider2.io()).observeOn(schedulerProvider2.mainThread()).subscribe(new DefaultSingleObserver<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                super.onSuccess(aLong);
                FZLogger.log(FZLogger.tag(ExerciseVH.TAG), "AudioPlayTimeOut");
                showRecordView();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                layerPrimary = d;
            }
        });
    }

    private void hideKeepItUp() {
        if (keepItUpText != null) {
            keepItUpText.setVisibility(View.GONE);
        }
    }


    /**
     * The view is disabled after the simulated click, so the automatic tap fires its handler only
     * once and the user can't trigger it again.
     */
    private void clickMyVoice() {
        myVoiceImage.performClick();
        myVoiceImage.setEnabled(false);
    }



    /**
     * The replay button only appears when there is example audio to replay.
     */
    private void showPlayButton() {
        if (!FZUtils.isEmpty(wordExercise.getExample())) {
            playAudioImage.setVisibility(View.VISIBLE);
        }
    }

    private void showVoiceAnimation() {
        playAudioImage.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
        startAnimation(playAudioImage);
    }


    private void showStaticVoice() {
        playAudioImage.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_1);
        resetAnimation(playAudioImage);
    }

    /**
     * Casts without checking, so the ImageView must already hold an AnimationDrawable;
     * showVoiceAnimation sets the ripple resource just before calling this.
     */
    private void startAnimation(ImageView imageView) {
        AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
        drawable.start();
    }

    @Override
    public void updateView(WordFollowUpExercise exercise, int position) {
        super.updateView(exercise, position);

        this.wordExercise = exercise;

        // An empty description falls back to the built-in follow-up prompt text.
        if (!FZUtils.isEmpty(exercise.getDescription())) {
            descriptionText.setText(exercise.getDescription());
        } else {
            descriptionText.setText("请跟读下面的单词");
        }


        ImageLoader.getInstance().display(coverImage, new LoaderOptions()
                .setPlaceholderResId(R.drawable.module_lightlesson_bg_corner_5_c7)
                .setErrorResId(R.drawable.module_lightlesson_bg_corner_5_c7)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP,
                        LoaderOptions.Transformation.ROUND)
                .setCornerRadius(FZUtils.dp2px(mContext, 5)).setUrl(exercise.getAudioUrl()));

        lowSpeedText.setText(exercise.getWord());
        phoneticText.setText(exercise.getPronunciation());
        transformText.setText(exercise.getMeaning());

        // With example audio, the record view waits for the player or the 3-second timer; without
        // it, recording controls show at once.
        if (!FZUtils.isEmpty(exercise.getExample())) {
            audioPlayer.playNewAudio(exercise.getExample());

            startAudioTimeout();
        } else {
            showRecordView();
        }

    }

    @Override
    public void onStateChanged(String uri, int state) {
        super.onStateChanged(uri, state);
        // Callbacks for other URIs, such as the explanation audio or the user's recording, are
        // ignored here, though the base class still sees them.
        if (uri.equals(wordExercise.getExample())) { // 做跟读练习的标志就是uri
            switch (state) {
                // Besides starting the ripple, state 1 cancels the fallback timer, so the record
                // view then appears only through state 5.
                case 1:
                    showVoiceAnimation();
                    if (layerPrimary != null) {
                        layerPrimary.dispose();
                    }
                    break;
                // State 5 reveals recording controls; if the timer already did so, this just sets
                // the same visibility and margin again.
                case 5:
                    showRecordView();
                    break;
                case 4:
                    showStaticVoice();
                    break;
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Checked by onAudioEnd, so audio that ends after teardown can't show the dub state or
        // move pages.
        destroyed = true;
        if (layerPrimary != null) {
            layerPrimary.dispose();
        }
    }

    @Override
    public void findView(View root) {
        super.findView(root);

        coverImage = root.findViewById(R.id.img_video_cover);
        lowSpeedText = root.findViewById(R.id.tv_low_speed);
        root.findViewById(R.id.view_line);
        phoneticText = root.findViewById(R.id.tv_phonetic_symbol);
        transformText = root.findViewById(R.id.tv_word_transform);


        ViewGroup.LayoutParams params = coverImage.getLayoutParams();
        // The cover spans the screen width minus 32 dp and keeps a 346:195 ratio; e.g. a 1080 px
        // screen at density 3 gives a width of 1080 - 96 = 984 and a height of 195 * 984 / 346 =
        // 554 (integer division).
        params.width = FZUtils.getScreenWidth(mContext) - FZUtils.dp2px(mContext, 32);
        // Multiplying before dividing keeps precision that 195 / 346 in integer math (0) would
        // lose.
        params.height = 195 * params.width / 346;
        coverImage.setLayoutParams(params);

        playAudioImage = root.findViewById(R.id.img_play_audio);
        descriptionText = root.findViewById(R.id.tv_description);

        playAudioImage.setOnClickListener(this);
        playAudioImage.setVisibility(View.GONE);

        autoRecord = false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_follow_up_word;
    }

    @Override
    protected void onAudioEnd() {
        super.onAudioEnd();
        if (answered && !destroyed) {
            // A stored limit time of 1 comes only from showPoorResult; 2 and 3 go straight to the
            // next page.
            if (wordExercise.getLimitTime() == 1) { // 做错了要显示配音
                showDubState();
            } else {
                moveToNext();
            }
        }
    }

    @Override
    protected void showRecordView() {
        showPlayButton();
        recordView.setVisibility(View.VISIBLE);
        // Raises the scroll view's bottom margin to 101 dp, so its content isn't covered by the
        // now-visible record view.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) scrollView.getLayoutParams();
        params.bottomMargin = FZUtils.dp2px(mContext, 101);
        scrollView.setLayoutParams(params);
    }


    @Override
    protected void showExcellentResult() {
        answered = true;
        keepItUpText.setVisibility(View.GONE);
        // The star count is stored on the exercise for onAudioEnd to read; the delayed my-voice
        // click then plays the recording, whose end comes back through onAudioEnd.
        wordExercise.setLimitTime(3);
        FZCandyReportUtil.showThreeStarResult(mContext);
        dubGroup.setVisibility(View.VISIBLE);
        resultPending = false;
        recordView.setEnabled(false);
        // 所有的情况都要模拟点击我的配音的按钮
        postDelayed(1600, this::clickMyVoice);
    }

    @Override
    protected void showDubState() {
        // 没有范读音频，没有结果，直接下一页
        if (FZUtils.isEmpty(wordExercise.getExplainText()) &&
                FZUtils.isEmpty(wordExercise.getExplainAudio())) {
            moveToNext();
            return;
        }
        // The early return skips the base dub state entirely when there is neither explanation
        // text nor audio.
        super.showDubState();

        if (!FZUtils.isEmpty(wordExercise.getExplainAudio())) { // 有范读 播放范读
            audioPlayer.playNewAudio(wordExercise.getExplainAudio());
        }

        // Recording and my-voice are hidden here, leaving the next button as the way forward.
        recordView.setVisibility(View.INVISIBLE);
        nextImage.setVisibility(View.VISIBLE);
        myVoiceImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Replay is refused while a recording is in progress.
        if (playAudioImage == v && !recordView.isRecording()) {
            audioPlayer.playNewAudio(wordExercise.getExample());
        }
    }

    @Override
    protected void showGoodResult() {
        answered = true;
        keepItUpText.setVisibility(View.GONE);
        wordExercise.setLimitTime(2);
        FZCandyReportUtil.showTwoStarResult(mContext);
        dubGroup.setVisibility(View.VISIBLE);
        resultPending = false;
        recordView.setEnabled(false);
        // 所有的情况都要模拟点击我的配音的按钮
        postDelayed(1600, this::clickMyVoice);
    }

    @Override
    protected void showPoorResult() {
        answered = true;
        keepItUpText.setVisibility(View.GONE);
        // A one-star grade stores 1, which later sends onAudioEnd to showDubState instead of
        // moveToNext.
        wordExercise.setLimitTime(1);
        FZCandyReportUtil.showOneStarResult(mContext);
        dubGroup.setVisibility(View.VISIBLE);
        resultPending = false;
        // 所有的情况都要模拟点击我的配音的按钮
        postDelayed(1600, this::clickMyVoice);
    }

    @Override
    protected void showTryAgain() {
        super.showTryAgain();
        // The hint hides 2 s after the base try-again state shows it; hideKeepItUp checks for null
        // because the view may be absent.
        postDelayed(2000, this::hideKeepItUp);
    }

    @Override
    protected void startRecordPlayback() {
        // Stops any example or explanation audio first, so it doesn't overlap playback of the
        // user's recording.
        audioPlayer.stopPlayback();
        super.startRecordPlayback();
    }
}
