/*
 * Student task page view contract: receives the task's detail rows with a finished flag and task
 * id, the class id and star, course list, full student detail bean and phonetic explanations.
 */
package refactor.business.schoolClass.contract;

import java.util.List;

import refactor.business.main.soundRectifying.model.bean.FZPhoneticExplains;
import refactor.business.schoolClass.model.bean.ClassCourse;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetailBean;
import refactor.common.base.FZIBaseView;

/**
 * Student task page view; setErrorVisible is one toggle rather than a show/hide pair.
 */
public interface FZTaskDetailStudentContract$IView extends FZIBaseView<FZTaskDetailStudentContract$IPresenter> {
    void showTaskDetails(List<FZStudentTaskDetail.TaskDetail> taskDetails, boolean studentWorkFinished, String taskId);

    /**
     * classId arrives as a string here, while the student client presenter's loadTasks takes an
     * int class id.
     */
    void setClassId(String classId);

    void setClassStar(String classStar);

    void setErrorVisible(boolean visible);

    void showCourses(List<ClassCourse> courseList);

    void showStudentTaskDetail(FZStudentTaskDetailBean data);

    void showPhoneticExplains(List<FZPhoneticExplains.ExplainsBean> words);
}
