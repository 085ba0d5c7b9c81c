package com.fz.ugc.model.bean;

import com.fz.module.common.data.IKeep;

/**
 * A draft of the draft box (ugc/boxList).
 */
public class UGCDraftsBean implements IKeep {
    public String id;
    public String title;
    public String pic;
    public String video;
    public String srt;
    public long createTime;
}
