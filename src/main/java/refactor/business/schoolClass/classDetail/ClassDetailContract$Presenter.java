package refactor.business.schoolClass.classDetail;

import refactor.common.base.FZIBasePresenter;

/**
 * Actions the class detail screen asks for; quitClass is issued after the user confirms the
 * delete or quit dialog.
 */
public interface ClassDetailContract$Presenter extends FZIBasePresenter {

    void updateClassSchool(String school);

    void updateTeacherNickname(String nickname);

    void updateClassGrade(int grade);

    void updateClassName(String name);

    void updateClassCover(String coverPath);

    void updateMyClassNickname(String nickname);

    void setAddLimit(boolean isLimit);

    void quitClass();
}
