/*
 * View for group messages with one extra call for an empty state.
 */
package refactor.business.main.contract;

import refactor.common.base.FZIBaseView;

public interface FZGroupMsgContract$View extends FZIBaseView<FZGroupMsgContract$Presenter> {
    void showEmptyMessage();
}
