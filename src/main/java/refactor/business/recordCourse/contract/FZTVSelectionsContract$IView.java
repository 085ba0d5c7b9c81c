/*
 * View of the selections list, which also exposes a title string.
 */
package refactor.business.recordCourse.contract;

import refactor.common.base.FZListDataContract$View;

public interface FZTVSelectionsContract$IView extends FZListDataContract$View<FZTVSelectionsContract$IPresenter> {

    String getTitle();
}
