/*
 * Runs a paged search for mini videos under one keyword and keeps the results in one list, which
 * the view reads through getMiniVideos. search stores the keyword, resets the offset, increments
 * searchId, clears the list and fetches the first page of 20. loadMiniVideos moves the offset on
 * by 20 and fetches the next page. Each reply is turned into list items and appended, and a
 * "search" tracking event is then sent with is_result set in trackParams. A reply is dropped when
 * the request id it captured no longer matches searchId, so pages from an earlier keyword never
 * join the new list.
 */
package refactor.business.main.presenter;

import com.fz.module.minivideo.data.entity.MiniVideoEntity;
import com.fz.module.minivideo.list.MiniVideoListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.main.contract.FZSearchContract$MiniVideoResultPresenter;
import refactor.business.main.contract.FZSearchContract$MiniVideoResultView;
import refactor.business.main.model.FZMainModel;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZMiniVideoResultPresenter extends FZBasePresenter implements FZSearchContract$MiniVideoResultPresenter {

    private FZSearchContract$MiniVideoResultView view;
    private FZMainModel model;
    private String keyword;
    private List<MiniVideoListItem> items = new ArrayList<>();
    private int offset = 0;
    /**
     * Counts searches. Each request captures the current value, and onSuccess compares against it
     * to tell a stale reply from a current one.
     */
    private int searchId = 0;
    /**
     * setTrackParams can replace this map. onSuccess writes is_result into whichever map is
     * current, so a map passed in by a caller is changed in place.
     */
    private Map<String, Object> trackParams = new HashMap<>();

    public FZMiniVideoResultPresenter(FZSearchContract$MiniVideoResultView view, FZMainModel model) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
    }

    @Override
    public List<MiniVideoListItem> getMiniVideos() {
        return items;
    }

    @Override
    public void loadMiniVideos() {
        // The offset moves before the request goes out. After the first page at 0, the calls ask
        // for 20, then 40. The error path below moves it back.
        offset += 20;
        loadResults();
    }

    private void loadResults() {
        if (keyword != null) {
            // This is a copy of searchId taken when the request is made. If search runs again
            // before the reply arrives, the counter moves past this copy.
            final int requestId = searchId;
            subscriptions.add(FZNetBaseSubscription.subscribe(model.searchMiniVideos(keyword, offset + "", "20"), new FZNetBaseSubscriber<FZResponse<List<MiniVideoEntity>>>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                    view.showLoading();
                    // The failed page is asked for again on the next load-more.
                    if (offset > 0) {
                        // The guard keeps the offset from going below zero. A failed first page at
                        // offset 0 stays at 0.
                        offset -= 20;
                    }
                }

                @Override
                public void onSuccess(FZResponse<List<MiniVideoEntity>> response) {
                    super.onSuccess(response);
                    // The reply belongs to an older search, so it is ignored. The tracking event
                    // is skipped too.
                    if (requestId != searchId) {
                        return;
                    }
                    List<MiniVideoEntity> data = response.data;
                    boolean hasResult;
                    boolean loadMoreEnabled;
                    if (data != null && !data.isEmpty()) {
                        List<MiniVideoListItem> items = new ArrayList<>();
                        for (MiniVideoEntity video : data) {
                            items.add(MiniVideoListItem.fromEntity(video, false));
                        }
                        FZMiniVideoResultPresenter.this.items.addAll(items);
                        hasResult = true;
                        // A page shorter than 20 is treated as the last one. A page of 13 turns
                        // load-more off, and a page of 20 keeps it on.
                        loadMoreEnabled = items.size() >= 20;
                        view.setLoadMoreEnabled(loadMoreEnabled);
                    } else {
                        // The local list exists only inside the if branch, so here items is the
                        // field. An empty first page shows the empty state. An empty later page
                        // only stops load-more.
                        if (items.isEmpty()) {
                            view.showEmpty();
                        } else {
                            view.setLoadMoreEnabled(false);
                        }
                        hasResult = false;
                    }
                    trackParams.put("is_result", hasResult);
                    FZSensorsTrack.trackEvent("search", trackParams);
                }
            }));
        } else {
            // With no keyword yet, there is nothing to page through, so load-more is turned off
            // and no request is sent.
            view.setLoadMoreEnabled(false);
        }
    }

    public void search(String keyword) {
        this.keyword = keyword;
        view.hideLoading();
        this.offset = 0;
        // The counter is bumped before the list is cleared and the new request is sent, so any
        // reply still in flight from the previous keyword fails the check in onSuccess.
        searchId++;
        if (!items.isEmpty()) {
        }
        // The getter returns this same list object, so the view sees it emptied at once, before
        // the first page arrives.
        items.clear();
        loadResults();
        // This local map hides the field. The search_circle event carries only search_type, and
        // the field map used by the "search" event is left as it was.
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("search_type", "小视频");
        FZSensorsTrack.trackEvent("search_circle", trackParams);
    }

    public void setTrackParams(Map<String, Object> trackParams) {
        this.trackParams = trackParams;
    }

}
