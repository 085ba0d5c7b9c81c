package com.fz.module.dub.data.entity;

import com.fz.module.dub.data.IKeep;

/**
 * A published dub of the same course, as the server lists it.
 */
public class MoreShowEntity implements IKeep {

    public String id;
    public String uid;
    public String course_id;
    public String title;
    public String pic;
    public String avatar;
    public String avatarFrame;
    public String nickname;
    public int views;
    public int create_time;
}
