/*
 * Adapts a LightLessonDetailDb record to the BaseExerciseLocalData accessors for the
 * knowledge-explain step, sending each getter and setter straight to one of the record's
 * explain-prefixed properties.
 */
package com.fz.module.lightlesson.lessonExercise.explain;

import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDb;
import com.fz.module.lightlesson.lessonExercise.BaseExerciseLocalData;

public class ExplainLocalData extends BaseExerciseLocalData {

    public ExplainLocalData(LightLessonDetailDb db) {
        // db is the inherited field that every accessor below reads or writes.
        super(db);
    }

    @Override public int getScore() {
        return db.getExplainPosition();
    }

    @Override public int getProgress() {
        return db.getExplainScore();
    }

    @Override public boolean isFinished() {
        return db.isExplainComplete();
    }

    @Override public void setFinished(boolean finished) {
        db.setExplainComplete(finished);
    }

    @Override public void setScore(int score) {
        db.setExplainPosition(score);
    }

    @Override public void setProgress(int progress) {
        db.setExplainScore(progress);
    }

    @Override public void setCount(int count) {
        db.setExplainTotal(count);
    }
}
