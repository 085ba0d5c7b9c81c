/*
 * Shows one key sentence in the course review list: the English text, its translation, an audio
 * icon and a divider line. findView looks up the views and registers a listener with the
 * AudioPlayerHelper passed to the constructor. updateView binds a sentence, and a tap on the row
 * toggles that sentence's audio through switchAudio. The listener animates the icon only when the
 * URL in an event equals the bound sentence's audio. findView must run before updateView, and
 * updateView must run before any audio event or click, because both read the sentence it stores.
 */
package com.fz.module.lightlesson.review;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.entity.CourseReviewEntity;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;

public class CourseReviewSentenceVH extends BaseViewHolder<CourseReviewEntity.SentencesEntity> implements View.OnClickListener{

    /**
     * Filled through Router.inject in the constructor with the provider registered at this path.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    private AudioPlayerHelper audioHelper;
    private CourseReviewEntity.SentencesEntity sentence;
    private TextView chineseText, englishText;
    private ImageView audioIcon;
    private View dividerLine;

    public CourseReviewSentenceVH(AudioPlayerHelper audioHelper) {
        this.audioHelper = audioHelper;
        Router.getInstance().inject(this);
    }

    /**
     * Casts without a type check, so the caller must set the ripple drawable first, as the
     * listener's start branch does.
     */
    private void startAudioAnimation(ImageView view) {
        AnimationDrawable drawable = (AnimationDrawable) view.getDrawable();
        drawable.start();
    }

    /**
     * Checks the type because the icon may hold the static mipmap. selectDrawable(0) rewinds to
     * the first frame so the stopped icon looks idle.
     */
    private void stopAudioAnimation(ImageView view) {
        if (view.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) view.getDrawable();
            drawable.stop();
            drawable.selectDrawable(0);
        }
    }

    @Override
    public void updateView(CourseReviewEntity.SentencesEntity data, int position) {
        // Stored so the shared-player listener and onClick use the URL of the sentence this holder
        // shows now, not the one from an earlier bind.
        sentence = data;
        // A reused holder may still be animating for its previous sentence, so the animation is
        // stopped and the idle image restored before the new text is shown.
        stopAudioAnimation(audioIcon);
        audioIcon.setImageResource(R.mipmap.ic_light_lesson_voice_green_big_1);
        englishText.setText(data.getKeySentence());
        chineseText.setText(data.getTranslation());
        audioIcon.setVisibility(FZUtils.isEmptyString(data.getAudio()) ? View.GONE : View.VISIBLE);
        // Only the first row has no divider; every later position shows one.
        dividerLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        mItemView.setOnClickListener(this);

    }

    @Override
    public void findView(View itemView) {
        englishText = itemView.findViewById(R.id.tv_sentence_english);
        audioIcon = itemView.findViewById(R.id.img_audio);
        chineseText = itemView.findViewById(R.id.tv_sentence_chinese);
        dividerLine = itemView.findViewById(R.id.view_line);
        // Every findView call adds another listener to the shared helper, and each listener
        // receives events for every URL. Matching against the bound sentence decides which rows
        // react.
        audioHelper.addListener(new AudioPlayerHelper.AudioPlayListener() {
            @Override
            public void onStateChanged(String url, int state) {
                // On a match, state 1 (started) swaps in the ripple drawable and starts it, and
                // state 4 (stopped) stops it and restores the idle image. States 0 and 5 change
                // nothing here.
                if (url.equals(sentence.getAudio())) {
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
        return R.layout.module_lightlesson_item_review_sentence;
    }

    @Override
    public void onClick(View v) {
        if (v == mItemView){
            // If this URL is playing, switchAudio only stops it. Otherwise it loads and plays the
            // URL, stopping any other audio first.
            audioHelper.switchAudio(sentence.getAudio());
        }
    }
}
