/*
 * Drives the works feed. fetchData requests one page of shows for the current tab, offset and
 * course id, and N maps each entry into a WorksFollowEntity with its VideoData in items. The
 * fetchData callback then copies items into items2, which is the list the view reads through
 * getData. Video actions such as deletion, reporting, play records and recommend lists go to a
 * BaseListVideoPresenter that shares this presenter's CompositeDisposable and schedulers, so
 * unsubscribe cancels both. Positioned deletions count up loadCount, and at counts 0, 5, 10 and so
 * on a block of recommended users can be slotted in after the removed position. The first page of
 * the recommend tab also fetches notification messages and tracks each one as an exposure event.
 */
package com.fz.module.dub.works.detail;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.ui.icon.AvatarIcon;
import com.fz.module.dub.DataInjection;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.ResponseObserver;
import com.fz.module.dub.data.entity.ShowDetailEntity;
import com.fz.module.dub.data.source.remote.DubRemoteDataSource;
import com.fz.module.dub.follow.data.RecommendFollowUserEntity;
import com.fz.module.dub.follow.data.RecommendFollowUserNetEntity;
import com.fz.module.dub.listVideo.BaseListVideoPresenter;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.module.dub.showDetail.bean.VideoData;
import com.fz.module.dub.works.SquareShowType;
import com.fz.module.dub.works.data.WorkNetEntity;
import com.fz.module.dub.works.data.WorksFollowEntity;
import com.fz.module.service.service.TrackService;
import com.hjq.toast.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkDetailPresenter extends ListDataPresenter<WorksDetailContract$View, Object> implements WorksDetailContract$Presenter {
    private DubRemoteDataSource remoteDataSource;
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Shared with videoPresenter, so the subscriptions made by either presenter land here and are
     * cancelled together by unsubscribe.
     */
    private CompositeDisposable disposables;
    private BaseListVideoPresenter videoPresenter;
    /**
     * The list the view renders via getData. fetchData's onSuccess rebuilds it from items, and J
     * inserts recommend blocks straight into it, so the next successful page load drops any
     * inserted block.
     */
    private List<Object> items2 = new ArrayList<>();
    /**
     * showType is the tab given to the constructor; it goes into every getHomeShows request, and N
     * compares it with the recommend tab type.
     */
    private String showType, userId, courseId;
    /**
     * Counts deleteWork calls that carried a real position (pos != -1); it decides when a
     * recommend block is inserted and which nine-user window it uses.
     */
    private int loadCount;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    //推荐关注/更多关注
    private List<RecommendFollowUserNetEntity> recommendUsers = new ArrayList<>();


    public WorkDetailPresenter(WorksDetailContract$View view, String tab, String userId,
                               String courseId) {
        super(view);
        // ARouter's injector fills mTrackService here, which must happen before Q can send any
        // tracking event.
        ARouter.getInstance().inject(this);
        disposables = new CompositeDisposable();
        remoteDataSource = DubRemoteDataSource.getInstance();
        schedulerProvider = DataInjection.provideSchedulerProvider();

        // The delegate gets the same view, data source, disposables and schedulers, so its results
        // go to this view and it is disposed along with this presenter.
        videoPresenter = new BaseListVideoPresenter(view, remoteDataSource, disposables, schedulerProvider);
        showType = tab;
        this.userId = userId;
        this.courseId = courseId;
    }

    /**
     * Inserts the card from L just after the deleted position fp, then redraws with the inherited
     * hasMore flag. If recommendUsers is empty, L returns null and nothing happens. If fp + 1 is
     * past the end of items2, add throws IndexOutOfBoundsException; that is caught and printed, so
     * the deletion still completes, just without a block.
     */
    private void J(int times, int fp) {
        RecommendFollowUserEntity recommendFollowUserEntity = L(recommendUsers, times);
        if (recommendFollowUserEntity != null) {
            try {
                items2.add(fp + 1, recommendFollowUserEntity);
                view.showList(hasMore);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one card of ten entries. The first nine are users read from data starting at index 9
     * * which, wrapping with modulo so a short list repeats. The tenth is an otherwise empty entry
     * marked followed. Example: for a list of size 4 and which = 1, i runs from 9 to 17, which
     * reads indices 1, 2, 3, 0, 1, 2, 3, 0, 1. When FZUtils.isListEmpty reports the list empty, no
     * card is built and null is returned.
     */
    private RecommendFollowUserEntity L(List<RecommendFollowUserNetEntity> data, int which) {
        if (FZUtils.isListEmpty(data)) {
            return null;
        }
        RecommendFollowUserEntity recommendFollowUserEntity = new RecommendFollowUserEntity();
        List<RecommendFollowUserEntity.Entity> entities = recommendFollowUserEntity.getEntities();
        int start = 9 * which;
        int end = 9 * (which + 1);
        for (int i = start; i < end; i++) {
            RecommendFollowUserNetEntity entity = data.get(i % data.size());
            RecommendFollowUserEntity.Entity entityData = new RecommendFollowUserEntity.Entity();
            entityData.setNickname(entity.getUid());
            entityData.setAvatar(entity.getAvatar());
            entityData.setUid(entity.getAvatarFrame());
            entityData.setNickname(entity.getUid());
            entityData.setRealname(entity.getNickname());
            entities.add(entityData);
        }
        RecommendFollowUserEntity.Entity entity = new RecommendFollowUserEntity.Entity();
        entity.setFollowed(true);
        entities.add(entity);
        return recommendFollowUserEntity;
    }


    @Override
    public void deleteWork(String showId, int pos) {
        videoPresenter.deleteWork(showId, pos);
        if (pos == -1) return;
        // On the synchronous path, loadCount 0 gives window (0 + 1) / 5 = 0, loadCount 5 gives 6 /
        // 5 = 1, and loadCount 10 gives 11 / 5 = 2, so each qualifying deletion shows the next
        // nine users.
        if (loadCount % 5 == 0) {
            if (FZUtils.isListEmpty(recommendUsers)) {
                // Users are fetched only while recommendUsers is empty; otherwise the stored list
                // is reused. If the request fails, nothing is inserted and the list stays empty,
                // so the next qualifying deletion requests again.
                remoteDataSource.getRecommendFollowUsers(50, 4)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(new SingleObserver<Response<List<RecommendFollowUserNetEntity>>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onSuccess(Response<List<RecommendFollowUserNetEntity>> listResponse) {
                                recommendUsers.clear();
                                recommendUsers.addAll(listResponse.data);
                                // loadCount is read when this callback runs, not when the request
                                // was sent, so the window index reflects the deletions counted by
                                // then.
                                J((loadCount + 1) / 5, pos);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
            } else {
                J((loadCount + 1) / 5, pos);
            }
        }
        loadCount++;
    }

    @Override
    public void loadShowDetail(String showId) {
        remoteDataSource.getShowDetail(showId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<ShowDetailEntity>>() {
                    @Override
                    public void onDataReceived(Response<ShowDetailEntity> response) {
                        ShowDetailEntity data = response.data;
                        WorksFollowEntity entity = new WorksFollowEntity();
                        entity.setId(data.id);
                        entity.setUid(data.uid);
                        entity.setHead(data.avatar);
                        entity.setFrame(data.avatar_frame);
                        entity.setName(data.nickname);
                        entity.setGenerallyVip(1 == data.is_vip);
                        entity.setSuperVip(1 == data.is_svip);
                        entity.setApproveType(data.dv_type);
                        entity.setTitleText(data.course_title);
                        entity.setCommonNum(String.valueOf(data.comments));
                        entity.setZanNum(String.valueOf(data.supports));
                        entity.setZanEd(1 == data.is_support);
                        entity.setShowId(data.id);
                        entity.setPlayNum(String.valueOf(data.views));
                        entity.setCourseId(data.course_id);
                        entity.setShareUrl(data.share_url);
                        entity.setShowUid(data.uid);
                        entity.setShowRole(data.show_role);
                        entity.setRole(data.role);
                        entity.setCooperateId(data.cooperate_id);
                        entity.setCooperateName(data.cooperate_nickname);
                        entity.setCooperateUid(data.cooperate_uid);
                        entity.setCourseTitle(data.course_title);
                        // dv_type and is_talent must be numeric strings; anything else makes
                        // Integer.parseInt throw NumberFormatException here, before the view is
                        // told about the show.
                        VideoData videoData = new VideoData(data.pic, data.course_video,
                                data.audio, data.course_title, false,
                                "type_show_recommend",
                                String.valueOf(data.views),
                                String.valueOf(data.duration), data.avatar, 1 == data.is_vip, data.nickname,
                                AvatarIcon.get(Integer.parseInt(data.dv_type), Integer.parseInt(data.is_talent)).getIcon(), null);
                        entity.setVideoData(videoData);
                        view.onFollowResult(entity);

                        // Runs after onFollowResult, so the view already holds the show when
                        // recommendations start loading.
                        videoPresenter.loadRecommendList(data.uid);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void submitReport(String reason) {
        videoPresenter.submitReport(reason);
    }

    @Override
    public void loadRecommendList(String showId) {
        videoPresenter.loadRecommendList(showId);
    }

    @Override
    public void recordPlay(String userId) {
        videoPresenter.recordPlay(userId);
    }

    @Override
    public List<Object> getData() {
        return items2;
    }


    /**
     * fetchData reads courseId at the moment it calls getHomeShows, and the field goes back to "0"
     * as soon as super.refresh() returns. So only a request built during refresh carries the given
     * id, and later loads use "0".
     */
    @Override
    public void setCourseId(String courseId) {
        this.courseId = courseId;
        super.refresh();
        this.courseId = "0";
    }

    @Override
    public void unsubscribe() {
        disposables.dispose();
    }


    /**
     * Maps one page into items and returns the page size, not the total size of items. An
     * exception thrown here ends in onError.
     */
    private Integer N(String s, Response<List<WorkNetEntity>> data) throws Exception {
        // An offset of 0 means a refresh or first page, so the accumulated items restart; later
        // pages append to them.
        if (offset == 0) {
            items.clear();
        }

        // 推荐页首次加载时拉取消息通知
        if (SquareShowType.Recommend.type.equals(showType) && offset == 0) {
            loadNotifyMessages();
        }

        List<WorkNetEntity> entities = data.data;
        for (WorkNetEntity entity : entities) {
            WorksFollowEntity followEntity = new WorksFollowEntity();

            followEntity.setViews(entity.getViews());
            followEntity.setFans(entity.fans);
            followEntity.setMiniId(entity.mini_id);
            followEntity.setMiniPath(entity.mini_path);

            followEntity.setPraiseCount(entity.getSupports());

            followEntity.userShows = entity.user_shows;

            followEntity.setId(entity.getId());
            followEntity.setSuperVip("1".equals(entity.getIsSvip()));
            followEntity.setGenerallyVip("1".equals(entity.getIsVip()));
            followEntity.setTitleText(entity.getTitle());
            followEntity.setUid(entity.getUid());
            followEntity.setShowId(entity.getId());
            followEntity.setHead(entity.getAvatar());
            followEntity.setFrame(entity.getAvatarFrame());
            followEntity.setZanEd("1".equals(entity.getIsSupport()));
            followEntity.setName(entity.getNickname());
            followEntity.setZanNum(entity.getSupports());
            followEntity.setCommonNum(entity.getComments());
            followEntity.setApproveType(entity.getDvType() + "");
            followEntity.setShowUid(entity.getUid());
            followEntity.setCourseId(entity.getCourseId());
            followEntity.setShareUrl(entity.getShareUrl());
            followEntity.setTagState(entity.getShowTag());
            followEntity.setRole(entity.getRole());
            followEntity.setShowRole(entity.getShowRole());
            followEntity.setCooperateUid(entity.cooperate_uid);
            followEntity.setCooperateName(entity.cooperate_nickname);
            followEntity.setCooperateId(entity.getCooperateId());
            followEntity.setCourseTitle(entity.getCourseTitle());
            followEntity.setShowReportUrl(entity.getShowReportUrl());
            followEntity.setHotCommentName(entity.getHotCommentNickname());
            followEntity.setHotComment(entity.getHotComment());
            followEntity.setCommunityLevel(entity.community_level);

            followEntity.create_time = entity.getCreateTime();
            followEntity.info = entity.getInfo();

            followEntity.dubbing_type = entity.dubbing_type;
            followEntity.cover = entity.cover;
            followEntity.user_video = entity.user_video;

            // Example: is_following "1" together with is_follow "1" gives
            // follow_state_follow_each. is_following "1" alone gives follow_state_followed. Any
            // other is_following gives follow_state_follow_me, whatever is_follow holds.
            String followState = "1".equals(entity.getIsFollowing()) ? "follow_state_followed" : "follow_state_follow_me";
            if ("1".equals(entity.getIsFollow()) && "1".equals(entity.getIsFollowing())) {
                followState = "follow_state_follow_each";
            }
            followEntity.setFollowState(followState);
            //showType
            String showType = "1".equals(entity.getIsRecommend()) ? "type_show_recommended" : "type_show_recommend";
            // An expired recommendation or a best-show flag overrides the recommend state, so
            // is_recommend "1" with recommend_expire "1" still yields type_show_recommend_gone.
            // This local showType hides the field of the same name.
            if ("1".equals(entity.getRecommendExpire()) || "1".equals(entity.getIsBestShow())) {
                showType = "type_show_recommend_gone";
            }
            VideoData videoData;

            // The VIP flag given to VideoData is true for either VIP kind, and the avatar icon
            // comes from AvatarIcon keyed on the dv type and the talent flag.
            videoData = new VideoData(entity.getPic(), entity.getVideo(),
                    entity.getShowAudio(), entity.getTitle(), false,
                    showType, entity.getViews(), entity.getDuration(), entity.getAvatar(),
                    "1".equals(entity.getIsSvip()) || "1".equals(entity.getIsVip()), entity.getNickname(), AvatarIcon.get(entity.getDvType(), entity.getIsTalent()).getIcon()
                    , entity.cover);
            videoData.tagline = entity.video_tch;
            videoData.subtitle = entity.getSubtitleEn();
            videoData.footer = entity.ifSubtitle;

            followEntity.setVideoData(videoData);
            // items grows here, upstream of observeOn; the view sees it only through the copy into
            // items2 in onSuccess.
            items.add(followEntity);

            onItemClick(followEntity, userId, "曝光");
        }

        return entities.size();
    }


    @Override
    public void onItemClick(WorksFollowEntity data, String showType, String action) {

    }

    @Override
    protected void fetchData() {
        Single.zip(Single.just("placeHolder"), remoteDataSource.getHomeShows(showType, pageSize, offset, courseId)
                , (s, data) -> N(s, (Response<List<WorkNetEntity>>) data)).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Integer integer) {
                // Since N returns the page size, 0 means this page is empty, and any
                // non-empty page takes the true branch.
                if (integer == 0) {
                    if (items.size() == 0) {
                        // An empty first page leaves items cleared and shows the empty state,
                        // while items2 keeps its previous contents.
                        view.showEmpty();
                    } else {
                        // A later page came back empty, so the items already loaded are shown with
                        // hasMore false, which ends paging.
                        items2.clear();
                        items2.addAll(items);
                        view.showList(false);
                    }
                } else {
                    items2.clear();
                    items2.addAll(items);
                    view.showList(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable's message is only logged; the view gets a fixed retry prompt
                // instead.
                FZLogger.d(e.getMessage());
                view.showError("请点击重试");
            }
        });
    }

    @Override
    public void setFollowState(String showId, String uid, boolean isAttend) {
        String approveType = isAttend ? "1" : "0";
        remoteDataSource.supportShowWithType(showId, uid, approveType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so ResponseObserver's own error handling still
                        // applies before the message is toasted.
                        super.onError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onDataReceived(Response response) {
                        for (Object obj : items2) {
                            if (!(obj instanceof WorksFollowEntity)) {
                                continue;
                            }
                            WorksFollowEntity worksFollowEntity = (WorksFollowEntity) obj;
                            // Every WorksFollowEntity in items2 needs a non-null showId, or equals
                            // throws NullPointerException inside the loop.
                            if (!worksFollowEntity.getShowId().equals(showId)) {
                                continue;
                            }
                            // zanEd is set before parsing, so a non-numeric zanNum leaves the flag
                            // updated while the count stays unchanged.
                            worksFollowEntity.setZanEd(isAttend);
                            try {
                                // Example: "3" becomes "4" on a like and "2" on an unlike; "0" on
                                // an unlike gives -1, which is clamped to "0".
                                int zan = Integer.parseInt(worksFollowEntity.getZanNum());
                                if (isAttend) {
                                    zan += 1;
                                    worksFollowEntity.setZanNum(String.valueOf(zan));
                                } else {
                                    zan -= 1;
                                    worksFollowEntity.setZanNum(String.valueOf(Math.max(0, zan)));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        if (isAttend) {
                            view.showLoading();
                        } else {
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * Called from N on the first recommend-tab page. Collections.reverse changes the response list
     * in place, so both the tracking calls and view.showNotifyMessages get the reversed order. A
     * list that FZUtils reports empty shows nothing.
     */
    public void loadNotifyMessages() {
        remoteDataSource.getNotifyMessages()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<List<NotifyMessageBean>>>() {

                    @Override
                    public void onDataReceived(Response<List<NotifyMessageBean>> data) {
                        List<NotifyMessageBean> lists = data.data;
                        if (FZUtils.isListNotEmpty(lists)) {
                            Collections.reverse(lists);
                            for (NotifyMessageBean bean : lists) {
                                Q(bean.getId(), bean.getTitle());
                            }
                            view.showNotifyMessages(lists);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Sends one in_app_push exposure event per message, tagged with its id and title.
     * mTrackService must already be injected, or this throws NullPointerException.
     */
    private void Q(String id, String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("nterbehavior", "曝光");
        map.put("page", "广场");
        map.put("push_id", id);
        map.put("name", title);
        mTrackService.trackEvent("in_app_push", map);
    }


}
