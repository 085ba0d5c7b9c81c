/*
 * The audio version of the pick-option screen. It adds a play/pause button and a second image, and
 * both run a frame animation while the exercise's own audio plays: state 1 starts it and state 4
 * stops it. When no description is given, it fills in a default prompt chosen by exercise type.
 * After picture feedback it hides the prompt and the button. The correctness of that feedback is
 * kept so an explanation queued by explainPending can use it when playback reaches state 4.
 */
package com.fz.module.lightlesson.exercise.pickOption.audio;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.exercise.pickOption.PickOptionExerciseVH;
import com.fz.module.lightlesson.exercise.pickOption.option.PicturePickOption;

public class AudioPickOptionExerciseVH extends PickOptionExerciseVH<AudioPickOptionExercise> {
    private ImageView videoPlayView;
    private ImageView playPauseView;
    /**
     * Null until updateView runs; onStateChanged and onClick read it.
     */
    private AudioPickOptionExercise currentExercise5;
    private boolean lastFeedbackFlag;
    private boolean explainPending;

    @Override
    protected void hideDescription() {
        descriptionView.setVisibility(View.INVISIBLE);
        playPauseView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onPictureOptionSelected(PicturePickOption option, boolean correct) {
        // Recorded before super so a later state-4 explanation uses the right result.
        lastFeedbackFlag = correct;
        super.onPictureOptionSelected(option, correct);
    }

    /**
     * Follows states 1 and 4 for the exercise audio, and decides whether a button tap stops or
     * restarts playback.
     */
    private boolean audioPlaying;

    @Override
    public void onStateChanged(String url, int state) {
        super.onStateChanged(url, state);
        if (state == 1) {
            // Only the exercise's own url drives the animation; other audio is ignored.
            if (url.equals(currentExercise5.getAudio())) {
                audioPlaying = true;
                startVoiceAnimation();
            }
        } else if (state == 4) {
            if (url.equals(currentExercise5.getAudio())) {
                audioPlaying = false;
                stopVoiceAnimation();
                if (explainPending) {
                    explainPending = false;
                    handleExplain(1600, lastFeedbackFlag);
                }
            }
        }
    }

    @Override
    public void updateView(AudioPickOptionExercise exercise, int pageNum) {
        super.updateView(exercise, pageNum);
        currentExercise5 = exercise;
        if (FZUtils.isEmptyString(exercise.getDescription())) {
            // Type 3 gets the "choose the text for the audio" prompt, and every other type gets
            // the "choose the picture" prompt.
            if (currentExercise5.type == 3) {
                descriptionView.setText("请选择音频对应的文本");
            } else {
                descriptionView.setText("请选择音频对应的图片");
            }
        } else {
            descriptionView.setText(currentExercise5.getDescription());
        }
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        playPauseView = view.findViewById(R.id.img_play_pause);
        // The holder itself is the click listener; onClick picks out this view.
        playPauseView.setOnClickListener(this);

        this.videoPlayView =  view.findViewById(R.id.show_img_video_play);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_pick_option_audio;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (playPauseView == v) {
            if (audioPlaying) {
                audioPlayer.stopPlayback();
            } else {
                // Starts the exercise audio anew rather than resuming it.
                audioPlayer.playNewAudio(currentExercise5.getAudio());
            }
        }
    }

    private void startVoiceAnimation() {
        // Each image gets the ripple drawable before startAnimation, which casts without a check
        // and so needs an AnimationDrawable.
        playPauseView.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
        startAnimation(playPauseView);
        videoPlayView.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
        startAnimation(videoPlayView);

    }

    private void stopVoiceAnimation() {
        playPauseView.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_1);
        stopAnimation(playPauseView);
        videoPlayView.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_1);
        stopAnimation(videoPlayView);
    }

    // 开始帧动画
    private void startAnimation(ImageView view) {
        AnimationDrawable animationDrawable = (AnimationDrawable) view.getDrawable();
        animationDrawable.start();
    }

    // 停止帧动画
    private void stopAnimation(ImageView view) {
        // The instanceof check skips images that do not show a frame animation; selectDrawable(0)
        // rewinds to the first frame.
        if (view.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) view.getDrawable();
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }
}
