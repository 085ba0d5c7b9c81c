package refactor.business.learnPlan.contract;

import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * Presenter for the all-plans list. Adds an edit mode in which plans are selected and then deleted
 * together.
 */
public interface FZLearnPlanAllContract$IPresenter extends FZListDataContract$Presenter<FZLearnPlan> {
    void setEditMode(boolean editable);

    boolean isEditMode();

    void selectPlan(FZLearnPlan plan);

    void deleteSelected();
}
