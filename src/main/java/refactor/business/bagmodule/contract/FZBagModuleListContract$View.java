/*
 * List view contract paired with the course-bag presenter, adding a call to refresh the whole
 * list.
 */
package refactor.business.bagmodule.contract;

import refactor.common.base.FZListDataContract$View;

public interface FZBagModuleListContract$View extends FZListDataContract$View<FZBagModuleListContract$Presenter> {

    void refreshList();
}
