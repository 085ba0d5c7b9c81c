/*
 * Presenter for the detail list. The list data is typed as Object because header, day and
 * achievement rows are mixed.
 */
package refactor.business.learnPlan.planDetail;

import refactor.common.base.FZListDataContract$Presenter;

public interface LearnPlanDetailContract$Presenter extends FZListDataContract$Presenter<Object> {
    boolean isJoined();

    LearnPlanUserDetail getUserDetail();

    void joinPlan();
}
