package com.fz.lib.media.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The bottom bar of a player: play button, seek bar, times, speed, definition and full-screen
 * button. getPlayIcons and getFullScreenIcons give the two icons of each toggle (off, on).
 */
public interface BottomBar {
    View getRootView();

    ImageView getPlayControlView();

    SeekBar getSeekBar();

    TextView getTotalTimeView();

    TextView getPlayedTimeView();

    TextView getSpeedView();

    TextView getDefinitionView();

    ImageView getFullScreenView();

    int[] getPlayIcons();

    int[] getFullScreenIcons();
}
