/*
 * Operations the video study view calls on its presenter: looking up exercises by playback time,
 * counting answers, saving progress, and reporting learning time and candy.
 */
package com.fz.module.lightlesson.videoStudy;

import android.util.SparseArray;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.lightlesson.videoStudy.videoExercise.BaseVideoExercise;

public interface VideoStudyContract$Presenter extends IBasePresenter {
    int getAnswerCount();

    /**
     * Returns the count that was just stored.
     */
    int setAnswerCount(int count);

    void showExerciseAt(long positionMillis);

    void postLessonComplete();

    SparseArray<BaseVideoExercise> getExercises();

    void reportDuration(int durationMillis);

    void reportCandy(int durationMills, int level, int score, int totalScore);

    void saveProgress(long position);

    void addAnswerCount(int count);
}
