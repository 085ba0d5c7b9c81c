/*
 * Puzzle exercise model that keeps content, image, audio, answer and title strings as public
 * fields. Like the picture-audio exercise, it always reports passed, a score of 100 and a limit
 * time of 3.
 */
package com.fz.module.lightlesson.exercise.puzzle;

import com.fz.module.lightlesson.exercise.BaseExercise;

public class PuzzleExercise extends BaseExercise {
    public String content;
    public String imageUrl;
    public String audioUrl;
    public String answer;
    public String title;

    public PuzzleExercise(int count, String content, String imageUrl, String audioUrl, String description, String answer, String title) {
        this.content = content;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.answer = answer;
        this.title = title;
    }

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
