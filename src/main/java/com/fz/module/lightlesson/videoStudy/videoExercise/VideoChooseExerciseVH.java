/*
 * Runs a two-picture choice exercise whose data comes from VideoChooseExercise. updateView loads
 * the left and right pictures and starts the prompt audio at once; taps on the left picture (index
 * 0) or the right picture (index 1) go to handleChoice, which asks the exercise whether that index
 * is correct. A correct first tap gives three stars and a score of 100, and a correct tap after
 * wrong ones gives two stars and 75. In both cases the presenter's answer count and the score are
 * applied after a one-second delay, followed by host completion. A wrong tap shakes the chosen
 * picture and its background, plays a try-again sound and counts the miss. Audio player state
 * changes start or stop the frame animation on the audio icon.
 */
package com.fz.module.lightlesson.videoStudy.videoExercise;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.lightlesson.utils.SoundHelper;
import com.fz.module.lightlesson.videoStudy.VideoStudyContract$Presenter;

public class VideoChooseExerciseVH<D extends VideoChooseExercise> extends BaseVideoExerciseVH<D>
        implements View.OnClickListener, AudioPlayerHelper.AudioPlayListener {

    private ImageView leftView;
    private ImageView rightView;
    private ImageView audioView;

    private View leftBgView;
    private View rightBgView;

    private VideoChooseExercise exercise;
    private AudioPlayerHelper audioHelper;

    /**
     * Set by both success paths; once true, picture taps are ignored so a second tap during the
     * one-second delay cannot award stars again, while the audio button keeps working.
     */
    private boolean answered;
    /**
     * Counts wrong taps; zero at the moment of a correct tap means a first-try answer, and it is
     * set to zero only in the constructor.
     */
    private int clickCount;
    private VideoStudyContract$Presenter presenter;
    /**
     * Set in destroy so a result still waiting on its delay counts but no longer completes the
     * exercise with the host.
     */
    private boolean destroyed;


    public VideoChooseExerciseVH(VideoExerciseHost host, VideoStudyContract$Presenter presenter) {
        super(host);
        audioHelper = new AudioPlayerHelper();
        audioHelper.addListener(this);
        clickCount = 0;
        this.presenter = presenter;
    }

    /**
     * bgView and img are the tapped side's views, and index is 0 for left and 1 for right;
     * correctness is decided entirely by exercise.isCorrectOption.
     */
    private void handleChoice(View bgView, ImageView img, int index) {
        if (exercise.isCorrectOption(index)) {
            // 选择正确
            if (clickCount == 0) {
                // 一次答对, 3星
                showFullScoreFeedback();
            } else {
                // 不是一次答对, 2星
                showPartialScoreFeedback();
            }
        } else {
            // 选择错误
            shakeWrongChoice(bgView, img);
            // Example: one wrong tap makes this 1, so the next correct tap takes the two-star path
            // and the score becomes 75.
            clickCount++;
        }
    }

    private void showFullScoreFeedback() {
        answered = true;

        // Stops the prompt audio so it does not keep playing over the star result.
        audioHelper.stopPlayback();

        FZCandyReportUtil.showThreeStarResult(mContext);
        // Posted through the audio view's handler, so it runs on the main thread one second after
        // the star result appears.
        audioView.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.addAnswerCount(3);
                exercise.setScore(100);
                if (!destroyed) {
                    notifyComplete();
                }
            }
        }, 1000);
    }

    private void showPartialScoreFeedback() {
        // 选对了, 但是不是第一次选, 给两颗星
        answered = true;
        audioHelper.stopPlayback();

        FZCandyReportUtil.showTwoStarResult(mContext);

        audioView.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.addAnswerCount(2);
                exercise.setScore(75);
                if (!destroyed) {
                    notifyComplete();
                }
            }
        }, 1000);
    }

    private void shakeWrongChoice(final View bgView, final ImageView img) {
        // Rocks between -5 and 5 degrees around the view's centre; 80 ms per pass, reversed and
        // repeated 5 times, gives 6 passes, or about 480 ms in total.
        RotateAnimation animation = new RotateAnimation(-5, 5, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .5f);
        animation.setDuration(80);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(5);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The same animation instance drives both the picture and its background, so they shake in
        // step.
        img.startAnimation(animation);
        bgView.startAnimation(animation);
        SoundHelper.getInstance().playTryAgain();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_video_exercise_choose;
    }

    @Override
    public void findView(View itemView) {
        audioView = itemView.findViewById(R.id.img_audio);
        leftView = itemView.findViewById(R.id.img_choose_left);
        rightView = itemView.findViewById(R.id.img_choose_right);

        leftBgView = itemView.findViewById(R.id.view_bg_choose_left);
        rightBgView = itemView.findViewById(R.id.view_bg_choose_right);

        audioView.setOnClickListener(this);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    @Override
    public void updateView(D data, int position) {
        exercise = data;
        // One drawable resource id is passed both as the corner radius and as the error
        // placeholder for the two pictures.
        int radius = R.drawable.module_lightlesson_bg_corner_10_white;
        // The 6 dp border is converted to pixels for the current screen density before it goes to
        // the loader.
        ImageLoader.getInstance().display(leftView, new LoaderOptions().setUrl(data.getLeftPic()).setBorderWidth(FZUtils.dip2px(mContext, 6)).setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND).setCornerRadius(radius).setErrorResId(radius));
        ImageLoader.getInstance().display(rightView, new LoaderOptions().setUrl(data.getRightPic()).setBorderWidth(FZUtils.dip2px(mContext, 6)).setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND).setCornerRadius(radius).setErrorResId(radius));
        // The prompt audio starts as soon as data is bound; its playback states then drive the
        // icon animation through onStateChanged.
        audioHelper.switchAudio(data.getAudio());
    }

    @Override
    public void destroy() {
        // Set before the audio is released so a result still waiting on its delay sees it when it
        // runs.
        destroyed = true;
        super.destroy();
        audioHelper.release();
    }

    @Override
    public void onClick(View view) {
        if (audioView == view) {
            // The audio icon replays the exercise audio at any time, before or after an answer.
            audioHelper.switchAudio(exercise.getAudio());
        } else if (rightView == view && !answered) {
            handleChoice(rightBgView, rightView, 1);
        } else if (leftView == view && !answered) {
            handleChoice(leftBgView, leftView, 0);
        }
    }


    @Override
    public void onStateChanged(String path, int state) {
        // 1 播放中开始帧动画, 0/2/4/5 停止帧动画
        switch (state) {
            case 1:
                startFrameAnimation(audioView);
                break;
            case 0:
            case 2:
            case 4:
            case 5:
                stopFrameAnimation(audioView);
                break;
        }
    }

    @Override
    public void onProgress(String s, int i, int i1) {

    }

    private void startFrameAnimation(ImageView view) {
        // Requires the audio icon's drawable to be an AnimationDrawable, otherwise this cast
        // throws.
        AnimationDrawable drawable = (AnimationDrawable) view.getDrawable();
        drawable.start();
    }

    private void stopFrameAnimation(ImageView view) {
        AnimationDrawable drawable = (AnimationDrawable) view.getDrawable();
        drawable.stop();
        // Selecting frame 0 returns the icon to its idle first frame instead of freezing on
        // whichever frame was showing.
        drawable.selectDrawable(0);
    }
}
