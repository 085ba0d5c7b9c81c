/*
 * Lesson entry in a unit's lesson list. Each lesson holds its parts, and each part is grouped
 * under one of three sections.
 */
package com.fz.module.syncpractice.data.entity;

import com.fz.module.syncpractice.data.IKeep;

import java.util.List;

public class LessonEntity implements IKeep {

    /**
     * Values for lesson_type, which is a plain int and is not checked against them.
     */
    public static final int TYPE_NORMAL_LESSON = 1;
    public static final int TYPE_UNIT_TEST = 2;

    public String lesson_id;
    public String show_id;
    public String lesson_title;
    public int lesson_type;
    public List<PartEntity> lesson_part;
    public int lesson_star; //用户学习星级

    public static class PartEntity implements IKeep {

        /**
         * Values for part_type, in the same order as the numbered list on the part_type field.
         */
        public static final int TYPE_WORD_FOLLOW_UP = 1;
        public static final int TYPE_SENTENCE_STRENGTHEN = 2;
        public static final int TYPE_BASE_PRACTICE = 3;
        public static final int TYPE_UP_PRACTICE = 4;
        public static final int TYPE_DUB_PRACTICE = 5;
        public static final int TYPE_BASE_TEST = 6;
        public static final int TYPE_POWER_UP = 7;

        /**
         * Values for part, the section that groups several part types.
         */
        public static final int PART_KNOWLEDGE_STRENGTHEN = 1;
        public static final int PART_AFTER_CLASS = 2;
        public static final int PART_SPEAK_PRACTICE = 3;

        public String part_id;
        public int part_type; //练习类型 1 单词跟读 2 句型强化 3 基础练 4 进化练 5 配音秀 6 基础测试 7 战力出击
        public int part; //大分区 1 知识强化 2 课后巩固 3 口语练习
        public int exercise_num;
        private int finish; //是否完成 1完成 0未完成

        /**
         * A part counts as finished only when finish equals 1.
         */
        public boolean isFinish() {
            return finish == 1;
        }

    }

}
