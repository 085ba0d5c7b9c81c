/*
 * Holds one entry of a course's dubbing ranking: the user's profile, VIP flags, likes and role in
 * the course.
 */
package com.fz.module.dub.data.entity;

import com.fz.module.dub.data.IKeep;

public class CourseRankEntity implements IKeep {
    /**
     * 配角主角 (0:普通模式 1是主角 2配角)
     */
    public int show_role;
    public String nickname;
    public String avatar;
    public String avatar_frame;
    public int is_vip;
    public int is_svip;
    public int supports;
    //    课程里的身份
    public int role;
    public int community_level;
    public String uid;
    public int need_sex;
    public String dubbing_type;
    public int cooperates;
    public String id;
    public String create_time;
    //合作配音

    public boolean isCooperation() {
        return show_role != 0;
    }

    public boolean isVip() {
        return is_vip == 1;
    }

    /**
     * Reads is_svip, a separate flag from is_vip, so both helpers can be true for the same user.
     */
    public boolean isSvip() {
        return is_svip == 1;
    }
}
