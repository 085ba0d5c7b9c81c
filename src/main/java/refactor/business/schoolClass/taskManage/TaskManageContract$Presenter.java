/*
 * List presenter for task courses that can also remove selected courses and sync the shared task
 * set.
 */
package refactor.business.schoolClass.taskManage;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZListDataContract$Presenter;

public interface TaskManageContract$Presenter extends FZListDataContract$Presenter<FZICourseVideo>{
    void deleteSelected();

    void syncTaskCourses();
}
