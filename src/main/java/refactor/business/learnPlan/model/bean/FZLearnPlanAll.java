/*
 * The user's plans, split into ended and still-studying lists.
 */
package refactor.business.learnPlan.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * 文件处理说明：我的学习计划
 */
public class FZLearnPlanAll implements FZBean {
    public List<FZLearnPlan> end_plans;
    public List<FZLearnPlan> studying_plans;
}
