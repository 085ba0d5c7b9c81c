package com.fz.module.minivideo.common;

/**
 * Receives AudioFileManager's recording messages: a response code and the value that goes with it.
 */
public interface IAudioMesageCallback {
    void onMessage(int responseCode, int value);
}
