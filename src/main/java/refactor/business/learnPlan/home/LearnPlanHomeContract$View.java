/*
 * Home screen view that the presenter drives with loaded data, an error state and tab switching.
 */
package refactor.business.learnPlan.home;

import refactor.common.base.FZIBaseView;

public interface LearnPlanHomeContract$View extends FZIBaseView<LearnPlanHomeContract$Presenter> {
    void showHomeData(LearnPlanHomeData data);

    void showError();

    void switchToAllPlan();
}
