/*
 * Presenter for one series page's course list; it also switches the active category and names the
 * page.
 */
package refactor.business.main.seriesList;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZListDataContract$Presenter;

public interface SeriesListItemContract$Presenter extends FZListDataContract$Presenter<FZICourseVideo> {
    String getPageName();

    void selectCategory(String id);
}
