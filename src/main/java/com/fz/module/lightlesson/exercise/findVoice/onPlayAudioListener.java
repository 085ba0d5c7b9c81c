/*
 * PutViewLayout fires these on release: missed the area, wrong drop, or correct drop.
 */
package com.fz.module.lightlesson.exercise.findVoice;

public interface onPlayAudioListener {

    void onDropMiss(boolean isLeft);

    void onDragCancel();

    void onDropHit(boolean isLeft);
}
