package com.fz.module.viparea.data.javabean;

import com.fz.module.common.data.IKeep;

/**
 * The member's growth level: current and next level, growth values and privileges, the upgrade pop-up.
 */
public class UserGrowBean implements IKeep {
    public int grow_level;
    public String grow_level_pic;
    public int next_level;
    public int grow;
    public int next_start_grow;
    public int next_up_grow;
    public int grow_privilege_num;
    public int next_privilege_num;
    public int is_pop;
    public int pop_level;
}
