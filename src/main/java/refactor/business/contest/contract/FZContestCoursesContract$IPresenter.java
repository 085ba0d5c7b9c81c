/*
 * Presenter for a contest's course list, exposing the courses, a list type and a contest id, plus
 * select-mode, remove and resume hooks.
 */
package refactor.business.contest.contract;

import java.util.List;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZIBasePresenter;

public interface FZContestCoursesContract$IPresenter extends FZIBasePresenter {

    int getType();

    String getContestId();

    List<FZICourseVideo> getCourses();

    void remove();

    void setSelectMode(boolean isSelectMode);

    void onResume();
}
