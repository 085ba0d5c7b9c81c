/*
 * Marker view type that ExercisePresenter's constructor requires; it adds no methods.
 */
package com.fz.module.lightlesson.lessonExercise.exercise;

import com.fz.module.lightlesson.lessonExercise.BaseLessonExerciseContract$View;

public interface ExerciseContract$View extends BaseLessonExerciseContract$View {}
