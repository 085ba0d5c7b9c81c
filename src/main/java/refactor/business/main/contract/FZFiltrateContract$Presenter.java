/*
 * Presenter for a filter list addressed by int position that returns items, toggles them, assigns
 * a module to a position and enters edit mode.
 */
package refactor.business.main.contract;

import refactor.business.main.model.bean.FZFiltrateItem;
import refactor.business.main.model.bean.FZFiltrateModule;
import refactor.common.base.FZIBasePresenter;

public interface FZFiltrateContract$Presenter extends FZIBasePresenter {
    FZFiltrateItem getFilterItem(int position);

    void enterEditMode();

    void setModule(int position, FZFiltrateModule.Module module);

    void toggleItem(int position);
}
