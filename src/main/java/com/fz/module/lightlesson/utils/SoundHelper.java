/*
 * Plays short lesson feedback clips (start, praise, retry and three candy sounds) through one
 * shared SoundPool held by a singleton. loadSounds must run before any play or stop call, because
 * it creates the pool the other methods use. Each play first stops the stream started by the
 * previous play, so at most one clip from this helper sounds at a time. release frees the pool
 * when the sounds are no longer needed.
 */
package com.fz.module.lightlesson.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.fz.module.lightlesson.R;

public class SoundHelper {

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile SoundHelper instance;
    private int beginSoundId;
    private int tryAgainSoundId;
    private int excellentSoundId;
    private int goodJobSoundId;
    private int niceTrySoundId;
    /**
     * Stream id returned by the last play call; it is 0 until something has played, and
     * SoundPool.play also returns 0 when playback fails.
     */
    private int currentStreamId;
    private int candy1SoundId;
    private int candy2SoundId;
    private int candy3SoundId;

    private SoundHelper() {
        // no instance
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

    private SoundPool soundPool;


    /**
     * Stops the previous clip, then plays the sample at full left and right volume, priority 0, no
     * loop and normal rate.
     */
    private void playSound(int soundId) {
        stopCurrent();
        currentStreamId = soundPool.play(soundId, 1, 1, 0, 0, 1);
    }


    public void release() {
        soundPool.release();
    }


    public void loadSounds(Context context) {
        // Up to 3 streams may sound at once on the music stream. Loading is asynchronous: the
        // returned sample ids are valid at once, but playing a sample before it finishes loading
        // makes no sound.
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);

        soundPool.load(context, R.raw.lightlesson_correct, 1);
        soundPool.load(context, R.raw.lightlesson_error, 1);
        soundPool.load(context, R.raw.lightlesson_finish, 1);
        beginSoundId = soundPool.load(context, R.raw.begin, 1);

        soundPool.load(context, R.raw.lightlesson_learn_result, 1);
        excellentSoundId = soundPool.load(context, R.raw.lightlesson_excellent, 1);
        goodJobSoundId = soundPool.load(context, R.raw.lightlesson_good_job, 1);
        tryAgainSoundId = soundPool.load(context, R.raw.lightlesson_try_again, 1);
        soundPool.load(context, R.raw.lightlesson_good, 1);
        niceTrySoundId = soundPool.load(context, R.raw.lightlesson_nice_try, 1);

        soundPool.load(context, R.raw.lightlesson_encourage_awesome, 1);
        soundPool.load(context, R.raw.lightlesson_encourage_really_not_bad, 1);
        soundPool.load(context, R.raw.lightlesson_encourage_very_good, 1);

        candy1SoundId = soundPool.load(context, R.raw.lightlesson_candy1, 1);
        candy2SoundId = soundPool.load(context, R.raw.lightlesson_candy2, 1);
        candy3SoundId = soundPool.load(context, R.raw.lightlesson_candy3, 1);
    }


    /**
     * True as soon as loadSounds has created the pool; it does not wait for the samples themselves
     * to finish loading.
     */
    public boolean isReady() {
        return soundPool != null;
    }

    public void playCandy1() {
        playSound(candy1SoundId);
    }

    public void playCandy2() {
        playSound(candy2SoundId);
    }

    public void playCandy3() {
        playSound(candy3SoundId);
    }

    public void playExcellent() {
        playSound(excellentSoundId);
    }

    public void playGoodJob() {
        playSound(goodJobSoundId);
    }

    public void playNiceTry() {
        playSound(niceTrySoundId);
    }

    public void playBegin() {
        playSound(beginSoundId);
    }

    public void playTryAgain() {
        playSound(tryAgainSoundId);
    }

    public void stopCurrent() {
        // Skips the stop when no stream has been started yet.
        if (currentStreamId != 0) {
            soundPool.stop(currentStreamId);
        }
    }

}
