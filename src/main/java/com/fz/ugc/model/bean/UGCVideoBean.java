package com.fz.ugc.model.bean;

import com.fz.module.common.data.IKeep;

/**
 * A dubbing video the user uploaded (ugc/myUpload). status 1 with progress 5 is published, 2 is rejected; immutable 1 means it can no longer be edited.
 */
public class UGCVideoBean implements IKeep {
    public String id;
    public String courseId;
    public String title;
    public String pic;
    public String video;
    public String srt;
    public String views;
    public String shows;
    public int status;
    public int progress;
    public int immutable;
    public String reason;
    public long createTime;
}
