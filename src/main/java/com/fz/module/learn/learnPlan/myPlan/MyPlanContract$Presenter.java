/*
 * Presenter side of the my-plan list: exposes the loaded home data and a request to add a plan.
 */
package com.fz.module.learn.learnPlan.myPlan;

import com.fz.lib.base.mvp.ListDataContract$Presenter;
import com.fz.module.learn.learnPlan.home.LearnPlanHomeData;

public interface MyPlanContract$Presenter extends ListDataContract$Presenter<Object> {
    LearnPlanHomeData getHomeData();
    void addNewPlan();
}
