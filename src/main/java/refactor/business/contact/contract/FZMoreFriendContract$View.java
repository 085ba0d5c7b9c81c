/*
 * View for the more-friends list, which adds empty, loading and error states to list-data calls.
 */
package refactor.business.contact.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZMoreFriendContract$View extends FZIBaseView<FZMoreFriendContract$Presenter>, FZIListDataView {
    void showEmptyView();

    void showFollowAllSuccess();

    void showError();
}
