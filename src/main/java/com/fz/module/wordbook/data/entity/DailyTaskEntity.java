package com.fz.module.wordbook.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * One day of the learning plan: how many days it takes at day_num words a day, and when it finishes.
 */
public class DailyTaskEntity implements IKeep {
    public int day_num;
    public int finish_day;
    public String finish_data;
}
