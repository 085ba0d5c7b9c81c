/*
 * View contract for the task-plan list, paired with TaskPlanContract$Presenter.
 */
package refactor.business.classTask.taskPlan;

import refactor.common.base.FZListDataContract$View;

public interface TaskPlanContract$View extends FZListDataContract$View<TaskPlanContract$Presenter> {
}
