package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

import java.util.List;

/**
 * The growth centre of the VIP area: the levels, the tasks that give growth, the member's growth.
 */
public class GradeCenterBean implements IKeep {
    public List<Level> level;
    public List<Task> task;
    public GrowInfo grow_info;
    public String more_privilege_url;

    public static class Level implements IKeep {
        public int level_id;
        public int is_lock;
        public int start_grow;
        public int end_grow;
        public String bg_pic;
        public List<Privilege> privilege;
    }

    public static class Privilege implements IKeep {
        public int level_id;
        public String title;
        public String pic;
        public String unit_str;
        public String remark;
    }

    public static class Task implements IKeep {
        public String title;
        public String description;
        public int per_num;
        public String unit;
        public int today_num;
        public int max_num;
    }

    public static class GrowInfo implements IKeep {
        public int grow;
        public int grow_level;
        public int is_pop;
        public int pop_level;
    }
}
