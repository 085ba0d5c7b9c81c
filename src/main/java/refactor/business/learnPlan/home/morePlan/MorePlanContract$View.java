/*
 * Callbacks the presenter calls after a join or remove request succeeds.
 */
package refactor.business.learnPlan.home.morePlan;

import refactor.common.base.FZListDataContract$View;

public interface MorePlanContract$View extends FZListDataContract$View<MorePlanContract$Presenter> {
    void onJoinSuccess();

    void onRemoveSuccess();
}
