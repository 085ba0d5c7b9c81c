package com.fz.module.learn.learnPlan.allPlan;

import com.fz.module.learn.data.IKeep;
import com.fz.module.learn.learnPlan.home.LearnPlan;

import java.io.Serializable;
import java.util.List;

/**
 * One group of official plans (plan/index official_plan): its title and plans; showPlanList is the
 * part of plans a row shows.
 */
public class LearnPlanWrapper implements IKeep, Serializable {
    public String title;
    public List<LearnPlan> plans;
    public List<LearnPlan> showPlanList;
}
