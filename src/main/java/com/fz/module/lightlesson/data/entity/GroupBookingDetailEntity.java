/*
 * Group-buying detail record that keeps every value, including prices, counts and times, as a
 * string, so callers must parse numbers themselves.
 */
package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

import java.io.Serializable;

/**
 * 拼团详情Entity
 *
 */
public class GroupBookingDetailEntity implements Serializable, IKeep {

    public String id; // 拼团活动id
    public String main_course_pid;
    public String title;
    public String cover;
    public String desc;
    public String status; // 拼团活动状态1开启2关闭
    public String amount; // 课程价格
    public String collage_num; // 成团人数
    public String old_amount; // 课程原价
    public String days; // 课程有效期
    public String people; // 目前成团的学生，不包括拼团的发起人
    public String show_list; // 是否可用拼团列表 1表示显示
    public String valid_time;  // 拼团剩余有效时间

    public boolean isShowList() {
        // Compares against the string "1", so null, "0" or "01" all count as not shown.
        return "1".equals(show_list);
    }
}
