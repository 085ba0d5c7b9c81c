/*
 * Data for one flash-card exercise: a position index that can be changed after construction, a
 * vocabulary list and a text string.
 */
package com.fz.module.lightlesson.exercise.flashCard;

import com.fz.module.lightlesson.data.entity.ExerciseDataEntity;
import com.fz.module.lightlesson.exercise.BaseExercise;

import java.util.List;

/**
 * 闪卡练习
 */
public class FlashCardExercise extends BaseExercise {
    public int index;
    public List<ExerciseDataEntity.VocabulariesEntity> vocabularies;
    private String text;

    /**
     * Only index, vocabularies and text are stored from these arguments.
     */
    public FlashCardExercise(int index, String subtitle, List<ExerciseDataEntity.VocabulariesEntity> vocabularies, String text) {
        this.index = index;
        this.vocabularies = vocabularies;
        this.text = text;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean isPassed() {
        // Every instance reports not passed, whatever its data.
        return false;
    }
}
