/*
 * Holds one dub test outcome: the total and sub-scores, a level, the attempts remaining and six
 * achievement items. The accessors are plain except that the remaining count is clamped and the
 * maximum is fixed.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest;

import java.io.Serializable;

import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.common.base.FZBean;

/**
 * Because the class is Serializable, every field type, including AchievementItem, must be
 * serializable too, or writing this object fails with NotSerializableException.
 */
public class DubTestResult implements FZBean, Serializable {

    private int totalScore;
    private int speed;
    private int fluency;
    private int integrity;
    private int accuracy;
    private int level;
    /**
     * Stored exactly as set, so it may hold a negative value; only the getter clamps it.
     */
    private int remainingCount;
    /**
     * The six items are stored and returned by reference, with no null check or copy.
     */
    private TestQuestionData.Achievement.AchievementItem a;
    private TestQuestionData.Achievement.AchievementItem b;
    private TestQuestionData.Achievement.AchievementItem c;
    private TestQuestionData.Achievement.AchievementItem d;
    private TestQuestionData.Achievement.AchievementItem e;
    private TestQuestionData.Achievement.AchievementItem f;

    public TestQuestionData.Achievement.AchievementItem getA() {
        return a;
    }

    public int getAccuracy() {
        return accuracy;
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

    public int getFluency() {
        return fluency;
    }

    public int getIntegrity() {
        return integrity;
    }

    public int getLevel() {
        return level;
    }

    public int getRemainingCount() {
        // Negative counts read as 0, so -2 gives 0 while 2 gives 2.
        return remainingCount < 0 ? 0 : remainingCount;
    }

    public int getSpeed() {
        return speed;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setA(TestQuestionData.Achievement.AchievementItem a) {
        this.a = a;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setB(TestQuestionData.Achievement.AchievementItem b) {
        this.b = b;
    }

    public void setC(TestQuestionData.Achievement.AchievementItem c) {
        this.c = c;
    }

    public void setD(TestQuestionData.Achievement.AchievementItem d) {
        this.d = d;
    }

    public void setE(TestQuestionData.Achievement.AchievementItem e) {
        this.e = e;
    }

    public void setF(TestQuestionData.Achievement.AchievementItem f) {
        this.f = f;
    }

    public void setFluency(int fluency) {
        this.fluency = fluency;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }

    public int getMaxRemainingCount() {
        // Always 3: no setter changes it, and it does not look at remainingCount.
        return 3;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
