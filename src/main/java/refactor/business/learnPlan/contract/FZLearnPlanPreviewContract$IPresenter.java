package refactor.business.learnPlan.contract;

import refactor.business.learnPlan.model.bean.FZILearnPlanCourse;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * Presenter for a list of FZILearnPlanCourse items, with a separate joinPlan call.
 */
public interface FZLearnPlanPreviewContract$IPresenter extends FZListDataContract$Presenter<FZILearnPlanCourse> {
    void joinPlan();
}
