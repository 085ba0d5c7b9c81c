/*
 * Home presenter contract that adds access to the most recently loaded home data.
 */
package refactor.business.learnPlan.home;

import refactor.common.base.FZIBasePresenter;

public interface LearnPlanHomeContract$Presenter extends FZIBasePresenter {
    LearnPlanHomeData getData();
}
