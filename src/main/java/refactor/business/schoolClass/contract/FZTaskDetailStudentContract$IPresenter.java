package refactor.business.schoolClass.contract;

import refactor.common.base.FZIBasePresenter;

/**
 * Student task page presenter; loadTaskDetail takes the task id and the student's user id.
 */
public interface FZTaskDetailStudentContract$IPresenter extends FZIBasePresenter {
    /**
     * 加载任务模板
     */
    void loadTaskTemplate();

    /**
     * 加载音标讲解
     */
    void loadPhoneticExplains();

    /**
     * 加载学生任务信息,详情
     */
    void loadTaskDetail(String taskId, String userId);
}
