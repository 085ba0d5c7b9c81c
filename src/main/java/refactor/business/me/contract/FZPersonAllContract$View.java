/*
 * View for a person's full list, a plain list-data view with nothing added.
 */
package refactor.business.me.contract;

import refactor.common.base.FZListDataContract$View;

public interface FZPersonAllContract$View extends FZListDataContract$View<FZPersonAllContract$Presenter> {

}
