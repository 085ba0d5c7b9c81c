/*
 * Receives countdown ticks from AudioFileManager: msgType 1 and the whole seconds past 50 of
 * recording.
 */
package com.prilavex.peiyin.hotRank.commont;

public interface IAudioMesageCallback {

    void onTimeTick(int msgType, int msgData);

}
