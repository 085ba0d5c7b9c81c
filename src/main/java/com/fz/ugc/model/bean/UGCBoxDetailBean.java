package com.fz.ugc.model.bean;

import com.fz.module.common.data.IKeep;

/**
 * A draft or a video to edit again (ugc/boxDetail, ugc/courseDetail). copyright 1 is own work.
 */
public class UGCBoxDetailBean implements IKeep {
    public String id;
    public String title;
    public String sub_title;
    public String description;
    public String pic;
    public String video;
    public String srt;
    public String tag;
    public int copyright;
    public int suitable_crowd;
    public String parent_nature_id;
    public String nature_id;
    public String ugc_activity_id;
    public String ugc_activity_title;
}
