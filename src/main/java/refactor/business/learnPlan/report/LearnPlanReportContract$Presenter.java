/*
 * Presenter side of the report screen. It exposes the loaded report and the daily completions for
 * the view to read.
 */
package refactor.business.learnPlan.report;

import java.util.List;

import refactor.common.base.FZIBasePresenter;

public interface LearnPlanReportContract$Presenter extends FZIBasePresenter {

    LearnPlanReport getReport();

    /**
     * The day records come back already split into nested lists. How they are grouped is decided
     * by the implementation.
     */
    List<List<LearnPlanReport.DailyCompletion>> getDailyCompletions();

}
