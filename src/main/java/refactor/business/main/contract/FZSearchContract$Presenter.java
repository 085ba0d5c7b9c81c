/*
 * Presenter for the main search screen that runs a keyword search, optionally by type, and loads
 * hot words, hot search groups, hot users and more courses, exposing each as a list. It also
 * clears history, saves parameters by key, records keywords and follows users by uid.
 */
package refactor.business.main.contract;

import java.util.List;

import refactor.business.data.javabean.MoreMainCourse;
import refactor.business.main.model.bean.FZCourseTitle;
import refactor.business.main.model.bean.FZHotSearchGroup;
import refactor.business.main.model.bean.FZHotSearchUser;
import refactor.business.main.model.bean.FZSearch;
import refactor.common.base.FZIBasePresenter;

public interface FZSearchContract$Presenter extends FZIBasePresenter {
    void loadHotSearchGroups();

    void search(String keyword);

    List<FZCourseTitle> getCourseTitles();

    List<MoreMainCourse> getMoreCourses();

    List<FZHotSearchGroup> getHotSearchGroups();

    List<FZHotSearchUser> getHotUsers();

    List<FZSearch> getSearchList();

    void clearHistory();

    void loadHotWords();

    void loadHotUsers();

    void loadMoreCourses();

    /**
     * label names what was clicked and value is the word or id it relates to, both as plain
     * strings.
     */
    void recordKeyword(String label, String value);

    /**
     * The value is an untyped Object, so the caller and whatever reads the parameter must agree on
     * its type.
     */
    void saveParam(String key, Object value);

    void searchByType(String keyword, String type);

    void followUser(String uid);
}
