/*
 * Screen operations the home presenter drives: progress, showing loaded data, switching to all
 * plans, and an error state.
 */
package com.fz.module.learn.learnPlan.home;

import com.fz.lib.base.mvp.IBaseView;

public interface LearnPlanHomeContract$View extends IBaseView<LearnPlanHomeContract$Presenter> {
  void showProgress();

  void hideProgress();

  void showHomeData(LearnPlanHomeData homeData);

  void switchToAllPlan();

  void showError();
}
