/*
 * Holds a user's own copy of a learning plan as received from the server, and exposes it to the
 * detail head through the ILearnPlanDetail getters. The is-methods turn integer fields coded as 1
 * for true into booleans. The daily plan list supplies the day rows of the detail list.
 */
package refactor.business.learnPlan.planDetail;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * 个人学习计划详情
 */
public class LearnPlanUserDetail implements FZBean, ILearnPlanDetail {

    public int                                  free;
    public int                                  plan_level;
    public String                               pic;
    public String                               plan_id;
    public String                               title;
    public int                                  total_courses;
    public String                               description;
    public long                                 create_time;
    public int                                  total_durations;
    public int                                  plan_type;
    public int                                  buy;
    public String                               id;
    public int                                  plan_study_status;
    public int                                  finish_courses;
    public int                                  finish_durations;
    public String                               uid;
    public int                                  levelUpDays;
    /**
     * Returned as is by getJoinedAvatarList, so the "more" marker that the head holder appends
     * lands in this list.
     */
    public List<String>                         joined_avatars;
    public int                                  joined_nums;
    public int                                  join_class;
    public String                               mini_path;
    public int                                  level_pass;
    public String                               mini_id;
    public int                                  level_over;
    /**
     * Day rows shown after the head; the presenter also scans them for the entry marked today to
     * pick the scroll position.
     */
    public List<LearnPlanDetail.DailyCourseWrapper>  daily_plan;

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
    public List<String> getJoinedAvatarList() {
        return joined_avatars;
    }

    @Override
    public int getCompletedCount() {
        return finish_courses;
    }

    /**
     * Feeds the head's progress: a zero total hides the progress section, and finish_courses
     * divided by this total gives the percent.
     */
    @Override
    public int getTotalCount() {
        return total_courses;
    }

    /**
     * Each of these flags is true only for the value 1; 0 or any other value reads as false.
     */
    public boolean isFirstBuy() {
        return buy == 1;
    }

    public boolean isJoinClass() {
        return join_class == 1;
    }

    public boolean isLevelOver() {
        return level_over == 1;
    }

    public boolean isLevelPass() {
        return level_pass == 1;
    }

    public boolean isFreePlan() {
        return free == 1;
    }

    /**
     * Status 2 is the only value treated as finished; the presenter then also sends this detail to
     * the main view.
     */
    public boolean isFinished() {
        return plan_study_status == 2;
    }
}
