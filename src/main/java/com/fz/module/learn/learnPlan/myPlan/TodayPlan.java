package com.fz.module.learn.learnPlan.myPlan;

import com.fz.module.learn.data.IKeep;
import com.fz.module.learn.learnPlan.home.LearnPlan;

import java.io.Serializable;
import java.util.List;

/**
 * Today's part of the joined plans (plan/index today_plans): the plans with courses due today and
 * how many of today's courses are done.
 */
public class TodayPlan implements IKeep, Serializable {
    public List<LearnPlan> plans;
    public Completion completion;

    public static class Completion implements IKeep, Serializable {
        public int today_goal_nums;
        public int today_finish_nums;
    }
}
