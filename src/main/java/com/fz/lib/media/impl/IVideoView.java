/*
 * Playback contract for a video view: volume, seeking, start/stop and state queries.
 */
package com.fz.lib.media.impl;

public interface IVideoView<T> {
    boolean setVolume(float level);

    void seekTo(int time);

    boolean isPlaying();

    void start();

    void stop();

    boolean isPrepared();
}
