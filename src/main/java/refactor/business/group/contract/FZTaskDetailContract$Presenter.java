package refactor.business.group.contract;

import refactor.common.base.FZIBasePresenter;

public interface FZTaskDetailContract$Presenter extends FZIBasePresenter {
    void loadTask(long id);

    long getTaskId();

    /**
     * Times are passed as strings. removeTask takes the task's id.
     */
    void saveTask(String title, String content, String startTime, String endTime, String remark);

    void removeTask(long remindTaskId);

    long getUserId();
}
