package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

/**
 * An open group-buy: who started it, how many people it needs and has, and when it ends
 * (current_time and end_time are server times in ms).
 */
public class GroupBookingEntity implements IKeep {
    public String id;
    public String avatar;
    public String nickname;
    public String collage_people;
    public String now_people;
    public String current_time;
    public String end_time;
}
