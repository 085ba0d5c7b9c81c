/*
 * Presenter side of the plan detail list; its isJoined flag decides the header's count wording and
 * whether the view shows the join button.
 */
package com.fz.module.learn.learnPlan.planDetail;

import com.fz.lib.base.mvp.ListDataContract$Presenter;

public interface LearnPlanDetailContract$Presenter extends ListDataContract$Presenter<Object> {
    boolean isJoined();
}
