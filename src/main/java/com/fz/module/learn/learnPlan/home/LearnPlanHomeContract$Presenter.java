/*
 * Presenter side of the learn-plan home contract, exposing the home data it has loaded.
 */
package com.fz.module.learn.learnPlan.home;

import com.fz.lib.base.mvp.IBasePresenter;

public interface LearnPlanHomeContract$Presenter extends IBasePresenter {
  LearnPlanHomeData getHomeData();
}
