package com.fz.module.learn.learnPlan.myPlan;

/**
 * A placeholder row of the my-plan list: 1 no plan for today, 2 no plan joined, 3 the closing row.
 */
public class MyPlanEmpty {
    public int type;

    public MyPlanEmpty(int type) {
        this.type = type;
    }
}
