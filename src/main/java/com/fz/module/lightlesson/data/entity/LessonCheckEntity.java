/*
 * Serializable course entry status covering purchase, free-trial, try-listen and group-buy flags,
 * intro media links, an optional promotion and optional level-planning questions. Flags arrive as
 * a mix of int and string values. Each is... helper compares one flag to 1 or "1", so null or any
 * other value reads as false.
 */
package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LessonCheckEntity implements IKeep, Serializable {

    public String routine_mini_id;
    public String routine_path;
    public String type;
    public String cover;
    public String title;
    public String is_free;

    /** 介绍视频链接 */
    public String introduce_url;
    /** 介绍图片链接 */
    public String introduce_pic;
    /** 体验课介绍页课程外链，值为空隐藏 */
    public String collage_url;
    public int experience_open; // 控制免费体验课是否开放，值为1正常操作，值为0时置灰
    public int is_experience; // 免费体验课是否参与过
    public String experience_time;


    public String is_try_listen; // 是否有试听购买按钮
    public String content_type; // 课程类型
    public int is_collage; // 是否可用拼团购买，值为1可以

    /** 是否已购买 1：是 0：否 */
    public int is_buy;
    /** 是否要做关卡规划 */
    public List<LevelQuestion> level_questions;
    /**
     * Stays null unless set, so callers must check it before reading its fields.
     */
    public Promotion promotion;

    /** 更多课程推荐提交拼团id */
    public String collage_id;

    public boolean isJoinOFreeCourse() {
        return 1 == is_experience;
    }

    public boolean is0FreeCourseStart() {
        return 1 == experience_open;
    }

    public static class Promotion implements IKeep, Serializable {
        public static final int TYPE_COUPON = 1; // 优惠券
        public static final int TYPE_LIMIT_COUNT = 2; // 限时限量
        public static final int TYPE_LIMIT_TIME = 3; // 限时购买
        public String title;
        public String id;
        public int type;
        public int total_num;
        public int remain_num;
        public long end_time;
        public String introduce_url;
    }

    /** 关卡规划 */
    public static class LevelQuestion implements IKeep, Serializable {
        public String title;
        public String id;
        /**
         * LinkedHashMap keeps options in insertion order, so they list back in the order they were
         * added. next is a plain Map, so no order is guaranteed there.
         */
        public LinkedHashMap<String, String> options;
        public Map<String, String> next;
    }

    public boolean isFreeBuy() {
        return "1".equals(is_free);
    }

    /**
     * Returns cover; the class has no separate background field.
     */
    public String getBackground_pic() {
        return cover;
    }

    public boolean isCollage() {
        return is_collage == 1;
    }

    /** 是否购买 */
    public boolean isBuy() {
        return is_buy == 1;
    }

    public boolean isTryListen() {
        return "1".equals(is_try_listen);
    }
}
