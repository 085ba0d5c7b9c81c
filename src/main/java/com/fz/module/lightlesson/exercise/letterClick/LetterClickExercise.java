/*
 * Exercise data for the letter-click page: holds the picture/audio items and reports fixed
 * results, a limit time of 3, always passed and a score of 100, whatever the answers.
 */
package com.fz.module.lightlesson.exercise.letterClick;

import com.fz.module.lightlesson.data.entity.ExerciseDataEntity;
import com.fz.module.lightlesson.exercise.BaseExercise;

import java.util.List;

public class LetterClickExercise extends BaseExercise {

    public List<ExerciseDataEntity.PictureAudioEntity> items;

    public LetterClickExercise(List<ExerciseDataEntity.PictureAudioEntity> items) {
        this.items = items;
    }

    @Override
    public int getLimitTime() {
        return 3;
    }

    @Override
    public boolean isPassed() {
        // 只要做完之后就当成是答对了
        return true;
    }

    @Override
    public int getScore() {
        return 100;
    }
}
