package com.fz.module.minivideo.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * A mini video in a list (miniCourse/getLists, collectLists, courseRecommend, miniAlbum/courselist).
 */
public class MiniVideoEntity implements IKeep {
    public String id;
    public String pic;
    public String title;
    public String avatar;
    public String nickname;
    public String uid;
    public int views;
    public String exp_id;
}
