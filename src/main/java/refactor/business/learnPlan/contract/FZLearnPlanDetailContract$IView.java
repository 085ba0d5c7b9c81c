/*
 * Adds two display callbacks to the shared list-view contract: one for a plan's completion summary
 * and one for its detail bean. The list part of the screen shows FZILearnPlanCourse items.
 */
package refactor.business.learnPlan.contract;

import refactor.business.learnPlan.model.bean.FZILearnPlanComplete;
import refactor.business.learnPlan.model.bean.FZLearnPlanDetail;
import refactor.business.learnPlan.model.bean.FZILearnPlanCourse;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;

/**
 * Detail view; its presenter lists the plan's courses.
 */
public interface FZLearnPlanDetailContract$IView extends FZListDataContract$View<FZListDataContract$Presenter<FZILearnPlanCourse>> {
    void showComplete(FZILearnPlanComplete complete);

    void showDetail(FZLearnPlanDetail detail);
}
