/*
 * Runs an exercise in which three pictures appear one after another, each growing in with a scale
 * animation while its audio plays. updateView stores the model, sets the texts and calls
 * showPicture. Each time onStateChanged reports that the current audio has ended, the next picture
 * is revealed. After the third, the pictures become tappable and the next button appears. findView
 * must run before updateView, because showPicture uses the arrays and views that findView builds.
 */
package com.fz.module.lightlesson.exercise.pictureAudio;

import android.animation.Animator;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.exercise.base.ExerciseVH;

public class PictureAudioExerciseVH<D extends PictureAudioExercise> extends ExerciseVH<D> implements View.OnClickListener {
    /**
     * These are parallel arrays built in findView and indexed by picture position 0 to 2. The word
     * picture at slot 0 has no background, so its background slot holds null.
     */
    private ImageView[] pictureViews;
    private View[] pictureBgViews;
    private PictureAudioExercise currentExercise6;
    private String audios[];
    private ImageView audioIcon1, audioIcon2, audioIcon3, wordImage, leftImage,rightImage;
    private TextView contentText,descriptionText;
    private ImageView nextButton;
    /**
     * This is true only while the exercise's own audio plays. Events for picture audios set it
     * false, so a tap on the content text then starts that audio instead of stopping it.
     */
    private boolean isPlaying;
    /**
     * Counts the pictures whose reveal animation has finished. It is raised only in
     * onAnimationEnd, so it reaches 3 once all pictures are out.
     */
    private int pictureIndex;
    /**
     * The position whose audio the speaker icons follow. onStateChanged ignores events whose url
     * is not the audio at this position.
     */
    private int currentIndex = 0;
    private void setImagesEnabled(boolean enable){
        wordImage.setEnabled(enable);
        leftImage.setEnabled(enable);
        rightImage.setEnabled(enable);
    }
    /**
     * Reveals the picture at pictureIndex, loads its image from the model and plays the audio at
     * the same position. images and audios need an entry at each position 0 to 2, or the indexing
     * throws.
     */
    private void showPicture() {
        FZLogger.e("aaa--->","mPictureIndex"+pictureIndex);
        // Once all three pictures are revealed, pictureIndex is 3 and this returns, so later calls
        // do nothing.
        if (pictureIndex > pictureViews.length - 1){
            return;
        }
        ImageView imageView = pictureViews[pictureIndex];
        imageView.setVisibility(View.VISIBLE);
        imageView.setScaleX(0);
        imageView.setScaleY(0);
        imageView.animate().scaleX(1).scaleY(1).setDuration(300).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (pictureIndex==0){
                    audioIcon1.setVisibility(View.VISIBLE);
                }else if(pictureIndex==1){
                    audioIcon2.setVisibility(View.VISIBLE);
                }else {
                    audioIcon3.setVisibility(View.VISIBLE);
                }
                // Advancing here, after 300 ms, means the rest of showPicture still sees the old
                // index. It also means the next button only finds pictureIndex equal to 3 after
                // the last animation ends.
                pictureIndex++;

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
        View bg = pictureBgViews[pictureIndex];
        if (bg != null) {
            bg.setVisibility(View.VISIBLE);
            bg.setScaleX(0);
            bg.setScaleY(0);
            bg.animate().scaleX(1).scaleY(1).setDuration(300).setInterpolator(new DecelerateInterpolator()).start();
        }
        ImageLoader.getInstance().display(imageView, new LoaderOptions()
                .setCornerRadius(R.color.c7)
                .setErrorResId(R.color.c7)
                .setUrl(currentExercise6.getImages()[pictureIndex])
                .setBorderWidth(FZUtils.dip2px(mContext, 5))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND));
        audioPlayer.playNewAudio(audios[pictureIndex]);

        // Records the position before pictureIndex advances, e.g. 1 while the left picture's audio
        // plays, so that audio's end event matches audios[1] with currentIndex 1.
        currentIndex = pictureIndex;
    }
    /**
     * 开始播放语音的动画
     */
    private void startVoiceAnimation(ImageView voiceImg) {
        // 首先设置语音图片为波纹的.xml文件
        voiceImg.setImageResource(R.drawable.module_lightlesson_ripple_picture_video_voice);
        // 然后调用一个语音播放动画的方法
        startDrawableAnimation(voiceImg);
    }
    /**
     * 停止播放语音的动画
     */
    private void stopVoiceAnimation(ImageView voiceImg) {
        // 设置语音图片为普通的语音图片
        voiceImg.setImageResource(R.drawable.module_lightlesson_ic_picture_listen_origin);
        // 调用一个语音停止动画的方法
        stopDrawableAnimation(voiceImg);
    }


    /**
     * 开始帧动画
     */
    private void startDrawableAnimation(ImageView animImageView) {
        // The cast relies on startVoiceAnimation having just set a drawable that is an
        // AnimationDrawable.
        AnimationDrawable animDrawable = (AnimationDrawable) animImageView.getDrawable();
        animDrawable.start();
    }
    /**
     * 停止帧动画
     */
    private void stopDrawableAnimation(ImageView animImageView) {
        if (animImageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animDrawable = (AnimationDrawable) animImageView.getDrawable();
            animDrawable.stop();
            // 然后还要选择帧显示
            animDrawable.selectDrawable(0);
        }
    }
    @Override
    public void onStateChanged(String url, int state) {
        switch (state) {
            case 1:

                // Starts the ripple only on the icon whose audio matches the url and whose
                // position equals currentIndex. Events for any other audio start no ripple.
                isPlaying = url.equals(currentExercise6.getAudio());
                if (url.equals( audios[0]) && currentIndex==0) {
                    startVoiceAnimation(audioIcon1);
                }else if (url.equals( audios[1]) && currentIndex==1){
                    startVoiceAnimation(audioIcon2);
                }else if (url.equals( audios[2]) && currentIndex==2){
                    startVoiceAnimation(audioIcon3);
                }

                break;
            case 4:

                isPlaying = false;
                // 当前音频播完：停止动画并展示下一张图，最后一张播完后允许点击和进入下一题
                if (url.equals( audios[0]) && currentIndex==0) {
                    stopVoiceAnimation(audioIcon1);
                    // This chains the sequence: the end of audio 0 reveals picture 1, and the end
                    // of audio 1 reveals picture 2.
                    showPicture();
                }else if (url.equals( audios[1]) && currentIndex==1){
                    stopVoiceAnimation(audioIcon2);
                    showPicture();
                }else if (url.equals( audios[2]) && currentIndex==2){
                    stopVoiceAnimation(audioIcon3);
                    // Showing the next button here also arms the content text toggle in onClick,
                    // which checks that button's visibility.
                    setImagesEnabled(true);
                    nextButton.setVisibility(View.VISIBLE);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onProgress(String url, int percent, int duration) {
    }

    @Override
    public void resume() {

    }

    @Override
    public void findView(View converView) {
        wordImage = converView.findViewById(R.id.img_picture_word);
        leftImage = converView.findViewById(R.id.img_picture_left);
        rightImage = converView.findViewById(R.id.img_picture_right);
        View bg_left = converView.findViewById(R.id.view_bg_picture_left);
        View bg_right = converView.findViewById(R.id.view_bg_picture_right);
        audioIcon1=converView.findViewById(R.id.iv_audio1);
        audioIcon2=converView.findViewById(R.id.iv_audio2);
        audioIcon3=converView.findViewById(R.id.iv_audio3);
        descriptionText=converView.findViewById(R.id.tv_description);
        contentText= converView.findViewById(R.id.tv_content);
        nextButton=converView.findViewById(R.id.img_next);
        // This order fixes what each position means everywhere: 0 is the word picture, 1 the left
        // and 2 the right, matching audioIcon1 to audioIcon3 and audios[0] to audios[2].
        pictureViews=new ImageView[3];
        pictureViews[0]=wordImage;
        pictureViews[1]=leftImage;
        pictureViews[2]=rightImage;

        pictureBgViews=new View[3];
        pictureBgViews[0]=null;
        pictureBgViews[1]=bg_left;
        pictureBgViews[2]=bg_right;

        contentText.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        wordImage.setOnClickListener(this);
        leftImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        nextButton.setVisibility(View.GONE);
        // The view starts locked: the next button and picture taps stay off until the third audio
        // ends.
        setImagesEnabled(false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_picture_audio;
    }

    @Override
    public void onClick(View v) {
        if (contentText == v) {
            // Acts only when the exercise has its own audio and the third picture audio has ended;
            // otherwise the tap does nothing.
            if (!FZUtils.isEmptyString(currentExercise6.getAudio()) && nextButton.getVisibility() == View.VISIBLE) {
                if (isPlaying) {
                    audioPlayer.stopPlayback();
                    isPlaying = false;
                } else {
                    audioPlayer.playNewAudio(currentExercise6.getAudio());
                }
            }
        }else if (nextButton==v){

            // Once every reveal has ended, a tap shows the three-star result and moves on after
            // 1600 ms. An earlier tap reveals the next picture at once.
            if (pictureIndex==pictureViews.length){
                FZCandyReportUtil.showThreeStarResult(mContext);
                // 延迟开始跳转下一个题型
                postDelayed(1600, () -> {
                    moveToNext();
                });
            }else {
                showPicture();
            }

        }else if(wordImage ==v){
            // A replay points currentIndex at the tapped position so its icon animates. When audio
            // 0 ends, state 4 calls showPicture, which returns at once because pictureIndex is
            // already 3.
            audioPlayer.playNewAudio(audios[0]);
            currentIndex = 0;
        }else if(leftImage ==v){
            audioPlayer.playNewAudio(audios[1]);
            currentIndex = 1;
        }else if(rightImage ==v){
            audioPlayer.playNewAudio(audios[2]);
            currentIndex = 2;
        }
    }

    @Override
    public void updateView(D model, int position) {
        super.updateView(model, position);
        currentExercise6 = model;

        // An empty description falls back to a fixed caption.
        if (FZUtils.isEmptyString(model.getDescription())) {
            descriptionText.setText("看图听音");
        } else {
            descriptionText.setText(currentExercise6.getDescription());
        }
        // audios must be set before showPicture, which plays audios[pictureIndex] right away.
        audios=currentExercise6.getAudios();
        contentText.setText(model.getContent());



        showPicture();
    }

}
