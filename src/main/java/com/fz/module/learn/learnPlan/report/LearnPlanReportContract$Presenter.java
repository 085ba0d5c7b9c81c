/*
 * Lets the report view read the loaded report and its daily completions, grouped into columns as a
 * list of lists.
 */
package com.fz.module.learn.learnPlan.report;

import com.fz.lib.base.mvp.IBasePresenter;

import java.util.List;

public interface LearnPlanReportContract$Presenter extends IBasePresenter {
  LearnPlanReport getReport();

  List<List<LearnPlanReport.DailyCompletion>> getCompletionColumns();
}
