/*
 * Serializable bean for one learning plan, exposing several of its fields through the
 * ILearnPlanDetail getters. Integer flag fields become booleans by comparing them with 1. A plan
 * can also carry today's courses as DailyCourse entries, each with its own score and completion
 * check.
 */
package refactor.business.learnPlan.home;

import java.io.Serializable;
import java.util.List;

import refactor.business.learnPlan.planDetail.ILearnPlanDetail;
import refactor.common.base.FZBean;
import refactor.common.utils.FZStringUtils;

public class LearnPlan implements FZBean, Serializable, ILearnPlanDetail {
    /**
     * Values for status. isComplete matches only STATUS_COMPLETE, so a status of
     * STATUS_ALL_COMPLETE (2) reads as not complete.
     */
    public static final int STATUS_NOT_COMPLTETE = 0;
    public static final int STATUS_COMPLETE = 1;
    public static final int STATUS_ALL_COMPLETE = 2;
    /**
     * Values for study_status, a field separate from status.
     */
    public static final int STUDY_STATUS_NOT_BEGIN = 0;
    public static final int STUDY_STATUS_DOING = 1;
    public static final int STUDY_STATUS_END = 2;
    public static final int STUDY_STATUS_MAKE_UP = 3;
    public String course_id;
    public int days;
    public String description;
    public int finish_nums;
    public int isRated;
    public List<String> joined_avatars;
    public int joined_nums;
    public String pic;
    public String plan_id;
    public int plan_type;
    public int status;
    public int study_status;
    public String title;
    public List<DailyCourse> today_courses;
    public String user_plan_id;

    public int getCompletedCount() {
        return this.finish_nums;
    }

    public String getCover() {
        return this.pic;
    }

    public String getDescription() {
        return this.description;
    }

    public List<String> getJoinedAvatarList() {
        return this.joined_avatars;
    }

    public int getJoinedCount() {
        return this.joined_nums;
    }

    public boolean isComplete() {
        return this.status == 1;
    }

    /**
     * The int field isRated counts as rated only when it equals 1; 0, 2 or any other value reads
     * as not rated.
     */
    public boolean isRated() {
        return this.isRated == 1;
    }

    public int getTotalCount() {
        return 0;
    }

    /**
     * Non-static inner class, so each DailyCourse holds a reference to its enclosing LearnPlan,
     * and serializing a course also serializes that plan.
     */
    public class DailyCourse implements Serializable, FZBean {
        public String course_id;
        public int cycle_days;
        public String description;
        public int duration;
        public int finish_nums;
        public String id;
        public boolean isSingle;
        public String pic;
        public String plan_id;
        public String score;
        public int show_id;
        public int study_status;
        public String sub_title;
        public String title;
        public String user_plan_id;
        public String views;

        public DailyCourse() {
        }

        /**
         * Returns -1 when FZStringUtils reports the score empty; otherwise it parses the string,
         * so "80" gives 80 and a non-numeric string throws NumberFormatException.
         */
        public int getScore() {
            if (FZStringUtils.isEmpty(this.score)) {
                return -1;
            }
            return Integer.parseInt(this.score);
        }

        /**
         * A course counts as complete when show_id is positive; a show_id of 0 or below means not
         * complete.
         */
        public boolean isComplete() {
            return this.show_id > 0;
        }
    }
}
