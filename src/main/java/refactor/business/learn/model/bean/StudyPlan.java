/*
 * Holds a study plan summary with daily plans, today's plans and one recommended LearnPlan. The
 * int flags is_all_finished and is_joined read as true only when they equal 1.
 */
package refactor.business.learn.model.bean;

import java.util.List;

import refactor.business.learnPlan.home.LearnPlan;
import refactor.common.base.FZBean;

public class StudyPlan implements FZBean {
    public String icon;
    public String title;
    public String subTitle;
    public String top_notice;
    public int is_all_finished;
    public String today_notice;
    public List<DailyPlan> daily_plans;
    public List<LearnPlan> today_plans;
    public LearnPlan recommend;
    public int is_joined;

    public boolean isAllFinished() {
        return is_all_finished == 1;
    }

    public boolean isJoined() {
        return is_joined == 1;
    }

    public static class DailyPlan extends LearnPlan {
        public int study_index_status;

        public boolean isTrain() {
            // Only status 1 counts as training; any other value gives false.
            return study_index_status == 1;
        }
    }
}
