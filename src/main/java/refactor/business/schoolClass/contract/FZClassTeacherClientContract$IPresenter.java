package refactor.business.schoolClass.contract;

import java.util.List;

import refactor.business.schoolClass.model.bean.FZTask;
import refactor.common.base.FZIBasePresenter;

/**
 * Teacher home presenter; loadTasks takes a class id and a flag that restarts the list.
 */
public interface FZClassTeacherClientContract$IPresenter extends FZIBasePresenter {
    void loadTeacherAuth();

    void loadClasses();

    void loadTasks(int classId, boolean clear);

    void loadAdverts();

    List<FZTask> getTasks();
}
