package refactor.business.learnPlan.home.allPlan;

import refactor.common.base.FZBean;

/**
 * List row for a plan group's heading; the group it heads gives the title and the see-more list.
 */
public class LearnPlanTitle implements FZBean {
    public LearnPlanWrapper wrapper;

    public LearnPlanTitle(LearnPlanWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
