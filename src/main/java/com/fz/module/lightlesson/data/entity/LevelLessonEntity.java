/*
 * Models a level's full lesson tree, from level to units to days. Each day carries its text and
 * int status flags, and the int flags are read through small boolean getters.
 */
package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

import java.util.List;

/**
 * 以轻课为维度，获取该轻课下所有unit和课程列表
 */
public class LevelLessonEntity implements IKeep {
    /**
     * Refers to the top-level LevelEntity, whose sort is a String, not the nested
     * LevelUnitEntity.LevelEntity with an int sort.
     */
    public LevelEntity level;
    public List<UnitEntity> units;

    public static class UnitEntity implements IKeep {
        public String name;
        public List<DayInfoEntity> days;
    }

    /**
     * A day's flags come in two forms: lock and is_tomorrow are ints with boolean getters, while
     * is_buy, is_try_listen, is_review and is_today stay as raw strings with no helper.
     */
    public static class DayInfoEntity implements IKeep {
        public String unit_id;
        public String level_id;
        public String title;
        /**
         * Sort order is kept as text here; nothing in this class parses it.
         */
        public String sort;
        /**
         * Star count as text; only LessonWorkWallEntity.getStars parses a field of this name, so
         * this value stays raw.
         */
        public String achieve_stars;
        /**
         * 试听课是否购买
         */
        public String is_buy;
        /**
         * 试听课是否开启
         */
        public String is_try_listen;
        /**
         * 是否是明天的课程（0：不是，1：是）
         */
        public int is_tomorrow;
        /**
         * 是否可以复习的标志
         */
        public String is_review;
        /**
         * 当前课程的课时id
         */
        public String class_id;
        /**
         * 当前状态是否锁定
         */
        public int lock;
        /**
         * 当前课程是否是今天
         */
        public String is_today;
        /**
         * 当前课程的学完时间
         */
        public String finish_time;
        /**
         * 当前课程的第一课时的上课时间
         */
        public String create_time;

        public String class_name;

        public boolean getIsLock() {
            // Only the value 1 means locked; 0 or any other number reads as unlocked.
            return lock == 1;
        }

        public boolean getIsTomorrow() {
            // True only for 1, in line with the 0/1 values noted on the field.
            return is_tomorrow == 1;
        }
    }
}
