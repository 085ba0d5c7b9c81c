/*
 * Presenter that feeds a paged, swipeable list of dubbing works to a view. subscribe resets the
 * lists and calls selectIndex(0). selectIndex calls loadData once the selection reaches the last
 * loaded entry, and loadData picks a loader by type. Every loader appends the same entries to
 * items and displayItems, moves offset on, clears loading and tells the view to show content or an
 * error. displayItems differs from items only through replaceArt. Each loadData call also
 * schedules loadNotifications on the main thread with a delay of 3.
 */
package refactor.business.dub.presenter;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.module.service.router.Router;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import refactor.business.dub.contract.FZShowDubWrapperContract$IPresenter;
import refactor.business.dub.contract.FZShowDubWrapperContract$IView;
import refactor.business.dub.model.FZRecommendsManager;
import refactor.business.dub.model.FZShowDubModel;
import refactor.business.loveReport.FZLoveReportManager;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZListUtils;
import refactor.sdkinit.SDKInit;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsConstant;
import refactor.thirdParty.sensors.FZThirdData;

import rx.Observable;

public class FZShowDubWrapperPresenter extends FZBasePresenter implements FZShowDubWrapperContract$IPresenter {
    /**
     * Offset sent with the next page request. subscribe treats -1 as "no more pages", and
     * setOffset can set it from outside.
     */
    private int offset;
    /**
     * Number of entries asked for in each page request.
     */
    private int pageSize = 10;
    /**
     * Loaded entries of mixed types (DubbingArt, Show, BestShow, FZICourseVideo) in load order.
     * Its size drives paging in selectIndex and the count in getPageCount for types 1, 3 and 4.
     */
    private List<Object> items ;
    /**
     * List the view renders. It receives the same adds as items, and replaceArt can swap one of
     * its entries for a loaded DubbingArt, which items does not get.
     */
    private List<Object> displayItems;
    /**
     * Last position passed to selectIndex. updateDubbing compares against it.
     */
    int currentIndex;
    /**
     * Loader selector: 0 and 1 load one art, 3 loads best shows, 4 loads the show list, and any
     * other value takes the first-page and slip-show path.
     */
    int type = 0;
    /**
     * Recomputed in subscribe from offset. Only a failed loadShows clears it.
     */
    boolean hasMore;
    /**
     * Stops selectIndex from starting a second load while one is running. Load callbacks clear
     * it, and a path that leaves it true blocks all later paging.
     */
    boolean loading = false;
    private String userName;
    String title;
    private String authorId;
    private boolean canDub = false;
    /**
     * Art fetched together with the first slip page. handleShowResponse puts it in front of the
     * list while offset is still 0.
     */
    DubbingArt headArt;
    /**
     * View-reported position, kept apart from currentIndex and only read back through
     * getCurrentPosition.
     */
    int position;
    private String fallbackText;

    /**
     * userId is stored as authorId. sliderType becomes type, which picks the loader in loadData.
     */
    public FZShowDubWrapperPresenter(FZShowDubWrapperContract$IView view, final int dubbing_id, int sliderType, String cover, int playState, final String worksType, final String title, final String userName, final String userId, final String fallbackText, final boolean canDub) {
        this.items = new ArrayList<>();
        this.displayItems = new ArrayList<>();
        this.currentIndex = 0;
        this.type = 0;
        this.loading = false;
        this.offset = 0;
        this.view = view;
        this.view.setPresenter(this);
        this.model = new FZShowDubModel();
        // Dubbing id as decimal text, sent with every getDubbingArt request.
        idString = dubbing_id + "";
        this.type = sliderType;
        this.worksType = worksType;
        this.title = title;
        this.userName = userName;
        this.authorId = userId;
        this.fallbackText = fallbackText;
        this.canDub = canDub;
        Router.getInstance().inject(this);
    }

    void loadShows() {
        // Even with no more pages the loading flag is cleared, so a later selectIndex call is not
        // blocked.
        if (!this.hasMore) {
            this.loading = false;
            return;
        }
        Observable<FZResponse<List<FZHomeShowModuleWrapper.Show>>> dataObs = this.model.getShowList(this.offset, this.pageSize, 1);
        this.subscriptions.add(FZNetBaseSubscription.subscribe(dataObs, new FZNetBaseSubscriber<FZResponse<List<FZHomeShowModuleWrapper.Show>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                // A failure stops this loader until subscribe recomputes hasMore.
                FZShowDubWrapperPresenter.this.hasMore = false;
                FZShowDubWrapperPresenter.this.loading = false;
                FZShowDubWrapperPresenter.this.view.showError(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZHomeShowModuleWrapper.Show>> t) {
                super.onSuccess(t);
                FZShowDubWrapperPresenter.this.loading = false;
                // Offset moves by pageSize, not by the number returned. With offset 20 and 4 shows
                // returned, the next request uses 30.
                FZShowDubWrapperPresenter.this.offset += FZShowDubWrapperPresenter.this.pageSize;
                FZShowDubWrapperPresenter.this.items.addAll(t.data);
                FZShowDubWrapperPresenter.this.displayItems.addAll(t.data);
                FZShowDubWrapperPresenter.this.view.showContent();
            }
        }));
    }

    void loadFirstPage() {
        // An offset of 0 or less means the first page. Both lists are seeded from the recommended
        // videos cached under key 1.
        if (this.offset <= 0) {
            this.items.addAll(FZRecommendsManager.getInstance().getVideos(1));
            this.displayItems.addAll(FZRecommendsManager.getInstance().getVideos(1));
            // With two or fewer cached videos, the art and a page of slip shows are fetched
            // together. Otherwise only the art is fetched and put in front of the cached entries.
            if (this.items.size() <= 2) {
                // loads the opening art together with the first page of shows
                Observable<FZResponse<List<FZHomeShowModuleWrapper.Show>>> ops = Observable.zip(this.model.getDubbingArt(this.idString, 1), this.model.getDetailSlipShows(this.offset, this.pageSize, 1), (response1, response2) -> {
                    if (response1.data != null) {
                        FZShowDubWrapperPresenter.this.headArt = response1.data;
                    }

                    return response2;
                });
                this.subscriptions.add(FZNetBaseSubscription.subscribe(ops, new FZNetBaseSubscriber<FZResponse<List<FZHomeShowModuleWrapper.Show>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        // A failure on the first page shows the full error view. Later pages only
                        // get the base subscriber's toast.
                        FZShowDubWrapperPresenter.this.loading = false;
                        if (FZShowDubWrapperPresenter.this.offset <= 0) {
                            FZShowDubWrapperPresenter.this.view.showError(msg);
                        } else {
                            super.showErrorToast(msg);
                        }

                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZHomeShowModuleWrapper.Show>> t) {
                        FZShowDubWrapperPresenter.this.handleShowResponse(t);
                    }
                }));
            } else {
                this.subscriptions.add(FZNetBaseSubscription.subscribe(this.model.getDubbingArt(this.idString, 1), new FZNetBaseSubscriber<FZResponse<DubbingArt>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        FZShowDubWrapperPresenter.this.view.showError(msg);
                        FZShowDubWrapperPresenter.this.loading = false;
                    }

                    @Override
                    public void onSuccess(FZResponse<DubbingArt> t) {
                        if (t.data != null) {
                            // The art goes to index 0 ahead of the cached videos, and offset
                            // becomes the list size. Three cached videos plus the art give an
                            // offset of 4.
                            FZShowDubWrapperPresenter.this.items.add(0, t.data);
                            FZShowDubWrapperPresenter.this.displayItems.add(0, t.data);
                            FZShowDubWrapperPresenter.this.offset = FZShowDubWrapperPresenter.this.items.size();
                            FZShowDubWrapperPresenter.this.view.showContent();
                        } else {
                            // A missing art body is shown as an error with an empty message.
                            FZShowDubWrapperPresenter.this.view.showError("");
                        }

                        FZShowDubWrapperPresenter.this.loading = false;
                    }
                }));
            }
        } else {
            // Past the first page, only the next slip page is requested, at the current offset.
            this.subscriptions.add(FZNetBaseSubscription.subscribe(this.model.getDetailSlipShows(this.offset, this.pageSize, 1), new FZNetBaseSubscriber<FZResponse<List<FZHomeShowModuleWrapper.Show>>>() {
                @Override
                public void showErrorToast(String msg) {
                    FZShowDubWrapperPresenter.this.loading = false;
                    if (FZShowDubWrapperPresenter.this.offset <= 0) {
                        FZShowDubWrapperPresenter.this.view.showError(msg);
                    } else {
                        super.showErrorToast(msg);
                    }

                }

                @Override
                public void onSuccess(FZResponse<List<FZHomeShowModuleWrapper.Show>> t) {
                    FZShowDubWrapperPresenter.this.handleShowResponse(t);
                }
            }));
        }
    }

    /**
     * Used for types 0 and 1. If the load fails and authorId is set, the recommended original
     * video page opens for fallbackText instead of an error page.
     */
    void loadDubbingArt() {
        this.subscriptions.add(FZNetBaseSubscription.subscribe(this.model.getDubbingArt(this.idString, 1), new FZNetBaseSubscriber<FZResponse<DubbingArt>>() {
            @Override
            public void showErrorToast(String msg) {
                if (FZUtils.isEmptyString(FZShowDubWrapperPresenter.this.authorId)) {
                    FZShowDubWrapperPresenter.this.view.showError(msg);
                } else {
                    FZShowDubWrapperPresenter.this.view.openRecommendOriginalVideo(FZShowDubWrapperPresenter.this.fallbackText);
                }

                FZShowDubWrapperPresenter.this.loading = false;
            }

            @Override
            public void onSuccess(FZResponse<DubbingArt> t) {
                if (t.data == null) {
                    FZShowDubWrapperPresenter.this.view.showError("");
                    FZShowDubWrapperPresenter.this.loading = false;
                } else if (t.data.dubbing_type == 3) {
                    FZShowDubWrapperPresenter.this.loading = false;
                    FZShowDubWrapperPresenter.this.view.showDubbing(t.data);
                } else {
                    FZShowDubWrapperPresenter.this.items.add(t.data);
                    FZShowDubWrapperPresenter.this.displayItems.add(t.data);
                    FZShowDubWrapperPresenter.this.loading = false;
                    FZShowDubWrapperPresenter.this.view.showContent();
                    DubbingArt data = t.data;
                    // Cooperation works send tracking params. The event is the collaborator one
                    // unless the partner has a non-empty uid, in which case it is the originator
                    // one.
                    if (data.isCooperation()) {
                        String eventName = "collaborator_works_click";
                        if (data.partner != null && !FZUtils.isEmptyString(data.partner.uid)) {
                            eventName = "originator_works_click";
                        }

                        Map<String, Object> params = new HashMap<>();
                        // The first label is chosen when the work's uid equals the logged-in
                        // user's uid, the second otherwise.
                        params.put("page_status", data.uid == FZLoginManager.getInstance().getUser().uid ? "我的作品" : "他人作品");
                        params.put("video_id", data.course_id + "");
                        params.put("video_title", data.course_title);
                        params.put("author_id", data.uid + "");
                        params.put("show_id", data.id + "");
                        TrackHelper.getInstance().addParams(params);
                        TrackHelper.getInstance().setPageName(eventName);
                    }
                }
            }
        }));
    }

    // replaces a non-art entry at the index with the loaded art
    void replaceArt(int index, DubbingArt art) {
        // An out-of-range index is ignored.
        if (index >= 0 && index < this.displayItems.size()) {
            if (!(this.displayItems.get(index) instanceof DubbingArt)) {
                // Inserting and then removing the next slot keeps the length unchanged. [A, B]
                // with index 1 becomes [A, art, B] and then [A, art]. An entry that is already a
                // DubbingArt is left alone.
                this.displayItems.add(index, art);
                this.displayItems.remove(index + 1);
            }
        }
    }

    @Override
    public void updateDubbing(DubbingArt dubbingArt, int position) {
        try {
            this.replaceArt(position, dubbingArt);
            // The view is told only when the updated position is the current selection. That art
            // is then dropped by id from the cached recommendations under key 1.
            if (this.currentIndex == position) {
                this.view.showDubbingAt(dubbingArt, position);
                FZRecommendsManager.getInstance().removeVideo(1, dubbingArt.id + "");
            }
        } catch (Exception e) {
        }

    }

    /**
     * Appends to both lists without moving offset.
     */
    public void addCourseVideos(List<FZICourseVideo> videos) {
        this.items.addAll(videos);
        this.displayItems.addAll(videos);
    }

    @Override
    public DubbingArt getDubbingAt(int pos) {
        try {
            // A null entry falls back to the first one. An index out of range or a non-DubbingArt
            // entry throws, which is caught, so null is returned.
            Object tempArt = this.displayItems.get(pos);
            if (tempArt == null) {
                tempArt = this.displayItems.get(0);
            }

            return (DubbingArt) tempArt;
        } catch (Exception e) {
            return null;
        }
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public String getShowIdAt(int pos) {
        // Reads the id by entry type. It returns null for other types, for an out-of-range index,
        // or when the index-0 fallback fails.
        try {
            Object tempArt = this.displayItems.get(pos);
            if (tempArt == null) {
                tempArt = this.displayItems.get(0);
            }

            if (tempArt instanceof DubbingArt) {
                return ((DubbingArt) tempArt).id + "";
            }

            if (tempArt instanceof FZHomeShowModuleWrapper.Show) {
                return ((FZHomeShowModuleWrapper.Show) tempArt).id;
            }

            if (tempArt instanceof FZHomeWrapper.BestShow) {
                return ((FZHomeWrapper.BestShow) tempArt).id;
            }

            if (tempArt instanceof FZICourseVideo) {
                return ((FZICourseVideo) tempArt).getId();
            }
        } catch (Exception e) {
        }

        return null;
    }

    @Override
    public void setPlaying(boolean playing) {
        this.view.setPlaying(playing);
    }

    @Override
    public String getWorksType() {
        return this.worksType;
    }

    @Override
    public int getPageCount() {
        // Type 0 shows one page. Types 1, 3 and 4 show the loaded count. Any other type reports a
        // fixed 1000.
        if (this.type == 0) {
            return 1;
        } else if (this.type != 1 && this.type != 3 && this.type != 4) {
            return 1000;
        } else {
            return this.items.size();
        }
    }

    @Override
    public int getCurrentPosition() {
        return this.position;
    }

    @Override
    public void setCurrentPosition(int position) {
        this.position = position;
    }

    void loadData() {
        // Routing by type: 0 and 1 go to loadDubbingArt, 3 to loadBestShows, 4 to loadShows, and
        // all others to loadFirstPage.
        if (this.type != 0 && this.type != 1) {
            if (this.type == 3) {
                this.loadBestShows();
            } else if (this.type == 4) {
                this.loadShows();
            } else {
                this.loadFirstPage();
            }
        } else {
            this.loadDubbingArt();
        }

        // Runs on every loadData call, so each page load also fetches notifications again.
        SDKInit.runOnMainDelayed(new SDKInit.IInitThread() {
            @Override
            public void run() {
                FZShowDubWrapperPresenter.this.loadNotifications();
            }

            @Override
            public void onError(String msg) {
            }
        }, 3L);
    }

    @Override
    public boolean canDub() {
        return this.canDub;
    }

    @Override
    public String getUserName() {
        return this.userName;
    }

    @Override
    public List<Object> getDisplayItems() {
        return this.displayItems;
    }

    @Override
    public int getCurrentIndex() {
        return this.currentIndex;
    }

    @Override
    public void subscribe() {
        this.view.showLoading();
        // hasMore is false only when offset was set to -1 before subscribing.
        this.hasMore = this.offset != -1;
        // types 3 and 4 reuse an already filled list
        if (this.type != 3 && this.type != 4 || FZListUtils.isListEmpty(this.items)) {
            this.items.clear();
            this.displayItems.clear();
            this.offset = 0;
            this.selectIndex(0);
        } else {
            this.view.showContent();
        }
    }

    @Override
    public void selectIndex(int position) {
        this.currentIndex = position;
        // Loads when the selection is on the last entry or beyond. With 10 items, position 9 gives
        // 1 and loads, while position 8 gives 2 and does not.
        if (this.items.size() - this.currentIndex <= 1) {
            if (this.loading) {
                return;
            }

            this.loading = true;
            this.loadData();
        }
    }

    public void loadNotifications() {
        // Requests the first 20 messages, with the arguments as given.
        Observable<FZResponse<List<NotifyMessageBean>>> dataObs = this.model.getNotifyMessages(0, 20, 2);
        this.subscriptions.add(FZNetBaseSubscription.subscribe(dataObs, new FZNetBaseSubscriber<FZResponse<List<NotifyMessageBean>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<NotifyMessageBean>> t) {
                super.onSuccess(t);
                List<NotifyMessageBean> data = t.data;
                if (!FZUtils.isListEmpty(data)) {
                    // Reversed in place, so tracking and the view get the messages in the reverse
                    // of the server order.
                    Collections.reverse(data);

                    for (final NotifyMessageBean messageBean : data) {
                        TrackHelper.trackInAppPush(messageBean);
                    }

                    FZShowDubWrapperPresenter.this.view.showMessages(data);
                }

            }
        }));
    }

    @Override
    public String getAuthorId() {
        return this.authorId;
    }

    void handleShowResponse(FZResponse<List<FZHomeShowModuleWrapper.Show>> t) {
        if (!FZUtils.isListEmpty(t.data)) {
            // headArt is prepended only on the first page, which puts it ahead of any cached
            // videos already in items.
            if (this.offset <= 0 && this.headArt != null) {
                if (this.items.size() <= 0) {
                    this.items.add(this.headArt);
                    this.displayItems.add(this.headArt);
                } else {
                    this.items.add(0, this.headArt);
                    this.displayItems.add(0, this.headArt);
                }
            }

            // Unlike loadShows and loadBestShows, offset here moves by the number of shows
            // actually returned.
            this.offset += t.data.size();
            this.items.addAll(t.data);
            this.displayItems.addAll(t.data);
            // A copy of the page joins the recommended cache under key 1, which loadFirstPage
            // reads on a later first load.
            FZRecommendsManager.getInstance().addVideos(1, new ArrayList(t.data));

            // Tracking data is stored per show id. Exceptions here are swallowed so the view
            // update below still runs.
            try {
                Iterator<FZHomeShowModuleWrapper.Show> iterator = t.data.iterator();

                while (iterator.hasNext()) {
                    FZHomeShowModuleWrapper.Show show = iterator.next();
                    FZSensorsConstant.showMap.put(show.id, show);
                    FZLoveReportManager.getInstance().putThirdData(new FZThirdData(show.getRequestId(), show.getExpId(), show.getStrategyId(), show.getRetrieveId(), show.getDateFrom()), show.getId(), "show");
                }
            } catch (Exception e) {
            }
        }

        this.loading = false;
        // An empty page clears loading. The error view appears only if nothing at all has been
        // loaded.
        if (this.items.size() <= 0) {
            this.view.showError("");
        } else {
            this.view.showContent();
        }

    }

    @Override
    public String getTitle() {
        return this.title;
    }

    void loadBestShows() {
        if (this.hasMore) {
            Observable<FZResponse<List<FZHomeWrapper.BestShow>>> dataObs = this.model.getBestShows(this.offset, this.pageSize, 1);
            this.subscriptions.add(FZNetBaseSubscription.subscribe(dataObs, new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.BestShow>>>() {
                @Override
                public void showErrorToast(String msg) {
                    // A failure clears loading but keeps hasMore and offset, so the next
                    // selectIndex call retries the same page.
                    super.showErrorToast(msg);
                    FZShowDubWrapperPresenter.this.loading = false;
                }

                @Override
                public void onSuccess(FZResponse<List<FZHomeWrapper.BestShow>> t) {
                    super.onSuccess(t);
                    FZShowDubWrapperPresenter.this.loading = false;
                    // As in loadShows, offset moves by pageSize whatever the page size returned.
                    FZShowDubWrapperPresenter.this.offset += FZShowDubWrapperPresenter.this.pageSize;
                    FZShowDubWrapperPresenter.this.items.addAll(t.data);
                    FZShowDubWrapperPresenter.this.displayItems.addAll(t.data);
                    FZShowDubWrapperPresenter.this.view.showContent();
                }
            }));
        }
    }

    String idString;
    String worksType;
    FZShowDubModel model;
    FZShowDubWrapperContract$IView view;
}
