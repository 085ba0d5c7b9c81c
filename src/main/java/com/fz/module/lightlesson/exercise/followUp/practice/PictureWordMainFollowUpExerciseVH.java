/*
 * Base for word follow-up exercises shown with a cover picture. findView sizes the cover and wires
 * the play button. updateView fills in the word, pronunciation and meaning, shows the recorder and
 * then calls playAudio. playAudio is the hook subclasses override, and by default it plays the
 * example audio. State events for that example switch the play button between a frame animation
 * and a still icon, and tapping the button replays the example unless a recording is in progress.
 */
package com.fz.module.lightlesson.exercise.followUp.practice;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.dub.DubService;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.exercise.followUp.WordFollowUpExercise;
import com.fz.module.lightlesson.exercise.followUp.explain.ExplainFollowUpExerciseVH;

public class PictureWordMainFollowUpExerciseVH<D extends WordFollowUpExercise> extends ExplainFollowUpExerciseVH<D> {
    /**
     * Exercise from the last updateView, read by playAudio, onStateChanged and onClick. It is
     * assigned only after super.updateView returns.
     */
    private WordFollowUpExercise currentExercise3;
    protected ImageView coverImage;
    protected TextView lowSpeedView;
    protected TextView phoneticSymbolView;
    protected TextView wordTransformView;
    protected ImageView playAudioButton;

    public PictureWordMainFollowUpExerciseVH(DubService dubService, GradeEngine engine) {
        super(dubService, engine);
    }

    /**
     * Stops the frame animation and rewinds it to frame 0. A drawable that is not an
     * AnimationDrawable is left as it is.
     */
    private void resetAnimation(ImageView imageView) {
        if(imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }

    private void startVoiceAnimation() {
        playAudioButton.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
        startAnimation(playAudioButton);
    }

    private void stopVoiceAnimation() {
        playAudioButton.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_1);
        resetAnimation(playAudioButton);
    }

    /**
     * Precondition: the image must already hold an AnimationDrawable, as set by
     * startVoiceAnimation. Otherwise the cast throws.
     */
    private void startAnimation(ImageView imageView) {
        AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
        drawable.start();
    }

    /**
     * Override point. Subclasses replace it to play something else first or to start recording
     * playback directly.
     */
    protected void playAudio() {
        audioPlayer.playNewAudio(currentExercise3.getExample());
    }

    @Override
    public void updateView(D data, int position) {
        super.updateView(data, position);
        currentExercise3 = data;
        ImageLoader.getInstance().display(coverImage, new LoaderOptions().setCornerRadius(R.drawable.module_lightlesson_bg_corner_5_c7)
                .setErrorResId(R.drawable.module_lightlesson_bg_corner_5_c7)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(mContext, 5)).setUrl(data.getAudioUrl()));
        lowSpeedView.setText(data.getWord());
        // An empty pronunciation hides its line. The VISIBLE branch restores the line when a
        // reused holder gets a word that has a pronunciation.
        if(FZUtils.isEmptyString(data.getPronunciation())) {
            phoneticSymbolView.setVisibility(View.GONE);
        } else {
            phoneticSymbolView.setText(data.getPronunciation());
            phoneticSymbolView.setVisibility(View.VISIBLE);
        }
        wordTransformView.setText(data.getMeaning());
        showRecordView();
        // Called last, after every text is set and currentExercise3 is assigned, so overrides can
        // read the bound exercise.
        playAudio();
    }

    @Override
    public void onStateChanged(String path, int state) {
        super.onStateChanged(path, state);
        // Only events for the current example path animate the button. A null example never
        // matches.
        if(path.equals(currentExercise3.getExample())) {
            switch (state) {
                case 1:
                    startVoiceAnimation();
                    break;
                case 4:
                    stopVoiceAnimation();
                    break;
            }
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
        // Worked example: a 720 px screen at density 2 gives 720 - 64 = 656 px wide and 656 * 195
        // / 346 = 369 px high.
        int imageWidth = FZUtils.getScreenWidth(mContext)- FZUtils.dip2px(mContext, 32);
        params.width = imageWidth;
        params.height = imageWidth * 195/346;
        coverImage.setLayoutParams(params);

        playAudioButton = view.findViewById(R.id.img_play_audio);
        // The button is left visible here. Subclasses decide when to hide it.
        playAudioButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_follow_up_main_picture_say_word;
    }

    @Override
    protected void showRecordView() {
        // Adds nothing to the base behaviour.
        super.showRecordView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Replays the example only while no recording is in progress.
        if(playAudioButton == v && !recordView.isRecording()) {
            audioPlayer.playNewAudio(currentExercise3.getExample());
        }
    }

    @Override
    protected void handleScore(int score) {
        super.handleScore(score);
        binding.contentScrollView.getVisibility();

    }
}
