/*
 * Drives one find-the-voice round on screen. Binding an exercise sets a bundled tip sound on the
 * player; when the tip completes, the left option audio plays, and the first time that completes,
 * the right option audio plays, while the playing side's image animates. PutViewLayout reports
 * drag outcomes through an onPlayAudioListener: a miss replays that side's audio, a wrong drop
 * plays a try-again sound, and a correct drop hides that image, animates the eat image, shows a
 * three-star result and moves on after 1600 ms. The exercise field is read by the audio callbacks,
 * so updateView must run before any playback state arrives.
 */
package com.fz.module.lightlesson.exercise.findVoice;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.exercise.base.ExerciseVH;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.lightlesson.utils.SoundHelper;

public class FindVoiceExerciseVH<D extends FindVoiceExercise> extends ExerciseVH<D> {
    /**
     * Cleared after the first completion of the left option, so the automatic left-then-right
     * sequence runs once; later left replays do not chain to the right. Nothing shown resets it on
     * a new bind.
     */
    private boolean firstPlay = true;
    private LoaderOptions loaderOptions = Injection.createDefaultOptions();
    private Uri tipUri;

    private ImageView leftImage, coverImage, rightImage, eatImage;
    private TextView titleView;
    private PutViewLayout putViewLayout;
    private FrameLayout eatArea;
    private FindVoiceExercise exercise;

    private void playTip() {
        audioPlayer.setAudioUri(mContext, tipUri);
    }

    private void startAnimation(ImageView eatImage) {
        // The cast requires each image passed here to hold an AnimationDrawable from the layout,
        // otherwise a ClassCastException is thrown.
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) eatImage.getDrawable();
        mAnimationDrawable.start();
    }

    private void stopAnimation(ImageView eatImage) {
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) eatImage.getDrawable();
        mAnimationDrawable.stop();
        // Rewinds to frame 0 so the image rests on its first frame instead of wherever the
        // animation stopped.
        mAnimationDrawable.selectDrawable(0);
    }

    @Override
    public void onStateChanged(String url, int state) {
        // Each branch compares the URL with option 0 first, then option 1, then the tip. If both
        // options had the same URL, only the left branch would run.
        if (state == 5) {// playback completed
            if (url.equals(exercise.options.get(0).option)) {
                stopAnimation(leftImage);
                // Trace: tip completes, option 0 plays; option 0 completes, option 1 plays once
                // and firstPlay becomes false.
                if (firstPlay) {
                    audioPlayer.playNewAudio(exercise.options.get(1).option);
                    firstPlay = false;
                }
            } else if (url.equals(exercise.options.get(1).option)) {
                stopAnimation(rightImage);
            } else if (url.equals(tipUri.toString())) {
                audioPlayer.playNewAudio(exercise.options.get(0).option);
            }
        } else if (state == 1) {// playback started
            if (url.equals(exercise.options.get(0).option)) {
                startAnimation(leftImage);
            } else if (url.equals(exercise.options.get(1).option)) {
                startAnimation(rightImage);
            }
        } else if (state == 4) {// playback stopped
            if (url.equals(exercise.options.get(0).option)) {
                stopAnimation(leftImage);
            } else if (url.equals(exercise.options.get(1).option)) {
                stopAnimation(rightImage);
            }
        }
    }


    @Override
    public void findView(View convertView) {
        putViewLayout = convertView.findViewById(R.id.lv_put_view_layout);
        eatImage = convertView.findViewById(R.id.iv_eat);
        eatArea = convertView.findViewById(R.id.eat_area);
        coverImage = convertView.findViewById(R.id.iv_img_cover);
        titleView = convertView.findViewById(R.id.tv_voice_title);
        leftImage = convertView.findViewById(R.id.iv_left_img);
        rightImage = convertView.findViewById(R.id.iv_right_img);
        // The eat area becomes the drop target whose screen rectangle PutViewLayout tests each
        // released image against.
        putViewLayout.setStayView(eatArea);
        // Resolved here, so onStateChanged can match the tip's completion by comparing with
        // tipUri.toString().
        tipUri = LightLessonUtils.getResourceUri(mContext, R.raw.lightlesson_find_voice_tip);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_find_voice;
    }

    @Override
    public void updateView(D item, int position) {
        super.updateView(item, position);
        exercise = item;
        // The option audio chain in onStateChanged only starts when this tip reports completion.
        playTip();
        titleView.setText(exercise.title);
        ImageLoader.getInstance().display(coverImage, loaderOptions.setUrl(exercise.imageUrl));
        putViewLayout.setPlayListener(new onPlayAudioListener() {
            private void onRoundComplete() {
                stopAnimation(eatImage);
                moveToNext();
            }

            @Override
            public void onDropMiss(boolean isLeft) {
                // Stops current playback before replaying the missed side's audio, so two clips do
                // not overlap.
                audioPlayer.stopPlayback();
                if (isLeft) {
                    audioPlayer.playNewAudio(item.options.get(0).option);
                } else {
                    audioPlayer.playNewAudio(item.options.get(1).option);
                }
            }

            @Override
            public void onDragCancel() {
                SoundHelper.getInstance().playTryAgain();
            }

            @Override
            public void onDropHit(boolean isLeft) {
                SoundHelper.getInstance().playExcellent();
                if (isLeft) {
                    // PutViewLayout has already set dropDone before calling this, so the remaining
                    // image cannot be dragged either.
                    putViewLayout.leftImage.setVisibility(View.GONE);
                } else {
                    putViewLayout.rightImage.setVisibility(View.GONE);
                }
                startAnimation(eatImage);
                FZCandyReportUtil.showThreeStarResult(mContext);
                // The 1600 ms delay lets the eat animation and the result show before moveToNext
                // runs.
                postDelayed(1600, () -> {
                    onRoundComplete();
                });
            }
        });
        // Only option 0's correctness is passed on. When it is false, PutViewLayout treats the
        // right image as the correct drop.
        putViewLayout.leftIsCorrect = item.options.get(0).isCorrect();
    }


}
