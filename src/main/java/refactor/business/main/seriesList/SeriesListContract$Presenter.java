/*
 * Presenter for the series page; it gives its views the series id, module title and page name.
 */
package refactor.business.main.seriesList;

import refactor.common.base.FZIBasePresenter;

public interface SeriesListContract$Presenter extends FZIBasePresenter {

    String getSeriesId();

    String getModuleTitle();

    String getPageName();
}
