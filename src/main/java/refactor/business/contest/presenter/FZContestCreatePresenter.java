/*
 * Drives the form that creates a new contest or edits an existing one. An empty contestId means
 * create; otherwise loadEditInfo fetches the stored values and submit updates that contest. submit
 * shows progress, picks the create or update request and records the choice in isEditing. It then
 * sends an analytics event and subscribes. Both outcomes hide the progress, and success tells the
 * view which of the two finished.
 */
package refactor.business.contest.presenter;

import android.text.TextUtils;

import refactor.business.contest.contract.FZContestCreateContract$IPresenter;
import refactor.business.contest.contract.FZContestCreateContract$IView;
import refactor.business.contest.data.javabean.FZContestCreateInfo;
import refactor.business.contest.data.javabean.FZContestEditInfo;
import refactor.business.contest.model.FZContestModel;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;

public class FZContestCreatePresenter extends FZBasePresenter implements FZContestCreateContract$IPresenter {

    private FZContestModel model;
    /**
     * Written in submit and read in its success callback, so a second submit made before the first
     * returns overwrites it.
     */
    private boolean isEditing;
    private FZContestCreateContract$IView view;
    private String contestId;

    public FZContestCreatePresenter(FZContestCreateContract$IView view, String contestId) {
        this.view = view;
        this.view.setPresenter(this);
        model = new FZContestModel();
        this.contestId = contestId;
    }

    @Override
    public void loadEditInfo() {
        // On failure the empty view shown while loading is replaced by the error view. On success
        // it is hidden before the info is shown.
        view.showEmpty();
        Observable<FZResponse<FZContestEditInfo>> o = model.getContestEditInfo(contestId);
        subscriptions.add(FZNetBaseSubscription.subscribe(o, new FZNetBaseSubscriber<FZResponse<FZContestEditInfo>>() {

            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.showError();
            }

            @Override
            public void onSuccess(FZResponse<FZContestEditInfo> response) {
                super.onSuccess(response);
                view.showContent();
                view.showEditInfo(response.data);
            }
        }));
    }

    @Override
    public void submit(FZContestCreateInfo createInfo) {
        view.showProgress();

        Observable<FZResponse> o = null;

        // TextUtils.isEmpty is true for null and for an empty string, so both mean a new contest.
        if (TextUtils.isEmpty(contestId)) {
            isEditing = false;
            o = model.createContest(createInfo);
        } else {
            isEditing = true;
            o = model.updateContest(contestId, createInfo);
        }

        // Any exception while building or sending the event is ignored, so the request below still
        // goes out. For example, certificate_rank 0 and an empty prize_json report is_citation and
        // is_prize as false.
        try {
            FZSensorsTrack.trackEventVarargs("match_byself",
                    "is_grouping", createInfo.is_group,
                    "is_prize", !TextUtils.isEmpty(createInfo.prize_json),
                    "is_citation", createInfo.certificate_rank != 0);
        }catch (Exception ignore){
        }

        subscriptions.add(FZNetBaseSubscription.subscribe(o, new FZNetBaseSubscriber() {

            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                view.hideProgress();
                if (isEditing) {
                    view.onEditSuccess();
                } else {
                    view.onCreateSuccess();
                }
            }
        }));
    }

    @Override
    public String getContestId() {
        return contestId;
    }
}
