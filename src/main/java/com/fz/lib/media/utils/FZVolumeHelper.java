package com.fz.lib.media.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * The music stream's volume as a percentage (0-100), read and set through the AudioManager.
 */
public class FZVolumeHelper {
    private static FZVolumeHelper instance;
    private final AudioManager audioManager;

    private FZVolumeHelper(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized FZVolumeHelper getInstance(Context context) {
        if (instance == null) {
            instance = new FZVolumeHelper(context);
        }
        return instance;
    }

    public int getVolume() {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max <= 0 ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }

    /** Sets the volume to percent of the maximum; values outside 0-100 are held to the range. */
    public void setVolume(int percent) {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int clamped = Math.max(0, Math.min(100, percent));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(clamped * max / 100f), 0);
    }
}
