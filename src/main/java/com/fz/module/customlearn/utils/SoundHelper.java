/*
 * Plays a correct or a wrong sound clip through one SoundPool. The constructor loads both clips,
 * and each play call first stops the stream started by the previous play. release frees the pool,
 * after which the helper should not be used.
 */
package com.fz.module.customlearn.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.fz.module.customlearn.R;

public class SoundHelper {
    private SoundPool soundPool;
    private int currentStreamId;
    private int correctSoundId;
    private int wrongSoundId;

    public SoundHelper(Context context) {
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        correctSoundId = soundPool.load(context, R.raw.module_customlearn_correct, 1);
        wrongSoundId = soundPool.load(context, R.raw.module_customlearn_wrong, 1);
    }

    public void stopPlaying() {
        // currentStreamId stays 0 before the first play, and SoundPool.play returns 0 when it
        // fails, so in those cases there is no stream to stop.
        if (currentStreamId != 0) {
            soundPool.stop(currentStreamId);
        }
    }

    public void playCorrect() {
        playSound(correctSoundId);
    }

    public void playWrong() {
        playSound(wrongSoundId);
    }

    private void playSound(int id) {
        // Stopping the last stream first keeps a new clip from overlapping the one started just
        // before it.
        stopPlaying();

        currentStreamId = soundPool.play(id, 1f, 1f, 0, 0, 1);
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
        }
    }
}
