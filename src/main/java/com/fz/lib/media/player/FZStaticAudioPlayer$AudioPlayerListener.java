/*
 * Callbacks for an audio player's start, preparation, completion and error events.
 */
package com.fz.lib.media.player;

public interface FZStaticAudioPlayer$AudioPlayerListener {
        void onStart();

        void onCompleted();

        void onPrepared();

        void onError(String msg);
    }
