/*
 * List view contract plus the join result, delayed scrolling and closing the page.
 */
package refactor.business.learnPlan.planDetail;

import refactor.common.base.FZListDataContract$View;

public interface LearnPlanDetailContract$View extends FZListDataContract$View<LearnPlanDetailContract$Presenter> {
    void onJoinSuccess();

    void scrollToPosition(int position);

    void finishPage();

}
