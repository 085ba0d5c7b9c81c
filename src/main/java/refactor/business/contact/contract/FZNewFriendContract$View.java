/*
 * View for the new-friend screen; apart from list-data calls it only redraws the list.
 */
package refactor.business.contact.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZNewFriendContract$View extends FZIBaseView<FZNewFriendContract$Presenter>, FZIListDataView {
    void refreshList();
}
