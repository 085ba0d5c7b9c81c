/*
 * View for the series page: it shows category tabs, a single list without tabs, or an error.
 */
package refactor.business.main.seriesList;

import java.util.List;

import refactor.common.base.FZIBaseView;

public interface SeriesListContract$View extends FZIBaseView<SeriesListContract$Presenter> {
    void showCategories(List<SeriesListCategory> categories);

    void showSingleCategory();
    void showError();
}
