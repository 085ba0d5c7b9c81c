/*
 * View contract for folder editing, told the boolean outcome of a status change.
 */
package refactor.business.me.collection.contract;

import refactor.common.base.FZIBaseView;

public interface FZDubFolderEditContract$View extends FZIBaseView<FZDubFolderEditContract$Presenter> {
    void onStatusChanged(boolean result);
}
