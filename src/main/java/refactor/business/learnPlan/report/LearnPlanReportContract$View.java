/*
 * View side of the report screen. It receives the loaded report to display.
 */
package refactor.business.learnPlan.report;

import refactor.common.base.FZIBaseView;

public interface LearnPlanReportContract$View extends FZIBaseView<LearnPlanReportContract$Presenter> {

    void showReport(LearnPlanReport report);

}
