/*
 * View side of the album picker: a paged list view that also receives the restored pick count.
 */
package refactor.business.me.report.pickPicture;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface PickAlbumPictureContract$View extends FZIBaseView<PickAlbumPictureContract$Presenter>, FZIListDataView {
    void setSelectedCount(int count);
}
