/*
 * Preloads four answer-feedback clips into one SoundPool and plays them one at a time, stopping
 * the previous stream before each new one. release frees the pool when the owner is done with it.
 */
package com.fz.module.wordbook.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.fz.module.wordbook.R;

public class SoundHelper {
    private SoundPool soundPool;
    private int correctSoundId;
    private int correctSound2Id;
    private int correctSound3Id;
    private int wrongSoundId;
    private int currentStreamId;

    public SoundHelper(Context context) {
        // At most three streams, on the music channel. Loading is asynchronous, so a clip played
        // right after construction may not be ready yet.
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        correctSoundId = soundPool.load(context, R.raw.module_common_question_correct, 1);
        correctSound2Id = soundPool.load(context, R.raw.module_common_question_correct_2, 1);
        correctSound3Id = soundPool.load(context, R.raw.module_common_question_correct_3, 1);
        wrongSoundId = soundPool.load(context, R.raw.module_common_question_wrong, 1);
    }

    private void playSound(int soundId) {
        stopPlaying();
        // Plays once at full volume and normal rate, with no looping. The returned stream ID is 0
        // if play fails.
        currentStreamId = soundPool.play(soundId, 1, 1, 0, 0, 1);
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
        }
    }

    public void playCorrect2() {
        playSound(correctSound2Id);
    }

    public void playCorrect3() {
        playSound(correctSound3Id);
    }

    public void playCorrect() {
        playSound(correctSoundId);
    }

    public void playWrong() {
        playSound(wrongSoundId);
    }

    public void stopPlaying() {
        // Zero means nothing has played yet or the last play failed, so there is no stream to
        // stop.
        if (currentStreamId != 0) {
            soundPool.stop(currentStreamId);
        }
    }

}
