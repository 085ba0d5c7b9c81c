/*
 * List view tied to the preview presenter, with one extra callback that displays a single plan.
 */
package refactor.business.learnPlan.contract;

import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.common.base.FZListDataContract$View;

public interface FZLearnPlanPreviewContract$IView extends FZListDataContract$View<FZLearnPlanPreviewContract$IPresenter> {
    void showPlan(FZLearnPlan plan);
}
