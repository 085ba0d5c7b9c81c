/*
 * View for the all-plans list; beyond the list-view contract it can switch its edit state.
 */
package refactor.business.learnPlan.contract;

import refactor.common.base.FZListDataContract$View;

public interface FZLearnPlanAllContract$IView extends FZListDataContract$View<FZLearnPlanAllContract$IPresenter> {
    void setEditable(boolean editable);
}
