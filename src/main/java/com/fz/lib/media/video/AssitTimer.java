package com.fz.lib.media.video;

import android.widget.TextView;

/**
 * A timer beside a video player: while started it reads the player's position, shows it in its
 * text views and reports it to its duration listener.
 */
public interface AssitTimer {
    void setTextViews(TextView... textArray);

    void setDurationChangedListener(VideoDurationChangedListener durationChangedListener);

    void start();

    void stop();

    void release();
}
