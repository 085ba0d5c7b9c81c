package com.fz.module.syncpractice.data.entity;

import com.fz.module.syncpractice.data.IKeep;

/**
 * A unit's report page and its review counts.
 */
public class UnitDetailEntity implements IKeep {
    public String report_url;
    public String error_url;
    public int error_num;
    public int word_num;
    public int sentence_num;
}
