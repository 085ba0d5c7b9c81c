package refactor.business.learnPlan.home.allPlan;

import java.io.Serializable;
import java.util.List;

import refactor.business.learnPlan.home.LearnPlan;
import refactor.common.base.FZBean;

/**
 * One group of official plans (plan/index official_plan): its title and plans; showPlanList is the
 * part of plans a row shows.
 */
public class LearnPlanWrapper implements FZBean, Serializable {
    public String title;
    public List<LearnPlan> plans;
    public List<LearnPlan> showPlanList;
}
