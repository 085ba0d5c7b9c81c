/*
 * View contract for the cooperative works list, holding list data as plain Objects.
 */
package refactor.business.main.home.cooperation.show;

import refactor.common.base.FZListDataContract$View;

public interface CooperationShowListContract$View extends FZListDataContract$View<CooperationShowListPresenter> {
}
