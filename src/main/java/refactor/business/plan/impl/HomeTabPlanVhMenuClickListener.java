/*
 * Receives clicks on a plan's menu, with the plan's entity, or on a type menu.
 */
package refactor.business.plan.impl;

import refactor.business.plan.data.PlanIndexEntity;

public interface HomeTabPlanVhMenuClickListener {
    
    void onPlanMenuClick(int position, PlanIndexEntity planIndexEntity);

    void onTypeMenuClick(String type, int position);
}
