/*
 * Shows a word follow-up exercise page: a cover image sized to the screen, the word, its
 * pronunciation and meaning, and a button that replays the exercise's example audio. Each bind
 * runs updateView. With no explanation it opens the record view at once. Otherwise it plays the
 * example audio first, and onStateChanged then calls autoPlayExplain when that audio reports state
 * 5. The same callback runs a frame animation on the play button for states 1 and 4. The
 * audioPlayer, recordView and base click and state handling are inherited from
 * ExplainFollowUpExerciseVH.
 */
package com.fz.module.lightlesson.exercise.followUp.explain;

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

public class ExplainWordFollowUpExerciseVH extends ExplainFollowUpExerciseVH<WordFollowUpExercise>{

    private ImageView coverImage;
    private TextView lowSpeedText;
    private TextView phoneticSymbolText;
    private TextView wordTransformText;
    private ImageView playAudioImage;
    /**
     * Set on every updateView. onStateChanged, showRecordView and onClick read it, so they assume
     * a bind has already happened.
     */
    private WordFollowUpExercise exercise;


    public ExplainWordFollowUpExerciseVH(DubService dubService, GradeEngine gradeEngine) {
        super(dubService, gradeEngine);
    }


    @Override
    public void findView(View view) {
        super.findView(view);

        coverImage = view.findViewById(R.id.img_video_cover);
        lowSpeedText = view.findViewById(R.id.tv_low_speed);
        phoneticSymbolText = view.findViewById(R.id.tv_phonetic_symbol);
        wordTransformText = view.findViewById(R.id.tv_word_transform);

        // The cover spans the screen width minus 32dp and keeps a 346:195 shape. For example, a
        // computed width of 992px gives 992*195/346 = 559px high, because integer division drops
        // the fraction.
        ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
        layoutParams.width = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 32);
        layoutParams.height = layoutParams.width * 195 / 346;
        coverImage.setLayoutParams(layoutParams);

        playAudioImage = view.findViewById(R.id.img_play_audio);

        playAudioImage.setOnClickListener(this);
    }

    @Override
    public void updateView(WordFollowUpExercise exercise, int position) {
        super.updateView(exercise, position);
        this.exercise = exercise;

        resetViews();

        ImageLoader.getInstance().display(coverImage, new LoaderOptions()
                .setCornerRadius(R.drawable.module_lightlesson_bg_corner_5_c7)
                .setErrorResId(R.drawable.module_lightlesson_bg_corner_5_c7)
                .setTransformations(
                        LoaderOptions.Transformation.CENTER_CROP,
                        LoaderOptions.Transformation.ROUND
                ).setBorderWidth(FZUtils.dip2px(mContext, 5))
                .setUrl(exercise.getAudioUrl())
        );

        lowSpeedText.setText(exercise.getWord());
        phoneticSymbolText.setText(exercise.getPronunciation());
        wordTransformText.setText(exercise.getMeaning());

        //一开始就开始录音的
        if(!exercise.isHaveExplain()) {
            showRecordView();
        } else {

                // If there is example audio, it plays first, and autoPlayExplain follows once that
                // audio reports state 5 in onStateChanged. With no example, the explanation starts
                // at once.
                if(!FZUtils.isEmptyString(exercise.getExample())) {
                    audioPlayer.playNewAudio(exercise.getExample());
                } else {
                    autoPlayExplain();
                }

        }

    }

    @Override
    public void onStateChanged(String playKey, int state) {
        super.onStateChanged(playKey, state);
        // Only events for the example audio are handled here. Since equals returns false for a
        // null example, other keys get only the base handling.
        if(playKey.equals(exercise.getExample())) {
            switch (state) {
                case 1:
                    startVoiceAnimation();
                    break;
                case 4:
                    stopVoiceAnimation();
                    break;
                case 5:
                    autoPlayExplain();
                    break;
            }
        }
    }

    @Override
    protected void showRecordView() {
        super.showRecordView();
        // Entering record mode also plays the example audio, after the base class has set up the
        // record view.
        audioPlayer.playNewAudio(exercise.getExample());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(playAudioImage == v) {
            // The replay tap is ignored while recording, so the example does not play over the
            // user's voice.
            if(!recordView.isRecording()) {
                audioPlayer.playNewAudio(exercise.getExample());
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_follow_up_word;
    }

    /**
     * Swaps in the ripple drawable and starts it. startAnimation casts without checking, so this
     * resource must be an AnimationDrawable.
     */
    private void startVoiceAnimation(){
        playAudioImage.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
        startAnimation(playAudioImage);
    }

    private void stopVoiceAnimation(){
        playAudioImage.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_1);
        resetAnimation(playAudioImage);
    }

    private void startAnimation(ImageView imageView) {
        ((AnimationDrawable) imageView.getDrawable()).start();
    }


    /**
     * Checks the drawable type before casting, then stops the animation and selects frame 0 so the
     * image rests on its first frame.
     */
    private void resetAnimation(ImageView imageView) {
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable rocketAnimation = (AnimationDrawable) imageView.getDrawable();
            rocketAnimation.stop();
            rocketAnimation.selectDrawable(0);
        }
    }
}
