/*
 * Presenter side of the report screen; the fragment asks shouldTrackResult before it logs a result
 * event.
 */
package refactor.business.learnPlan.learnPlanTest.levelTestReport;

import refactor.common.base.FZIBasePresenter;

public interface LevelTestReportContract$Presenter extends FZIBasePresenter {
    boolean shouldTrackResult();
}
