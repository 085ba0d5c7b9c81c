package refactor.business.learnPlan.learnPlanTest.dubTest.levelTest;

/**
 * submitResult reports the finished test. getLevel supplies the level passed to the report.
 */
public interface LevelTestContract$Presenter {
    void submitResult();

    int getLevel();
}
