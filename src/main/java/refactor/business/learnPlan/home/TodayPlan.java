package refactor.business.learnPlan.home;

import java.io.Serializable;
import java.util.List;

import refactor.common.base.FZBean;

/**
 * Today's part of the plan home (plan/index today_plans): the joined plans with courses due today.
 */
public class TodayPlan implements FZBean, Serializable {
    public List<LearnPlan> plans;
}
