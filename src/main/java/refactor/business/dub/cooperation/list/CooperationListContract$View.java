/*
 * View contract for a paged list that also shows a header describing the cooperation initiator.
 */
package refactor.business.dub.cooperation.list;

import refactor.common.base.FZListDataContract$View;

public interface CooperationListContract$View extends FZListDataContract$View<CooperationListPresenter> {
    void showInitiator(CooperationInitiator initiator);
}
