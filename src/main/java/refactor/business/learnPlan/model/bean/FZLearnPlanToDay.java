/*
 * Pairs today's plans and their completion counts with a list of recommended plans.
 */
package refactor.business.learnPlan.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/***********************************************************
 * 文件处理说明：我的学习计划 --今日学习计划与推荐的学习计划
 ***********************************************************/
public class FZLearnPlanToDay implements FZBean {
    public LearnPlanToDayInfo today_plans;
    public List<FZLearnPlan> recommend_plans;

    /**
     * A non-static inner class, so instances belong to an enclosing FZLearnPlanToDay.
     * FZLearnPlanHome reuses it for its today_plans field.
     */
    public class LearnPlanToDayInfo implements FZBean {
        public FZLearnPlan.LearnPlanCompletion completion;
        public List<FZLearnPlan> plans;
    }

}
