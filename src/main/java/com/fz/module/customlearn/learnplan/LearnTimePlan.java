/*
 * Holds one time-plan option, a daily time and a daily word count, copied from a route's time-plan
 * entry.
 */
package com.fz.module.customlearn.learnplan;

import com.fz.module.customlearn.data.entity.RouteDetailEntity;

public class LearnTimePlan {
    private int dayTime;
    private int dayWords;

    public LearnTimePlan(int dayTime, int dayWords) {
        this.dayTime = dayTime;
        this.dayWords = dayWords;
    }

    /**
     * LearnPlanViewModel matches a saved plan by dayTime only.
     */
    public static LearnTimePlan fromEntity(RouteDetailEntity.TimePlanEntity entity) {
        return new LearnTimePlan(entity.dayTime, entity.dayWords);
    }

    public int getDayTime() {
        return dayTime;
    }

    public int getDayWords() {
        return dayWords;
    }
}
