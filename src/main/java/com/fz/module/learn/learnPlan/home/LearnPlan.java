/*
 * Holds one learning plan as plain public fields, plus the daily courses due today, and exposes
 * some of them through the detail interface. Plan type, study status and completion status are int
 * constants; isComplete reads the completion status. Being Serializable, a plan can be put into a
 * Bundle or an intent extra.
 */
package com.fz.module.learn.learnPlan.home;

import com.fz.module.learn.data.IKeep;
import com.fz.module.learn.learnPlan.planDetail.ILearnPlanDetail;

import java.io.Serializable;
import java.util.List;

public class LearnPlan implements IKeep, Serializable, ILearnPlanDetail {
    public static final int TYPE_CUSTOM = 0;    // 自定义计划
    public static final int TYPE_INDIVIDUATION = 1;    // 个性化计划
    public static final int TYPE_OFFICIAL = 2;    // 官方计划
    public static final int TYPE_TOLL = 3;    // 收费计划

    public static final int STUDY_STATUS_NOT_BEGIN = 0;    // 未学习
    public static final int STUDY_STATUS_DOING = 1;    // 学习中
    public static final int STUDY_STATUS_END = 2;    // 已结束

    public static final int STATUS_NOT_COMPLTETE = 0;    // 未完成
    public static final int STATUS_COMPLETE = 1;    // 已完成
    public static final int STATUS_ALL_COMPLETE = 2;    // 计划全部完成

    public String course_id;
    public String plan_id;    // 学习计划id
    public int plan_type;    // 计划类型
    public String pic;    // 封面图片
    public String title;    // 标题
    public String description;    // 描述
    public int days;    // 周期天数
    public int joined_nums;    // 参与人数
    public int finish_nums; // 完成天数
    public int study_status;    // 学习状态 0-未学习 1-学习中 2-已结束
    public int isRated;    // 是否评分 0-未评分,1已评分
    public int status;    // 完成状态 1已完成,0 待完成
    public boolean isCustom; // 是否是自定义计划
    public List<String> joined_avatars;    // 参与计划的用户的头像
    public List<DailyCourse> today_courses;    // 今天的课程列表

    public String user_plan_id; // 用户计划id


    /**
     * Only status 1 counts: STATUS_ALL_COMPLETE (2) returns false, as do 0 and any other value.
     */
    public boolean isComplete() {
        return status == STATUS_COMPLETE;
    }

    /**
     * Any value other than 1, including unexpected ones, reads as not rated.
     */
    public boolean isRated() {
        return isRated == 1;
    }

    @Override
    public String getCover() {
        return pic;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getJoinedCount() {
        return joined_nums;
    }

    @Override
    public int getCompletedCount() {
        return finish_nums;
    }

    /**
     * Always 0, unlike the completed count, which comes from finish_nums.
     */
    @Override
    public int getTotalCount() {
        return 0;
    }

    @Override
    public List<String> getJoinedAvatarList() {
        return joined_avatars;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing LearnPlan and
     * can only be created through one; serializing a course also serializes that outer plan.
     */
    public class DailyCourse implements Serializable, IKeep {
        public String id;
        public String sub_title; // 子标题
        public String course_id;
        public int cycle_days;
        public String title;
        public String plan_id;
        public String user_plan_id; // 参与计划的id

        public String description;
        public String pic;
        public String views;
        public int duration; // 日计划对应课程的总时长
        public int show_id; // 最新学习的课程id,大于0表示已完成
        public int study_status; // 日计划 0-未学习 1-学习中 2-已结束
        public int finish_nums; // 课程完成数量
        public boolean isSingle; // 是否是单个课程

        /**
         * Completion depends on show_id alone: any id above zero means done, and zero or a
         * negative id means not done, regardless of study_status or finish_nums.
         */
        public boolean isComplete() {
            return show_id > 0;
        }
    }
}
