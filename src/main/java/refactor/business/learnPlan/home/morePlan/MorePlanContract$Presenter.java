/*
 * Presenter side of the more-plans screen: the shared list contract plus a removable flag and join
 * and remove actions on a single plan.
 */
package refactor.business.learnPlan.home.morePlan;

import refactor.business.learnPlan.home.LearnPlan;
import refactor.common.base.FZListDataContract$Presenter;

public interface MorePlanContract$Presenter extends FZListDataContract$Presenter<LearnPlan> {
    boolean isRemovable();

    void joinPlan(LearnPlan learnPlan);

    void removePlan(LearnPlan learnPlan);
}
