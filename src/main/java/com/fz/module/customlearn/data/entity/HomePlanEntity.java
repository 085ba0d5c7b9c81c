/*
 * Data holder for the home screen plan: the user's current plan, two string lists of next and
 * review courses, and the reviewed courses with id, picture and title. It has no logic. Unset
 * numbers stay 0 and unset references null, so callers must check the lists and myPlan before use.
 */
package com.fz.module.customlearn.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.ArrayList;
import java.util.List;

public class HomePlanEntity implements IKeep {
    public MyPlanEntity myPlan;
    public ArrayList<String> nextCourseList;
    public ArrayList<String> reviewCourseList;
    /**
     * Declared as List, unlike the two ArrayList fields above, so any List implementation can be
     * assigned.
     */
    public List<VideoEntity> reviewedCourses;

    /**
     * Minimal course card: id, picture address and title, all strings.
     */
    public static class VideoEntity implements IKeep {
        public String id;
        public String pic;
        public String title;
    }

    /**
     * Mixes public fields that are read directly with private string fields reached only through
     * the getters and setters below. master_num, grade, unit and volume are held as strings, so
     * any numeric use needs parsing first.
     */
    public static class MyPlanEntity implements IKeep {

        public String learn_button_type;
        private String is_grade;
        private String is_unit;
        private String is_volume;
        private String uid;
        private String status;
        private String master_num;
        private String unit;
        private String grade;
        private String volume;
        public String banner;
        /**
         * All int fields default to 0 when absent, so a real 0 cannot be told apart from a missing
         * value.
         */
        public int time_plan_type;
        public int purpose_plan_day;
        public int purpose_plan_total;
        public int learn_time_day;
        public int learn_num_day;
        public int today_new_words_num;
        public int today_review_words_num;
        public int today_review_words_total;
        public String title;
        public String route_id;
        public String introduce;
        public String id;
        public int learnNum;
        public int studyOver;
        /**
         * 学龄
         */
        public int school_age;


        /**
         * Plain accessors with no checks; the setters accept null.
         */
        public String getIs_grade() {
            return is_grade;
        }

        public void setIs_grade(String is_grade) {
            this.is_grade = is_grade;
        }

        public String getIs_unit() {
            return is_unit;
        }

        public void setIs_unit(String is_unit) {
            this.is_unit = is_unit;
        }

        public String getIs_volume() {
            return is_volume;
        }

        public void setIs_volume(String is_volume) {
            this.is_volume = is_volume;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMaster_num() {
            return master_num;
        }

        public void setMaster_num(String master_num) {
            this.master_num = master_num;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }
    }
}
