/*
 * Report column that charts the number of dubs finished on one day. Heights are 30dp per unit. Any
 * value over 10 is drawn at a fixed capped height instead, so very busy days do not stretch the
 * chart.
 */
package refactor.business.learnPlan.report;

import refactor.common.utils.FZScreenUtils;

public class LearnPlanReportColumnDubCountVH extends LearnPlanReportColumnVH {

    private int dayCount;

    LearnPlanReportColumnDubCountVH(int dayCount) {
        this.dayCount = dayCount;
    }

    @Override
    protected int getStepHeight() {
        // The column area gets 30dp per day, up to a cap. For example, dayCount 4 gives 120dp, and
        // any count over 10 gives 300dp plus 10dp.
        if (dayCount > 10) {
            return FZScreenUtils.dp2px(mContext, 300) + FZScreenUtils.dp2px(mContext, 10);
        }
        return FZScreenUtils.dp2px(mContext, dayCount * 30);
    }

    @Override
    protected int getDailyCount() {
        return completion.daily_finish_nums;
    }

    @Override
    protected int getProgressHeight() {
        int dailyCount = getDailyCount();
        // The bar follows the same rule as the column: 3 dubs gives 90dp, and 14 dubs gives the
        // 10-unit height plus 10dp.
        if (dailyCount > 10) {
            return getUnitHeight() * 10 + FZScreenUtils.dp2px(mContext, 10);
        }
        return getUnitHeight() * dailyCount;
    }

    protected int getUnitHeight() {
        return FZScreenUtils.dp2px(mContext, 30);
    }
}
