/*
 * The report screen receives the loaded report through showReport and displays it.
 */
package com.fz.module.learn.learnPlan.report;

import com.fz.lib.base.mvp.IBaseView;

public interface LearnPlanReportContract$View extends IBaseView<LearnPlanReportContract$Presenter> {

  void showReport(LearnPlanReport report);
}
