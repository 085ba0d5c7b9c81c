/*
 * Presenter contract for the task-plan list, adding a reload filtered by version, grade and volume
 * ids.
 */
package refactor.business.classTask.taskPlan;

import refactor.common.base.FZListDataContract$Presenter;

public interface TaskPlanContract$Presenter extends FZListDataContract$Presenter<TaskPlan> {
    void loadFilteredPlans(String versionId, String gradeId, String volumeId);
}
