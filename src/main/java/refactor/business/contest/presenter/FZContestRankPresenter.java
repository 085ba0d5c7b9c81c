/*
 * Loads pages of rank entries for one contest and stamps each entry with the rank type that is
 * currently chosen. loadData passes the model's paged request for contestId to a network
 * subscriber. Its success callback tags the page, then hands the whole response to onResponse.
 * setRankType re-tags the list already held and asks the view to redraw it when that list is not
 * empty.
 */
package refactor.business.contest.presenter;

import java.util.List;

import refactor.business.contest.contract.FZContestRankContract$IPresenter;
import refactor.business.contest.contract.FZContestRankContract$IView;
import refactor.business.contest.model.FZContestModel;
import refactor.business.contest.model.bean.FZContestRank;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZContestRankPresenter extends FZListDataPresenter<FZContestRankContract$IView,
        FZContestModel, FZContestRank> implements FZContestRankContract$IPresenter {
    private String contestId;
    /**
     * Zero or less means no type has been chosen, and applyRankType then leaves entries untouched.
     */
    private int rankType;

    public FZContestRankPresenter(FZContestRankContract$IView view, FZContestModel model, String contestId) {
        super(view, model);
        this.contestId = contestId;
    }

    /**
     * Overwrites rankType on every entry in place; a null or empty list, or a type that is not
     * positive, is skipped.
     */
    private void applyRankType(List<FZContestRank> list) {
        if (rankType > 0 && list != null && list.size() > 0) {
            for (FZContestRank rank : list) {
                rank.rankType = rankType;
            }
        }
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getContestRanks(offset, pageSize, contestId), new FZNetBaseSubscriber<FZResponse<List<FZContestRank>>>() {
            @Override
            public void showErrorToast(String msg) {
                onLoadFailed(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZContestRank>> listFZResponse) {
                // Tagging happens before onResponse, so the page already carries the current type
                // when it is handed on.
                applyRankType(listFZResponse.data);
                onResponse(listFZResponse);
            }
        }));
    }

    @Override
    public void setRankType(int rankType) {
        this.rankType = rankType;
        applyRankType(getData());
        // With a null or empty list there is no refresh, and only the stored type changes; pages
        // loaded later are tagged in onSuccess.
        if (getData()!=null&&getData().size()>0) {
            view.refreshList();
        }
    }
}
