/*
 * List view for learn plans that also shows progress and reacts after a plan is joined or removed.
 */
package com.fz.module.learn.learnPlan.morePlan;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface MorePlanContract$View extends ListDataContract$View<MorePlanContract$Presenter> {
  void showProgress();

  void hideProgress();

  void onJoinSuccess();

  void onRemoveSuccess();
}
