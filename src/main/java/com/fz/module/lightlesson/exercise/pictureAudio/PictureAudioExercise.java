/*
 * Model for the picture-and-audio exercise: a content text plus parallel image and audio arrays,
 * which PictureAudioExerciseVH reads by position 0 to 2.
 */
package com.fz.module.lightlesson.exercise.pictureAudio;

import com.fz.module.lightlesson.exercise.BaseExercise;

public class PictureAudioExercise extends BaseExercise {
    private String content;
    private String[] images;
    private String[] audios;

    public PictureAudioExercise(String content, String[] images, String[] audios) {
        this.content = content;
        this.images = images;
        this.audios = audios;
    }

    public String getContent() {
        return content;
    }

    public String[] getAudios() {
        return audios;
    }

    public String[] getImages() {
        return images;
    }

    /**
     * The results are fixed: the exercise always counts as passed with a score of 100, and no
     * input is checked.
     */
    @Override
    public int getLimitTime() {
        return 3;
    }

    @Override
    public boolean isPassed() {
        return true;
    }

    @Override
    public int getScore() {
        return 100;
    }
}
