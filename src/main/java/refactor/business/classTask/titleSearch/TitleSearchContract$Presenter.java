/*
 * Operations a tab presenter offers its view: refresh and next-page loading of videos, the current
 * filter parameters, and applying selection or filter changes.
 */
package refactor.business.classTask.titleSearch;

import java.util.List;
import java.util.Map;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZIBasePresenter;

public interface TitleSearchContract$Presenter extends FZIBasePresenter {
    void notifyMainViewChanged();

    Map<String, String>  getFilterParams();

    List<FZICourseVideo> getVideos();

    void loadNextPage();

    void updateSelection();

    void refresh();

    void applyFilterSelection();
}
