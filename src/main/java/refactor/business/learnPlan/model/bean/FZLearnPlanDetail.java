/*
 * Carries one joined plan's detail: overall finished and total course counts, word and duration
 * figures, and a list of DailyPlan entries that each show one day's courses with progress.
 */
package refactor.business.learnPlan.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

public class FZLearnPlanDetail implements FZBean, FZILearnPlanComplete {
    public List<DailyPlan> daily_plan;
    public int id;
    public int uid;
    public int plan_id;
    public String title;
    public int status;
    public long create_time;
    public long start_time;
    public long end_time;
    public int finish_courses;
    public int total_courses;
    public int error_words;
    public int new_words;
    public int finish_durations;
    public int total_durations;
    public int plan_study_status;

    /**
     * Only a plan_study_status of 2 counts as finished.
     */
    public boolean isFinised() {
        return plan_study_status == 2;
    }

    public int getFinishedCourses() {
        return finish_courses;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalCourses() {
        return total_courses;
    }

    /**
     * An inner, non-static class, so each instance is tied to an enclosing FZLearnPlanDetail. Its
     * title is "Day " plus the day number, so day 3 gives "Day 3".
     */
    public class DailyPlan implements FZBean, FZILearnPlanCourse {
        public int day;
        public int daily_total_courses;
        public int daily_finish_courses;
        public List<FZLearnPlan.LearnPlanCourse> daily_courses;

        @Override
        public List<FZLearnPlan.LearnPlanCourse> getCourses() {
            return daily_courses;
        }

        @Override
        public String getTitle() {
            return "Day " + day;
        }

        @Override
        public int getFinishedCourses() {
            return daily_finish_courses;
        }

        @Override
        public int getTotalCourses() {
            return daily_total_courses;
        }

        @Override
        public boolean showProgress() {
            return true;
        }
    }
}
