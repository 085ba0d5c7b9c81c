package refactor.business.learnPlan.contract;

import refactor.business.learnPlan.model.bean.FZILearnPlanCourse;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * Presenter for today's course list. It has the same edit and reload methods as the all-plans
 * presenter, but works on courses.
 */
public interface FZLearnPlanToDayContract$IPresenter extends FZListDataContract$Presenter<FZILearnPlanCourse> {
    void setEditMode(boolean editable);

    boolean isEditMode();

    void selectCourse(FZILearnPlanCourse course);

    void reload();
}
