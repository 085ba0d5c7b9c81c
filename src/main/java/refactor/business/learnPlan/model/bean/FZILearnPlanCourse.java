/*
 * Common view of a group of courses: the list, a title, finished and total counts, and whether
 * progress should be shown.
 */
package refactor.business.learnPlan.model.bean;

import java.util.List;

public interface FZILearnPlanCourse {
    List<FZLearnPlan.LearnPlanCourse> getCourses();

    String getTitle();

    int getFinishedCourses();

    int getTotalCourses();

    boolean showProgress();
}
