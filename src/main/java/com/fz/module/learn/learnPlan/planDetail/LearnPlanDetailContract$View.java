/*
 * View side of the plan detail list, adding a scroll to a list index and a way to show the plan
 * report.
 */
package com.fz.module.learn.learnPlan.planDetail;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface LearnPlanDetailContract$View extends ListDataContract$View<LearnPlanDetailContract$Presenter> {
    void scrollToPosition(int position);

    void showReport(LearnPlanUserDetail data);
}
