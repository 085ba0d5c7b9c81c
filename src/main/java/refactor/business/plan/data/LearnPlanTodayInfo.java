/*
 * Holds today's learning-plan figures: open count, study seconds, streak days, execution.
 */
package refactor.business.plan.data;

import com.fz.module.common.data.IKeep;

public class LearnPlanTodayInfo implements IKeep {
    public int open_times;
    public int study_seconds;
    public int continue_days;

    public int execution;
}
