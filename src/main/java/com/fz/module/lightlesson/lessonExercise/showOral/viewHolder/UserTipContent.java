package com.fz.module.lightlesson.lessonExercise.showOral.viewHolder;

/**
 * The tip shown before the user's line in the oral-show dialog.
 */
public class UserTipContent {
    public String tip;

    public UserTipContent(String tip) {
        this.tip = tip;
    }
}
