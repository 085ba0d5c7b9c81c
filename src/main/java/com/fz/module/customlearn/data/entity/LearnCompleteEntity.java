package com.fz.module.customlearn.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.ArrayList;

/**
 * The result of a finished lesson: the plan's progress, today's figures, what to share, and the
 * next lessons of the route.
 */
public class LearnCompleteEntity implements IKeep {
    public int plan_total;
    public int plan_progress;
    public int word_count;
    public int learn_minutes;
    public int learn_days;
    public String share_title;
    public String share_text;
    public String share_url;
    public String share_image_url;
    public String mini_program_user_name;
    public String mini_program_path;
    public ArrayList<String> nextCourseList;
}
