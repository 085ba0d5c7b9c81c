/*
 * View side of the contact screen, which adds the follow-all results, a list redraw and the
 * permission prompt to the list-data view.
 */
package refactor.business.contact.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZContactContract$View extends FZIBaseView<FZContactContract$Presenter>, FZIListDataView {
    void showFollowAllFailed();

    void showFollowAllSuccess();

    void refreshList();

    void showAuthorityView();
}
