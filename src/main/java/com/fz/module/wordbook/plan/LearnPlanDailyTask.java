/*
 * One option in the study-plan picker: words per day, days needed to finish, and the finish-date
 * text, mapped from a DailyTaskEntity.
 */
package com.fz.module.wordbook.plan;

import com.fz.module.wordbook.data.entity.DailyTaskEntity;

public class LearnPlanDailyTask {
    private int dayNum;
    private int finishDay;
    private String finishDate;

    /**
     * Leaves dayNum at 0 and finishDate null. LearnPlanFragment uses such entries as padding, and
     * LearnPlanVH hides the text of any row whose dayNum is 0 or less.
     */
    public LearnPlanDailyTask() {
    }

    public LearnPlanDailyTask(int dayNum, int finishDay, String finishDate) {
        this.dayNum = dayNum;
        this.finishDay = finishDay;
        this.finishDate = finishDate;
    }

    public static LearnPlanDailyTask mapper(DailyTaskEntity dailyTaskEntity) {
        return new LearnPlanDailyTask(dailyTaskEntity.day_num, dailyTaskEntity.finish_day, dailyTaskEntity.finish_data);
    }

    public int getDayNum() {
        return dayNum;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public int getFinishDay() {
        return finishDay;
    }
}
