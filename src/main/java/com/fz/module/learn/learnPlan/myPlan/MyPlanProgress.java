package com.fz.module.learn.learnPlan.myPlan;

/**
 * The row with today's progress: courses finished out of today's goal.
 */
public class MyPlanProgress {
    public int goalCount;
    public int finishCount;
}
