/*
 * View for today's course list; beyond the shared list contract it can show a completion summary
 * and a list of plans.
 */
package refactor.business.learnPlan.contract;

import java.util.List;

import refactor.business.learnPlan.model.bean.FZILearnPlanComplete;
import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.common.base.FZListDataContract$View;

public interface FZLearnPlanToDayContract$IView extends FZListDataContract$View<FZLearnPlanToDayContract$IPresenter> {
    void showComplete(FZILearnPlanComplete main);

    void showPlans(List<FZLearnPlan> plans);
}
