/*
 * Holds one course cover's id, title, picture, lesson count and star rating. Its int flags are
 * exposed as booleans that are true only for the value 1.
 */
package com.fz.module.lightlesson.introduce;

import com.fz.module.lightlesson.data.IKeep;

public class MainCourseCover implements IKeep {
    private String id;
    private String title;
    private String pic;
    private int lesson_num;
    private int is_exercise;
    private int is_feedback;
    private int done_feedback;
    private int star_level;
    private int is_see;

    /**
     * Returns star_level as stored, with no range check.
     */
    public int getStarCount() {
        return star_level;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return pic;
    }

    public int getLesson_num() {
        return lesson_num;
    }

    public void setLesson_num(int lesson_num) {
        this.lesson_num = lesson_num;
    }

    public boolean isTryToSee() {
        return is_see == 1;
    }

    /**
     * Writes back 1 or 0 so isTryToSee returns the value that was set.
     */
    public void setIsTryToSee(boolean isTry) {
        this.is_see = isTry ? 1 : 0;
    }

    public boolean isFeedback() {
        return is_feedback == 1;
    }

    public boolean isHaveSubject() {
        return is_exercise == 1;
    }

    public boolean isFeedbackComplete() {
        return done_feedback == 1;
    }
}
