/*
 * Shows one warm-up word with its transformation text, a rounded picture and an audio icon,
 * playing the word's clip through a shared AudioPlayerHelper. updateView stores the bound word,
 * which play, onClick and the audio state listener read. Tapping either the picture or the icon
 * toggles the clip.
 */
package com.fz.module.lightlesson.lessonWarmUp.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.lessonWarmUp.data.WarmUpWord;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.lightlesson.utils.LightLessonUtils;

public class WarmUpWordVH extends WarmUpVH<WarmUpWord> implements View.OnClickListener {

    private AudioPlayerHelper audioHelper;
    private TextView wordText, transformText;
    private ImageView pictureView, audioView;
    /**
     * Null until updateView runs; play, onClick and the listener depend on it.
     */
    private WarmUpWord word;

    public WarmUpWordVH(AudioPlayerHelper audioHelper) {
        this.audioHelper = audioHelper;
    }

    @Override
    public void play() {
        // Does nothing when the word has no audio.
        if (!FZUtils.isEmptyString(word.getAudio())) {
            audioHelper.playAudio(word.getAudio());
        }
    }

    @Override
    public void stop() {
        audioHelper.stopPlayback();
    }

    @Override
    public void updateView(WarmUpWord item, int position) {
        word = item;
        wordText.setText(item.getWord());
        transformText.setText(item.getTransform());
        // The icon is hidden when there is no clip.
        audioView.setVisibility(FZUtils.isEmptyString(item.getAudio()) ? View.GONE : View.VISIBLE);
        // The same rounded drawable serves as placeholder and error image, so a missing picture
        // still leaves a 10dp-cornered block.
        ImageLoader.getInstance().display(pictureView, new LoaderOptions()
                .setPlaceholderResId(R.drawable.module_lightlesson_bg_corner_8_c7)
                .setErrorResId(R.drawable.module_lightlesson_bg_corner_8_c7)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setCornerRadius(FZUtils.dip2px(mContext, 10))
                .setUrl(item.getPic()));
    }

    @Override
    public void findView(View itemView) {
        pictureView = (ImageView) itemView.findViewById(R.id.img_picture);
        wordText = (TextView) itemView.findViewById(R.id.tv_word);
        transformText = (TextView) itemView.findViewById(R.id.tv_word_transform);
        audioView = (ImageView) itemView.findViewById(R.id.img_audio);
        pictureView.setOnClickListener(this);
        audioView.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = pictureView.getLayoutParams();
        // Only the height is set: screen width minus 15dp per side, scaled by 195/346; for example
        // a 1080px screen at density 3 gives (1080-90)*195/346=557.
        layoutParams.height = ((FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 15 * 2)) * 195) / 346;
        pictureView.setLayoutParams(layoutParams);
        // The helper is shared, so each holder reacts only to events for its own word's audio;
        // state 1 starts the icon animation, state 4 stops it.
        audioHelper.addListener(new AudioPlayerHelper.AudioPlayListener() {
            @Override
            public void onStateChanged(String url, int state) {
                if (url.equals(word.getAudio())) {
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
        return R.layout.module_lightlesson_item_warm_up_word;
    }

    @Override
    public void onClick(View v) {
        if (audioView == v || pictureView == v) {//点击图片或者音频图标
            String audio = word.getAudio();
            // An empty audio URL makes the tap do nothing.
            if (!FZUtils.isEmptyString(audio)) {
                audioHelper.switchAudio(audio);
            }
        }
    }

}
