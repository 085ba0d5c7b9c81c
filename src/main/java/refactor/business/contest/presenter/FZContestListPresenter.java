/*
 * Pages through contests for a list screen and chooses the endpoint by type: 1 reads
 * getContestPage and any other value reads getContestList. Both outcomes go back to
 * FZListDataPresenter through onResponse and onLoadFailed. openContestCreate forwards to the home
 * view only when one is attached, and hasMore reports the headerVisible flag.
 */
package refactor.business.contest.presenter;

import java.util.List;

import refactor.business.contest.contract.FZContestListContract$HomeView;
import refactor.business.contest.contract.FZContestListContract$IPresenter;
import refactor.business.contest.contract.FZContestListContract$IView;
import refactor.business.contest.model.FZContestModel;
import refactor.business.contest.model.bean.FZContest;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZContestListPresenter extends FZListDataPresenter<FZContestListContract$IView, FZContestModel, FZContest> implements
        FZContestListContract$IPresenter{

    /**
     * Set in the constructor and checked on each load, so it fixes the endpoint for every page.
     */
    protected int type;
    private FZContestListContract$HomeView homeView;
    private boolean headerVisible;

    public FZContestListPresenter(FZContestListContract$IView view, FZContestModel model, int type) {
        super(view, model);
        this.type = type;
    }

    @Override
    protected void loadData() {
        // 类型1取首页比赛，其余取比赛列表
        Observable<FZResponse<List<FZContest>>> o = type == 1 ? model.getContestPage(offset, pageSize)
                : model.getContestList(offset, pageSize);

        subscriptions.add(FZNetBaseSubscription.subscribe(o, new FZNetBaseSubscriber<FZResponse<List<FZContest>>>() {

            // There is no super call, so errors surface only through onLoadFailed.
            @Override
            public void showErrorToast(String msg) {
                FZContestListPresenter.this.onLoadFailed(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZContest>> response) {
                FZContestListPresenter.this.onResponse(response);
            }
        }));
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void openContestCreate() {
        // With no home view attached, the call does nothing.
        if (homeView != null) {
            homeView.openContestCreate();
        }
    }

    @Override
    public boolean hasMore() {
        return headerVisible;
    }
}
