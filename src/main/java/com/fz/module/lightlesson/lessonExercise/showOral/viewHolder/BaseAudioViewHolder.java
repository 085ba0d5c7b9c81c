/*
 * Shared base for the oral-show audio rows: each subclass is a list item that handles clicks and
 * audio player events, and swaps one play/pause image between the two player icons.
 */
package com.fz.module.lightlesson.lessonExercise.showOral.viewHolder;

import android.view.View;
import android.widget.ImageView;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.pelbelor.commonadapter.BaseViewHolder;

public abstract class BaseAudioViewHolder extends BaseViewHolder<Object> implements View.OnClickListener, AudioPlayerHelper.AudioPlayListener {

    public void showPlayIcon(ImageView playPauseButton) {
        playPauseButton.setImageResource(R.drawable.exo_icon_play);
    }

    public void showPauseIcon(ImageView playPauseButton) {
        playPauseButton.setImageResource(R.drawable.exo_icon_pause);
    }
}
