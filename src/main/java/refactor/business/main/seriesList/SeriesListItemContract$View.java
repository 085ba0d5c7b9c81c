/*
 * View for one series page's course list, which can also show a row of category tabs above the
 * list.
 */
package refactor.business.main.seriesList;

import java.util.List;

import refactor.business.main.home.HomeCategoryVH;
import refactor.common.base.FZListDataContract$View;

public interface SeriesListItemContract$View extends FZListDataContract$View<SeriesListItemContract$Presenter> {
    void showCategoryTabs(List<HomeCategoryVH.HomeCategory> data);
}
