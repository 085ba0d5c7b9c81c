/*
 * Marker presenter contract for the dub test report, adding nothing to FZIBasePresenter.
 */
package refactor.business.learnPlan.learnPlanTest.report;

import refactor.common.base.FZIBasePresenter;

public interface DubTestReportContract$Presenter extends FZIBasePresenter {
}
