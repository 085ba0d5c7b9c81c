/*
 * Callback through which the presenter reports the selected course count to the hosting screen.
 */
package refactor.business.classTask.taskPlanDetail;

public interface TaskPlanDetailContract$MainView {
    void showSelectedCount(int count);
}
