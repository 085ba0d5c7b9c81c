package com.fz.ugc.model.bean;

import com.fz.module.common.data.IKeep;

/**
 * A small video the user uploaded (ugc/miniCourseList). status 4 is published, 3 is rejected; immutable 1 means it can no longer be edited.
 */
public class UGCSmallVideoBean implements IKeep {
    public String id;
    public String miniCourseId;
    public String title;
    public String pic;
    public String video;
    public String views;
    public int status;
    public int immutable;
    public String reason;
    public long createTime;
}
