/*
 * Loads pages of one rank list, choosing the endpoint from rankType and orgId. The first page is
 * split into a top-three list kept here and the remaining entries, which go to the list base
 * class. setFilter stores the level and time filters and reloads through refresh. A successful
 * first page also updates the stored top info, pushes it to the view and posts a refresh event
 * carrying the rank type. likeShow sends a like and records an analytics event on success.
 */
package refactor.business.rank.presenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.event.FZEventRefreshRankTop;
import refactor.business.rank.contract.FZRankListContract$IPresenter;
import refactor.business.rank.contract.FZRankListContract$IView;
import refactor.business.rank.model.FZRankModel;
import refactor.business.rank.model.bean.FZRank;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;

public class FZRankListPresenter extends FZListDataPresenter<FZRankListContract$IView, FZRankModel, FZRank.RankInfo> implements FZRankListContract$IPresenter {
    FZRank.TopInfo topInfo;
    /**
     * Holds at most the first three entries of the latest first page; it is cleared and refilled
     * each time a first page arrives.
     */
    List<FZRank.RankInfo> rankInfos = new ArrayList<>();
    int difLevel;
    int timeType;
    /**
     * A positive orgId switches loadData to the organization rank; with the default 0, the
     * rankType branches apply.
     */
    int orgId;
    int gradeId;

    @Override
    public int getRankType() {
        return rankType;
    }

    /**
     * True until the first successful response; failed loads leave it true.
     */
    boolean firstPage = true;
    int rankType;
    @Override
    public void setFilter(int difLevel, int timeType) {
        this.difLevel = difLevel;
        this.timeType = timeType;
        // The stored filters are read by the next loadData, so they must be set before the reload.
        refresh();
    }

    @Override
    public int getTimeType() {
        return timeType;
    }

    @Override
    protected void loadData() {
        Observable<FZResponse<FZRank>> observable;
        // A positive orgId selects the organization rank whatever rankType is; otherwise type 2
        // uses getSignRank, type 3 getSchoolRank, and any other type getShowNewsRank.
        if (orgId>0){
            observable = model.getRankByOrg(rankType,timeType,orgId,gradeId,offset,pageSize);
         }else {
            if (rankType==2){
                observable = model.getSignRank(offset,pageSize);
            }else if (rankType==3){
                observable = model.getSchoolRank(timeType,offset,pageSize);
            }else {
                observable = model.getShowNewsRank(rankType,timeType,difLevel,offset,pageSize);
            }
        }
        subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<FZRank>>() {
            @Override
            public void showErrorToast(String msg) {
                onLoadFailed(msg);
            }

            @Override
            public void onSuccess(FZResponse<FZRank> result) {
                List<FZRank.RankInfo> rankInfoList = new ArrayList<>();
                // Set before the page check, so isAwaitingFirstLoad returns false after any
                // successful load.
                firstPage = false;
                if (isFirstPage()) {
                    FZRank fzRank = result.data;
                    topInfo = fzRank.top_info;
                    view.showTopInfo(topInfo);
                    rankInfos.clear();
                    if (fzRank.lists != null && fzRank.lists.size() > 0) {
                        // Example: a first page of 10 entries puts entries 0 to 2 into rankInfos
                        // and the other 7 into the list for onLoadSuccess. With 2 entries, the
                        // base class receives an empty list.
                        int postiton = 0;
                        for (FZRank.RankInfo rankInfo : fzRank.lists) {
                            if (postiton < 3) {
                                rankInfos.add(rankInfo);
                            } else {
                                rankInfoList.add(rankInfo);
                            }
                            postiton++;
                        }
                    }
                    // Posted after topInfo and rankInfos have been updated for the new first page.
                    EventBus.getDefault().post(new FZEventRefreshRankTop(rankType));
                } else {
                    // Later pages pass all their entries on; missing data or a missing list gives
                    // an empty page.
                    if (result.data != null && ((FZRank) result.data).lists != null) {
                        rankInfoList.addAll(((FZRank) result.data).lists);
                    }
                }
                // Both paths end here, so the base class receives only entries outside the top
                // three.
                onLoadSuccess(rankInfoList);
            }
        }));
    }

    public FZRankListPresenter(FZRankListContract$IView view, FZRankModel model,int rankType) {
        super(view, model);
        this.rankType = rankType;
    }

    @Override
    public void subscribe() {
        // Does not load anything; it only hides the loading indicator, so loading has to be
        // started by setFilter or another caller of loadData.
        view.hideLoading();
    }

    public List<FZRank.RankInfo> getRankInfos() {
        return rankInfos;
    }

    public FZRank.TopInfo getTopInfo() {
        return topInfo;
    }
    public boolean isAwaitingFirstLoad(){
        return firstPage;
    }

    @Override
    public void likeShow(int showId, int showUid,int type) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.likeShow(showId,showUid,type), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse result) {
                super.onSuccess(result);
                try {
                    // Uses a fixed rank name whatever rankType is, and any exception from tracking
                    // is swallowed so the like still counts as done.
                    FZSensorsTrack.trackEventVarargs("Video_Rank", "Rank_Name", "人气榜", "Rank_Like");
                } catch (Exception ignored) {
                }
            }
        }));
    }
}
