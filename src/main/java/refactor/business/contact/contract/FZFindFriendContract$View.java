/*
 * View for the find-friend screen; beyond the list-data calls it only redraws the list.
 */
package refactor.business.contact.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZFindFriendContract$View extends FZIBaseView<FZFindFriendContract$Presenter>, FZIListDataView {
    void refreshList();
}
