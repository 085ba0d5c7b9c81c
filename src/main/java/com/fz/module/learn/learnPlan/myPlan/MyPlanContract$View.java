/*
 * View side of the my-plan list, adding nothing to the generic list view contract.
 */
package com.fz.module.learn.learnPlan.myPlan;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface MyPlanContract$View extends ListDataContract$View<MyPlanContract$Presenter> {
}
