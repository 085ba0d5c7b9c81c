package refactor.business.learnPlan.learnPlanTest.levelTestReport;

import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.common.base.FZBean;

/**
 * The report of a level test of the paid plan: this test's scores and achievements, the previous
 * test's scores, and whether the level was passed. Times are in seconds.
 */
public class LevelTestResult implements FZBean {
    public int level;
    public int is_pass;
    public int is_last_level;
    public int is_max_level;
    public int is_current_level;
    public int avgscore;
    public int last_test_time;
    public int now_test_time;
    public int speed;
    public int integrity;
    public int fluency;
    public int accuracy;
    public int last_speed;
    public int last_integrity;
    public int last_fluency;
    public int last_accuracy;
    public TestQuestionData.Achievement.AchievementItem a;
    public TestQuestionData.Achievement.AchievementItem b;
    public TestQuestionData.Achievement.AchievementItem c;
    public TestQuestionData.Achievement.AchievementItem d;
    public TestQuestionData.Achievement.AchievementItem e;
    public TestQuestionData.Achievement.AchievementItem f;

    public int getLevel() {
        return level;
    }

    public boolean isPass() {
        return is_pass == 1;
    }

    /**
     * The last level of the current plan: passing it leads to a new custom plan.
     */
    public boolean isLastLevel() {
        return is_last_level == 1;
    }

    /**
     * The highest level there is: nothing follows it.
     */
    public boolean isMaxLevel() {
        return is_max_level == 1;
    }

    /**
     * The tested level is the user's current one.
     */
    public boolean isCurrentLevel() {
        return is_current_level == 1;
    }

    public int getDubAverageScore() {
        return avgscore;
    }

    public int getLastTestTime() {
        return last_test_time;
    }

    public int getNowTestTime() {
        return now_test_time;
    }

    public int getSpeed() {
        return speed;
    }

    public int getIntegrity() {
        return integrity;
    }

    public int getFluency() {
        return fluency;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public int getLastSpeed() {
        return last_speed;
    }

    public int getLastIntegrity() {
        return last_integrity;
    }

    public int getLastFluency() {
        return last_fluency;
    }

    public int getLastAccuracy() {
        return last_accuracy;
    }

    public TestQuestionData.Achievement.AchievementItem getA() {
        return a;
    }

    public TestQuestionData.Achievement.AchievementItem getB() {
        return b;
    }

    public TestQuestionData.Achievement.AchievementItem getC() {
        return c;
    }

    public TestQuestionData.Achievement.AchievementItem getD() {
        return d;
    }

    public TestQuestionData.Achievement.AchievementItem getE() {
        return e;
    }

    public TestQuestionData.Achievement.AchievementItem getF() {
        return f;
    }
}
