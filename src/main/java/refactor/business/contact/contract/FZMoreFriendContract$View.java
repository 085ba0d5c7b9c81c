/*
 * View for the more-friends list, which adds the follow-all results and a list redraw to
 * list-data calls.
 */
package refactor.business.contact.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZMoreFriendContract$View extends FZIBaseView<FZMoreFriendContract$Presenter>, FZIListDataView {
    void showFollowAllFailed();

    void showFollowAllSuccess();

    void refreshList();
}
