/*
 * Actions the add-task view asks of its presenter: releasing a titled task over a start-to-end
 * time range, reloading and removing tasks, loading word exercises for a list position, and
 * reading the selections.
 */
package refactor.business.classTask.addTask;

import java.util.Collection;
import java.util.List;

import refactor.business.classTask.IClassTask;
import refactor.common.base.FZIBasePresenter;

public interface AddTaskContract$Presenter extends FZIBasePresenter {
    void releaseTask(long startTime, long endTime, String title);
    void reloadTasks();
    void loadWordExercises(int grade, String taskIds, int position);
    List<Object> getSelectedTasks();
    List<FZClassBean> getClassList();
    Collection<IClassTask> getTasks();
    String getSelectedClassIds();
    void remove(int position);
}
