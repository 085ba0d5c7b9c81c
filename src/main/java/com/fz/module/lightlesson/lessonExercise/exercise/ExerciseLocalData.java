/*
 * Adapts a LightLessonDetailDb record to the BaseExerciseLocalData accessors for the practice
 * step. Each getter and setter goes straight to one of the record's exercise-prefixed properties,
 * just as ExplainLocalData does with the explain-prefixed ones.
 */
package com.fz.module.lightlesson.lessonExercise.exercise;

import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDb;
import com.fz.module.lightlesson.lessonExercise.BaseExerciseLocalData;

public class ExerciseLocalData extends BaseExerciseLocalData {

    /**
     * db is the inherited field that every accessor below reads or writes.
     */
    public ExerciseLocalData(LightLessonDetailDb db) {
        super(db);
    }

    @Override public int getScore() {
        return db.getExercisePosition();
    }

    @Override public int getProgress() {
        return db.getExerciseScore();
    }

    @Override public boolean isFinished() {
        return db.isExerciseComplete();
    }

    @Override public void setFinished(boolean finished) {
        db.setExerciseComplete(finished);
    }

    @Override public void setScore(int score) {
        db.setExercisePosition(score);
    }

    @Override public void setProgress(int progress) {
        db.setExerciseScore(progress);
    }

    /**
     * The total goes to the record's exercise total.
     */
    @Override public void setCount(int exerciseTotal) {
        db.setExerciseTotal(exerciseTotal);
    }
}
