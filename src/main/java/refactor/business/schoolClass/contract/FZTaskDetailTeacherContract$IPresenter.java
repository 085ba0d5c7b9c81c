package refactor.business.schoolClass.contract;

import refactor.common.base.FZIBasePresenter;

/**
 * Teacher task page presenter: loads the report and removes a student from the task.
 */
public interface FZTaskDetailTeacherContract$IPresenter extends FZIBasePresenter {

    /**
     * 加载练习报告
     */
    void loadTaskReport();

    /**
     * 把学生 memberId 从任务中移除
     */
    void removeTaskMember(String uid, String memberId);
}
