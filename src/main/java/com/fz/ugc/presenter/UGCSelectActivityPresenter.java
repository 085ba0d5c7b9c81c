/*
 * Loads a searchable, paged list of activities, 20 at a time, with status "0" and the public
 * keyword field, and reports to the view whether more pages exist. refresh resets the offset and
 * flags so the next reply replaces the list, and loadMore appends the next page. Set keyword
 * before calling refresh, because fetchActivities reads it on every request.
 */
package com.fz.ugc.presenter;

import com.fz.ugc.base.FZBasePresenter;
import com.fz.ugc.contract.UGCSelectActivityContract;
import com.fz.ugc.model.UGCModel;
import com.fz.ugc.model.bean.UGCActivityBean;
import com.fz.ugc.net.FZNetBaseSubscriber;
import com.fz.ugc.net.FZNetBaseSubscription;
import com.fz.ugc.net.FZResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class UGCSelectActivityPresenter extends FZBasePresenter {
    UGCSelectActivityContract.View view;
    UGCModel model;
    protected int offset;
    protected int pageSize = 20;
    protected boolean loadingMore = false;
    protected boolean loading;
    /**
     * Stays true until a reply is empty or shorter than pageSize. For example, 20 items keep it
     * true and 12 set it false.
     */
    protected boolean hasMore = true;
    protected boolean reloading = false;
    public String keyword;

    public UGCSelectActivityPresenter(UGCSelectActivityContract.View view, UGCModel model) {
        this.view = view;
        this.model = model;
        view.setPresenter(this);
    }

    public List<UGCActivityBean> getActivityList() {
        return activities;
    }

    List<UGCActivityBean> activities = new ArrayList<>();

    public void refresh() {
        offset = 0; //刷新从0开始
        hasMore = true;
        reloading = true;
        fetchActivities();
    }

    public void loadMore() {
        // The loading flag set in fetchActivities blocks a second page request until the first one
        // completes or fails.
        if (!hasMore || loading) {
            return;
        }
        if (hasMore) {
            fetchActivities();
        }
    }

    private void fetchActivities() {
        loading = true;
        Observable<FZResponse<List<UGCActivityBean>>> response = model.listActivities(offset, pageSize, "0", keyword);
        subscriptions.add(FZNetBaseSubscription.subscribe(response, new FZNetBaseSubscriber<FZResponse<List<UGCActivityBean>>>() {
            @Override
            public void onSuccess(FZResponse<List<UGCActivityBean>> listFZResponse) {
                super.onSuccess(listFZResponse);
                if (reloading)
                    activities.clear();
                // Offset steps 0, 20, 40 and so on. The list is cleared only when a refresh
                // started this request.
                offset += pageSize;
                loadingMore = false;
                reloading = false;
                if (listFZResponse.data == null || listFZResponse.data.isEmpty()) {
                    hasMore = false;
                } else {
                    activities.addAll(listFZResponse.data);
                    if (listFZResponse.data.size() < pageSize) {
                        hasMore = false;
                    }
                }
                // The view is told whether more activities exist after every successful reply,
                // including an empty one.
                view.setActivityEnabled(hasMore);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                loading = false;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loading = false;
            }
        }));
    }
}
