/*
 * Immutable value holder for the four plan-achievement figures: total days, dub count, completion
 * percent and dub duration. It is built only through the constructor, then read through getters.
 */
package refactor.business.learnPlan.planAchievement;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * Serializable is required because instances travel in intent extras; the binder casts the raw
 * extra straight back to this type.
 */
public class PlanAchievement implements FZBean, Serializable {
    private int totalDay;
    private int dubCount;
    private int progress;
    private int dubDuration;

    public PlanAchievement(int totalDay, int dubCount, int progress, int dubDuration) {
        this.totalDay = totalDay;
        this.dubCount = dubCount;
        this.progress = progress;
        this.dubDuration = dubDuration;
    }

    public int getDubCount() {
        return dubCount;
    }

    public int getDubDuration() {
        return dubDuration;
    }

    public int getProgress() {
        return progress;
    }

    public int getTotalDay() {
        return totalDay;
    }
}
