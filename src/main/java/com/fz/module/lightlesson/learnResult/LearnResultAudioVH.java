/*
 * Binds one spoken-result row and keeps its play icon in step with a shared AudioPlayerHelper. A
 * row shows an optional title, its content, a score and a play control with a duration. The holder
 * registers as a player listener when constructed. Player callbacks are matched to the row by
 * comparing their URL with the bound item's audio. Tapping the audio background starts that item's
 * audio and then notifies the callback. Duration is stored on the item in seconds and filled in
 * from playback progress, so a rebound row can show it before the audio plays again.
 */
package com.fz.module.lightlesson.learnResult;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.IKeep;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LearnResultAudioVH extends BaseViewHolder<LearnResultAudioVH.LearnResultAudio> implements View.OnClickListener, AudioPlayerHelper.AudioPlayListener {
    private TextView titleView;
    private View lineView;
    private TextView contentView;
    private TextView scoreView;
    private View bgView;
    private ImageView playPauseView;
    private TextView durationView;
    private LearnResultAudio item;
    private Callback callback;
    private AudioPlayerHelper playerHelper;
    private Group titleGroup;

    public LearnResultAudioVH(AudioPlayerHelper playerHelper, Callback callback) {
        this.playerHelper = playerHelper;
        // Registering here lets onProgress and onStateChanged receive playback events; both filter
        // them by the bound item's audio URL.
        playerHelper.addListener(this);
        this.callback = callback;
    }


    private void showPlayIcon() {
        playPauseView.setImageResource(R.drawable.exo_icon_play);
    }

    private void showPauseIcon() {
        playPauseView.setImageResource(R.drawable.exo_icon_pause);
    }

    @Override
    public void onProgress(String audioUrl, int position, int duration) {
        // Progress for other rows' audio is ignored. For example, duration 65400 ms is stored as
        // 65 s because integer division drops the remainder, while the label is formatted from the
        // full 65400 ms.
        if (audioUrl.equals(item.getAudio())) {
            // duration 为毫秒，条目中按秒保存
            item.setDuration(duration / 1000);
            durationView.setVisibility(View.VISIBLE);
            durationView.setText(LightLessonUtils.formatMillis(duration));
        }
    }

    @Override
    public void updateView(LearnResultAudio item, int position) {
        this.item = item;
        // An empty title hides the title group and shows the divider line instead.
        if (FZUtils.isEmpty(item.getTitle())) {
            titleGroup.setVisibility(View.GONE);
            lineView.setVisibility(View.VISIBLE);
        } else {
            titleGroup.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.GONE);
            titleView.setText(item.getTitle());
        }
        contentView.setText(item.getContent());
        SpannableString spannableString = new SpannableString(mContext.getString(R.string.module_lightlesson_d_score, item.getScore()));
        // Only the last character of the formatted score is drawn at 11dp.
        spannableString.setSpan(new AbsoluteSizeSpan(11, true), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        scoreView.setText(spannableString);
        // Stored seconds are turned back into millis for formatting; 0 means no known duration and
        // hides the label.
        if (item.getDuration() > 0) {
            durationView.setVisibility(View.VISIBLE);
            durationView.setText(LightLessonUtils.formatMillis(item.getDuration() * 1000));
        } else {
            durationView.setVisibility(View.GONE);
        }
        // The item's isPlaying flag sets only the initial icon. Player state changes update the
        // icon but never this flag.
        if (item.isPlaying()) {
            showPauseIcon();
        } else {
            showPlayIcon();
        }
    }

    @Override
    public void onStateChanged(String audioUrl, int state) {
        if (audioUrl.equals(item.getAudio())) {
            // 状态值由 AudioPlayerHelper 定义
            switch (state) {
                case 1:
                    showPauseIcon();
                    break;
                case 4:
                    showPlayIcon();
                    break;
            }
        }
    }

    @Override
    public void findView(View itemView) {
        titleView = itemView.findViewById(R.id.tv_content_title);
        titleGroup = itemView.findViewById(R.id.group_title);
        lineView = itemView.findViewById(R.id.view_line);
        contentView = itemView.findViewById(R.id.tv_content);
        scoreView = itemView.findViewById(R.id.tv_score);
        bgView = itemView.findViewById(R.id.view_bg_audio);
        playPauseView = itemView.findViewById(R.id.img_play_pause);
        durationView = itemView.findViewById(R.id.tv_duration);
        // Only the background view is clickable, and onClick checks that it is the source.
        bgView.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_learn_result_audio;
    }

    @Override
    public void onClick(View v) {
        if (bgView == v) {
            // An item without audio does not play, but the callback is still notified.
            if (!FZUtils.isEmpty(item.getAudio())) {
                playerHelper.playNewAudio(item.getAudio());
            }
            callback.onAudioClick(item);
        }
    }

    /**
     * Row data. duration is in seconds and has a setter, so progress callbacks can fill it in
     * after construction.
     */
    public static class LearnResultAudio implements IKeep {
        private int score;
        private String content;
        private String audio;
        private String title;
        private int duration;
        private boolean isPlaying;

        public LearnResultAudio(int score, String content, String audio, String title, int duration) {
            this.score = score;
            this.content = content;
            this.audio = audio;
            this.title = title;
            this.duration = duration;
        }

        public String getAudio() {
            return audio;
        }

        public String getContent() {
            return content;
        }

        public int getDuration() {
            return duration;
        }

        public int getScore() {
            return score;
        }

        public String getTitle() {
            return title;
        }

        public boolean isPlaying() {
            return isPlaying;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setPlaying(boolean playing) {
            isPlaying = playing;
        }
    }

    public interface Callback {
        void onAudioClick(LearnResultAudio resultAudio);
    }
}
