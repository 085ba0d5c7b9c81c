/*
 * Plays short correct and wrong feedback sounds through one shared SoundPool held by a lazily
 * created singleton. loadSounds must run before any play or stop call, because those use the pool
 * and the sound ids it fills in. Each play call first stops the stream that was started last, so
 * these methods never leave two of their sounds overlapping.
 */
package com.fz.module.evaluation.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.fz.module.evaluation.R;

public class SoundHelper {

    private static volatile SoundHelper instance = null;
    private SoundPool soundPool;// 声音池
    private int correctSound1Id;
    private int correctSound2Id;
    private int correctSound3Id;
    private int wrongSoundId;
    private int currentStreamId;

    private SoundHelper() {
    }

    /**
     * Double-checked locking on the volatile field makes concurrent first calls create only one
     * instance.
     */
    public static SoundHelper getInstance() {
        if (instance == null) {
            synchronized (SoundHelper.class) {
                if (instance == null)
                    instance = new SoundHelper();
            }
        }
        return instance;
    }

    private void play(int soundId) {
        // Stopping first means a new cue cuts off the previous one instead of mixing with it.
        stop();
        // SoundPool.play returns the stream id, or 0 when playback fails; stop relies on that
        // value.
        currentStreamId = soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
        }
    }

    public void loadSounds(Context context) {
        // Up to three streams at once on the music stream; a fresh pool replaces any earlier one
        // on each call.
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);

        correctSound1Id = soundPool.load(context, R.raw.module_evaluation_correct_1, 1);
        correctSound2Id = soundPool.load(context, R.raw.module_evaluation_correct_2, 1);
        correctSound3Id = soundPool.load(context, R.raw.module_evaluation_correct_3, 1);
        wrongSoundId = soundPool.load(context, R.raw.module_evaluation_wrong, 1);
    }

    public void playCorrect2() {
        play(correctSound2Id);
    }

    public void playCorrect3() {
        play(correctSound3Id);
    }

    public void playCorrect1() {
        play(correctSound1Id);
    }

    public void playWrong() {
        play(wrongSoundId);
    }

    public void stop() {
        // Zero means nothing has played yet, or the last play failed, so there is no stream to
        // stop.
        if (currentStreamId != 0) {
            soundPool.stop(currentStreamId);
        }
    }
}
