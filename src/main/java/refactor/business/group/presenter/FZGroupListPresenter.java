/*
 * Presents a paged list of groups whose source depends on listType: recommended groups, user-tag
 * groups, or groups filtered by category and tag. loadGroups picks the loader, and loadMore
 * advances the offset by one 20-item page and reuses the stored category and tag. Every loader
 * feeds appendGroups, which accumulates items in a list the view reads by reference and decides
 * whether load-more stays on. A separate task-status request fills the count returned by
 * getTotalCount.
 */
package refactor.business.group.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.group.contract.FZGroupListContract$Presenter;
import refactor.business.group.contract.FZGroupListContract$View;
import refactor.business.group.model.FZGroupModel;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.business.sign.main.data.TaskNetEntity;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Subscription;

public class FZGroupListPresenter extends FZBasePresenter implements FZGroupListContract$Presenter {

    /**
     * "backstageGroup" and "userTagGroup" are matched case-insensitively; any other value uses the
     * filtered category endpoint.
     */
    private String listType = "categoryGroup";
    private FZGroupModel model;
    private List<FZPersonGroup.FZPersonGroupItem> items;
    private FZGroupListContract$View view;
    /**
     * Item index of the next page to request: reset to 0 on refresh and advanced by 20 on each
     * loadMore.
     */
    private int offset;
    private String filter;
    /**
     * When autoLoad is true, subscribe does not fetch, and the caller must call loadGroups itself.
     */
    private boolean autoLoad, isPaged, isHot;
    private int categoryId, tagId;
    private int groupAddCount;

    public FZGroupListPresenter(FZGroupListContract$View view, String listType, boolean autoLoad, boolean isPaged, int categoryId, int subcategoryId, boolean isHot) {
        items = new ArrayList<>();
        // Starts as "0" and becomes "" only for "weeklyGroup" or "categoryGroup" (exact case) once
        // a load runs; other category-style list types keep sending "0".
        filter = "0";
        this.view = FZUtils.requireNonNull(view);
        model = new FZGroupModel();
        this.view.setPresenter(this);
        this.listType = listType;
        this.autoLoad = autoLoad;
        this.isPaged = isPaged;
        this.categoryId = categoryId;
        this.tagId = subcategoryId;
        this.isHot = isHot;
    }

    @Override
    public List<FZPersonGroup.FZPersonGroupItem> getGroups() {
        return items;
    }

    @Override
    public void loadGroups(boolean isRefresh, int categoryId, int tagId) {
        // A refresh resets the offset and clears items before the request; category and tag are
        // stored so that later loadMore calls reuse them.
        if (isRefresh) {
            offset = 0;
            items.clear();
        }
        this.categoryId = categoryId;
        this.tagId = tagId;

        if ("backstageGroup".equalsIgnoreCase(listType)) {
            loadBackstageGroups();
        } else if ("userTagGroup".equalsIgnoreCase(listType)) {
            loadUserTagGroups();
        } else {
            if ("weeklyGroup".equals(listType) || "categoryGroup".equals(listType)) {
                filter = "";
            }
            loadCategoryGroups();
        }

    }

    @Override
    public void loadMore() {
        // Each page is 20 items, matching the rows value every loader sends; e.g. after the first
        // page, loadMore requests offset 20.
        offset += 20;
        loadGroups(false, categoryId, tagId);
    }

    private void loadCategoryGroups() {
        Subscription subscription = FZNetBaseSubscription.subscribe(model.fetchGroupsByFilter(offset, 20, categoryId, tagId, filter), new FZNetBaseSubscriber<FZResponse<List<FZPersonGroup.FZPersonGroupItem>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                // The loading state appears only when nothing is listed yet; a failed later page
                // leaves the existing items on screen.
                if (items.isEmpty()) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(FZResponse<List<FZPersonGroup.FZPersonGroupItem>> response) {
                super.onSuccess(response);
                appendGroups(response.data);
            }

        });
        subscriptions.add(subscription);
    }

    private void loadUserTagGroups() {
        Subscription subscription = FZNetBaseSubscription.subscribe(model.fetchPersonGroupItems(offset, 20), new FZNetBaseSubscriber<FZResponse<List<FZPersonGroup.FZPersonGroupItem>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                if (items.isEmpty()) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(FZResponse<List<FZPersonGroup.FZPersonGroupItem>> response) {
                super.onSuccess(response);
                appendGroups(response.data);
            }

        });
        subscriptions.add(subscription);
    }

    private void loadBackstageGroups() {
        Subscription subscription = FZNetBaseSubscription.subscribe(model.fetchRecommendGroups(offset, 20), new FZNetBaseSubscriber<FZResponse<List<FZPersonGroup.FZPersonGroupItem>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                if (items.isEmpty()) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(FZResponse<List<FZPersonGroup.FZPersonGroupItem>> response) {
                super.onSuccess(response);
                appendGroups(response.data);
            }

        });
        subscriptions.add(subscription);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        loadTaskStatus();
        if (!autoLoad) {
            loadGroups(true, categoryId, tagId);
        }
    }

    private void appendGroups(List<FZPersonGroup.FZPersonGroupItem> newItems) {
        if (newItems != null && !newItems.isEmpty()) {
            // Trace with isPaged true: the page at offset 60 appends and keeps load-more on;
            // loadMore then fetches offset 80, and after that page load-more turns off. Lists that
            // are not paged keep load-more on while pages come back non-empty.
            items.addAll(newItems);
            // paged lists stop offering more once the offset reaches 80
            boolean hasMore = !isPaged || offset < 80;
            view.setLoadMoreEnabled(hasMore);
        } else {
            // A null or empty page turns load-more off whether or not items are already listed.
            if (items.isEmpty()) {
                view.setLoadMoreEnabled(false);
            } else {
                view.setLoadMoreEnabled(false);
            }
        }
    }

    private void loadTaskStatus() {
        Subscription subscription = FZNetBaseSubscription.subscribe(model.getTaskStatus(), new FZNetBaseSubscriber<FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity>>() {
            @Override
            public void showErrorToast(String msg) {

            }

            @Override
            public void onSuccess(FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity> response) {
                super.onSuccess(response);
                if (response.data != null) {
                    // groupAddCount stays 0 until this response arrives, and failures leave it
                    // unchanged because the error toast is suppressed.
                    groupAddCount = response.data.getGroup_add();
                }
            }
        });

        subscriptions.add(subscription);
    }

    @Override
    public int getTotalCount() {
        return groupAddCount;
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }


}
