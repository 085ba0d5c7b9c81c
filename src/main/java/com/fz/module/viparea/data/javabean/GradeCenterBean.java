package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

import java.util.List;

/**
 * The member grade centre: the user's growth, the levels with their privileges and the growth tasks.
 */
public class GradeCenterBean implements IKeep {
    public GrowInfo grow_info;
    public List<Level> level;
    public List<Task> task;
    public String more_privilege_url;

    public static class GrowInfo implements IKeep {
        public int grow;
        public int grow_level;
        public int is_pop;
        public int pop_level;
    }

    public static class Level implements IKeep {
        public int level_id;
        public int start_grow;
        public int end_grow;
        public int is_lock;
        public String bg_pic;
        public List<Privilege> privilege;
    }

    public static class Privilege implements IKeep {
        public int level_id;
        public String title;
        public String pic;
        public String remark;
        public String unit_str;
    }

    public static class Task implements IKeep {
        public String title;
        public String description;
        public String unit;
        public int per_num;
        public int today_num;
        public String max_num;
    }
}
