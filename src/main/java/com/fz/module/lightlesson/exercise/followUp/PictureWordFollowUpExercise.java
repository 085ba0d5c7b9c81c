/*
 * Word follow-up exercise that passes an empty pronunciation to its parent and adds a flag for
 * whether a picture is shown.
 */
package com.fz.module.lightlesson.exercise.followUp;

public class PictureWordFollowUpExercise extends WordFollowUpExercise {
    private boolean showPicture;

    public PictureWordFollowUpExercise(String word, String meaning, String audioUrl, String example, int index, String hint, boolean showPicture) {
        super(word, "", meaning, audioUrl, example, index, hint);
        this.showPicture = showPicture;
    }

    public boolean isShowPicture() {
        return showPicture;
    }
}
