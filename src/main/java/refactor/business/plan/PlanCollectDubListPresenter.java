/*
 * Loads and pages the two dub-folder lists for the plan screen and adds a chosen folder to the
 * plan. Each list is a Data instance holding an offset, page size, loading flag and an ArrayList
 * that the fragment displays directly. After the first successful load the last element of that
 * list is a synthetic footer bean whose status and description show loading, more or no-more. Each
 * load also refetches both counts, network calls go into subscriptions, and results reach the
 * screen through the view interface.
 */
package refactor.business.plan;

import com.fz.module.common.CommonData;
import com.fz.module.common.eventbus.TabPlanFragmentRefreshEvent;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.FZApplicationCompat;
import refactor.business.me.collection.model.FZDubFolderModel;
import refactor.business.me.collection.model.bean.FZCollectNum;
import refactor.business.me.collection.model.bean.FZDubCateBean;
import refactor.common.base.FZBasePresenter;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class PlanCollectDubListPresenter extends FZBasePresenter implements
        PlanCollectDubListContract$Presenter<FZDubCateBean> {
    /**
     * Types 1 and 2 are sent to the server as the list kind and also choose which view callbacks
     * fire.
     */
    Data<FZDubCateBean> createdDubs = new Data<>(1);
    Data<FZDubCateBean> favoriteDubs = new Data<>(2);
    FZDubFolderModel model;
    /**
     * Taken from the logged-in user at construction and sent with every list request.
     */
    int uid;
    PlanCollectDubListContract$View view;

    public PlanCollectDubListPresenter(PlanCollectDubListContract$View view, FZDubFolderModel model) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        // Hands this presenter to the view; the fragment depends on this because it never stores
        // the instance itself.
        this.view.setPresenter(this);
        this.setUid(FZLoginManager.getInstance().getUser().uid);
    }

    @Override
    public void removeFromPlan(FZDubCateBean dubCateBean) {
    }

    @Override
    public ArrayList<FZDubCateBean> getCreatedDubs() {
        // Returns the list object itself, not a copy, so the fragment's group sees every later
        // change.
        return this.createdDubs.items;
    }

    @Override
    public void addToPlan(FZDubCateBean dubCateBean) {
        // Sends the folder id with the fixed type "user_collect".
        subscriptions.add(FZNetBaseSubscription.subscribe(
                FZNetManager.getInstance().getRequestApi().addToPlan("user_collect", dubCateBean.id),
                new FZNetBaseSubscriber<FZResponse>(){

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        ToastUtils.show("配音单添加成功");
                        // The bean is matched by reference, so only the exact object the adapter
                        // handed over is marked; if a refresh replaced the rows in between, the
                        // toast still shows but nothing is marked, posted or redrawn.
                        Iterator iterator = createdDubs.items.iterator();
                        while (iterator.hasNext()) {
                            FZDubCateBean bean = (FZDubCateBean) iterator.next();
                            if (bean == dubCateBean) {
                                bean.is_planed = "1";
                                // Posted only when a match is found, so listeners for
                                // TabPlanFragmentRefreshEvent reload only after a bean was
                                // actually marked.
                                EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                                view.refreshList();
                                return;
                            }
                        }

                        // Favorites are searched only when the bean was not found among the
                        // created rows.
                        Iterator iterator2 = favoriteDubs.items.iterator();
                        while (iterator2.hasNext()) {
                            FZDubCateBean bean = (FZDubCateBean) iterator2.next();
                            if (bean == dubCateBean) {
                                bean.is_planed = "1";
                                EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                                view.refreshList();
                                return;
                            }
                        }
                    }
                }
        ));
    }

    @Override
    public void loadMoreFavorites() {
        this.favoriteDubs.loadMore();
    }

    public void fetchCollectCounts() {
        // Both counts come from one request; onSuccess passes dub_create and dub_collect straight
        // to showCounts as strings.
        subscriptions.add(FZNetBaseSubscription.subscribe(
                this.model.getCollectNum(),
                new FZNetBaseSubscriber<FZResponse<FZCollectNum>>(){

                    @Override
                    public void onSuccess(FZResponse<FZCollectNum> response) {
                        super.onSuccess(response);
                        PlanCollectDubListContract$View target = view;
                        Object created;
                        created = response.data;
                        created = ((FZCollectNum)created).dub_create;
                        String collected;
                        collected = ((FZCollectNum)response.data).dub_collect;
                        target.showCounts((String)created, collected);
                    }
                }
        ));
    }

    @Override
    public void refreshCreated() {
        this.createdDubs.refresh();
    }

    @Override
    public ArrayList<FZDubCateBean> getFavoriteDubs() {
        return this.favoriteDubs.items;
    }

    @Override
    public void refreshFavorites() {
        this.favoriteDubs.refresh();
    }

    @Override
    public void loadMoreCreated() {
        this.createdDubs.loadMore();
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /** Paged list of dub folders; type 1 is the user's own, type 2 the favorites. */
    class Data<D> {
        /**
         * Offset of the next page; loadMore advances it by pageSize before loading and showError
         * moves it back.
         */
        protected int offset;
        /**
         * Set in load and cleared in onCompleted; loadMore ignores calls while it is true, but
         * refresh does not check it.
         */
        boolean loading;
        int type;
        protected ArrayList<D> items = new ArrayList();
        protected int pageSize = 10;
        /**
         * Reset to true by refresh and set false when a page comes back null or empty.
         */
        protected boolean hasMore = true;

        protected void showError(String message) {
            if (PlanCollectDubListPresenter.this.view == null) {
                return;
            } else {
                // Undoes the advance made by loadMore: offset 20 with pageSize 10 becomes 10, and
                // a failed first page stays at 0 instead of going negative.
                this.offset = Math.max(0, this.offset - this.pageSize);
                // Falls back to the network_error resource when the failure carries no message.
                FZToast.show(FZApplicationCompat.getContext(), message == null ? IShowDubbingApplication.getInstance().getAppContext().getResources().getString(R.string.network_error) : message);
                // Turns the footer from loading back to status 1 with the find_more_video text, so
                // tapping the last row calls loadMore again.
                if (this.items.size() > 0) {
                    FZDubCateBean footer = (FZDubCateBean)this.items.get(this.items.size() - 1);
                    footer.status = 1;
                    footer.description = CommonData.getString(R.string.find_more_video);
                }

            }
        }

        /**
         * True only when offset is 0; onDataLoaded then replaces the list instead of appending to
         * it.
         */
        public boolean isFirstPage() {
            int current = this.offset;
            boolean first = true;
            if (current != 0) {
                first = false;
            }

            return first;
        }

        public void load() {
            // Counts are refetched with every page, including load-more pages.
            PlanCollectDubListPresenter.this.fetchCollectCounts();
            this.loading = true;
            // With no rows yet there is no footer to mark, so the first load shows no loading row
            // and the view is not notified.
            if (this.items.size() > 0) {
                FZDubCateBean footer = (FZDubCateBean)this.items.get(this.items.size() - 1);
                footer.status = 2;
                footer.description = "加载中";
                if (this.type == 1) {
                    PlanCollectDubListPresenter.this.view.showCreatedLoading();
                } else if (this.type == 2) {
                    PlanCollectDubListPresenter.this.view.showFavoriteLoading();
                }
            }

            PlanCollectDubListPresenter.this.subscriptions.add(FZNetBaseSubscription.subscribe(
                    (rx.Observable) PlanCollectDubListPresenter.this.model.getDubCatesByPlanRecommend(PlanCollectDubListPresenter.this.uid, this.type, this.offset, this.pageSize, "1"),
                    new FZNetBaseSubscriber<FZResponse<List<D>>>(){

                        @Override
                        public void showErrorToast(String msg) {
                            // Does not call super, so failures go only through showError, which
                            // rolls back the offset and restores the footer.
                            Data.this.showError(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<List<D>> response) {
                            super.onSuccess(response);
                            Data.this.onDataLoaded(response.data);
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            // loading is cleared here rather than in onSuccess.
                            Data.this.loading = false;
                        }
                    }
            ));
        }

        public void loadMore() {
            // Example: offset 0, pageSize 10, hasMore true and not loading gives offset 10 and a
            // request for the second page; with hasMore false or a request in flight the call does
            // nothing.
            if (this.hasMore && !this.loading) {
                this.offset += this.pageSize;
                this.load();
            }
        }

        public void refresh() {
            // Starts over from offset 0 even when a load is running, since refresh does not check
            // loading.
            this.offset = 0;
            this.hasMore = true;
            this.load();
        }

        protected void onDataLoaded(List<D> list) {
            // With no view the response is dropped and items stay as they were.
            if (PlanCollectDubListPresenter.this.view == null) {
                return;
            }
            // On the first page the old list, footer included, is cleared, so the next step finds
            // nothing to drop.
            if (this.isFirstPage()) {
                this.items.clear();
            }

            // drop the previous footer row
            if (this.items.size() > 0) {
                ArrayList<D> items = this.items;
                items.remove(items.size() - 1);
            }

            // Only a null or empty page ends paging; any non-empty page leaves hasMore true, so
            // paging stops one request after the server runs out.
            if (list != null && !list.isEmpty()) {
                this.items.addAll(list);
            } else if (this.items.isEmpty()) {
                this.hasMore = false;
            } else {
                this.hasMore = false;
            }

            // The footer is a plain FZDubCateBean cast to D, so D must be FZDubCateBean for the
            // casts in load and showError to hold; status 1 means more, -1 no more, and load sets
            // 2 while loading.
            FZDubCateBean footer = new FZDubCateBean();
            if (this.hasMore) {
                footer.status = 1;
                footer.description = CommonData.getString(R.string.record_course_see_more);
            } else {
                footer.status = -1;
                footer.description = CommonData.getString(R.string.no_more);
            }

            this.items.add((D) footer);
            // The type picks which has-more callback redraws the matching group.
            if (this.type == 1) {
                PlanCollectDubListPresenter.this.view.setCreatedHasMore(this.hasMore);
            } else if (this.type == 2) {
                PlanCollectDubListPresenter.this.view.setFavoriteHasMore(this.hasMore);
            }

        }

        public Data(int type) {
            this.type = type;
        }
    }
}
