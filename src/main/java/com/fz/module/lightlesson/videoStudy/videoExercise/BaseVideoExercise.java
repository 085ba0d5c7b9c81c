/*
 * Holds the two results every video exercise accumulates, the number of recordings started and the
 * score, which view holders set through the accessors or directly through the public fields.
 */
package com.fz.module.lightlesson.videoStudy.videoExercise;

public class BaseVideoExercise {
    public int dubCount;
    public int score;

    public int getDubCount() {
        return dubCount;
    }

    public void setDubCount(int dubCount) {
        this.dubCount = dubCount;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

}
