/*
 * Loads the award certificate for one contest and group and shows it. The constructor stores the
 * view, a new model and both ids. subscribe then calls loadCertificate, which sends the request
 * and adds its subscription to the base subscriptions. A success passes response.data to
 * showCertificate. An error runs the base toast handling first, and then the view gets the same
 * message.
 */
package refactor.business.contest.presenter;

import refactor.business.contest.contract.FZContestCertificateContract$Presenter;
import refactor.business.contest.contract.FZContestCertificateContract$View;
import refactor.business.contest.data.javabean.FZContestCertificate;
import refactor.business.contest.model.FZContestModel;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;

/**
 * 获奖证书Presenter
 */

public class FZContestCertificatePresenter extends FZBasePresenter implements FZContestCertificateContract$Presenter{

    private FZContestCertificateContract$View<FZContestCertificate> view;
    private FZContestModel model;
    private String contestId;
    private String groupId;

    public FZContestCertificatePresenter(FZContestCertificateContract$View<FZContestCertificate> view, String contestId, String groupId) {
        this.view = view;
        model = new FZContestModel();
        // The presenter is handed to the view before the ids are set, so getGroupId or getMatchId
        // called from inside setPresenter would return null.
        this.view.setPresenter(this);
        this.contestId = contestId;
        this.groupId = groupId;
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public String getMatchId() {
        // Returns contestId, which this contract calls the match id.
        return contestId;
    }

    public void loadCertificate() {
        Observable<FZResponse<FZContestCertificate>> o = model.getContestCertificate(contestId, groupId);
        subscriptions.add(FZNetBaseSubscription.subscribe(o, new FZNetBaseSubscriber<FZResponse<FZContestCertificate>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(FZResponse<FZContestCertificate> response) {
                super.onSuccess(response);
                view.showCertificate(response.data);
            }
        }));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        loadCertificate();
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }
}
