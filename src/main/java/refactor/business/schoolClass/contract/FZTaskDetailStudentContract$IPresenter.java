package refactor.business.schoolClass.contract;

import refactor.common.base.FZIBasePresenter;

/**
 * Student task page presenter; submitAnswer takes a subtitle file path and a media file path.
 */
public interface FZTaskDetailStudentContract$IPresenter extends FZIBasePresenter {
    /**
     * 加载学生任务信息,详情
     */
    void loadTaskDetail();

    /**
     * 加载学生相关的课程
     */
    void loadCourses();

    /**
     * 提交语音作业
     */
    void submitAnswer(String srtPath, String mediaPath);
}
