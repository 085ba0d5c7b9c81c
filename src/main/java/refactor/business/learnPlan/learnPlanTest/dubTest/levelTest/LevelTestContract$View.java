/*
 * Reporting states a level-test view shows: progress, the report, or failure.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest.levelTest;

public interface LevelTestContract$View {
    void showReportFailDialog();

    void openReport();

    void showReportingProgress();
}
