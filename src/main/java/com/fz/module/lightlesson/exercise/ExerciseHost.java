package com.fz.module.lightlesson.exercise;

/**
 * ExerciseVH.moveToNext calls goToNext after it stops audio playback.
 */
public interface ExerciseHost {
    void goToNext();
}
