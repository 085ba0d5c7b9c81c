package refactor.business.schoolClass.contract;

import refactor.common.base.FZIBasePresenter;

/**
 * Teacher task page presenter: loads the detail and sends comments to a feed URL.
 */
public interface FZTaskDetailTeacherContract$IPresenter extends FZIBasePresenter {

    /**
     * 加载老师相关任务信息和学生信息
     */
    void loadTeacherTaskDetail();

    /**
     * 给 feedUrl 发送 comment
     */
    void sendComment(String comment, String feedUrl);
}
