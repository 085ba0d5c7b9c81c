/*
 * Presenter contract for a paged course-video list: first page, next page, refresh, and access to
 * its list and source tag.
 */
package refactor.business.main.home.homepage.guess;

import java.util.List;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZIBasePresenter;

public interface FZHomeGuessContract$IPresenter extends FZIBasePresenter {
    void loadCourses(boolean loadMore);

    List<FZICourseVideo> getCourseVideos();

    String getSourceTag();

    void refresh();
}
