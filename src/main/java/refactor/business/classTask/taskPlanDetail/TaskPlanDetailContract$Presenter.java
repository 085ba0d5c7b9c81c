/*
 * Operations the plan detail presenter offers: saving or dropping marked courses in the model,
 * exposing the course list, syncing selection marks with the model, and count and limit checks.
 */
package refactor.business.classTask.taskPlanDetail;

import java.util.List;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZIBasePresenter;

public interface TaskPlanDetailContract$Presenter extends FZIBasePresenter {
    void saveSelection();

    List<FZICourseVideo> getCourses();

    void removeSelectedCourses();

    void syncSelection();

    boolean isSelectionFull();

    void refreshCount();
}
