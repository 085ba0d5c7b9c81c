/*
 * Gson model for one plan's detail response: the plan itself plus its day-by-day course groups,
 * each carrying finish and total counts and a today flag.
 */
package com.fz.module.learn.learnPlan.planDetail;

import com.fz.module.learn.data.IKeep;
import com.fz.module.learn.learnPlan.home.LearnPlan;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearnPlanDetail implements IKeep{
    public LearnPlan plan;
    public List<DailyCourseWrapper> daily_courses;

    public class DailyCourseWrapper implements IKeep {
        public int day;
        public int daily_finish_courses;
        public int daily_total_courses;
        public int is_today;//0：否 1：是
        /**
         * Either JSON key fills this list; if neither is present, it stays null.
         */
        @SerializedName(value = "list", alternate = "daily_courses")
        public List<LearnPlan.DailyCourse> list;

        public boolean isToday() {
            // Any value other than 1 counts as not today, including a missing field, which stays
            // 0.
            return is_today == 1;
        }
    }
}
