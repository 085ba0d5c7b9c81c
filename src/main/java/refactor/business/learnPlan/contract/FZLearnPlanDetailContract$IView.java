package refactor.business.learnPlan.contract;

import refactor.business.learnPlan.model.bean.FZILearnPlanComplete;
import refactor.business.learnPlan.model.bean.FZLearnPlanDetail;
import refactor.common.base.FZListDataContract$View;

/**
 * Detail view. Unlike the sibling contracts, it takes Object as its type parameter rather than a
 * presenter type.
 */
public interface FZLearnPlanDetailContract$IView extends FZListDataContract$View<Object> {
    void showComplete(FZILearnPlanComplete complete);

    void showDetail(FZLearnPlanDetail detail);
}
