/*
 * View side of the exercise screen, driven by the presenter: loading states, the exercise list
 * with its starting index, the transition, toasts, the dub service and two name lookups.
 */
package com.fz.module.lightlesson.lessonExercise;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.lib.dub.DubService;
import com.fz.module.lightlesson.exercise.BaseExercise;

import java.util.List;

public interface BaseLessonExerciseContract$View extends IBaseView<BaseLessonExerciseContract$Presenter> {

    void showLoading();

    void showExercises(int index, List<BaseExercise> exercises);

    void showTransition();

    void showToast(String errStr);

    DubService getDubService();

    void hideLoading();

    String getCourseName();

    String getLessonTitle();

}
