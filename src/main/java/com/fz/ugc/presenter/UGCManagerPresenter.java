/*
 * Drives a creator's content-management screen: it loads paged video and small-video lists for
 * four status tabs, a paged activity list, creation ranks, notices and view counts, and hands the
 * results to the contract's View. Each of the eight lists is an instance of the inner Data class,
 * which keeps its items, offset and hasMore flag and calls view.updateTabState after each page.
 * The public tab methods only map a ListTag to the matching instance. Publishing first loads the
 * course detail for a box id to get its subtitle value, and can also download the video file,
 * before the view receives the publish parameters.
 */
package com.fz.ugc.presenter;

import com.fz.lib.logger.FZLogger;
import com.fz.ugc.base.FZBasePresenter;
import com.fz.ugc.contract.UGCManagerContract;
import com.fz.ugc.manager.VideoManagerFragment;
import com.fz.ugc.model.UGCModel;
import com.fz.ugc.model.bean.UGCActivityBean;
import com.fz.ugc.model.bean.UGCBoxDetailBean;
import com.fz.ugc.model.bean.UGCCreationRankBean;
import com.fz.ugc.model.bean.UGCNoticeListBean;
import com.fz.ugc.model.bean.UGCSmallVideoBean;
import com.fz.ugc.model.bean.UGCVideoBean;
import com.fz.ugc.model.bean.UGCViewsBean;
import com.fz.ugc.net.FZDefaultSubscriber;
import com.fz.ugc.net.FZNetBaseSubscriber;
import com.fz.ugc.net.FZNetBaseSubscription;
import com.fz.ugc.net.FZNetManager;
import com.fz.ugc.net.FZResponse;
import com.fz.ugc.util.FZUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Every request is subscribed through FZNetBaseSubscription and added to the inherited
 * subscriptions collection.
 */
public class UGCManagerPresenter extends FZBasePresenter implements UGCManagerContract.Presenter {
    UGCManagerContract.View view;
    UGCModel model;
    /**
     * Offset and page size for the activity list only; each Data instance keeps its own separate
     * offset and pageSize.
     */
    protected int pageOffset;
    /**
     * With 3 per page, a reply of 3 items leaves more to load, while a reply of 2 ends the list.
     */
    protected int pageSize = 3;
    protected boolean activitiesLoadingMore = false;
    protected boolean activitiesLoading;
    protected boolean hasMoreActivities;

    public UGCManagerPresenter(UGCManagerContract.View view, UGCModel model) {
        this.view = view;
        this.model = model;
        // The presenter registers itself with the view here, so the view can call back into it
        // once construction returns.
        view.setPresenter(this);
    }

    @Override
    public List<UGCActivityBean> getActivityList() {
        // This returns the live list that fetchActivities appends to, not a copy, so the view sees
        // each new page in the same object.
        return activities;
    }

    List<UGCActivityBean> activities = new ArrayList<>();
    /**
     * Set by refreshActivities so that the next successful reply empties the activity list before
     * adding its items.
     */
    protected boolean reloadingActivities = false;

    // Paged list of one status tab
    abstract class Data<D> {
        /**
         * Passed as the first argument to model.getVideos or model.getSmallVideos by the anonymous
         * subclasses below.
         */
        int tabIndex;
        boolean loading;
        protected ArrayList<D> items = new ArrayList<>();
        protected int offset;
        protected int pageSize = 20;
        protected boolean refreshing = false;
        protected boolean hasMore = true;
        /**
         * Raised on every loadPage. A callback whose captured seq no longer equals this value
         * belongs to an older request, so it is ignored.
         */
        protected int requestSeq;

        public Data(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        protected abstract Observable<FZResponse<List<D>>> fetchPage();

        protected void showToast(String msg) {
            ToastUtils.show(msg);
        }

        public boolean isRefreshing() {
            return refreshing;
        }

        /**
         * Sets loading before subscribing so loadMore rejects a second request. loading and
         * refreshing are cleared in onCompleted or onError, and only by the latest request.
         */
        public void loadPage() {
            loading = true;
            // Example: a loadMore is still running with seq 4 when refresh starts seq 5. The page
            // from seq 4 then gets no offset change and is not merged, and its onCompleted leaves
            // loading set for seq 5 to clear.
            final int seq = ++requestSeq;
            subscriptions.add(FZNetBaseSubscription.subscribe(fetchPage(),
                    new FZNetBaseSubscriber<FZResponse<List<D>>>() {
                        @Override
                        public void showError(String msg) {
                            showToast(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<List<D>> listFZResponse) {
                            super.onSuccess(listFZResponse);
                            if (seq != requestSeq) {
                                return;
                            }

                            // The offset moves forward before the items are merged, so the next
                            // fetchPage asks for the following page. After a refresh this goes 0
                            // to 20.
                            offset += pageSize;
                            onPageLoaded(listFZResponse.data);
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            if (seq != requestSeq) {
                                return;
                            }
                            loading = false;
                            refreshing = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (seq != requestSeq) {
                                return;
                            }
                            loading = false;
                            refreshing = false;
                        }
                    }));
        }

        public void loadMore() {
            // A call made while a page is in flight is dropped, so a scroll can never request the
            // same offset twice.
            if (!hasMore || loading) {
                return;
            }
            if (hasMore) {
                loadPage();
            }
        }

        public void refresh() {
            // refreshing stays true until the newest request completes or fails. A second refresh
            // in that time is ignored.
            if (refreshing) {
                return;
            }
            // The offset is reset before loadPage, so fetchPage reads 0. The old items stay
            // visible until onPageLoaded clears them.
            offset = 0;
            hasMore = true;
            refreshing = true;
            loadPage();
        }

        protected void onPageLoaded(List<D> items) {
            // refreshing is still true here, because onCompleted clears it only after onSuccess.
            // That is how a refresh replaces the list rather than appending to it.
            if (isRefreshing()) {
                this.items.clear();
            }
            if (items == null || items.isEmpty()) {
                hasMore = false;
            } else {
                this.items.addAll(items);
                // With pageSize 20, a page of 20 keeps hasMore true and a page of 7 sets it false.
                // An empty or null page also ends the list.
                if (items.size() < pageSize) {
                    hasMore = false;
                }
            }
            // If the view has been cleared, the data is still stored and only the tab update is
            // skipped.
            if (view == null) {
                return;
            }
            view.updateTabState(tabIndex, hasMore);
        }
    }

    /**
     * Each subclass fetches through the model with its own tabIndex, offset and pageSize. The
     * index order is ALL 0, FAILED 1, REVIEW 2, PASSED 3, which differs from the case order used
     * in the switches below.
     */
    Data<UGCVideoBean> allVideos = new Data<UGCVideoBean>(0) {
        @Override
        protected Observable<FZResponse<List<UGCVideoBean>>> fetchPage() {
            return model.getVideos(tabIndex, offset, pageSize);
        }
    };
    Data<UGCVideoBean> failedVideos = new Data<UGCVideoBean>(1) {
        @Override
        protected Observable<FZResponse<List<UGCVideoBean>>> fetchPage() {
            return model.getVideos(tabIndex, offset, pageSize);
        }
    };
    Data<UGCVideoBean> reviewVideos = new Data<UGCVideoBean>(2) {
        @Override
        protected Observable<FZResponse<List<UGCVideoBean>>> fetchPage() {
            return model.getVideos(tabIndex, offset, pageSize);
        }
    };
    Data<UGCVideoBean> passedVideos = new Data<UGCVideoBean>(3) {
        @Override
        protected Observable<FZResponse<List<UGCVideoBean>>> fetchPage() {
            return model.getVideos(tabIndex, offset, pageSize);
        }
    };
    Data<UGCSmallVideoBean> allSmallVideos = new Data<UGCSmallVideoBean>(0) {
        @Override
        protected Observable<FZResponse<List<UGCSmallVideoBean>>> fetchPage() {
            return model.getSmallVideos(tabIndex, offset, pageSize);
        }
    };
    Data<UGCSmallVideoBean> failedSmallVideos = new Data<UGCSmallVideoBean>(1) {
        @Override
        protected Observable<FZResponse<List<UGCSmallVideoBean>>> fetchPage() {
            return model.getSmallVideos(tabIndex, offset, pageSize);
        }
    };
    Data<UGCSmallVideoBean> reviewSmallVideos = new Data<UGCSmallVideoBean>(2) {
        @Override
        protected Observable<FZResponse<List<UGCSmallVideoBean>>> fetchPage() {
            return model.getSmallVideos(tabIndex, offset, pageSize);
        }
    };
    Data<UGCSmallVideoBean> passedSmallVideos = new Data<UGCSmallVideoBean>(3) {
        @Override
        protected Observable<FZResponse<List<UGCSmallVideoBean>>> fetchPage() {
            return model.getSmallVideos(tabIndex, offset, pageSize);
        }
    };

    @Override
    public boolean hasMoreVideos(VideoManagerFragment.ListTag tag) {
        // Any tag not handled below reports false, so the view treats that list as complete.
        switch (tag) {
            case ALL:
                return allVideos.hasMore;
            case REVIEW:
                return reviewVideos.hasMore;
            case FAILED:
                return failedVideos.hasMore;
            case PASSED:
                return passedVideos.hasMore;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean hasMoreSmallVideos(VideoManagerFragment.ListTag tag) {
        switch (tag) {
            case ALL:
                return allSmallVideos.hasMore;
            case REVIEW:
                return reviewSmallVideos.hasMore;
            case FAILED:
                return failedSmallVideos.hasMore;
            case PASSED:
                return passedSmallVideos.hasMore;
            default:
                break;
        }
        return false;
    }

    @Override
    public void refreshSmallVideos(VideoManagerFragment.ListTag tag) {
        // A refresh for an unhandled tag does nothing.
        switch (tag) {
            case ALL:
                allSmallVideos.refresh();
                break;
            case REVIEW:
                reviewSmallVideos.refresh();
                break;
            case FAILED:
                failedSmallVideos.refresh();
                break;
            case PASSED:
                passedSmallVideos.refresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadMoreVideos(VideoManagerFragment.ListTag tag) {
        switch (tag) {
            case ALL:
                allVideos.loadMore();
                break;
            case REVIEW:
                reviewVideos.loadMore();
                break;
            case FAILED:
                failedVideos.loadMore();
                break;
            case PASSED:
                passedVideos.loadMore();
                break;
            default:
                break;
        }
    }

    /**
     * Requests the next small-video page, under the same guards as loadMoreVideos.
     */
    @Override
    public void loadMoreSmallVideos(VideoManagerFragment.ListTag tag) {
        switch (tag) {
            case ALL:
                allSmallVideos.loadMore();
                break;
            case REVIEW:
                reviewSmallVideos.loadMore();
                break;
            case FAILED:
                failedSmallVideos.loadMore();
                break;
            case PASSED:
                passedSmallVideos.loadMore();
                break;
            default:
                break;
        }

    }
    @Override
    public void refreshVideos(VideoManagerFragment.ListTag tag) {
        switch (tag) {
            case ALL:
                allVideos.refresh();
                break;
            case REVIEW:
                reviewVideos.refresh();
                break;
            case FAILED:
                failedVideos.refresh();
                break;
            case PASSED:
                passedVideos.refresh();
                break;
            default:
                break;
        }
    }

    @Override
    public List<UGCVideoBean> getVideoList(VideoManagerFragment.ListTag tag) {
        // The returned list is the Data instance's own ArrayList, so it grows in place as pages
        // load. An unhandled tag returns null, not an empty list.
        switch (tag) {
            case ALL:
                return allVideos.items;
            case REVIEW:
                return reviewVideos.items;
            case FAILED:
                return failedVideos.items;
            case PASSED:
                return passedVideos.items;
            default:
                break;
        }
        return null;
    }

    @Override
    public List<UGCSmallVideoBean> getSmallVideoList(VideoManagerFragment.ListTag tag) {
        switch (tag) {
            case ALL:
                return allSmallVideos.items;
            case REVIEW:
                return reviewSmallVideos.items;
            case FAILED:
                return failedSmallVideos.items;
            case PASSED:
                return passedSmallVideos.items;
            default:
                break;
        }
        return null;
    }

    @Override
    public void updateVideo(String videoUrl, String videoPath, String subtitle, String boxId, int from) {

        // The one-slot array lets the flatMap lambda hand the subtitle value from the course
        // detail to onCompleted, which runs after the download finishes.
        final String[] srt = new String[1];
        view.showProgress();
        // Steps run in order: course detail, then the file download, then the publish parameters.
        // boxId must be decimal integer text for Integer.parseInt.
        subscriptions.add(FZNetBaseSubscription.subscribe(

                model.getCourseDetail(Integer.parseInt(boxId))
                        .flatMap( response ->downloadSrt(srt,videoUrl, videoPath, response)),new FZDefaultSubscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        view.hideProgress();
                        // The view gets srt[0] only after the whole chain has completed, so the
                        // video file at videoPath has been written by then.
                        view.showPublishParams(videoPath, srt[0], boxId, from);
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

    // Logs in to UGC and reports to the view whether it succeeded
    @Override
    public void login() {
        view.showProgress();
        FZLogger.log(tag, "ugcLogin .. in ..");
        // Both showError and onError report a failed login to the view.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.loginByUid(), new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showError(String msg) {
                        super.showError(msg);
                        view.onLoginResult(false);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideProgress();
                        view.onLoginResult(false);
                    }

                    @Override
                    public void onSuccess(FZResponse baseBean) {
                        super.onSuccess(baseBean);

                        // Only status 1 counts as success. Any other status also shows the
                        // server's msg as a toast.
                        if (baseBean.status == 1) {

                            view.onLoginResult(true);
                        } else {
                            view.onLoginResult(false);
                            ToastUtils.show(baseBean.msg);
                        }

                    }

                }
        ));

    }

    private static Observable downloadSrt(String[] srt, String videoUrl, String videoPath, FZResponse<UGCBoxDetailBean> response) {
        // The subtitle is stored as a side effect, and the returned observable is the file
        // download. This means the Integer stream that updateVideo subscribes to comes from
        // downloadFile.
        srt[0] = response.data.srt;

        return FZNetManager.getInstance().downloadFile(videoUrl, videoPath);
    }


    @Override
    public void loadCreationRanks() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getCreationRanks(), new FZNetBaseSubscriber<FZResponse<List<UGCCreationRankBean>>>() {

                    @Override
                    public void onSuccess(FZResponse<List<UGCCreationRankBean>> baseBean) {
                        super.onSuccess(baseBean);
                        List<UGCCreationRankBean> ugcCreationRankBeans = new ArrayList<>();
                        // At most the first five ranks reach the view. For example, 8 become 5 and
                        // 3 stay 3. When FZUtils.isNotEmpty rejects the data, the view gets an
                        // empty list.
                        if (FZUtils.isNotEmpty(baseBean.data)) {
                            if (baseBean.data.size() > 5) {
                                ugcCreationRankBeans.addAll(baseBean.data.subList(0, 5));
                            } else {
                                ugcCreationRankBeans.addAll(baseBean.data);
                            }
                        }
                        view.showCreationRanks(ugcCreationRankBeans);
                    }

                }
        ));
    }


    @Override
    public void loadVideoCounts() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getViews(), new FZNetBaseSubscriber<FZResponse<UGCViewsBean>>() {
                    @Override
                    public void onSuccess(FZResponse<UGCViewsBean> baseBean) {
                        super.onSuccess(baseBean);
                        UGCViewsBean viewsBean = baseBean.data;
                        view.showVideoCounts(viewsBean.uploads, viewsBean.hot, viewsBean.coin);
                    }
                }
        ));
    }

    private void fetchActivities() {

        // This asks for status "1" with an empty keyword, from pageOffset in steps of pageSize
        // (3).
        Observable<FZResponse<List<UGCActivityBean>>> response = model.listActivities(pageOffset, pageSize, "1", "");
        subscriptions.add(FZNetBaseSubscription.subscribe(response, new FZNetBaseSubscriber<FZResponse<List<UGCActivityBean>>>() {
            @Override
            public void onSuccess(FZResponse<List<UGCActivityBean>> listFZResponse) {
                super.onSuccess(listFZResponse);
                // Clearing happens inside onSuccess, so a failed refresh leaves the previous
                // activities in place.
                if (reloadingActivities)
                    activities.clear();
                pageOffset += pageSize;
                activitiesLoadingMore = false;
                reloadingActivities = false;
                if (listFZResponse.data == null || listFZResponse.data.isEmpty()) {
                    hasMoreActivities = false;
                } else {
                    activities.addAll(listFZResponse.data);

                    if (listFZResponse.data.size() < pageSize) {
                        hasMoreActivities = false;
                    }
                    // The view is only told to show activities when the page had items. An empty
                    // page only sets hasMoreActivities to false.
                    view.showActivities();
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                activitiesLoading = false;
            }
        }));
    }

    @Override
    public void refreshActivities() {
        // The next successful page is merged starting from an emptied list.
        pageOffset = 0; //刷新从0开始
        reloadingActivities = true;
        fetchActivities();
    }

    @Override
    public void deleteSmallVideo(String id) {
        Observable<FZResponse> deleteSmallVideo = model.deleteSmallVideo(id);
        subscriptions.add(FZNetBaseSubscription.subscribe(deleteSmallVideo, new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse baseBeanFZResponse) {
                super.onSuccess(baseBeanFZResponse);
                // After a successful delete, the view reloads whatever list it is showing, so the
                // removed item goes away without a local edit.
                view.reloadCurrentList();
            }
        }));
    }


    @Override
    public void loadNotices() {
        // The first 10 notices are requested, but at most 3 are shown. For example, 10 become 3
        // and 2 stay 2.
        Observable<FZResponse<List<UGCNoticeListBean>>> response = model.getNoticeList(0, 10);
        subscriptions.add(FZNetBaseSubscription.subscribe(response, new FZNetBaseSubscriber<FZResponse<List<UGCNoticeListBean>>>() {

            @Override
            public void onSuccess(FZResponse<List<UGCNoticeListBean>> listFZResponse) {
                super.onSuccess(listFZResponse);
                List<UGCNoticeListBean> ugcNoticeBeans = new ArrayList<>();
                if (FZUtils.isNotEmpty(listFZResponse.data)) {
                    if (listFZResponse.data.size() > 3) {
                        ugcNoticeBeans.addAll(listFZResponse.data.subList(0, 3));
                    } else {
                        ugcNoticeBeans.addAll(listFZResponse.data);
                    }
                }
                view.showNotices(ugcNoticeBeans);
            }

        }));
    }


    @Override
    public void publishVideo(String videoPath, String subtitle, String boxId, int from) {

        view.showProgress();
        // This is the same course-detail lookup as updateVideo, but without a download. The
        // subtitle value comes straight from the response.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getCourseDetail(Integer.parseInt(boxId)),
                new FZNetBaseSubscriber<FZResponse<UGCBoxDetailBean>>() {
                    @Override
                    public void onSuccess(FZResponse<UGCBoxDetailBean> ugcBoxDetailBeanFZResponse) {
                        super.onSuccess(ugcBoxDetailBeanFZResponse);
                        // The publish parameters are sent before the progress is hidden. On error,
                        // the progress is only hidden and nothing is published.
                        view.showPublishParams(videoPath, ugcBoxDetailBeanFZResponse.data.srt, boxId, from);
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideProgress();
                    }
                }
        ));
    }

    @Override
    public void deleteVideo(String id) {
        Observable<FZResponse> deleteCourse = model.deleteCourse(id);
        subscriptions.add(FZNetBaseSubscription.subscribe(deleteCourse, new FZNetBaseSubscriber<FZResponse>() {

            @Override
            public void onSuccess(FZResponse baseBeanFZResponse) {
                super.onSuccess(baseBeanFZResponse);
                // A deleted course, like a deleted small video, makes the view reload its current
                // list.
                view.reloadCurrentList();
            }

        }));
    }


}
