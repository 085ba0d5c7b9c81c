/*
 * Picture-prompt choice exercise: passes options, answer, audio and text to PickOptionExercise,
 * keeps the image URL and text for its view holder, and forwards isCorrect to setAnswerable.
 */
package com.fz.module.lightlesson.exercise.pickOption.picture;

import com.fz.module.lightlesson.exercise.pickOption.PickOptionExercise;
import com.fz.module.lightlesson.exercise.pickOption.option.PickOption;

import java.util.List;

public class PicturePickOptionExercise extends PickOptionExercise {
    private String imageUrl;
    private String text;

    public PicturePickOptionExercise(List<PickOption> options, int answer, String imageUrl, String text, boolean isCorrect, String audio) {
        // The parent takes audio before text, the reverse of this constructor's order.
        super(options, answer, audio, text);
        this.imageUrl = imageUrl;
        this.text = text;
        setAnswerable(isCorrect);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }
}
