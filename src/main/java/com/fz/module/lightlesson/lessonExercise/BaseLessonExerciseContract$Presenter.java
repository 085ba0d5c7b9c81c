/*
 * Presenter side of the exercise screen: totals of time and score, a restart, and the submission
 * of one exercise.
 */
package com.fz.module.lightlesson.lessonExercise;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.lightlesson.exercise.BaseExercise;

public interface BaseLessonExerciseContract$Presenter extends IBasePresenter {

    int getTotalTime();

    int getTotalScore();

    /**
     * 重做
     */
    void restart();


    void submitExercise(BaseExercise exercise);

}
