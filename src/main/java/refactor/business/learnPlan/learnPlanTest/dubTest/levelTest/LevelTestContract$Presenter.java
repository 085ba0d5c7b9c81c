package refactor.business.learnPlan.learnPlanTest.dubTest.levelTest;

/**
 * restartTest reruns the test. getLevel supplies the level passed to the report.
 */
public interface LevelTestContract$Presenter {
    void restartTest();

    int getLevel();
}
