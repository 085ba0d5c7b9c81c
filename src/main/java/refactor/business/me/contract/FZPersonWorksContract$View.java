/*
 * View for a person's works, a plain list-data view with nothing added.
 */
package refactor.business.me.contract;

import refactor.common.base.FZListDataContract$View;

public interface FZPersonWorksContract$View extends FZListDataContract$View<FZPersonWorksContract$Presenter> {

}
