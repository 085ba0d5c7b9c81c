/*
 * Adds a shared continue control to exercise pages: findView binds the common next-button layout,
 * both the continue image and the completion background advance through moveToNext, and
 * updateNextButton swaps between continuing and starting the next lesson.
 */
package com.fz.module.lightlesson.exercise.base;

import android.view.View;

import com.fz.module.lightlesson.databinding.ModuleLightlessonExerciseCommonNextBinding;
import com.fz.module.lightlesson.exercise.BaseExercise;

public abstract class NextBaseExerciseVH<D extends BaseExercise> extends ExerciseVH<D> implements View.OnClickListener {

    private ModuleLightlessonExerciseCommonNextBinding nextBinding;

    /**
     * When the exercise is complete, the continue image becomes INVISIBLE rather than GONE, so it
     * keeps its space while the next-lesson group shows.
     */
    protected void updateNextButton(boolean isComplete) {
        if (isComplete) {
            nextBinding.groupStartNextLesson.setVisibility(View.VISIBLE);
            nextBinding.continueImage.setVisibility(View.INVISIBLE);
        } else {
            nextBinding.groupStartNextLesson.setVisibility(View.GONE);
            nextBinding.continueImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void findView(View view) {
        nextBinding = ModuleLightlessonExerciseCommonNextBinding.bind(view);

        nextBinding.continueImage.setOnClickListener(this);
        nextBinding.explainCompleteBackground.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (nextBinding.continueImage == v || nextBinding.explainCompleteBackground == v) {
            moveToNext();
        }
    }
}
