/*
 * List-data view contract for the all-plans screen, with a callback the presenter calls after a
 * plan is joined.
 */
package refactor.business.learnPlan.home.allPlan;

import refactor.business.learnPlan.home.LearnPlan;
import refactor.common.base.FZListDataContract$View;

public interface AllPlanContract$View extends FZListDataContract$View<AllPlanContract$Presenter> {
    void onPlanJoined(LearnPlan joinedLearnPlan);
}
