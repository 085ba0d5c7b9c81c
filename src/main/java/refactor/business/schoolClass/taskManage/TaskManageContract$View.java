/*
 * List view contract that also lets the presenter take the screen out of edit mode.
 */
package refactor.business.schoolClass.taskManage;

import refactor.common.base.FZListDataContract$View;

public interface TaskManageContract$View extends FZListDataContract$View<TaskManageContract$Presenter>{
    void resetEditMode();
}
