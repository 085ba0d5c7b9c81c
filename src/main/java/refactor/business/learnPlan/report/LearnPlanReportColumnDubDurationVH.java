/*
 * Report column that charts the minutes dubbed on one day. It uses a fixed 140dp column and 2dp
 * per minute, capped above 60 minutes.
 */
package refactor.business.learnPlan.report;

import refactor.common.utils.FZScreenUtils;

public class LearnPlanReportColumnDubDurationVH extends LearnPlanReportColumnVH {
    @Override
    protected int getStepHeight() {
        return FZScreenUtils.dp2px(mContext, 140);
    }

    @Override
    protected int getDailyCount() {
        return completion.getDailyDurations();
    }

    @Override
    protected int getProgressHeight() {
        int dailyCount = getDailyCount();
        // For example, 25 minutes gives 50dp. Anything over 60 gives 120dp plus 20dp, which equals
        // the 140dp column height.
        if (dailyCount > 60) {
            return getUnitHeight() * 60 + FZScreenUtils.dp2px(mContext, 20);
        }
        return getUnitHeight() * dailyCount;
    }

    protected int getUnitHeight() {
        return FZScreenUtils.dp2px(mContext, 2);
    }
}
