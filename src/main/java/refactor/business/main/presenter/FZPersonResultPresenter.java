/*
 * Runs a paged search for users under one keyword and lets the caller follow a user from the
 * results. search resets the offset, clears the shared result list and fetches the first 20.
 * loadMorePersons moves the offset by 20 and fetches the next page. Each reply is appended to the
 * list read through getPersonList, and a "search" tracking event is sent with is_result.
 * searchPerson calls addFan, and on success it flips the follow flag on the matching entries.
 * Replies carry no request id, so a reply from a previous keyword can still be appended after a
 * new search.
 */
package refactor.business.main.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.main.contract.FZSearchContract$PersonResultPresenter;
import refactor.business.main.contract.FZSearchContract$PersonResultView;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZPersonSearch;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZPersonResultPresenter extends FZBasePresenter implements FZSearchContract$PersonResultPresenter {

    private FZSearchContract$PersonResultView view;
    private String keyword;
    private FZMainModel model;
    private List<FZPersonSearch> items = new ArrayList<>();
    /**
     * Only loadMorePersons, which sets it false, and search, which sets it true when old results
     * existed, write this flag. The reply handlers never change it.
     */
    private boolean hasMore;
    private int offset = 0;
    private Map<String, Object> trackParams = new HashMap<>();

    public FZPersonResultPresenter(FZSearchContract$PersonResultView view, FZMainModel model) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
    }

    @Override
    public void loadMorePersons() {
        offset += 20;
        // The flag is cleared before the request, whatever the request's outcome.
        hasMore = false;
        loadResults();
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public void searchPerson(String uid) {
        // This calls model.addFan. On success, the matching entries in the current results have
        // their follow flag flipped.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.addFan(uid), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                // The flip happens only after the server accepts the call. A failed request leaves
                // the flags as they were.
                updateFollowState(uid);
            }
        }));
    }

    /**
     * Matches by text form, so a numeric uid of 42 matches the argument "42". Every matching entry
     * flips, not only the first. The flag is treated as 0 or 1, and 1 - x turns 0 into 1 and 1
     * into 0. The view is then told through showPersonEmpty.
     */
    private void updateFollowState(String uid) {
        for (FZPersonSearch item : items) {
            if (uid.equals(String.valueOf(item.uid))) {
                item.is_following = 1 - item.is_following;
            }
        }
        view.showPersonEmpty();
    }

    @Override
    public List<FZPersonSearch> getPersonList() {
        return items;
    }

    private void loadResults() {
        if (keyword != null) {
            // Asks for a page of 20 starting at the current offset, both passed as strings.
            subscriptions.add(FZNetBaseSubscription.subscribe(model.searchPersons(keyword, offset + "", "20" +
                    ""), new FZNetBaseSubscriber<FZResponse<List<FZPersonSearch>>>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                    // No offset rollback happens here, so the offset keeps the value that
                    // loadMorePersons advanced it to.
                    view.showLoading();
                }

                @Override
                public void onSuccess(FZResponse<List<FZPersonSearch>> response) {
                    super.onSuccess(response);
                    List<FZPersonSearch> data = response.data;
                    boolean hasResult;
                    boolean loadMoreEnabled;
                    if (data != null && !data.isEmpty()) {
                        hasResult = true;
                        FZPersonResultPresenter.this.items.addAll(data);
                        // Fewer than 20 entries marks the last page. For example, 7 entries turn
                        // load-more off.
                        loadMoreEnabled = data.size() >= 20;
                        view.setLoadMoreEnabled(loadMoreEnabled);
                    } else {
                        hasResult = false;
                        // An empty reply with no results so far shows the empty state. After
                        // earlier pages, it only stops load-more.
                        if (items.isEmpty()) {
                            view.showEmpty();
                        } else {
                            view.setLoadMoreEnabled(false);
                        }
                    }
                    trackParams.put("is_result", hasResult);
                    FZSensorsTrack.trackEvent("search", trackParams);
                }
            }));
        } else {
            view.setLoadMoreEnabled(false);
        }
    }

    public void search(String keyword) {
        this.keyword = keyword;
        view.hideLoading();
        this.offset = 0;
        // The flag is set true only when the previous search left results. A first search leaves
        // it at its current value.
        if (!items.isEmpty()) {
            hasMore = true;
        }
        items.clear();
        loadResults();
        // This local map hides the field, so the search_circle event sends only search_type.
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("search_type", "用户");
        FZSensorsTrack.trackEvent("search_circle", trackParams);
    }

    public void setTrackParams(Map<String, Object> trackParams) {
        this.trackParams = trackParams;
    }
}
