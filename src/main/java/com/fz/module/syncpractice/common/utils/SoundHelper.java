/*
 * Holds one shared SoundPool with four preloaded feedback sounds and plays at most one of them at
 * a time. loadSounds must run before any play method or release, because it creates the pool they
 * use.
 */
package com.fz.module.syncpractice.common.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.fz.module.syncpractice.R;

public class SoundHelper {
    /**
     * volatile, together with the double-checked lock in getInstance, keeps all threads on a
     * single instance.
     */
    private static volatile SoundHelper instance;
    private SoundPool soundPool;
    private int perfectSoundId;
    private int excellentSoundId;
    private int goodSoundId;
    private int tryAgainSoundId;
    /**
     * Stream of the last sound played; 0 means none yet, which is also what SoundPool.play returns
     * on failure.
     */
    private int currentStreamId;

    private SoundHelper() {
    }

    private void playSound(int soundId) {
        // Stopping the previous stream first keeps feedback sounds from overlapping.
        stopCurrent();
        currentStreamId = soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1);
    }

    private void stopCurrent() {
        if (currentStreamId != 0) {
            soundPool.stop(currentStreamId);
        }
    }

    public void release() {
        soundPool.release();
    }

    public static SoundHelper getInstance() {
        if (instance == null) {
            synchronized (SoundHelper.class) {
                if (instance == null) {
                    instance = new SoundHelper();
                }
            }
        }
        return instance;
    }

    public void loadSounds(Context context) {
        // At most 3 streams on the music stream; each load returns the ID that playSound later
        // takes.
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        excellentSoundId = soundPool.load(context, R.raw.sync_practice_excellent, 1);
        tryAgainSoundId = soundPool.load(context, R.raw.sync_practice_try_again, 1);
        goodSoundId = soundPool.load(context, R.raw.sync_practice_good, 1);
        perfectSoundId = soundPool.load(context, R.raw.sync_practice_perfect, 1);
    }

    public void playExcellent() {
        playSound(excellentSoundId);
    }

    public void playGood() {
        playSound(goodSoundId);
    }

    public void playPerfect() {
        playSound(perfectSoundId);
    }

    public void playTryAgain() {
        playSound(tryAgainSoundId);
    }
}
