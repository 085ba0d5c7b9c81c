/*
 * Plain record of one lesson's progress with all-public fields; its only logic is getIsLock.
 */
package com.fz.module.lightlesson.lessonStudyProgress.bean;

import com.fz.module.lightlesson.data.IKeep;

public class FZCourseProgress implements IKeep{
    public String class_id;
    public String day;
    public int lock;
    public String title;
    public int level_sort;
    public String cover;
    public String create_time;
    public String level;
    public String is_today;
    public String achieve_stars;
    public String finish_time;

    /**
     * Only a lock value of exactly 1 counts as locked, so 0, 2 or any other value returns false.
     */
    public boolean getIsLock() {
        return lock == 1;
    }
}
