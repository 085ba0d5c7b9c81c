/*
 * Pages through the dubs recorded for the initiator's course and cooperation show, using
 * FZShowDubModel and the base class's offset. Successful responses go to onResponse and failures
 * go to onLoadFailed. subscribe also hands the initiator to the view so it can draw its header.
 */
package refactor.business.dub.cooperation.list;

import java.util.List;

import refactor.business.dub.model.FZShowDubModel;
import refactor.business.dub.model.bean.FZShowDubedRole;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class CooperationListPresenter extends FZListDataPresenter<CooperationListContract$View, FZShowDubModel, FZShowDubedRole> {

    private CooperationInitiator initiator;

    CooperationListPresenter(CooperationListContract$View view, FZShowDubModel model, CooperationInitiator initiator) {
        super(view, model);
        this.initiator = initiator;
        // Overrides the base page size, so each request asks for 20 items starting at the current
        // offset.
        pageSize = 20;
    }

    @Override
    protected void loadData() {
        // The request is tracked in subscriptions together with the presenter's other requests.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getDubedRoles(initiator.getCourseId(),initiator.getCooperationShowId(), offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<FZShowDubedRole>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        onLoadFailed(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZShowDubedRole>> res) {
                        onResponse(res);
                    }
                }));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Runs after the base subscribe; the fragment needs this initiator before its cooperate
        // and avatar clicks can work.
        view.showInitiator(initiator);
    }
}
