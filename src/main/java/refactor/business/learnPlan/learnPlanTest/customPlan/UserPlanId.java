package refactor.business.learnPlan.learnPlanTest.customPlan;

import refactor.common.base.FZBean;

/**
 * The id of the plan made for the user.
 */
public class UserPlanId implements FZBean {
    public String user_plan_id;
}
