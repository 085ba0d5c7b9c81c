/*
 * Callbacks a sentence row uses to ask its host to play or stop audio.
 */
package com.fz.module.lightlesson.exercise.makeSentence;

public interface HostListener {

    void onPlayAudio(String audioUrl);

    void onSubmit(MakeSentenceExercise.UserSentence sentence);

    void onCancel();
}
