/*
 * Adapts the base exercise progress interface to a lesson detail database row by reading and
 * writing its explain fields. The shared presenter can then store letter-spelling results without
 * knowing the row layout.
 */
package com.fz.module.lightlesson.lessonExercise.letterSpelling;

import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDb;
import com.fz.module.lightlesson.lessonExercise.BaseExerciseLocalData;

public class LetterSpellingLocalData extends BaseExerciseLocalData {
    public LetterSpellingLocalData(LightLessonDetailDb db) {
        super(db);
    }

    @Override
    public int getScore() {
        return db.getExplainPosition();
    }

    @Override
    public int getProgress() {
        return db.getExplainScore();
    }

    @Override
    public boolean isFinished() {
        return db.isExplainComplete();
    }

    @Override
    public void setFinished(boolean finished) {
        db.setExplainComplete(finished);
    }

    @Override
    public void setScore(int score) {
        db.setExplainPosition(score);
    }

    @Override
    public void setProgress(int progress) {
        db.setExplainScore(progress);
    }

    @Override
    public void setCount(int count) {
        // The item total goes to the row's explain total field, and this class offers no getter
        // for it.
        db.setExplainTotal(count);
    }
}
