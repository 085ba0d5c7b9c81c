package com.prilavex.peiyin.group.wrapper;

/**
 * A dubbing a member made in the group that day.
 */
public class PersonDayShowCourse {
    public int id;
    public String pic;
    public String course_title;
    public String create_time;
}
