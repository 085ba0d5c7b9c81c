/*
 * List view contract for the plan detail screen, adding one call that fills in the plan's header
 * fields.
 */
package refactor.business.classTask.taskPlanDetail;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface TaskPlanDetailContract$View extends FZIBaseView<TaskPlanDetailContract$Presenter>, FZIListDataView {
    void showPlanDetail(TaskPlanDetail detail);

}
