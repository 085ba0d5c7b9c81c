package refactor.business.classTask.addTask;

import java.util.List;

import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.common.base.FZIBaseView;

/**
 * Callbacks the presenter uses to update the add-task screen.
 */
public interface AddTaskContract$View extends FZIBaseView<AddTaskContract$Presenter> {
    void showSubmitting();
    void dismissLoading();
    /**
     * title and startTime are passed back for display with the result.
     */
    void showReleaseSuccess(FZReleaseTaskSucBean bean, String title, long startTime);

    void showWordExercises(List<FZWordExercise> exercises, int type);

    void showEmptyView();
}
