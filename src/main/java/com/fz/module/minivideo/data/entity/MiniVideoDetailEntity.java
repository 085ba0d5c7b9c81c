package com.fz.module.minivideo.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.List;

/**
 * A mini video's detail (miniCourse/detail). Flags are 1 for yes.
 */
public class MiniVideoDetailEntity implements IKeep {
    public String id;
    public String uid;
    public String pic;
    public String video;
    public String nickname;
    public String title;
    public String avatar;
    public StatisticsEntity statistics;
    public int is_supported;
    public int is_followed;
    public int is_open;
    public int is_collected;
    public int show_type;
    public String collect_id;
    public String h5_url;
    public String mini_id;
    public String mini_path;
    public String report_url;
    public int fans;
    public int is_vip;
    public int is_svip;
    public int views;
    public MiniVideoAlbumEntity album;
    public String srt;
    public int isforbid_comment;
    public List<MiniVideoAdvert> advert;

    public static class StatisticsEntity implements IKeep {
        public int supports;
        public int comments;
        public int shares;
    }
}
