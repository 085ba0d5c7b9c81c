package refactor.business.schoolClass.classDetail;

import refactor.common.base.FZIBasePresenter;

/**
 * Actions the class detail screen asks for; deleteClass is issued after the user confirms
 * deletion.
 */
public interface ClassDetailContract$Presenter extends FZIBasePresenter {

    void updateClassIcon(String url);

    void updateClassName(String name);

    void updateClassGrade(int grade);

    void updateMyClassNickname(String nickname);

    void updateMyNickname(String nickname);

    void updateClassCover(String url);

    void setAddLimit(boolean isLimit);

    void deleteClass();
}
