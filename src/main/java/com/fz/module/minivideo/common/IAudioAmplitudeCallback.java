package com.fz.module.minivideo.common;

/**
 * Receives the recording level while AudioFileManager records a voice comment.
 */
public interface IAudioAmplitudeCallback {
    void onAmplitude(int amplitude);
}
