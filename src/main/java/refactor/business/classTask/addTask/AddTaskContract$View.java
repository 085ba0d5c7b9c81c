package refactor.business.classTask.addTask;

import java.util.List;

import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.common.base.FZIBaseView;

/**
 * Callbacks the presenter uses to update the add-task screen.
 */
public interface AddTaskContract$View extends FZIBaseView<AddTaskContract$Presenter> {
    void refreshTaskList();
    void dismissLoading();
    /**
     * classNames and endTime are passed back for display with the result.
     */
    void showReleaseSuccess(FZReleaseTaskSucBean bean, String classNames, long endTime);

    void showWordExercises(List<FZWordExercise> exercises, int position);

    void refreshClassList();
}
