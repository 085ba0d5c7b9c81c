/*
 * Plan-creation call that the fragment makes with the selected level's rate level and the chosen
 * daily dubbing count.
 */
package refactor.business.learnPlan.learnPlanTest.customPlan;

import refactor.common.base.FZIBasePresenter;

public interface CustomPlanContract$Presenter extends FZIBasePresenter {
    void createPlan(int rateLevelId, int dubCount);
}
