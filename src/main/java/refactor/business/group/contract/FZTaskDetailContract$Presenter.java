package refactor.business.group.contract;

import refactor.common.base.FZIBasePresenter;

public interface FZTaskDetailContract$Presenter extends FZIBasePresenter {
    void setEndTime(long endTime);

    long getStartTime();

    /**
     * The ids and course ids are passed as strings. The start and end times from setStartTime and
     * setEndTime are sent with them.
     */
    void saveTask(String uid, String auth_token, String groupId, String courseList, String remark);

    void setStartTime(long startTime);

    long getEndTime();
}
