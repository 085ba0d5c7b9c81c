package refactor.business.schoolClass.contract;

import java.util.List;

import refactor.business.schoolClass.model.bean.FZTask;
import refactor.common.base.FZIBasePresenter;

/**
 * Teacher home presenter; updateTaskState takes a position and an up flag, not a task id.
 */
public interface FZClassTeacherClientContract$IPresenter extends FZIBasePresenter {
    void refreshClasses();

    void loadTeacherTasks();

    void updateTaskState(int position, boolean isUp);

    void loadAdverts();

    List<FZTask> getTasks();
}
