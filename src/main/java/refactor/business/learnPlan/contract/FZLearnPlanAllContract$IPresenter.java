package refactor.business.learnPlan.contract;

import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * Presenter for the all-plans list. Adds an edit mode, in which the user can quit a plan.
 */
public interface FZLearnPlanAllContract$IPresenter extends FZListDataContract$Presenter<FZLearnPlan> {
    void setEditMode(boolean editable);

    boolean isEditMode();

    void quitPlan(FZLearnPlan plan);

    void reload();
}
