package com.fz.lib.media.video;

/**
 * Told of playback progress: the total duration and the current position, in ms.
 */
public interface VideoDurationChangedListener {
    void onDurationChanged(int totalDuration, int currentPosition);
}
