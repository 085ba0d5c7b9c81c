/*
 * Shows one warm-up sentence with its translation and an audio icon that plays the sentence clip
 * through a shared AudioPlayerHelper. updateView stores the bound sentence, which play, onClick
 * and the audio listener all read.
 */
package com.fz.module.lightlesson.lessonWarmUp.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.lessonWarmUp.data.WarmUpSentence;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.lightlesson.utils.LightLessonUtils;

public class WarmUpSentenceVH extends WarmUpVH<WarmUpSentence> implements View.OnClickListener {
    private AudioPlayerHelper audioHelper;
    private TextView sentenceText, translationText;
    private ImageView audioView;
    /**
     * Null until updateView runs; play, onClick and the listener depend on it.
     */
    private WarmUpSentence sentence;

    public WarmUpSentenceVH(AudioPlayerHelper audioHelper) {
        this.audioHelper = audioHelper;
    }

    @Override
    public void play() {
        // Does nothing when the sentence has no audio.
        if (!FZUtils.isEmptyString(sentence.getAudio())) {
            audioHelper.playAudio(sentence.getAudio());
        }
    }

    @Override
    public void stop() {
        audioHelper.stopPlayback();
    }

    @Override
    public void updateView(WarmUpSentence item, int position) {
        sentence = item;
        sentenceText.setText(item.getSentence());
        translationText.setText(item.getTranslation());
        // Hides the audio icon when there is no clip to play.
        audioView.setVisibility(FZUtils.isEmptyString(item.getAudio()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void findView(View itemView) {
        sentenceText = (TextView) itemView.findViewById(R.id.tv_sentence);
        translationText = (TextView) itemView.findViewById(R.id.tv_sentence_chinese);
        audioView = (ImageView) itemView.findViewById(R.id.img_audio);
        audioView.setOnClickListener(this);
        // The helper is shared, so each holder filters state events by its own sentence's audio
        // URL; state 1 starts the icon animation, state 4 stops it.
        audioHelper.addListener(new AudioPlayerHelper.AudioPlayListener() {
            @Override
            public void onStateChanged(String url, int state) {
                if (url.equals(sentence.getAudio())) {
                    switch (state) {
                        case 1:
                            LightLessonUtils.startAnimation(audioView);
                            break;
                        case 4:
                            LightLessonUtils.stopAnimation(audioView);
                            break;
                    }
                }
            }

            @Override
            public void onProgress(String url, int progress, int total) {

            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_warm_up_sentence;
    }

    @Override
    public void onClick(View v) {
        if (audioView == v) {
            // Toggles the sentence clip on the shared helper.
            audioHelper.switchAudio(sentence.getAudio());
        }
    }
}
