/*
 * Main-view contract for the paid plan screen; it re-declares showMessage from the base contract,
 * which the activity uses for its title.
 */
package refactor.business.learnPlan.planDetail.tollLearnPlan;

import refactor.business.learnPlan.planDetail.LearnPlanDetailContract$MainView;

public interface TollLearnPlanDetailContract$MainView extends LearnPlanDetailContract$MainView {

    @Override
    void showMessage(String message);
}
