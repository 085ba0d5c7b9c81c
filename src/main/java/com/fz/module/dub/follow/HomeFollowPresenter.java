/*
 * Presenter for the follow feed. subscribe registers for deletion events and loads a report URL
 * and the first page. Each load zips the new-show notice, ads and a 20-item page of followed
 * works, turns works into display entities in showItems, fetches or reuses recommended users, and
 * splices recommendation cards into showItems at a configured spacing. On the ui thread showItems
 * is copied into displayItems, which the view reads through getDisplayItems, and the view learns
 * whether new content arrived. Likes and deletion events update the same lists; delete, report,
 * recommend-list and play-record calls go to a shared BaseListVideoPresenter.
 */
package com.fz.module.dub.follow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.ui.icon.AvatarIcon;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.module.dub.common.event.EventShowDelete;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.ResponseObserver;
import com.fz.module.dub.data.source.local.DubSp;
import com.fz.module.dub.data.source.remote.DubRemoteDataSource;
import com.fz.module.dub.follow.data.FollowAdNetEntity;
import com.fz.module.dub.follow.data.FollowWorkNetEntity;
import com.fz.module.dub.follow.data.HomeFollowAdEntity;
import com.fz.module.dub.follow.data.NoticeNewShowEntity;
import com.fz.module.dub.follow.data.RecommendFollowUserEntity;
import com.fz.module.dub.follow.data.RecommendFollowUserNetEntity;
import com.fz.module.dub.listVideo.BaseListVideoPresenter;
import com.fz.module.dub.showDetail.bean.VideoData;
import com.fz.module.dub.works.data.BasicHtmlEntity;
import com.fz.module.dub.works.data.WorksFollowEntity;
import com.fz.module.service.service.TrackService;
import com.hjq.toast.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFollowPresenter implements HomeFollowContract$Presenter {
    private HomeFollowContract$View view;
    private DubRemoteDataSource remoteDataSource;
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Holds every subscription started here and is shared with listVideoPresenter; unsubscribe
     * clears it.
     */
    private CompositeDisposable disposables;

    /**
     * 本次加载的新内容占位
     */
    private List<Object> newItems;
    /**
     * 作品列表
     */
    private List<Object> showItems = new ArrayList<>();
    /**
     * 展示的全部数据
     */
    private List<Object> displayItems = new ArrayList<>();
    /**
     * Sent as page_from in every exposure event.
     */
    private String pageFrom;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * 分页加载的偏移量
     */
    private int pageOffset = 0;

    /**
     * 标识本次加载是否有新内容
     */
    private boolean hasNewShows;
    /**
     * 已统计的推荐卡片数量
     */
    private int recommendCount = 0;
    /**
     * Built with the same view, data source, disposables and schedulers as this presenter.
     */
    private BaseListVideoPresenter listVideoPresenter;

    /**
     * Splices recommended-user cards into showItems and returns it. Each call rescans from the end
     * for the last card and counts cards; with the defaults (2 cards, interval 5), 20 works and no
     * cards, the first pass puts a card at index 5, the recursive pass puts one at 11 using the
     * next block of users, and the third pass sees 2 cards and stops.
     */
    private List<Object> insertRecommends(List<RecommendFollowUserNetEntity> items) {
        int lastRecommendIndex = -1;
        recommendCount = 0;
        for (int i = showItems.size() - 1; i >= 0; i--) {
            Object item = showItems.get(i);
            if (item instanceof RecommendFollowUserEntity) {
                // 获取最后一个推荐卡片的位置，之后在它后面插入推荐卡片
                if (lastRecommendIndex == -1) {
                    lastRecommendIndex = i;
                }
                recommendCount++;
            }
        }
        //已经展示的推荐个数达到后台配置的个数了
        if (recommendCount >= getFollowRecommendNum()) {
            // A configured count of 0 or less also returns at once, so no card is inserted.
            return showItems;
        }
        if (lastRecommendIndex == -1){
            //当前还没有展示过推荐分填充
            RecommendFollowUserEntity recommendFilledEntity = buildRecommendEntity(items, 0);
            if (recommendFilledEntity == null) return showItems;
            // With interval 5 and at most 5 items, the card is appended and the method returns
            // without recursing; otherwise it goes to index 5, after the first five items.
            if (showItems.size() <= getFollowShowsRecommend()) {
                showItems.add(recommendFilledEntity);
                return showItems;
            } else {
                showItems.add(getFollowShowsRecommend(), recommendFilledEntity);
            }
        } else {
            //已经展示过推荐分，在之后的作品个数小于后台设置的间隔
            if (lastRecommendIndex + getFollowShowsRecommend() + 1 > showItems.size()) {
                return showItems;
            }
            RecommendFollowUserEntity recommendFilledEntity = buildRecommendEntity(items, recommendCount);
            if (recommendFilledEntity == null) return showItems;
            showItems.
                    add(lastRecommendIndex + getFollowShowsRecommend() + 1, recommendFilledEntity);
        }
        // The recursion rescans the list, so cards keep being added until the configured count is
        // reached, too few items follow the last card, or no users are available.
        return insertRecommends(items);
    }

    /**
     * 设置关注流中推荐类别的数量
     */
    public static void setFollowRecommendNum(int num) {
        // Stored in the module_dub preference store and read on each insertRecommends call through
        // getFollowRecommendNum.
        PreferProcessFactory.getProcess("module_dub").putInt("follow_recommend_num", num);
    }

    /**
     * 设置间隔多少条显示一个推荐用户列表
     */
    public static void setFollowShowsRecommend(int num) {
        // Read on each insertRecommends call through getFollowShowsRecommend.
        PreferProcessFactory.getProcess("module_dub").putInt("follow_shows_recommend", num);
    }

    public static int getFollowRecommendNum() {
        // Defaults to 2 cards when nothing was stored.
        return PreferProcessFactory.getProcess("module_dub").getInt("follow_recommend_num", 2);
    }

    public static int getFollowShowsRecommend() {
        // Defaults to 5 items between cards.
        return PreferProcessFactory.getProcess("module_dub").getInt("follow_shows_recommend", 5);
    }

    /**
     * Filled from the first successful recommend request and reused for later pages and refreshes;
     * nothing in this class clears it.
     */
    private List<RecommendFollowUserNetEntity> recommendUsers = new ArrayList<>();

    public HomeFollowPresenter(HomeFollowContract$View view,
                        DubRemoteDataSource dataSource,
                        BaseSchedulerProvider provider,
                        String pageFrom) {
        // Injects mTrackService before any load can reach trackShowExposure.
        ARouter.getInstance().inject(this);
        this.view = view;
        this.remoteDataSource = dataSource;
        this.schedulerProvider = provider;
        newItems = new ArrayList<>();
        disposables = new CompositeDisposable();
        // disposables must exist before this line because the same instance is handed to the
        // list-video presenter.
        listVideoPresenter = new BaseListVideoPresenter(view, remoteDataSource, disposables, provider);
        // Registers with the view here, so callers need not keep a reference.
        this.view.setPresenter(this);
        this.pageFrom = pageFrom;
    }

    private void loadReportUrl() {
        // Fetches the basic HTML settings on io and stores the report URL on ui; the subscription
        // is tracked so unsubscribe can cancel it.
        remoteDataSource.getBasicHtml()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<BasicHtmlEntity>>() {
                    @Override
                    public void onDataReceived(Response<BasicHtmlEntity> data) {
                        BasicHtmlEntity entity = data.data;
                        DubSp.getInstance().setHtmlUrlReportUrl(entity.getReportUrl());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Loads the page at the current pageOffset; refresh resets it to 0 and loadNextPage adds 20
     * before calling this.
     */
    private void loadFeeds() {
        // zip waits for all three requests and fails as a whole if any one fails, ending in
        // onError.
        Single.zip(
                remoteDataSource.getMyNewShow(),
                remoteDataSource.getFollowAds(),
                remoteDataSource.getFollowWorks(pageOffset, 20),
                (noticeResp, adResp, followResp) -> {
                    // Runs on the io scheduler and mutates showItems and newItems; the flatMap
                    // below does not use the returned list.
                    return combineFollowData(noticeResp, adResp, followResp);
                })
                //拿到上面返回的items之后请求推荐的用户列表
                .flatMap(new Function<List<Object>, SingleSource<Response<List<RecommendFollowUserNetEntity>>>>() {
                    @Override
                    public SingleSource<Response<List<RecommendFollowUserNetEntity>>> apply(List<Object> objects) throws Exception {
                        // A non-empty cache is wrapped as a response with status 1, so the rest of
                        // the chain treats it like a fetched one.
                        if (!FZUtils.isListEmpty(recommendUsers)) {
                            Response<List<RecommendFollowUserNetEntity>> response = new Response<>();
                            response.data = recommendUsers;
                            response.status = 1;
                            return Single.just(response);
                        }
                        return remoteDataSource.getRecommendFollowUsers(50, 4);
                    }
                })
                .map(new Function<Response<List<RecommendFollowUserNetEntity>>, List<Object>>() {
                    @Override
                    public List<Object> apply(Response<List<RecommendFollowUserNetEntity>> itemResp) throws Exception {
                        // Only the first fetched list fills the cache; once it is non-empty,
                        // cached responses are not added again.
                        if (FZUtils.isListEmpty(recommendUsers)) {
                            recommendUsers.addAll(itemResp.data);
                        }
                        // Returns showItems with cards inserted; onSuccess reads the fields
                        // directly rather than this value.
                        return insertRecommends(itemResp.data);
                    }
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new SingleObserver<List<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(List<Object> data) {
                        // A first page whose showItems holds only the notice is treated as empty
                        // rather than shown.
                        if (newItems.size() == 1 && showItems.size() == 1 &&
                                showItems.get(0) instanceof NoticeNewShowEntity) {
                            view.showEmpty();
                        } else {
                            // With no new items, an empty list shows the empty state; otherwise
                            // the existing list is shown again with hasNewShows false, as when a
                            // later page returns no works.
                            if (newItems.size() == 0) {
                                if (showItems.size() == 0) {
                                    view.showEmpty();
                                } else {
                                    displayItems.clear();
                                    displayItems.addAll(showItems);
                                    hasNewShows = false;
                                    view.finishLoading(hasNewShows);
                                }
                            } else {
                                // displayItems is rebuilt from showItems here on the ui thread;
                                // both lists hold the same entity objects.
                                displayItems.clear();
                                displayItems.addAll(showItems);
                                hasNewShows = true;
                                view.finishLoading(hasNewShows);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure in the zip, the recommend request or the conversions ends
                        // here, including number parsing errors thrown in combineFollowData.
                        view.showNetworkError();
                        FZLogger.d(e.getMessage());
                    }
                });
    }

    /**
     * Converts one page of responses: clears showItems on the first page, may add the new-show
     * notice, appends one WorksFollowEntity per followed work, tracks its exposure and returns
     * newItems, whose size counts what this page added.
     */
    private List<Object> combineFollowData(Response<NoticeNewShowEntity> noticeResp,
                                   Response<List<FollowAdNetEntity>> adResp,
                                   Response<List<FollowWorkNetEntity>> followResp) throws Exception {

        if (pageOffset == 0) {
            showItems.clear();
        }

        List<FollowWorkNetEntity> feedItems = followResp.data;
        List<FollowAdNetEntity> adItems = adResp.data;

        newItems.clear();

        // The notice is added only on the first page, and only when its show id is non-empty and
        // differs from the id stored in DubSp; it counts as a new item so onSuccess can spot a
        // notice-only page.
        if (pageOffset == 0 && noticeResp.data != null &&
                !FZUtils.isEmptyString(noticeResp.data.getShowId()) &&
                !DubSp.getInstance().getNewShowId().equals(noticeResp.data.getShowId())) {
            //首次加载，作品ID与本地记录不同时加入新作品通知
            newItems.add(new Object());
            showItems.add(noticeResp.data);
        }

        for (int i = 0; i < feedItems.size(); i++) {
            FollowWorkNetEntity workItem = feedItems.get(i);
            FollowWorkNetEntity.FeedsEntity feedsEntity = workItem.getFeeds();

            WorksFollowEntity item = new WorksFollowEntity();

            item.setPraiseCount(feedsEntity.getInfo().getSupports());
            item.setFans(feedsEntity.getInfo().fans);
            item.setMiniPath(feedsEntity.mini_path);
            item.setMiniId(feedsEntity.mini_id);
            item.setViews(feedsEntity.getInfo().getViews());
            item.userShows = feedsEntity.user_shows;
            item.setId(feedsEntity.getId());
            item.setUcId(feedsEntity.getUcId());
            item.setUid(feedsEntity.getUid());
            item.setHead(feedsEntity.getAvatar());
            item.setFrame(feedsEntity.getAvatarFrame());
            item.setCommunityLevel(feedsEntity.communityLevel);
            item.setName(feedsEntity.getNickname());
            // The flags arrive as strings; only exactly "1" sets vip or super vip.
            item.setGenerallyVip("1".equals(feedsEntity.getIsVip()));
            item.setSuperVip("1".equals(feedsEntity.getIsSvip()));
            item.setApproveType(feedsEntity.getDvType());
            item.setTitleText(feedsEntity.getInfo().getTitle());
            item.setCommonNum(feedsEntity.getInfo().getComments());
            item.setZanNum(feedsEntity.getInfo().getSupports());
            // The like state is an integer flag, true only for 1.
            item.setZanEd(1 == feedsEntity.getInfo().getIsSupport());
            item.setShowId(feedsEntity.getInfo().getShowId());
            item.setTagState(feedsEntity.getInfo().getShowTag());
            item.setPlayNum(feedsEntity.getInfo().getViews());
            item.setCourseId(String.valueOf(feedsEntity.getInfo().getCourseId()));
            item.setShareUrl(feedsEntity.getInfo().getShareUrl());
            item.setShowUid(String.valueOf(feedsEntity.getUid()));
            item.setShowRole(feedsEntity.show_role);
            item.setRole(feedsEntity.role);
            item.setCooperateId(feedsEntity.cooperate_id);
            item.setCooperateName(feedsEntity.cooperate_nickname);
            item.setCooperateUid(feedsEntity.cooperate_uid);
            item.setCourseTitle(feedsEntity.getInfo().getTitle());
            item.setHotCommentName(feedsEntity.getInfo().getHotCommentNickname());
            item.setHotComment(feedsEntity.getInfo().getHotComment());
            item.info = feedsEntity.getInfo().info;

            try {
                // create_time arrives in seconds and is scaled to milliseconds before formatting;
                // a non-numeric value is kept as the raw string.
                long createTime = Long.parseLong(feedsEntity.getCreateTime());
                item.create_time = FZUtils.formatTime(createTime * 1000, "yyyy-MM-dd HH:mm");
            } catch (Exception e) {
                item.create_time = feedsEntity.getCreateTime();
            }

            List<WorksFollowEntity.LastShowPeoplesEntity> showPeoplesEntities
                    = new ArrayList<>();

            // Recent show people are copied only when there are at least five; with four or fewer
            // nothing is added to the entity's list.
            if (feedsEntity.getInfo() != null &&
                    feedsEntity.getInfo().getLastShowPeoples() != null &&
                    feedsEntity.getInfo().getLastShowPeoples().size() >= 5) {
                for (FollowWorkNetEntity.FeedsEntity.InfoEntity.LastShowPeoplesEntity peoplesEntity :
                        feedsEntity.getInfo().getLastShowPeoples()) {
                    WorksFollowEntity.LastShowPeoplesEntity showPeoplesEntity =
                            new WorksFollowEntity.LastShowPeoplesEntity();
                    showPeoplesEntity.setAvatarUrl(peoplesEntity.getAvatar());
                    showPeoplesEntity.setName(peoplesEntity.getNickname());
                    showPeoplesEntity.setFooter(peoplesEntity.getUid());
                    showPeoplesEntity.setUid(peoplesEntity.getId());
                    showPeoplesEntity.setSubtitle(peoplesEntity.getUcId());
                    showPeoplesEntity.setPicUrl(peoplesEntity.getAvatarFrame());
                    showPeoplesEntities.add(showPeoplesEntity);
                }

            }


            if (feedsEntity.getInfo() != null) {
                item.setShowReportUrl(feedsEntity.getInfo().getShowReportUrl());
            }

            item.getShowPeoplesEntities().addAll(showPeoplesEntities);

            // Role precedence: type_show_recommend by default, type_show_recommended when already
            // recommended, and type_show_recommend_gone when the recommendation expired or the
            // show is a best show, which overrides both; isRecommend 1 with isBestShow 1 gives
            // gone.
            String role = "type_show_recommend";
            if (1 == feedsEntity.getInfo().getIsRecommend()) {
                //已被推荐的作品
                role = "type_show_recommended";
            }

            if (1 == feedsEntity.getInfo().getRecommendExpire() ||
                    1 == feedsEntity.getInfo().getIsBestShow()) {
                //推荐已过期或为精选作品
                role = "type_show_recommend_gone";

            }

            // Parses the dv type and talent flag as integers, so a non-numeric value throws and
            // the whole load fails.
            int approveRes = getApproveIcon(feedsEntity);

            // The vip flag passed to VideoData is true when either vip or super vip is "1".
            VideoData videoData = new VideoData(
                    feedsEntity.getInfo().getPic(),
                    feedsEntity.getInfo().getVideo(),
                    feedsEntity.getInfo().getShowAudio(),
                    feedsEntity.getInfo().getTitle(),
                    false,
                    role,
                    feedsEntity.getInfo().getViews(),
                    feedsEntity.getInfo().getDuration(),
                    feedsEntity.getAvatar(),
                    "1".equals(feedsEntity.getIsVip())
                            || "1".equals(feedsEntity.getIsSvip()),
                    feedsEntity.getNickname(),
                    approveRes,
                    null);
            videoData.tagline = feedsEntity.getInfo().video_tch;
            videoData.subtitle = feedsEntity.getInfo().subtitle_en;
            videoData.footer = feedsEntity.getInfo().if_subtitle;

            item.setVideoData(videoData);

            showItems.add(item);

            // One placeholder per work, so newItems.size() equals the work count, plus one when a
            // notice was added.
            newItems.add(new Object());

            //曝光埋点
            trackShowExposure(item, "曝光");
        }

        //广告数据
        HomeFollowAdEntity adEntity = new HomeFollowAdEntity();
        // Only the first ad in the response is read.
        if (adItems.size() > 0) {
            //取第一个广告
            FollowAdNetEntity entity = adItems.get(0);
            adEntity.setImageUrl(entity.pic);
            adEntity.setScheme(entity.getSchemeUrl());
            adEntity.setHead(entity.logo_pic);
            adEntity.setAdEntity(entity);
        }

        // Returns newItems, not showItems; this value only becomes zip's output.
        return newItems;
    }

    private int getApproveIcon(FollowWorkNetEntity.FeedsEntity entity) {
        return AvatarIcon.get(Integer.parseInt(entity.getDvType()),
                Integer.parseInt(entity.getIsTalent())).getIcon();
    }

    /**
     * Builds one card of nine users plus a trailing entry, or returns null when the user list is
     * empty, which makes insertRecommends stop.
     */
    private RecommendFollowUserEntity buildRecommendEntity(
            List<RecommendFollowUserNetEntity> users, int prevRecommendCount) {
        if (FZUtils.isListEmpty(users)) return null;
        RecommendFollowUserEntity entity = new RecommendFollowUserEntity();
        // Card k takes indices 9k to 9k+8 wrapped by the user count: with 4 users card 0 uses
        // users 0,1,2,3,0,1,2,3,0; with 50 users card 1 uses users 9 to 17.
        for (int i = 9 * prevRecommendCount; i < (prevRecommendCount + 1) * 9; i++) {
            RecommendFollowUserEntity.Entity recommendUser = new RecommendFollowUserEntity.Entity();
            RecommendFollowUserNetEntity user = users.get(i % users.size());
            recommendUser.setNickname(user.getUid());
            recommendUser.setAvatar(user.getAvatar());
            recommendUser.setUid(user.getAvatarFrame());
            recommendUser.setNickname(user.getUid());
            recommendUser.setRealname(user.getNickname());

            entity.getEntities().add(recommendUser);
        }
        // Each card ends with one extra entry flagged followed, giving ten entries per card.
        RecommendFollowUserEntity.Entity more = new RecommendFollowUserEntity.Entity();
        more.setFollowed(true);

        entity.getEntities().add(more);

        return entity;
    }

    @Override
    public void deleteWork(String showId, int position) {
        listVideoPresenter.deleteWork(showId, position);
    }

    @Override
    public void submitReport(String type){
        listVideoPresenter.submitReport(type);
    }


    @Override
    public void loadRecommendList(String showId) {
        listVideoPresenter.loadRecommendList(showId);
    }

    /**
     * 点赞/取消点赞作品
     */
    @Override
    public void setFollowState(String id, String type, boolean followed) {
        // The request sends "1" to like and "0" to unlike.
        String state;
        if (!followed) {
            state = "0";
        } else {
            state = "1";
        }
        remoteDataSource.supportShowWithType(id, type, state)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onDataReceived(Response data) {
                        // Entities in displayItems are the same objects as in showItems, so the
                        // change shows in both lists; only the first matching show is updated.
                        Iterator iterator = displayItems.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            if (item instanceof WorksFollowEntity) {
                                WorksFollowEntity worksEntity = (WorksFollowEntity) item;
                                if (worksEntity.getShowId().equals(id)) {
                                    worksEntity.setZanEd(followed);
                                    try {
                                        // A non-numeric like count stays unchanged, while the
                                        // liked flag above is still updated.
                                        int count = Integer.parseInt(worksEntity.getZanNum());
                                        if (followed) {
                                            count += 1;
                                            worksEntity.setZanNum(String.valueOf(count));
                                        } else {
                                            count -= 1;
                                            // Unliking clamps at zero: a count of "0" becomes -1
                                            // and is stored as "0".
                                            worksEntity.setZanNum(String.valueOf(Math.max(0, count)));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }
                            }
                        }
                        // Liking and unliking ask the view for different refresh calls.
                        if (followed) {
                            view.notifyDataChanged();
                        } else {
                            view.notifyListChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

    }

    @Override
    public void loadNextPage() {
        // Advances by the page size passed to getFollowWorks, so consecutive pages do not overlap.
        pageOffset += 20;
        loadFeeds();
    }

    @Override
    public List<Object> getDisplayItems() {
        // Returns the live list, not a copy; loads and deletion events rebuild its contents.
        return displayItems;
    }

    @Override
    public void recordPlay(String showId) {
        listVideoPresenter.recordPlay(showId);
    }

    /**
     * Handles deletion events from EventBus: for each id it removes the first matching work from
     * showItems, then rebuilds displayItems and calls finishLoading with true; a null or empty id
     * list does nothing.
     */
    @Subscribe
    public void onEvent(EventShowDelete event) {
        FZLogger.log("EventShowDelete");
        List<String> showIds = event.getItems();
        if (!FZUtils.isListNotEmpty(showIds)) return;
        for (String id : showIds) {
            Iterator<Object> iterator = showItems.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (item instanceof WorksFollowEntity) {
                    WorksFollowEntity worksEntity = (WorksFollowEntity) item;
                    if (worksEntity.getShowId().equals(id)) {
                        iterator.remove();
                        FZLogger.log("remove" + id);
                        break;
                    }
                }
            }
        }
        displayItems.clear();
        displayItems.addAll(showItems);
        view.finishLoading(true);
    }

    @Override
    public void refresh() {
        // Resets paging so combineFollowData clears showItems and rechecks the new-show notice;
        // cached recommended users are kept.
        pageOffset = 0;
        recommendCount = 0;
        loadFeeds();
    }

    @Override
    public void subscribe() {
        // Registers before loading, so deletion events arriving during the first load are handled.
        EventBus.getDefault().register(this);

        loadReportUrl();

        loadFeeds();
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
        // clear disposes every tracked request and leaves the container usable for a later
        // subscribe.
        disposables.clear();
    }

    /**
     * 埋点方法
     */
    @Override
    public void trackShowExposure(WorksFollowEntity entity,String action) {
        // Builds one home_page_follow_show event per call; combineFollowData calls it for each
        // work it converts, on the io scheduler.
        if (entity == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("page_from", pageFrom);
        map.put("nterbehavior", action);
        map.put("qpy_user_id", entity.getUid());
        map.put("show_id", entity.getShowId());
        map.put("show_title", entity.getTitleText());

        mTrackService.trackEvent("home_page_follow_show", map);
    }

}
