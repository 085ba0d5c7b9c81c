/*
 * Preview of a plan before joining: the plan itself and its courses grouped by day.
 */
package refactor.business.learnPlan.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

public class FZLearnPlanPreview implements FZBean {
    public FZLearnPlan plan;
    public List<LearnPlanDayInfo> daily_courses;

    /**
     * Day entries report 0 finished and 0 total and turn progress off, so previews show courses
     * without counts. The title joins "Day " with the day string as sent, so "2" gives "Day 2".
     */
    public class LearnPlanDayInfo implements FZBean , FZILearnPlanCourse {
        public String day;
        public List<FZLearnPlan.LearnPlanCourse> list;

        @Override
        public List<FZLearnPlan.LearnPlanCourse> getCourses() {
            return list;
        }

        @Override
        public String getTitle() {
            return "Day " + day;
        }

        @Override
        public int getFinishedCourses() {
            return 0;
        }

        @Override
        public int getTotalCourses() {
            return 0;
        }

        @Override
        public boolean showProgress() {
            return false;
        }
    }


}
