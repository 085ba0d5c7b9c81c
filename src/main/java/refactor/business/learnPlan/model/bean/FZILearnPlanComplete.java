/*
 * Lets beans report finished and total course counts through one shape, whatever fields they store
 * them in.
 */
package refactor.business.learnPlan.model.bean;

public interface FZILearnPlanComplete {
    int getFinishedCourses();

    int getTotalCourses();
}
