/*
 * View for the contest course list; it adds nothing beyond the base view and the list-data
 * callbacks.
 */
package refactor.business.contest.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZContestCoursesContract$IView extends FZIBaseView<FZContestCoursesContract$IPresenter>, FZIListDataView {
}
