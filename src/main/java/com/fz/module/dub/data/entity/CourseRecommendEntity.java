/*
 * Holds a recommended course card, parsed as is; it has no helpers, so callers read the raw 0/1
 * and code fields themselves.
 */
package com.fz.module.dub.data.entity;

import com.fz.module.dub.data.IKeep;

public class CourseRecommendEntity implements IKeep {
    public String id;
    public String title;
    public String sub_title;
    public String pic;
    public int level;
    public String album_id;
    public int is_vip;
    public String subtitle_num;
    public int shows;
    public int views;
    public int duration;
    public int is_collect;
    public String create_time;
    public int is_classic;
    public int is_unlock;
    public int is_needbuy;
}
