package com.fz.module.lightlesson.exercise;

/**
 * ExerciseVH.moveToNext calls goToNext after it stops audio playback.
 */
public interface ExerciseHost {
    void goToNext();

    /**
     * Whether a page moves on by itself after a one-star result. The lesson pages move on after
     * every result, as after the better ones.
     */
    default boolean shouldAutoNext() {
        return true;
    }
}
