/*
 * Declares a list-data view tied to that presenter, with one extra callback, onTopPicsChanged.
 */
package refactor.business.toppicList.contract;

import refactor.common.base.FZListDataContract$View;

public interface FZTopPicContract$View extends FZListDataContract$View<FZTopPicContract$Presenter> {
    void onTopPicsChanged();
}
