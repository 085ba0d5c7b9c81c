/*
 * Screen actions for plan setup: loading, error and level display while fetching, a progress state
 * while a plan is created, and navigation to the new plan.
 */
package refactor.business.learnPlan.learnPlanTest.customPlan;

import refactor.common.base.FZIBaseView;

public interface CustomPlanContract$View extends FZIBaseView<CustomPlanContract$Presenter> {
    void hideProgress();

    void navigateToPlanDetail(String planId);

    void showError();

    void showLevels(LevelData levelData);

    void showLoading();

    void showProgress();
}
