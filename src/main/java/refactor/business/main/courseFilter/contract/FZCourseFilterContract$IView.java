/*
 * View contract for the course filter screen: a list-data view tied to its presenter, plus a
 * filter-click callback.
 */
package refactor.business.main.courseFilter.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZCourseFilterContract$IView extends FZIBaseView<FZCourseFilterContract$IPresenter>, FZIListDataView {
    void onFilterClick();
}
