/*
 * Home screen data: a joined flag, today's plans and the plans listed on the index.
 */
package refactor.business.learnPlan.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

public class FZLearnPlanHome implements FZBean {
    public int is_joined;
    public FZLearnPlanToDay.LearnPlanToDayInfo today_plans;
    public List<FZLearnPlan> index_plans;
    /**
     * Any is_joined value of 1 or more counts as joined.
     */
    public boolean isJoined() {
        return is_joined >= 1;
    }
}
