/*
 * Pages activities from UGCModel into an in-memory list that the view reads through getActivities,
 * 20 items per request by offset. refresh starts a new request generation, resets the offset and
 * always sends a request. loadMore sends one only while more remain and none is in flight. Each
 * callback compares the generation it captured with the current one, so responses to a request
 * overtaken by refresh are dropped.
 */
package com.fz.ugc.presenter;

import com.fz.ugc.base.FZBasePresenter;
import com.fz.ugc.contract.UGCActivityContract;
import com.fz.ugc.model.UGCModel;
import com.fz.ugc.model.bean.UGCActivityBean;
import com.fz.ugc.net.FZNetBaseSubscriber;
import com.fz.ugc.net.FZNetBaseSubscription;
import com.fz.ugc.net.FZResponse;

import java.util.ArrayList;
import java.util.List;

public class UGCActivityPresenter extends FZBasePresenter{

    UGCActivityContract.View view;

    UGCModel model;

    protected int pageSize = 20;
    protected int offset;
    protected boolean refreshing = false;
    protected boolean hasMore = true;
    protected boolean loading;
    protected boolean loadingPage;
    /**
     * Incremented by each refresh; callbacks that captured an older value are ignored.
     */
    private int requestGeneration;

    List<UGCActivityBean> activities = new ArrayList<>();

    public UGCActivityPresenter(UGCActivityContract.View view, UGCModel model) {
        this.view = view;
        this.model = model;
        view.setPresenter(this);
    }

    private void requestActivities() {
        loading = true;
        final int generation = requestGeneration;

        subscriptions.add(FZNetBaseSubscription.subscribe(model.fetchActivities(offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<UGCActivityBean>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<UGCActivityBean>> response) {
                        super.onSuccess(response);
                        // A stale response changes neither the list, the offset nor the flags.
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (refreshing) {
                            activities.clear();
                        }
                        // The offset moves by pageSize, not by the number of items received: 0,
                        // 20, 40.
                        offset = offset + pageSize;
                        refreshing = loadingPage = false;
                        if (response.data != null && !response.data.isEmpty()) {
                            activities.addAll(response.data);
                            // A full page of 20 leaves hasMore true; a page of 7 marks the end.
                            if (response.data.size() < pageSize) {
                                hasMore = false;
                            }
                            // The view is told of hasMore whether or not items came back.
                            view.setActivityEnabled(hasMore);
                        } else {
                            hasMore = false;
                            view.setActivityEnabled(hasMore);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Only the current generation clears loading, so the completion of a
                        // superseded request cannot unblock loadMore while a newer request is
                        // running.
                        if (generation == requestGeneration) {
                            loading = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (generation == requestGeneration) {
                            loading = false;
                        }
                    }
                }));
    }

    public List<UGCActivityBean> getActivities() {
        return activities;
    }

    public void refresh() {
        requestGeneration++;
        offset = 0;
        hasMore = true;
        refreshing = true;
        requestActivities();
    }

    public void loadMore() {
        // refresh does not check loading; it always sends a request and supersedes whatever is in
        // flight.
        if (hasMore && !loading) {
            requestActivities();
        }
    }


}
