/*
 * Holds one today-course entry, mostly as public string fields read directly. getState returns
 * learn_status, and getTime returns create_time rather than the private time field.
 */
package com.fz.module.learn.home.bean;

import com.fz.module.learn.data.IKeep;

public class ModuleTodayCourseBanner implements IKeep{

    /**
     * The GOTO_* codes are the strings "1", "2" and "3"; no shown method compares them with a
     * field.
     */
    public static final String GOTO_LEARN = "1";
    public static final String GOTO_REVIEW = "2";
    public static final String GOTO_SEE = "3";

    public String display_level;
    public String uid;

    public String create_time;
    public String deadline;
    public String total_lessons;
    public String finish_time;
    public String learn_status;
    public String learn_status_pic;
    public String level_id;
    public String level_name;//复课需要
    public String course_id;
    public String course_title;
    public String class_id;
    public String class_title;
    public String finish_lessons;
    public String video_lesson_id;
    public String newMessage;//是否有新留言，复课需要

    public int content_type;//1-新课未完成，有课本
    private String time;
    private boolean haveNewMessage;

    public String getState() {
        return learn_status;
    }

    public String getTime() {
        return create_time;
    }

    /**
     * Reads the boolean haveNewMessage, which is separate from the string field newMessage.
     */
    public boolean isHaveNewMessage(){
        return haveNewMessage;
    }
}
