/*
 * Binds a text exercise: updateView stores the exercise, shows the audio button only when there is
 * audio, and fills the content and title views. Clicking the button toggles playback through the
 * inherited audio player, and onStateChanged drives the button: state 1 for this exercise's audio
 * starts the ripple animation and sets playing, while state 4 stops it and resets the frame. State
 * 5 shows a three-star result when showReport is set, and one second later calls handleExplain.
 */
package com.fz.module.lightlesson.exercise.pickOption.text;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.exercise.pickOption.PickOptionExerciseVH;

public class TextPickOptionExerciseVH extends PickOptionExerciseVH<TextPickOptionExercise> {

    private TextView textView01;
    private TextView textView02;
    private ImageView imageView;

    private TextView signView;

    /**
     * Set in updateView; onStateChanged and onClick read it, so they need a bound item.
     */
    private TextPickOptionExercise exercise;

    private boolean playFinished = false;
    private boolean showReport = false;

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_pick_option_text;
    }

    @Override
    protected void hideDescription() {
        // INVISIBLE rather than GONE keeps the icon's and content's space in the layout.
        imageView.setVisibility(View.INVISIBLE);
        textView02.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStateChanged(String audioSrc, int state) {
        super.onStateChanged(audioSrc, state);
        switch (state) {
            case 1:
                // Events for any other audio source leave the icon unchanged.
                if (audioSrc.equals(exercise.getAudio())) {
                    startVoice();
                }
                break;
            case 4:
                if (audioSrc.equals(exercise.getAudio())) {
                    stopVoice();
                }
                break;
            case 5:
                if(showReport){
                    FZCandyReportUtil.showThreeStarResult(mContext);
                    // Waits one second after the result shows, then passes 1600 and the
                    // playFinished flag to handleExplain.
                    postDelayed(1000, () -> hideAfterDelay());
                }
                break;
        }
    }

    private void hideAfterDelay(){
        handleExplain(1600, playFinished);
    }

    @Override
    public void updateView(TextPickOptionExercise data, int index) {
        super.updateView(data, index);
        exercise = data;
        if(FZUtils.isEmpty(data.getAudio())){
            imageView.setVisibility(View.GONE);
        }else if(imageView.getVisibility() == View.GONE){
            imageView.setVisibility(View.VISIBLE);
        }

        textView02.setText(data.getContent());
        textView01.setText(data.getContent());
        if(FZUtils.isEmpty(data.getTitle())){
            signView.setVisibility(View.INVISIBLE);
        }else{
            signView.setVisibility(View.VISIBLE);
            signView.setText(data.getTitle());
        }
    }

    @Override
    public void findView(View contentView) {
        super.findView(contentView);
        textView02 = contentView.findViewById(R.id.tv_exercise_content);
        signView = contentView.findViewById(R.id.tv_exercise_title);
        imageView = contentView.findViewById(R.id.img_play_audio);
        textView01 = contentView.findViewById(R.id.show_tv_voice_title);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == imageView && !FZUtils.isEmpty(exercise.getAudio())) {
            // playing follows the last state 1 or 4 event, so the button either stops the current
            // audio or starts this exercise's audio.
            if (playing) {
                audioPlayer.stopPlayback();
            } else {
                audioPlayer.playNewAudio(exercise.getAudio());
            }
        }
    }

    private boolean playing;
    private void startVoice() {
        playing = true;
        imageView.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
        startAnimation(imageView);
    }

    private void stopVoice() {
        playing = false;
        imageView.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_1);
        stopAnimation(imageView);
    }

    private void startAnimation(ImageView view) {
        // Expects the ripple drawable set just before to be an AnimationDrawable; any other
        // drawable fails the cast.
        AnimationDrawable animationDrawable = (AnimationDrawable) view.getDrawable();
        animationDrawable.start();
    }

    private void stopAnimation(ImageView view) {
        if (view.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) view.getDrawable();
            animationDrawable.stop();
            // Selecting frame 0 returns the stopped animation to its first frame.
            animationDrawable.selectDrawable(0);
        }
    }
}
