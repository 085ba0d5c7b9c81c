/*
 * Default BottomBar: inflates the bottom control layout once and exposes its play button, played
 * and total time labels, seek bar, definition and speed labels and full-screen button through the
 * interface getters. The views and the two-entry icon arrays are public fields that the getters
 * return as they stand, so a subclass or caller can swap them.
 */
package com.fz.lib.media.vh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fz.lib.media.R;
import com.fz.lib.media.impl.BottomBar;

public class SimpleBottomBar implements BottomBar {
    public ImageView playControlView;
    public TextView playedTimeView;
    public SeekBar seekBar;
    public TextView definitionView;
    public TextView totalTimeView;
    public ImageView fullScreenView;
    public TextView speedView;

    public View rootView;

    private Context context;

    /**
     * Two drawables each, for the play control and the full-screen control; which entry stands for
     * which state is decided by the code that reads them.
     */
    public int[] playIcons = new int[]{R.drawable.fz_lib_media_icon_play, R.drawable.fz_lib_media_icon_suspend};
    public int[] fullScreenIcons = new int[]{R.drawable.fz_lib_media_icon_full, R.drawable.fz_lib_media_shrink};

    public SimpleBottomBar(Context context) {
        this.context = context;
        initViews();
    }

    @Override
    public ImageView getPlayControlView() {
        return playControlView;
    }

    @Override
    public SeekBar getSeekBar() {
        return seekBar;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public TextView getTotalTimeView() {
        return totalTimeView;
    }

    @Override
    public TextView getSpeedView() {
        return speedView;
    }

    @Override
    public int[] getFullScreenIcons() {
        return fullScreenIcons;
    }

    @Override
    public int[] getPlayIcons(){
        return playIcons;
    }

    @Override
    public TextView getPlayedTimeView() {
        return playedTimeView;
    }

    @Override
    public TextView getDefinitionView() {
        return definitionView;
    }

    @Override
    public ImageView getFullScreenView() {
        return fullScreenView;
    }

    /**
     * Runs from the constructor after context is set, so an override executes before a subclass's
     * own field initializers. The root is inflated without a parent, so it has no layout params
     * until a container adds it.
     */
    protected void initViews(){
        rootView = LayoutInflater.from(context).inflate(R.layout.fz_lib_media_vh_simple_bottom_bar, null);
        playControlView = rootView.findViewById(R.id.video_play_control);
        playedTimeView = rootView.findViewById(R.id.video_played_time);
        seekBar = rootView.findViewById(R.id.video_hSeekBar);
        definitionView = rootView.findViewById(R.id.video_definition);
        totalTimeView = rootView.findViewById(R.id.video_total_time);
        fullScreenView = rootView.findViewById(R.id.video_whole_screen);
        speedView = rootView.findViewById(R.id.video_speed);

    }

}
