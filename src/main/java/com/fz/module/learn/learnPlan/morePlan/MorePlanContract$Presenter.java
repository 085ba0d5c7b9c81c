/*
 * List presenter for learn plans that adds join and quit actions and reports whether the list is
 * in remove mode.
 */
package com.fz.module.learn.learnPlan.morePlan;

import com.fz.lib.base.mvp.ListDataContract$Presenter;
import com.fz.module.learn.learnPlan.home.LearnPlan;

public interface MorePlanContract$Presenter extends ListDataContract$Presenter<LearnPlan> {
  void joinPlan(LearnPlan plan);

  void quitPlan(LearnPlan plan);

  boolean isRemoveMode();
}
