/*
 * List presenter contract for course-bag items of any object type, adding a level query.
 */
package refactor.business.bagmodule.contract;

import refactor.common.base.FZListDataContract$Presenter;

public interface FZBagModuleListContract$Presenter extends FZListDataContract$Presenter<Object> {
    int getLevel();
}
