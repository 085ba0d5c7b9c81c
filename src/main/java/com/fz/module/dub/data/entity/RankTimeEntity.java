package com.fz.module.dub.data.entity;

import com.fz.module.dub.data.IKeep;

/**
 * A rank period (a year and week, with its dates).
 */
public class RankTimeEntity implements IKeep {

    public String year;
    public String week;
    public String start_time;
    public String end_time;
    public String number;
}
