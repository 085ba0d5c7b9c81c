/*
 * Lesson overview with a star count, a candy count, show flags and per-lesson progress entries.
 * Stars come as a private string read through getStarNumber, which falls back to 0 when parsing
 * fails. The int flags read as true only when equal to 1.
 */
package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

import java.util.List;

/**
 * 知识讲解和课程小结
 */

public class LessonDetailEntity implements IKeep {
    public String id;
    public String alias;
    public String title;
    private String achieve_stars; // 课程获得星数
    public int remain_candy; // 糖果图标，值大于0表示有糖
    public String audio;
    public String cover;
    public int sort;
    public String is_qqm;
    public List<LessonEntity> lessons;
    /** 控制含有糖果的课程，是否显示已获得的糖果数 */
    public int is_show_result;
    /** 控制是否显示课程回顾 */
    public int is_show_review;
    /** 是否是讲师 */
    public int is_teacher;

    public boolean isShowResult() {
        return is_show_result == 1;
    }

    public boolean isShowReview() {
        return is_show_review == 1;
    }
    public boolean isTeacher() {
        return is_teacher == 1;
    }

    public int getStarNumber() {
        try {
            // Integer.valueOf throws on null or non-numeric text such as "3.5", and the catch
            // turns both into 0; "3" yields 3.
            return Integer.valueOf(achieve_stars);
        } catch (Exception e) {
            return 0;
        }
    }

    public int getRemainCandy() {
        return remain_candy;
    }

    public static class LessonEntity implements IKeep {
        public String id;
        /** 练习类型 */
        public int type;
        public int score;
        /** 统计练习时，完成的是第几个 */
        public int exercise_count;
        /** 课程是否完成 */
        private int is_finished;
        public boolean isFinished() {
            return is_finished == 1;
        }
        public void setIsFinished(boolean isFinished) {
            // Stores the boolean back in the 1/0 form that isFinished reads.
            is_finished = isFinished ? 1 : 0;
        }
    }
}
