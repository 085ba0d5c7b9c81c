/*
 * Abstract local record of an exercise's finish state, score, progress and count. The constructor
 * stores a LightLessonDetailDb for subclasses to use through the protected db field.
 */
package com.fz.module.lightlesson.lessonExercise;

import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDb;

/**
 * 描述：习题本地记录
 */
public abstract class BaseExerciseLocalData {
    /**
     * Stored as given; null is not checked here.
     */
    protected LightLessonDetailDb db;

    public BaseExerciseLocalData(LightLessonDetailDb db) {
        this.db = db;
    }

    public abstract boolean isFinished();

    public abstract void setFinished(boolean flag);

    //****************************** 分数/进度 *********************************************************/////

    public abstract int getScore();

    public abstract int getProgress();

    public abstract void setScore(int score);

    public abstract void setProgress(int count);

    public abstract void setCount(int count);
}
