/*
 * View contract for the nature screen: a list-data view tied to its presenter that is also handed
 * the list of FZCourseNature items to show.
 */
package refactor.business.main.courseFilter.contract;

import java.util.List;

import refactor.business.main.courseFilter.model.bean.FZCourseNature;
import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZCourseNatureContract$IView extends FZIBaseView<FZCourseNatureContract$IPresenter>, FZIListDataView {
    void showNatures(List<FZCourseNature> natures);
}
