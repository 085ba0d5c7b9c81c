/*
 * Draws one word page of the follow-up screen: the English root, an optional phonetic line, the
 * Chinese meaning and a nested list of example sentences. WordFollowUp and ExampleSentence are the
 * models the presenter builds for it. Each ExampleSentenceVH plays its sentence's audio through
 * the shared AudioPlayerHelper when tapped. It also listens to that helper's state changes to
 * start and stop its speaker animation. The nested adapter is created on the first bind and only
 * gets new data afterwards.
 */
package com.fz.module.syncpractice.followUp.word;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.common.utils.AudioPlayerHelper;
import com.fz.module.syncpractice.followUp.FollowUpVH;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class WordFollowUpVH<D extends WordFollowUpVH.WordFollowUp> extends FollowUpVH<D> {

    private TextView contentText;
    private TextView phoneticText;
    private TextView translationText;
    private RecyclerView sampleSentenceList;

    private CommonRecyclerAdapter<ExampleSentence> sentenceAdapter;

    /**
     * The same helper is handed to every sentence holder this page creates.
     */
    private AudioPlayerHelper audioPlayerHelper;

    WordFollowUpVH(AudioPlayerHelper audioPlayerHelper) {
        this.audioPlayerHelper = audioPlayerHelper;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_sync_practice_item_word_follow_up;
    }

    @Override
    public void updateView(D data, int position) {
        super.updateView(data, position);

        contentText.setText(data.getRootEn());

        // An empty soundmark hides the phonetic line; otherwise the soundmark is wrapped in the
        // phonetic format string.
        if (FZUtils.isEmptyString(data.getSoundmark())) {
            phoneticText.setVisibility(View.GONE);
        } else {
            phoneticText.setVisibility(View.VISIBLE);
            phoneticText.setText(mContext.getString(R.string.module_sync_practice_phonetic, data.getSoundmark()));
        }

        translationText.setText(data.getChinese());

        // The adapter and layout manager are created only on the first bind. Later binds swap the
        // sentence data into the same adapter instead of building a new one.
        if (sentenceAdapter == null) {
            sentenceAdapter = new CommonRecyclerAdapter<ExampleSentence>(data.getExampleSentences()) {
                @Override
                public BaseViewHolder<ExampleSentence> createViewHolder(int type) {
                    return new ExampleSentenceVH(audioPlayerHelper);
                }
            };

            sampleSentenceList.setLayoutManager(new LinearLayoutManager(mContext));
            sampleSentenceList.setAdapter(sentenceAdapter);
        } else {
            sentenceAdapter.setDatas(data.getExampleSentences());
        }
    }

    @Override
    public void findView(View itemView) {
        // The base class looks up its own views first, then this class adds the word-specific
        // ones.
        super.findView(itemView);

        contentText = itemView.findViewById(R.id.tv_content);
        phoneticText = itemView.findViewById(R.id.tv_phonetic);
        translationText = itemView.findViewById(R.id.tv_translate);
        sampleSentenceList = itemView.findViewById(R.id.rv_sample_sentence);
    }

    static class WordFollowUp extends FollowUpVH.FollowUp {
        private String rootEn, soundmark, chinese;
        private List<ExampleSentence> exampleSentences;

        WordFollowUp(String id, String pointId, String rootEn, String pic, int score, String audio, String soundmark, String chinese, List<ExampleSentence> exampleSentences, int resultScore, String recordPath) {
            // rootEn is also passed to the base as its third argument, so the base and this class
            // hold the same string.
            super(id, pointId, rootEn, pic, score, audio, resultScore, recordPath);
            this.rootEn = rootEn;
            this.soundmark = soundmark;
            this.chinese = chinese;
            this.exampleSentences = exampleSentences;
        }

        List<ExampleSentence> getExampleSentences() {
            return exampleSentences;
        }

        String getSoundmark() {
            return soundmark;
        }

        String getChinese() {
            return chinese;
        }

        String getRootEn() {
            return rootEn;
        }
    }

    static class ExampleSentence {
        private String sentenceEn, sentenceCn, audio;

        ExampleSentence(String sentenceEn, String sentenceCn, String audio) {
            this.sentenceEn = sentenceEn;
            this.sentenceCn = sentenceCn;
            this.audio = audio;
        }

        String getSentenceEn() {
            return sentenceEn;
        }

        String getSentenceCn() {
            return sentenceCn;
        }

        String getAudio() {
            return audio;
        }
    }

    public static class ExampleSentenceVH extends BaseViewHolder<ExampleSentence>
            implements View.OnClickListener {

        private AudioPlayerHelper audioHelper;

        private TextView sentenceText;
        private TextView translateText;
        private ImageView voiceImage;

        /**
         * The sentence bound most recently. The audio listener and the click handler read it, and
         * it is null until the first updateView.
         */
        private ExampleSentence sentence;

        ExampleSentenceVH(AudioPlayerHelper audioHelper) {
            this.audioHelper = audioHelper;
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_sync_practice_item_sample_sentence;
        }

        @Override
        public void updateView(ExampleSentence data, int position) {
            this.sentence = data;

            sentenceText.setText(data.getSentenceEn());
            translateText.setText(data.getSentenceCn());

            // An empty audio only hides the voice icon. The row stays clickable, because the click
            // listener below is set either way.
            if (FZUtils.isEmptyString(data.getAudio())) {
                voiceImage.setVisibility(View.GONE);
            } else {
                voiceImage.setVisibility(View.VISIBLE);
            }

            mItemView.setOnClickListener(this);
        }

        @Override
        public void findView(View itemView) {
            sentenceText = itemView.findViewById(R.id.tv_sentence);
            translateText = itemView.findViewById(R.id.tv_translate);
            voiceImage = itemView.findViewById(R.id.img_voice);

            // 监听语音播放，切换动画效果
            audioHelper.addListener(new AudioPlayerHelper.AudioPlayListener() {
                @Override
                public void onStateChange(String audio, int state) {
                    // Only states 1 and 4 change the icon; any other state leaves the animation as
                    // it is.
                    if (audio.equals(sentence.getAudio())) {
                        switch (state) {
                            // 开始播放
                            case 1:
                                startAnimation(voiceImage);
                                break;
                            // 播放结束
                            case 4:
                                stopAnimation(voiceImage);
                                break;
                        }
                    }
                }

                @Override
                public void onProgress(String audio, int current, int max) {

                }
            });
        }

        private void startAnimation(ImageView imageView) {
            // If the icon's drawable is not an AnimationDrawable, nothing happens.
            if (imageView.getDrawable() instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                animationDrawable.start();
            }
        }

        private void stopAnimation(ImageView imageView) {
            if (imageView.getDrawable() instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                animationDrawable.stop();
                // Going back to frame 0 leaves the icon on its resting frame instead of wherever
                // the animation stopped.
                animationDrawable.selectDrawable(0);
            }
        }

        @Override
        public void onClick(View v) {
            if (mItemView == v) {
                // The bound sentence's audio is handed to the helper. The helper reports the state
                // back through the listener added in findView, and that drives the icon animation.
                audioHelper.switchTo(sentence.getAudio());
            }
        }
    }
}
