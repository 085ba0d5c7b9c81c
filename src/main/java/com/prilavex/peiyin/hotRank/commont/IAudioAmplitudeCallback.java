/*
 * Receives the recording level from AudioFileManager on its timer thread, only when the level
 * changes.
 */
package com.prilavex.peiyin.hotRank.commont;

public interface IAudioAmplitudeCallback {
    void onAmplitude(int level);
}
