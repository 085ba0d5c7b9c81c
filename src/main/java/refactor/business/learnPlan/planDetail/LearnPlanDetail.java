/*
 * Gson model for a plan's detail response: the plan itself plus its courses grouped by day.
 */
package refactor.business.learnPlan.planDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import refactor.business.learnPlan.home.LearnPlan;
import refactor.common.base.FZBean;

public class LearnPlanDetail implements FZBean {

    public LearnPlan plan;

    public List<DailyCourseWrapper> daily_courses;

    public class DailyCourseWrapper implements FZBean {
        public int day;
        public int daily_total_courses;
        public int daily_finish_courses;
        public int is_today;
        /**
         * Accepts either "list" or "daily_courses" as the JSON key for the day's courses.
         */
        @SerializedName(value = "list", alternate = {"daily_courses"})
        public List<LearnPlan.DailyCourse> list;

        public boolean isToday() {
            // Only the value 1 counts as today. Any other number, including absent (0), is false.
            return is_today == 1;
        }
    }

}
