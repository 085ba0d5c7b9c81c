package com.fz.module.syncpractice.data.entity;

import com.fz.module.syncpractice.data.IKeep;

/**
 * A sentence to read after.
 */
public class SentenceFollowUpEntity implements IKeep {
    public String id;
    public String point_id;
    public String root_en;
    public String pic;
    public String audio;
    public String cn;
    public String analysis;
}
