/*
 * Keeps two paged lists of dub folders for the current user, one for created folders (type 1) and
 * one for collected folders (type 2), each held in its own Data instance that tracks offset,
 * hasMore and a loading flag. Every successful page ends its list with a footer bean whose status
 * and description tell the view whether more can load. The view redraws through the notify method
 * for that list type. Each load also refreshes the folder counts through loadCollectNum. Adding a
 * folder to the study plan updates the matching held bean and posts a TabPlanFragmentRefreshEvent.
 */
package refactor.business.me.collection.presenter;

import com.fz.module.common.CommonData;
import com.fz.module.common.eventbus.TabPlanFragmentRefreshEvent;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.FZApplicationCompat;
import refactor.business.me.collection.contract.FZDubFolderContract$Presenter;
import refactor.business.me.collection.contract.FZDubFolderContract$View;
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

/**
 * Keeps two paged folder lists: created (type 1) and collected (type 2).
 */
public class FZDubFolderPresenter extends FZBasePresenter implements FZDubFolderContract$Presenter<FZDubCateBean> {
    Data<FZDubCateBean> createdFolders = new Data<>(1);
    Data<FZDubCateBean> collectedFolders = new Data<>(2);
    /**
     * Read from the logged-in user at construction and sent with every getDubCates request.
     */
    int userId;
    FZDubFolderContract$View view;
    FZDubFolderModel model;

    public FZDubFolderPresenter(FZDubFolderContract$View view, FZDubFolderModel model) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);

        // Needs FZLoginManager to return a user at construction, since its uid is read straight
        // away.
        setUserId(FZLoginManager.getInstance().getUser().uid);
    }

    @Override
    public ArrayList<FZDubCateBean> getCreatedFolders() {
        // Returns the live list, footer bean included, so changes made by later loads show through
        // it.
        return createdFolders.items;
    }

    /**
     * Does nothing: no request is made and neither list changes.
     */
    @Override
    public void deleteFolder(FZDubCateBean folder) {
    }

    /**
     * 将文件夹添加到学习计划
     */
    @Override
    public void addFolderToPlan(FZDubCateBean folder) {
        // Sends the folder id with the fixed source string "user_collect" to the addToPlan API.
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance()
                        .getRequestApi()
                        .addToPlan("user_collect", folder.id),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        ToastUtils.show("学习计划添加成功~");

                        // 标记为已加入计划
                        for (FZDubCateBean bean : createdFolders.items) {
                            // Matching is by reference, so folder must be the same instance held
                            // in one of the lists. A match redraws the list it was found in.
                            // With no match, only the toast is shown.
                            if (bean == folder) {
                                // Marks the held bean as planned with "1" before the list is
                                // redrawn, so the view reads the new flag.
                                bean.is_planed = "1";
                                EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                                view.notifyCreatedFoldersChanged(true);
                                return;
                            }
                        }
                        for (FZDubCateBean bean : collectedFolders.items) {
                            if (bean == folder) {
                                bean.is_planed = "1";
                                EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                                view.notifyCollectedFoldersChanged(true);
                                return;
                            }
                        }
                    }
                }));
    }

    @Override
    public void loadMoreCollected() {
        collectedFolders.loadMore();
    }

    @Override
    public void refreshCollected() {
        collectedFolders.refresh();
    }

    @Override
    public void loadMoreCreated() {
        createdFolders.loadMore();
    }

    /**
     * 加载作品数量（每次加载列表时调用）
     */
    public void loadCollectNum() {
        // No error override, so a failed count request is left to the base subscriber and the
        // shown counts stay as they were.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getCollectNum(),
                new FZNetBaseSubscriber<FZResponse<FZCollectNum>>() {

                    @Override
                    public void onSuccess(FZResponse<FZCollectNum> response) {
                        super.onSuccess(response);
                        view.showFolderCounts(response.data.dub_create, response.data.dub_collect);
                    }
                }));
    }

    @Override
    public void refreshCreated() {
        createdFolders.refresh();
    }

    @Override
    public ArrayList<FZDubCateBean> getCollectedFolders() {
        return collectedFolders.items;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Paging state for one folder list. type selects both the server list and which view callbacks
     * fire. D is always treated as FZDubCateBean, because the footer handling casts to that type.
     */
    class Data<D> {
        boolean loading;
        /**
         * Raised by every load. Each response is applied only if its captured id still matches, so
         * a refresh drops any older in-flight page.
         */
        int requestId;
        protected ArrayList<D> items = new ArrayList<>();
        protected int offset;
        protected int pageSize = 10;
        protected boolean hasMore = true;
        int type;

        public Data(int type) {
            this.type = type;
        }

        /**
         * 加载错误
         */
        protected void onLoadError(String msg) {
            if (view == null) return;
            // Undoes the offset step made by loadMore. For example, a failed load at offset 20
            // goes back to 10. A failed refresh at 0 stays at 0.
            offset = Math.max(0, offset -= pageSize);
            FZToast.show(FZApplicationCompat.getContext(), msg == null
                    ? IShowDubbingApplication.getInstance().getAppContext().getResources().getString(R.string.network_error)
                    : msg);
            // Turns the loading footer back into a "more" footer (status 1), so the user can try
            // again.
            if (items.size() > 0) {
                FZDubCateBean lastItem = (FZDubCateBean) items.get(items.size() - 1);
                lastItem.status = 1;
                lastItem.description = CommonData.getString(R.string.text_msg_more);
            }
        }


        public boolean isFirstPage() {
            return offset == 0;
        }

        /**
         * 加载数据
         */
        public void load() {
            // Every page load, refreshes included, also requests the folder counts.
            loadCollectNum();
            loading = true;
            // A footer is only present once a page has loaded, so the loading state (status 2) is
            // shown only when the list is not empty.
            if (items.size() > 0) {
                FZDubCateBean lastItem = (FZDubCateBean) items.get(items.size() - 1);
                lastItem.status = 2;
                lastItem.description = "加载中";

                if (type == 1) {
                    view.showCreatedFoldersLoading();
                } else if (type == 2) {
                    view.showCollectedFoldersLoading();
                }
            }

            // Captured so the callbacks below can tell whether a newer load has started since.
            final int id = ++requestId;
            subscriptions.add(FZNetBaseSubscription.subscribe(model.getDubCates(userId, type, offset, pageSize),
                    new FZNetBaseSubscriber<FZResponse<List<FZDubCateBean>>>() {

                        @Override
                        public void showErrorToast(String msg) {
                            if (id == requestId) onLoadError(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<List<FZDubCateBean>> response) {
                            super.onSuccess(response);
                            if (id == requestId) onLoaded((List<D>) response.data);
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            // loading is cleared only here, by the latest request, and loadMore
                            // ignores calls while it is true. refresh does not check it.
                            if (id == requestId) loading = false;
                        }
                    }));

        }

        /**
         * 加载下一页
         */
        public void loadMore() {
            // Skips the call while a load is running or after an empty page has ended paging.
            // Otherwise it moves one page forward, from offset 0 to 10 with the page size of 10.
            if (hasMore && !loading) {
                offset += pageSize;
                load();
            }
        }

        /**
         * 刷新（重新加载第一页）
         */
        public void refresh() {
            // Does not check loading. It starts a new request whose higher requestId makes any
            // earlier response be ignored.
            offset = 0;
            hasMore = true;
            load();
        }

        /**
         * 加载成功
         */
        protected void onLoaded(List<D> data) {
            if (view == null) return;
            // 如果加载第一页需清空列表
            if (isFirstPage()) {
                // A first-page result replaces the whole list, footer included.
                items.clear();
            }
            // 如果列表已经有"查看更多"项了，需将该项先删除
            if (items.size() > 0) {
                // Drops the previous footer, which is always the last element after an earlier
                // load.
                items.remove(items.size() - 1);
            }

            // 无数据时设置hasMore为false
            if (data == null || data.isEmpty()) {
                // hasMore turns false only when a page comes back empty, so a short page still
                // shows "see more". For example, with 15 folders: 10 items, then 5 with "see
                // more", then an empty page with "no more".
                if (items.isEmpty()) hasMore = false;
                else hasMore = false;
            } else {
                items.addAll(data);
            }

            // A new footer is added after every load: status 1 with the see-more text, or -1 with
            // the no-more text.
            FZDubCateBean item = new FZDubCateBean();
            if (hasMore) {
                item.status = 1;
                item.description = CommonData.getString(R.string.record_course_see_more);
            } else {
                item.status = -1;
                item.description = CommonData.getString(R.string.no_more);
            }
            items.add((D) item);

            if (type == 1) {
                view.notifyCreatedFoldersChanged(hasMore);
            } else if (type == 2) {
                view.notifyCollectedFoldersChanged(hasMore);
            }
        }
    }
}
