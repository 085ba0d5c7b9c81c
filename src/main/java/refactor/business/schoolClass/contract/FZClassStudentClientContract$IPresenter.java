/*
 * Student class home presenter contract: loads classes and tasks by class id, resets paging,
 * refreshes, and exposes current tasks.
 */
package refactor.business.schoolClass.contract;

import java.util.List;

import refactor.business.schoolClass.model.bean.FZTask;
import refactor.common.base.FZIBasePresenter;

public interface FZClassStudentClientContract$IPresenter extends FZIBasePresenter {
    void resetPaging();

    void loadClasses();

    void refreshTasks();

    List<FZTask> getTasks();

    void loadTasks(int classId);
}
