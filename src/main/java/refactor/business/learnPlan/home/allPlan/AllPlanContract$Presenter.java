/*
 * List-data presenter contract for the all-plans screen, adding a call that joins one learning
 * plan.
 */
package refactor.business.learnPlan.home.allPlan;

import refactor.business.learnPlan.home.LearnPlan;
import refactor.common.base.FZListDataContract$Presenter;

public interface AllPlanContract$Presenter extends FZListDataContract$Presenter<Object> {
    void joinPlan(LearnPlan learnPlan);
}
