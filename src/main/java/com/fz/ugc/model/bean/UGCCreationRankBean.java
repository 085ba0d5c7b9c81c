package com.fz.ugc.model.bean;

import com.fz.module.common.data.IKeep;

/**
 * A video of a creation rank list (ugc/rankList).
 */
public class UGCCreationRankBean implements IKeep {
    public String id;
    public String title;
    public String pic;
    public int views;
    public int duration;
    public String uid;
    public String onlineId;
    public String nickname;
    public String avatar;
}
