package com.fz.module.learn.learnPlan.morePlan;

import com.fz.module.learn.data.IKeep;
import com.fz.module.learn.learnPlan.home.LearnPlan;

import java.io.Serializable;
import java.util.List;

/**
 * What the more-plans screen is opened with (route extra "extra"): the plans, the title and whether
 * the plans can be removed there.
 */
public class MorePlanExtra implements IKeep, Serializable {
    public List<LearnPlan> learnPlanList;
    public String title;
    public boolean isRemoveMode;

    public MorePlanExtra(List<LearnPlan> learnPlanList, String title, boolean isRemoveMode) {
        this.learnPlanList = learnPlanList;
        this.title = title;
        this.isRemoveMode = isRemoveMode;
    }
}
