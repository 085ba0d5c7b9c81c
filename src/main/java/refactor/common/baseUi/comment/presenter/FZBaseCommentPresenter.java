/*
 * Drives a paged comment list for a view: it fetches hot and latest comments through the model,
 * flattens them with title, load-more and empty items into one display list, and can jump to a
 * located comment by id and rank row. refresh or loadMore call fetchComments, whose subscriber
 * rebuilds or extends displayItems and the counters loadedCount, hasMore and hotLoadedCount.
 * onLoadMoreClick later fills the gap between the first page and a located page. onCommentClick
 * sets replyTarget, which onReply and onDelete then read. onSubmit uploads an audio file and then
 * posts it through onReply.
 */
package refactor.common.baseUi.comment.presenter;

import android.text.TextUtils;

import com.feizhu.publicutils.FilePathUtils;
import com.fz.lib.logger.FZLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import refactor.business.learn.model.bean.FZCollection;
import refactor.business.me.subscribe.model.bean.FZSubscribe;
import refactor.business.sign.main.data.TaskNetEntity;
import refactor.common.base.FZBasePresenter;
import refactor.common.baseUi.comment.contract.FZBaseCommentContract$IPresenter;
import refactor.common.baseUi.comment.contract.FZBaseCommentContract$IView;
import refactor.common.baseUi.comment.model.FZBaseCommentModel;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.model.bean.FZCommentEmpty;
import refactor.common.baseUi.comment.model.bean.FZCommentLoadMore;
import refactor.common.baseUi.comment.model.bean.FZCommentParamas;
import refactor.common.baseUi.comment.model.bean.FZCommentTitle;
import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZResourceUtils;
import refactor.service.db.dao.FZCommentLikeRecordDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.functions.Func2;
import rx.functions.Func3;

/**
 * 评论 Presenter 基类
 */
public abstract class FZBaseCommentPresenter<V extends FZBaseCommentContract$IView, M extends FZBaseCommentModel<D>, D extends FZIComment> extends FZBasePresenter implements FZBaseCommentContract$IPresenter {
    /**
     * Name of the last uploaded audio file, set by onSubmit so that unsubscribe can cancel that
     * upload.
     */
    private String uploadKey;
    protected V view;
    protected M model;
    /**
     * Default page size; with hotCommentCount of 3 it also sets the thresholds fetchComments uses
     * to choose a loading strategy.
     */
    int pageSize = 10;
    int hotCommentCount = 3;
    /**
     * Offset of the next page for loadMore; it grows by the size of each appended batch.
     */
    int loadedCount;
    /**
     * Latest comments already loaded above a located page; onLoadMoreClick uses it as its offset
     * and compares it with the located page's start.
     */
    int hotLoadedCount;
    protected boolean loading;
    protected boolean hasMore = true;
    private int communityLevel;
    /**
     * Mixed list shown by the view: titles, comments, the load-more item and empty placeholders;
     * getData returns this same instance.
     */
    List<Object> displayItems = new ArrayList<>();//所有可显示的评论
    List<D> hotComments = new ArrayList<>();//热门评论
    protected List<D> latestComments = new ArrayList<>();//最新评论
    protected FZCommentParamas params = new FZCommentParamas();
    /**
     * A single shared instance, so displayItems.remove(loadMoreItem) can find and drop it by
     * reference.
     */
    FZCommentLoadMore loadMoreItem = new FZCommentLoadMore("查看更多评论");
    /**
     * Kept as one instance inside displayItems, so changing its title updates the header in place
     * after replies and deletes.
     */
    FZCommentTitle latestTitle = new FZCommentTitle("");
    /**
     * This is set by onCommentClick and read by onReply and onDelete.
     */
    FZIComment replyTarget;//要回复的评论，为null时回复主贴
    protected TaskNetEntity.TaskEntity.TaskStatusEntity taskStatus;

    /**
     * Registers itself on the view first; the located comment id and rank row set here decide the
     * first fetch in fetchComments.
     */
    public FZBaseCommentPresenter(V view, M model, String locationCommentId, int locationRankRow) {
        this.view = view;
        this.model = model;
        view.setPresenter(this);
        this.params.locationCommentId = locationCommentId;
        this.params.locationCommentRankRow = locationRankRow;
    }

    /**
     * 根据不同情况加载评论，offset为0时同时加载热门评论
     */
    private Observable<FZResponse<List<D>>> loadComments(int offset, int pageSize) {
        // Only the first page (offset 0) also fetches hot comments; later pages fetch just the
        // latest list.
        if (offset > 0) {
            return model.getCommentList(params, offset, pageSize);
        } else {
            // zip waits for both requests; the hot result is stored in hotComments as a side
            // effect, and only the latest list flows on to the subscriber.
            return Observable.zip(model.getHotComments(params),
                model.getCommentList(params, offset, pageSize),
                new Func2<FZResponse<List<D>>, FZResponse<List<D>>, FZResponse<List<D>>>() {
                    @Override
                    public FZResponse<List<D>> call(FZResponse<List<D>> response, FZResponse<List<D>> response2) {
                        // Cleared before refilling, so a refresh replaces the old hot comments
                        // instead of adding to them.
                        hotComments.clear();
                        if (response.data != null && response.data.size() > 0){
                            fillSupportState(response.data);
                            hotComments.addAll(response.data);
                        }
                        return response2;
                    }
                });
        }
    }

    @Override
    public void refresh() {
        // Resetting the offset makes fetchComments treat this as a first page, so it rebuilds
        // displayItems.
        loadedCount = 0;
        hasMore = true;
        fetchComments(0);
        //更新任务状态
        fetchTaskStatus();
    }

    @Override
    public void loadMore() {
        // Passes the running offset; a value above 0 makes the subscriber append instead of
        // rebuilding.
        fetchComments(loadedCount);
    }

    /**
     * 返回定位评论在列表中的位置
     */
    int findLocationIndex(List<D> appendComments) {
        //跳转到特定楼层；追加评论有可能不包含跳转目标评论，所以要判断下
        int localIndex = 0;
        // Without a located id, 0 is returned, and the caller treats 0 as no scroll.
        if (!TextUtils.isEmpty(params.locationCommentId)) {//更新跳转索引
            // Counting starts at the current display size, because the caller has just added the
            // header items before the appended batch. Example: hot title plus 3 hot plus latest
            // title gives 5; a match at batch index 2 gives 7. If nothing matches, the result is
            // the display size plus the batch size.
            localIndex = displayItems.size();
            for (D d : appendComments) {
                if (d.getId().equals(params.locationCommentId)) {
                    d.setIsLocationedComment(true);
                    break;
                } else {
                    localIndex++;
                }
            }
        }
        return localIndex;
    }

    //根据条件组织相应评论列表
    void fetchComments(final int offset) {
        // 不可评论的数据
        if (params.isForbiddenComment) {
            // Replaces the whole list with one closed placeholder and sends no request.
            displayItems.clear();
            displayItems.add(new FZCommentEmpty("评论区已关闭", com.fz.peiyin.R.drawable.module_common_ic_empty));
            view.showCommentsClosed();
            return;
        }

        loading = true;
        Observable<FZResponse<List<D>>> observable;
        if (TextUtils.isEmpty(params.locationCommentId)) {//未定位到评论
            observable = loadComments(offset, pageSize);//默认加载
        } else {//定位到评论
            if (offset > 0) {//加载下一页
                observable = loadComments(offset, pageSize);
            } else {
                // Example with pageSize 10: totalComments 12 at rank row 1 gives an offset of 11,
                // which is at least 10, so this branch runs; 12 is at most 13, so one request of
                // 13 comments covers everything.
                if (params.totalComments > pageSize && getTotalOffset() >= pageSize) {//当前评论大于一页且定位评论不在第一页
                    if (params.totalComments <= pageSize + hotCommentCount) {//只有两页
                        observable = loadComments(offset, pageSize + hotCommentCount);
                    } else {//三页或以上
                        // Rounds down to the start of the page that holds the located comment.
                        // Example: totalComments 50 and rank row 5 give an offset of 45, so
                        // loadedCount becomes 40.
                        loadedCount = getTotalOffset() - getTotalOffset() % pageSize;
                        // Three requests run together: hot comments, the first 3 latest comments
                        // (loadComments at offset 0 also zips hot comments again), and the located
                        // page at loadedCount. Only the located page is passed on as the appended
                        // batch.
                        observable = Observable.zip(
                            model.getHotComments(params),
                            loadComments(0, hotCommentCount),
                            loadComments(loadedCount, pageSize),
                            new Func3<FZResponse<List<D>>, FZResponse<List<D>>, FZResponse<List<D>>, FZResponse<List<D>>>() {
                            @Override
                            public FZResponse<List<D>> call(FZResponse<List<D>> hotData, FZResponse<List<D>> firstPage, FZResponse<List<D>> offsetData) {
                                hotComments.clear();
                                if (hotData.data != null && hotData.data.size() > 0){
                                    fillSupportState(hotData.data);
                                    hotComments.addAll(hotData.data);
                                }
                                // The first 3 latest comments go into latestComments, so the
                                // subscriber's header step shows them ahead of the load-more item
                                // and then the located page.
                                latestComments.clear();
                                if (firstPage.data != null && firstPage.data.size() > 0){
                                    fillSupportState(firstPage.data);
                                    latestComments.addAll(firstPage.data);
                                }
                                // The gap between the first page and the located page is later
                                // filled from this offset by onLoadMoreClick.
                                hotLoadedCount = hotCommentCount;
                                return offsetData;
                            }
                        });
                    }
                } else {//定位到的评论在第一页
                    observable = loadComments(offset, pageSize);
                }
            }
        }

        // The subscription is held in subscriptions so it can be cancelled together with the
        // others when the presenter unsubscribes.
        subscriptions.add(FZNetBaseSubscription.subscribe(observable,
                new FZNetBaseSubscriber<FZResponse<List<D>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        view.showLoading();
                        loading = false;
                    }

                    @Override
                    public void onSuccess(FZResponse<List<D>> data) {
                        //从第一页开始加载，需初始化响应评论
                        List<D> appendComments = data.data;
                        if (appendComments != null && appendComments.size() > 0) {
                            int localIndex = 0;

                            // offset is the value passed to fetchComments, not loadedCount; in the
                            // three-page case it is still 0, so the header is rebuilt even though
                            // the batch comes from page 40.
                            if (offset <= 0) {//从第一页开始加载
                                displayItems.clear();
                                //有热门评论
                                if (hotComments != null && hotComments.size() > 0) {
                                    displayItems.add(new FZCommentTitle("热门评论"));
                                    displayItems.addAll(hotComments);
                                }
                                // totalComments comes from params rather than from the loaded
                                // counts, so the title shows the full count even when only some
                                // comments are loaded.
                                latestTitle.title = "最新评论(" + params.totalComments + ")";
                                displayItems.add(latestTitle);
                                //有最新评论
                                if (latestComments != null && latestComments.size() > 0) {
                                    displayItems.addAll(latestComments);
                                    // The load-more item is only added when latest comments were
                                    // preloaded, which happens in the three-page located case.
                                    // There it separates the first comments from the located page.
                                    displayItems.add(loadMoreItem);
                                }

                                //跳转到特定楼层；追加评论有可能不包含跳转目标评论，所以要判断下
                                localIndex = findLocationIndex(appendComments);
                            }

                            // Each batch is added to latestComments, displayItems and loadedCount
                            // together, so all three stay in step.
                            latestComments.addAll(appendComments);
                            fillSupportState(appendComments);
                            displayItems.addAll(appendComments);
                            // Example: in the three-page case loadedCount is 40, and a batch of 10
                            // moves it to 50 for the next loadMore.
                            loadedCount += appendComments.size();

                            hasMore = true;
                            view.setLoadMoreEnabled(true);

                            // Index 0 means no located id. After one scroll the id is cleared, so
                            // later refreshes load from the top without jumping again.
                            if (localIndex > 0) {//定位到特定楼层
                                view.scrollToLocatedComment(localIndex);
                                params.locationCommentId = null;
                            }
                            loading = false;
                        } else {
                            // An empty later page ends paging. An empty first page replaces the
                            // list with a bare empty placeholder.
                            if (offset > 0) {//无加载更多
                                hasMore = false;
                                view.setLoadMoreEnabled(false);
                            } else {//页面下没有数据
                                displayItems.clear();
                                displayItems.add(new FZCommentEmpty());
                                view.setLoadMoreEnabled(false);
                            }
                        }
                    }
                }));
    }



    //取消订阅
    @Override
    public void onCancelSubscribe() {
        // After a successful unsubscribe, the stored subscription and params.subscribe_id are
        // reset to 0, so the state reads as not subscribed.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.unsubscribe(params),
                new FZNetBaseSubscriber<FZResponse>() {

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.showCancelSubscribeError();
                    }

                    @Override
                    public void onSuccess(FZResponse data) {
                        FZSubscribe.delSubcribe(params.subscribe_id);
                        params.subscribe_id = 0;
                    }
                }));
    }

    //订阅
    @Override
    public void onSubscribe() {
       subscriptions.add(FZNetBaseSubscription.subscribe(model.subscribe(params),
               new FZNetBaseSubscriber<FZResponse<FZSubscribe>>() {
                   @Override
                   public void showErrorToast(String msg) {
                       super.showErrorToast(msg);
                       view.showSubscribeError();
                   }

                   @Override
                   public void onSuccess(FZResponse<FZSubscribe> data) {
                       // The id from the response is written to params and also stored through
                       // FZSubscribe together with the tv_eps parameter.
                       FZSubscribe.addSubcribe(params.subscribe_id = data.data.subscribe_id, params.getIntParama("tv_eps"));
                   }
               }));
    }

    //加载下一页
    @Override
    public void onLoadMoreClick(final int position) {
        //按照上次加载位置，继续加载下一页
        int offset = hotLoadedCount;
        // Reads from hotLoadedCount. The first call after the three-way zip has an offset of 3 and
        // asks for 10 - 3 = 7 comments, so later requests at 10, 20, … match the page boundaries.
        subscriptions.add(FZNetBaseSubscription.subscribe(loadComments(offset, offset <= hotCommentCount ? pageSize - hotCommentCount : pageSize),
            new FZNetBaseSubscriber<FZResponse<List<D>>>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                    loadMoreItem.isLoading = false;
                    view.setLoadMoreEnabled(hasMore);
                }

                @Override
                public void onSuccess(FZResponse<List<D>> commentBaseFZResponse) {
                    List<D> commentModels = commentBaseFZResponse.data;
                    if (commentModels != null && commentModels.size() > 0) {
                        loadMoreItem.isLoading = false;
                        // The batch is inserted at position - 1, ahead of that slot, so new items
                        // stay above the located page.
                        displayItems.addAll(position - 1, commentModels);
                        hotLoadedCount += commentModels.size();

                        //没有更多评论
                        int totalOffset = getTotalOffset();
                        int offset = getTotalOffset() % pageSize;
                        // Drops the load-more item once the filled comments reach the located
                        // page's start. Example: an offset of 45 gives 40; hotLoadedCount moves 3,
                        // 10, 20, 30, 40, and the item is removed at 40.
                        if (hotLoadedCount >= totalOffset - offset) {
                            displayItems.remove(loadMoreItem);
                        }

                        view.setLoadMoreEnabled(hasMore);
                    } else {
                        // An empty batch also removes the load-more item, so nothing else can be
                        // loaded into the gap.
                        displayItems.remove(loadMoreItem);
                    }
                }
            }
        ));
    }

    /**
     * 定位评论之后的评论数
     */
    int getTotalOffset() {
        // Counts the comments after the located one. Example: 50 total at rank row 5 gives 45,
        // which fetchComments and onLoadMoreClick round down to a page boundary.
        return params.totalComments - params.locationCommentRankRow;
    }

    @Override
    public void onCommentClick(FZIComment comment) {
        // Stored even when null, so clicking with no comment makes the next reply go to the topic
        // and makes onDelete do nothing.
        replyTarget = comment;
        if (comment != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("page", getPageName());
            map.put("event_type", "点击");
            map.put("elements_type", "按钮");
            map.put("elements_content", "评论内容");
            FZSensorsTrack.trackEvent("app_page_click", map);
        }
    }

    /**
     * Subclasses supply the page name used in the click tracking event.
     */
    protected abstract String getPageName();


    @Override
    public void onReply(String content) {
        view.showProgress();
        // Text replies clear any audio left from an earlier upload. An empty text keeps
        // params.audio and params.auidoTimeLen, which onSubmit sets just before calling
        // onReply(null).
        if (!TextUtils.isEmpty(content)) {
            params.content = content;
            params.audio = null;
            params.auidoTimeLen = 0;
        } else {
            params.content = "语音评论";
        }
        // null as commentId sends the reply to the topic; otherwise it replies to the clicked
        // comment.
        params.commentId = replyTarget != null ? replyTarget.getId() : null;
        subscriptions.add(FZNetBaseSubscription.subscribe(model.addComment(params),
            new FZNetBaseSubscriber<FZResponse<D>>() {
                @Override
                public void showErrorToast(String msg) {
                    view.hideProgress();
                    super.showErrorToast(msg);
                    FZLogger.log(FZLogger.tag("comment"), msg);
                }

                @Override
                public void onSuccess(FZResponse<D> data) {
                    view.hideProgress();
                    try {
                        D commentModel = data.data;
                        // Fills the new comment with the user's dv_type and the community level
                        // from fetchTaskStatus, which stays 0 until that call succeeds.
                        commentModel.setDvType(FZLoginManager.getInstance().getUser().dv_type);
                        commentModel.setLevel(communityLevel);
                        if (replyTarget == null) {//回复主贴
                            latestComments.add(commentModel);
                            params.totalComments++;
                            view.showCommentCount(params.topicDiscussId, params.commentId, params.totalComments);
                            //还未添加过最新评论，需要添加最新评论Title
                            if (getData().size() <= 1) {
                                List<Object> newData = new ArrayList<>();
                                newData.add(new FZCommentTitle(String.format(FZResourceUtils.getString(com.fz.peiyin.R.string.comment_new), params.totalComments)));
                                newData.add(commentModel);
                                getData().clear();
                                getData().addAll(newData);
                            }else {
                                //插入到最新评论Title之后
                                if (hotComments.size() > 0){
                                    // Index hotComments.size() + 2 skips the hot title, the hot
                                    // items and the latest title. Example: 3 hot comments put the
                                    // new comment at index 5; with no hot comments it goes to
                                    // index 1, after the latest title.
                                    getData().add(hotComments.size() + 2, commentModel);
                                }else {
                                    getData().add(1, commentModel);
                                }
                                latestTitle.title = "最新评论(" + params.totalComments + ")";
                            }
                        } else {//回复某条评论
                            for (Object o : getData()) {
                                if (o instanceof FZIComment) {
                                    FZCommentBase base = (FZCommentBase) o;
                                    // An empty commentId marks the target as a top-level comment,
                                    // so the reply goes into its own reply list. Otherwise the
                                    // reply goes into the reply list of the target's parent.
                                    if (TextUtils.isEmpty(replyTarget.getCommentId())) {//回复某条评论
                                        if (base.getId().equals(replyTarget.getId())) {
                                            if (base.reply == null) {
                                                base.reply = new ArrayList<>();
                                            }
                                            base.reply.add(commentModel);
                                        }
                                    } else {//回复评论的评论
                                        if (base.getId().equals(replyTarget.getCommentId())) {
                                            // This branch does not create the reply list the way
                                            // the top-level branch does.
                                            base.reply.add(commentModel);
                                        }
                                    }
                                }
                            }
                        }
                        // Any exception above is caught and logged, and this success callback is
                        // then skipped.
                        view.showReplySuccess(commentModel);
                    } catch (Exception e) {
                        FZLog.d(getClass().getSimpleName(), "addFmAudioComment: " + e.getMessage());
                    }
                }
            }));
    }


    @Override
    public void onDelete() {
        // Needs a comment chosen by onCommentClick; without one nothing is sent.
        if (replyTarget == null) {
            return;
        }
        view.showProgress();
        params.commentId = replyTarget.getId();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.deleteComment(params),
            new FZNetBaseSubscriber<FZResponse>() {
                @Override
                public void showErrorToast(String msg) {
                    view.hideProgress();
                    super.showErrorToast(msg);
                }

                @Override
                public void onSuccess(FZResponse data) {
                    view.hideProgress();
                    try {
                        boolean reply2Topic = TextUtils.isEmpty(replyTarget.getCommentId());//是否为一级评论
                        // An explicit iterator is used so matching items can be removed during the
                        // loop without a ConcurrentModificationException.
                        Iterator<Object> objectIterator = getData().iterator();
                        while (objectIterator.hasNext()) {
                            Object object = objectIterator.next();
                            if (object instanceof FZIComment) {
                                FZCommentBase base = (FZCommentBase) object;
                                if (reply2Topic) {//在列表中找到该评论并移除
                                    if (base.getId().equals(replyTarget.getId())) {
                                        // Only top-level deletes lower the total; deleting a
                                        // nested reply leaves the count unchanged.
                                        params.totalComments--;
                                        view.showCommentCount(params.topicDiscussId, params.commentId, params.totalComments);
                                        objectIterator.remove();
                                    }
                                } else {//在所属评论的回复中移除
                                    if (base.getId().equals(replyTarget.getCommentId())) {
                                        Iterator<?> commentBaseIterator = base.reply.iterator();
                                        while (commentBaseIterator.hasNext()) {
                                            FZCommentBase commentBase = (FZCommentBase) commentBaseIterator.next();
                                            if (commentBase.getId().equals(replyTarget.getId())) {
                                                commentBaseIterator.remove();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        latestTitle.title = "最新评论(" + params.totalComments + ")";
                    } catch (Exception e) {
                        FZLog.d(getClass().getSimpleName(), "delComment: " + e.getMessage());
                    }
                    // Called after the try block, so the view is told about success even if
                    // updating the list threw.
                    view.showDeleteSuccess(null);
                }
            }));
    }

    @Override
    public void onCollect() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.collect(params),
            new FZNetBaseSubscriber<FZResponse<FZCollection>>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                    view.showCollectError();
                }

                @Override
                public void onSuccess(FZResponse<FZCollection> data) {
                    // The collect id comes back as a string and is parsed to an int; a value that
                    // is not a number throws inside onSuccess.
                    params.collect_id = Integer.parseInt(data.data.collect_id);
                    onCollectSuccess();
                }
            }));
    }

    //取消收藏
    @Override
    public void onCancelCollect() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.cancelCollect(params),
            new FZNetBaseSubscriber<FZResponse>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                    view.showCancelCollectError();
                }

                @Override
                public void onSuccess(FZResponse data) {
                    // 0 marks the item as not collected in params.
                    params.collect_id = 0;
                }
            }));
    }

    /**
     * Hook that subclasses can override after a successful collect; it is empty here.
     */
    protected void onCollectSuccess() {
    }

    @Override
    public FZCommentParamas getCommentParams() {
        return params;
    }

    @Override
    public void onLike(String commentId) {
        params.commentId = commentId;
        // The like is recorded in the local dao before the request runs. fillSupportState later
        // reads that record to mark comments as liked.
        FZCommentLikeRecordDao.getInstance().addLike(commentId, params.dataType);
        subscriptions.add(FZNetBaseSubscription.subscribe(model.supportComment(params),
            new FZNetBaseSubscriber<FZResponse>() {
            }));
    }

    @Override
    public List<Object> getData() {
        return displayItems;
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Cancels the audio upload keyed by the last file name from onSubmit.
        FZNetManager.getInstance().cancelUpload(uploadKey);
    }

    public void fetchTaskStatus(){
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getTaskStatus(),
                new FZNetBaseSubscriber<FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity>>() {
                    @Override
                    public void onSuccess(FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity> taskStatusEntityFZResponse) {
                        super.onSuccess(taskStatusEntityFZResponse);
                        if (taskStatusEntityFZResponse.data != null){
                            taskStatus = taskStatusEntityFZResponse.data;
                            // Keeps the community level for onReply to stamp on new comments.
                            // Errors are ignored on purpose through the empty showErrorToast
                            // below.
                            communityLevel = taskStatusEntityFZResponse.data.getCommunity_level();
                        }
                    }

                    @Override
                    public void showErrorToast(String msg) {
                    }
                }));
    }

    @Override
    public void onSubmit(String filePath, final int timeLen) {
        // Returns early for a null or empty path, with no progress shown.
        if (filePath == null || filePath.isEmpty()) {
            return;
        }
        view.showProgress();
        uploadKey = FilePathUtils.getFileName(filePath);
        String token = FZLoginManager.getInstance().getUser().upload_token;
        // The upload uses the logged-in user's upload token. On success the response JSON becomes
        // params.audio, and onReply(null) then posts the voice comment.
        FZNetManager.getInstance().uploadFile(filePath, token, uploadKey, new FZNetManager.UploadCallback() {
            @Override
            public void onProgress(double percent) {

            }

            @Override
            public void onError(String errorInfo) {
                view.hideProgress();
                view.showToast("" + errorInfo);
            }

            @Override
            public void onSuccess(JSONObject data) {
                params.audio = data.toString();
                params.auidoTimeLen = timeLen;
                onReply(null);
            }
        });
    }

    /**
     * For each comment that is an FZCommentBase, sets isSupport from the local like records for
     * the current uid and data type. When it is liked, supports is raised by one; for example a
     * server count of 4 shows as 5.
     */
    void fillSupportState(List<D> datas)
    {
        String userId = FZLoginManager.getInstance().getUser().uid + "";
        for (D commentBase : datas) {
            if (commentBase instanceof FZCommentBase){
                ((FZCommentBase) commentBase).isSupport =
                        FZCommentLikeRecordDao.getInstance().hasLiked(((FZCommentBase) commentBase).id, params.dataType, userId);
                if (((FZCommentBase) commentBase).isSupport)
                    ((FZCommentBase) commentBase).supports ++;
            }
        }
    }
}
