/*
 * View side of the contact screen, which adds empty, loading, error and content states to the
 * list-data view.
 */
package refactor.business.contact.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZContactContract$View extends FZIBaseView<FZContactContract$Presenter>, FZIListDataView {
    void showEmptyView();

    void showFollowAllSuccess();

    void showError();

    void showContent();
}
