/*
 * Keeps two separate paged draft lists, for types 1 and 2, each in its own Data object with its
 * own items, offset, loading and hasMore flags. The public paging calls go to whichever type the
 * view reports at the moment of the call. Data.requestPage subscribes to createObservable and
 * passes the response to onResult, which replaces the items on refresh, appends them otherwise and
 * tells the view whether more remain. Downloading a draft shows progress and then opens the
 * publish parameters; a successful delete refreshes the current type. Every subscription is added
 * to the base class's subscriptions collection.
 */
package com.fz.ugc.presenter;

import com.fz.ugc.base.FZBasePresenter;
import com.fz.ugc.contract.UGCDraftsListContract;
import com.fz.ugc.model.UGCModel;
import com.fz.ugc.model.bean.UGCDraftsBean;
import com.fz.ugc.net.FZDefaultSubscriber;
import com.fz.ugc.net.FZNetBaseSubscriber;
import com.fz.ugc.net.FZNetBaseSubscription;
import com.fz.ugc.net.FZNetManager;
import com.fz.ugc.net.FZResponse;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class UGCDraftsPresenter extends FZBasePresenter {

    UGCDraftsListContract.View view;
    UGCModel model;

    /**
     * One paging state per draft type; the view's getDraftType picks which one the public methods
     * use.
     */
    Data<UGCDraftsBean> typeOneData = new Data<UGCDraftsBean>(1) {
        @Override
        protected Observable<FZResponse<List<UGCDraftsBean>>> createObservable() {
            // Reads this Data's type, page and pageSize at call time, so each request asks for the
            // current offset.
            return model.getDrafts(type, page, pageSize);
        }

    };
    Data<UGCDraftsBean> typeTwoData = new Data<UGCDraftsBean>(2) {
        @Override
        protected Observable<FZResponse<List<UGCDraftsBean>>> createObservable() {
            return model.getDrafts(type, page, pageSize);
        }
    };

    abstract class Data<D> {

        int type;
        /**
         * Set by requestPage and cleared on completion or through showError; loadMore sends
         * nothing while it is set.
         */
        boolean loading;

        public Data(int type) {
            this.type = type;
        }

        /**
         * An item offset rather than a page number: it starts at 0 and grows by pageSize after
         * each successful response, giving 0, 20, 40.
         */
        protected int page;
        protected ArrayList<D> items = new ArrayList<>();
        protected int pageSize = 20;
        protected boolean refreshing = false;
        protected boolean hasMore = true;

        protected void showError(String message) {
            ToastUtils.show(message);
        }

        public boolean isRefreshing() {
            return refreshing;
        }

        /**
         * Does not check loading itself, so refresh sends a request even while one is in flight.
         */
        public void requestPage() {

            loading = true;

            subscriptions.add(FZNetBaseSubscription.subscribe(createObservable(),
                    new FZNetBaseSubscriber<FZResponse<List<D>>>() {

                        // Routes subscriber errors to Data.showError, which shows a toast, and
                        // clears loading so later loadMore calls are accepted.
                        @Override
                        public void showError(String message) {
                            loading = false;
                            Data.this.showError(message);
                        }

                        @Override
                        public void onSuccess(FZResponse<List<D>> response) {
                            super.onSuccess(response);
                            // The offset is advanced before onResult runs, so onResult always sees
                            // the offset of the next page.
                            page = page + pageSize;
                            Data.this.onResult(response.data);
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            loading = false;
                        }
                    }));
        }

        protected abstract Observable<FZResponse<List<D>>> createObservable();

        public void loadMore() {
            if (hasMore && !loading) {
                requestPage();
            }
        }

        public void refresh() {
            page = 0;
            hasMore = true;
            refreshing = true;
            requestPage();
        }

        /**
         * Example: a refresh returning 20 items replaces the list and keeps hasMore true. A
         * following page of 5 items is appended and sets hasMore to false.
         */
        protected void onResult(List<D> result) {
            if (isRefreshing()) {
                items.clear();
            }
            refreshing = false;
            if (result != null && !result.isEmpty()) {
                items.addAll(result);
                if (result.size() < pageSize) {
                    hasMore = false;
                }
            } else {
                hasMore = false;
            }
            // The items are updated even when no view is attached; only the notification is
            // skipped.
            if (view == null) return;
            view.showDrafts(hasMore);
        }
    }

    public UGCDraftsPresenter(UGCDraftsListContract.View view, UGCModel model) {
        this.view = view;
        this.model = model;
        view.setPresenter(this);
    }

    /**
     * Any draft type other than 1 or 2 selects no list: hasMore returns false, loadMore and
     * refresh do nothing, and getDrafts returns null.
     */
    public boolean hasMore() {
        // The view is asked on every call, so switching draft type in the view changes which list
        // is used without any state held here.
        int draftType = view.getDraftType();
        if (draftType == 1) {
            return typeOneData.hasMore;
        } else if (draftType == 2) {
            return typeTwoData.hasMore;
        }
        return false;
    }

    public void loadMore() {
        int draftType = view.getDraftType();
        if (draftType == 1) {
            typeOneData.loadMore();
        } else if (draftType == 2) {
            typeTwoData.loadMore();
        }
    }

    public void refresh() {
        int draftType = view.getDraftType();
        if (draftType == 1) {
            typeOneData.refresh();
        } else if (draftType == 2) {
            typeTwoData.refresh();
        }
    }

    public void openDraft(String id, String path, String url, int type) {
        view.showPublishParams(id, path, url, type);
    }

    public void downloadDraft(final String id, final String path, final String url, final String title, final int type) {
        view.showProgress();
        // The progress is hidden in onCompleted and, together with a toast, on the error path.
        subscriptions.add(FZNetBaseSubscription.subscribe(
                FZNetManager.getInstance().downloadFile(id, path),
                new FZDefaultSubscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        view.hideProgress();
                        // The publish parameters open only after the download stream completes; on
                        // error they are not opened.
                        view.showPublishParams(path, url, title, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideProgress();
                        ToastUtils.show("下载失败，请重新尝试!");
                    }
                }
        ));
    }


    public void deleteDraft(final String id) {
        subscriptions.add(FZNetBaseSubscription.subscribe(
                model.deleteDraft(id),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        // refresh reads the view's draft type at that moment, so it reloads the
                        // current type, which need not be the type of the deleted draft.
                        refresh();
                    }
                }
        ));
    }

    /**
     * Returns the live list held by the matching Data object rather than a copy, or null for any
     * other type.
     */
    public List<UGCDraftsBean> getDrafts() {
        int type = view.getDraftType();

        if (type == 1) {
            return typeOneData.items;
        } else if (type == 2) {
            return typeTwoData.items;
        }

        return null;
    }

}
