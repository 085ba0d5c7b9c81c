package com.fz.module.dub.data.entity;

import com.fz.module.dub.data.IKeep;

/**
 * A show in a rank list.
 */
public class RankShowEntity implements IKeep {

    public String id;
    public String uid;
    public String course_id;
    public String pic;
    public String title;
    public String avatar;
    public String avatarFrame;
    public String nickname;
    public int views;
    public int duration;
    public int redis_support;
    public int is_vip;
    public int is_svip;
    public String dav;
    public int dv_type;
    public int is_talent;
}
