/*
 * Binds a vocabulary entry to its row: word, translation, a picture loaded center-cropped and
 * rounded, and an audio icon. Unlike the sentence row, this holder keeps its own record of the URL
 * that last started playing. It fills that record from its listener on the shared
 * AudioPlayerHelper. When the holder is rebound to a word whose audio is still playing, updateView
 * uses that record to show the animating icon at once. findView must run before updateView, and
 * updateView must run before any audio event or click, because both read the stored word.
 */
package com.fz.module.lightlesson.review;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.entity.CourseReviewEntity;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * One row of the vocabulary review list. Tapping it toggles the word's getAudio audio through the
 * shared helper, and the icon animates only while that URL plays.
 */
public class CourseReviewWordVH extends BaseViewHolder<CourseReviewEntity.VocabulariesEntity> implements View.OnClickListener{

    private TextView wordText, translationText;
    private ImageView pictureView, audioIcon;
    private AudioPlayerHelper audioHelper;
    private CourseReviewEntity.VocabulariesEntity word;
    /**
     * Set to the URL of every state-1 event. Cleared only by a state-4 event for the same URL, so
     * a stop for another URL leaves it as is.
     */
    private String playingUrl;

    public CourseReviewWordVH(AudioPlayerHelper audioHelper) {
        this.audioHelper = audioHelper;
    }

    /**
     * Casts without a type check, so the ripple drawable must be set on the icon before this call.
     */
    private void startAudioAnimation(ImageView view) {
        AnimationDrawable drawable = (AnimationDrawable) view.getDrawable();
        drawable.start();
    }

    /**
     * The icon may hold the static mipmap, hence the type check. Frame 0 is selected so a stopped
     * animation looks idle.
     */
    private void stopAudioAnimation(ImageView view) {
        if (view.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) view.getDrawable();
            drawable.stop();
            drawable.selectDrawable(0);
        }
    }


    @Override
    public void updateView(CourseReviewEntity.VocabulariesEntity data, int position) {
        // Stored for the listener and onClick, which must act on the word this holder shows now.
        word = data;
        wordText.setText(data.getKeyVocabulary());
        translationText.setText(data.getTranslation());
        // The error image reuses the corner drawable, and the border width is 8 dp converted to
        // pixels with this holder's context.
        ImageLoader.getInstance().display(pictureView,new LoaderOptions()
                .setCornerRadius(R.drawable.module_lightlesson_bg_corner_8_c7)
                .setErrorResId(R.drawable.module_lightlesson_bg_corner_8_c7)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(mContext,8))
                .setUrl(data.getPic()));
        // The icon is hidden when getAudio is empty. A click then reaches switchAudio, which only
        // logs the empty URL.
        audioIcon.setVisibility(FZUtils.isEmptyString(data.getAudio()) ? View.GONE : View.VISIBLE);
        // Restores the right look after a rebind. For example, if word A is playing and the holder
        // is scrolled off and bound to A again, playingUrl equals A's audio and the ripple
        // restarts. For any other word, the old animation is stopped and the idle image set.
        if (playingUrl != null && playingUrl.equals(data.getAudio())) {
            audioIcon.setImageResource(R.drawable.module_lightlesson_ripple_audio_green_big);
            startAudioAnimation(audioIcon);
        } else {
            stopAudioAnimation(audioIcon);
            audioIcon.setImageResource(R.mipmap.ic_light_lesson_voice_green_big_1);
        }
        mItemView.setOnClickListener(this);
    }

    @Override
    public void findView(View itemView) {
        wordText = itemView.findViewById(R.id.tv_word);
        translationText = itemView.findViewById(R.id.tv_transform);
        pictureView = itemView.findViewById(R.id.img_picture_word);
        audioIcon = itemView.findViewById(R.id.img_audio);
        // One listener per findView call, all on the shared helper. Each sees every URL's events.
        audioHelper.addListener(new AudioPlayerHelper.AudioPlayListener() {
            @Override
            public void onStateChanged(String url, int state) {
                // Runs for every URL, not just this word's, because the holder may later be
                // rebound to the word that is playing. Completion sends 4 before 5, so the state-4
                // branch is enough to clear it.
                if (state == 1) {
                    playingUrl = url;
                } else if (state == 4 && url.equals(playingUrl)) {
                    playingUrl = null;
                }
                // State 1 sets and starts the ripple, and state 4 stops it and restores the idle
                // image. Other states leave the icon alone.
                if (url.equals(word.getAudio())) {
                    switch (state) {
                        // started
                        case 1:
                            audioIcon.setImageResource(R.drawable.module_lightlesson_ripple_audio_green_big);
                            startAudioAnimation(audioIcon);
                            break;
                        // stopped
                        case 4:
                            stopAudioAnimation(audioIcon);
                            audioIcon.setImageResource(R.mipmap.ic_light_lesson_voice_green_big_1);
                            break;
                    }
                }
            }

            @Override
            public void onProgress(String url, int currentPosition, int totalDuration) {
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_review_word;
    }

    @Override
    public void onClick(View v) {
        if (v == mItemView) {
            // Tapping the playing word stops it. Tapping any other word stops the current audio
            // and plays this one.
            audioHelper.switchAudio(word.getAudio());
        }
    }
}
