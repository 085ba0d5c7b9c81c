/*
 * View paired with the album list presenter, adding list-data view behaviour from FZIListDataView.
 */
package refactor.business.main.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZAlbumListContract$View extends FZIBaseView<FZAlbumListContract$Presenter>, FZIListDataView {
}
