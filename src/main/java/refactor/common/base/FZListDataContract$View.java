/*
 * View side of the list contract, joining the base view and the list-data view.
 */
package refactor.common.base;

import refactor.common.baseUi.FZIListDataView;

public interface FZListDataContract$View<P> extends FZIBaseView<P>, FZIListDataView {
}
