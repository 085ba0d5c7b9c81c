/*
 * View side of the report screen, with three states: a load error, a "report being created"
 * placeholder and the full result.
 */
package refactor.business.learnPlan.learnPlanTest.levelTestReport;

import refactor.common.base.FZIBaseView;

public interface LevelTestReportContract$View extends FZIBaseView<LevelTestReportContract$Presenter> {
    void showLoadError();

    void showCreating();

    void showResult(LevelTestResult levelTestResult);
}
