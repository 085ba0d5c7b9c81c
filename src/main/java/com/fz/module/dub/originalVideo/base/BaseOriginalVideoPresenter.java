/*
 * Presenter for a video detail screen. loadCourseDetail runs one chained RxJava Single that
 * resolves an open-VIP ad, follow ads, the course detail and, for albums, the album bind course.
 * It then builds an ordered list of row models and hands it to the view. Follow-up requests fill
 * those same row models in place and call showList to redraw. Shared state is courseDetail,
 * detail, items and the row-model fields; detailCache and courseCache let playVideo restore an
 * earlier course without a request. Many methods read courseDetail or detail, which are set only
 * after a successful detail load.
 */
package com.fz.module.dub.originalVideo.base;

import android.text.TextUtils;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.media.video.FZVideoData;
import com.fz.lib.media.video.FZVideoDefinition;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.DubGlobalData;
import com.fz.module.dub.R;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.ResponseObserver;
import com.fz.module.dub.data.entity.AlbumBindCourseEntity;
import com.fz.module.dub.data.entity.CourseDetailAdEntity;
import com.fz.module.dub.data.entity.CourseDetailEntity;
import com.fz.module.dub.data.entity.CourseEntity;
import com.fz.module.dub.data.entity.CourseRankEntity;
import com.fz.module.dub.data.entity.CourseRecommendEntity;
import com.fz.module.dub.data.entity.OpenVipAdEntity;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.follow.data.FollowAdNetEntity;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.module.dub.originalVideo.bean.CateAddBean;
import com.fz.module.dub.originalVideo.bean.CateBean;
import com.fz.module.dub.originalVideo.bean.CheckCollectBean;
import com.fz.module.dub.originalVideo.bean.JKKnowledgePoint;
import com.fz.module.dub.originalVideo.bean.SelectCollectBean;
import com.fz.module.dub.originalVideo.vh.AdVH;
import com.fz.module.dub.originalVideo.vh.AlbumListVH;
import com.fz.module.dub.originalVideo.vh.AvatarRankVH;
import com.fz.module.dub.originalVideo.vh.CooperationRankItemVH;
import com.fz.module.dub.originalVideo.vh.CourseInfoVH;
import com.fz.module.dub.originalVideo.vh.DubExplainVH;
import com.fz.module.dub.originalVideo.vh.GuessYouLikeVH;
import com.fz.module.dub.originalVideo.vh.NormalRankItemVH;
import com.fz.module.dub.originalVideo.vh.VideoVH;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.dub.utils.DubUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.hjq.toast.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseOriginalVideoPresenter implements BaseOriginalVideoContract$Presenter {
    /**
     * Receives this presenter through setPresenter in both constructors and gets every loading,
     * progress, list and toast update.
     */
    protected BaseOriginalVideoContract$View view;
    protected UserService userService;
    protected final DubDependence dependence;
    private final TrackService trackService;
    protected DubRepository repository;
    /**
     * Every subscription in this class except recordAdView's adds its Disposable here. playVideo
     * disposes it and replaces it with a new instance. unsubscribe only disposes it, and RxJava
     * disposes anything added to a disposed CompositeDisposable at once.
     */
    protected CompositeDisposable disposables;
    protected BaseSchedulerProvider schedulerProvider;
    /**
     * May come from the constructor. For an album course loadCourseDetail fills it from
     * courseDetail.album_id when it is empty or "0", and for a non-album course it sets it to "".
     */
    protected String albumId;
    /**
     * Key for detailCache and courseCache and the id sent by most requests; when it is null,
     * loadCourseDetail returns without doing anything.
     */
    protected String courseId;
    /**
     * Built from courseDetail after each successful load or taken from detailCache; it keeps its
     * own copy of the row list so a cached course can be shown again.
     */
    protected OriginalVideoDetail detail;
    protected CourseDetailEntity courseDetail;
    protected AlbumBindCourseEntity albumBindCourse;
    /**
     * First entry from getFollowAds, or null when that list is empty; buildCourseInfo turns it
     * into the course info ad.
     */
    private FollowAdNetEntity followAd;
    /**
     * The row models below are created when a detail load succeeds or re-bound from cached items
     * by applyDetail, and later async loads mutate them in place.
     */
    protected VideoVH.VideoInfo videoInfo;
    private CourseInfoVH.CourseInfo courseInfo;
    private AlbumListVH.AlbumList albumList;
    private GuessYouLikeVH.GuessYouLike guessYouLike;
    private AvatarRankVH.AvatarRank avatarRank;
    /**
     * Set from the album course list by loadAlbumCourses and cleared to null when the loaded
     * course is not an album.
     */
    protected List<CourseEntity> courseList;
    /**
     * Assigned only when is_jk equals "1"; getDelegate returns whatever is held.
     */
    protected BaseOriginalVideoContract$JKDelegate jkDelegate;
    /**
     * Handed to the view by getItems; it is cleared and refilled rather than replaced, so the view
     * keeps reading the same list instance.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * setVideoInfo keeps exactly one entry here, the video of the current course.
     */
    protected List<VideoVH.VideoInfo> videoInfos = new ArrayList<>();
    /**
     * Both caches are keyed by courseId. courseCache is filled once the detail response is
     * accepted, and detailCache only after the rows are built; playVideo needs a hit in both.
     */
    protected final Map<String, OriginalVideoDetail> detailCache = new HashMap<>();
    protected final Map<String, CourseDetailEntity> courseCache = new HashMap<>();
    /**
     * Category list returned by getCategories and filled by onCateListLoaded.
     */
    private final List<CateBean> cateList = new ArrayList<>();
    /**
     * Start offset sent with getCategories; the only write in this class is resetCategoryOffset
     * setting it to 0.
     */
    private int offset;
    /**
     * Sent as the cache refresh key of several repository calls. setCacheRefreshKey overwrites it
     * with any value.
     */
    protected int cacheRefreshKey = 4;

    /**
     * The two constructors differ only in albumId. Without it albumId stays null until an album
     * detail supplies one. DubDependence is looked up by router path in both.
     */
    public BaseOriginalVideoPresenter(BaseOriginalVideoContract$View view, DubRepository repository, BaseSchedulerProvider schedulerProvider, UserService userService, TrackService trackService, String courseId) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.disposables = new CompositeDisposable();
        this.userService = userService;
        this.courseId = courseId;
        this.view.setPresenter(this);
        this.trackService = trackService;
        // The router result is cast straight to DubDependence and later used by trackCourseBrowse
        // and by the time-limit-free checks through getUserId.
        dependence = (DubDependence) Router.getInstance().navigateByPath("/dependenceDub/Dub");
    }

    public BaseOriginalVideoPresenter(BaseOriginalVideoContract$View view, DubRepository repository, BaseSchedulerProvider schedulerProvider, UserService userService, TrackService trackService, String courseId, String albumId) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.disposables = new CompositeDisposable();
        this.userService = userService;
        this.courseId = courseId;
        this.view.setPresenter(this);
        this.trackService = trackService;
        this.albumId = albumId;
        dependence = (DubDependence) Router.getInstance().navigateByPath("/dependenceDub/Dub");
    }

    @Override
    public void subscribe() {
        view.showLoading();
        loadCourseDetail();
    }

    @Override
    public void unsubscribe() {
        // Clears the repository's course data as well as cancelling pending requests; this
        // presenter does not create a new CompositeDisposable here.
        repository.clearCourses();
        disposables.dispose();
    }

    @Override
    public void playVideo(String courseId) {
        disposables.dispose();
        disposables = new CompositeDisposable();
        this.courseId = courseId;
        OriginalVideoDetail cachedDetail = detailCache.get(courseId);
        CourseDetailEntity detailEntity = courseCache.get(this.courseId);
        if (cachedDetail == null || detailEntity == null) {
            loadCourseDetail();
        } else {
            // The cached entity and detail become current before the video and rows are restored,
            // since applyDetail's tracking reads courseDetail.
            courseDetail = detailEntity;
            detail = cachedDetail;
            // Resets the single-video list to the cached video before the rows are rebuilt.
            setVideoInfo(cachedDetail.getVideoInfo());

            // On a cache hit, applyDetail does not re-run the rank, recommend or album loads; the
            // cached row models keep the data they were filled with earlier.
            applyDetail(cachedDetail);
        }
    }

    @Override
    public void trackGuessYouLikeClick() {
        Map<String, Object> params = buildTrackParams();
        params.put("click_position", "猜你喜欢");
        params.put("album_type", DubUtils.getTrackLabel(courseDetail));
        trackService.trackEvent("video_click", params);
    }

    protected void setVideoInfo(VideoVH.VideoInfo videoInfo) {
        // Clearing before adding keeps the list at one element, so showVideoAt(0) always points at
        // the video just set.
        this.videoInfos.clear();
        this.videoInfos.add(videoInfo);

        view.showVideoAt(0);
    }

    @Override
    public void trackRankItemClick() {
        Map<String, Object> params = buildTrackParams();
        params.put("click_position", "排行榜头像");
        params.put("album_type", DubUtils.getTrackLabel(courseDetail));
        trackService.trackEvent("video_click", params);
    }

    @Override
    public void trackDubbedPersonClick() {
        Map<String, Object> params = buildTrackParams();
        params.put("click_position", "完成配音部分头像");
        params.put("album_type", DubUtils.getTrackLabel(courseDetail));
        trackService.trackEvent("video_click", params);
    }

    @Override
    public void cancelCollect(final String categoryId, final String collectId) {
        view.showProgress();
        repository.deleteCollect(collectId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onDataReceived(Response data) {
                        // handleActionResponse hides progress and, on status 1, reloads categories
                        // and collect state. Tracking below happens only on that same success
                        // status.
                        handleActionResponse(data);
                        if (data.status == 1) {
                            trackCollection(categoryId, collectId, "取消收藏");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Progress is hidden here because handleActionResponse, which normally
                        // hides it, is not reached on a transport error.
                        view.hideProgress();
                        ToastUtils.show(e.getMessage());
                        super.onError(e);
                    }
                });
    }

    /**
     * name is sent as collection_album and id as collection_id; collection_type is always the
     * fixed video label.
     */
    public void trackCollection(String name, String id, String clickLocation) {
        Map<String, Object> params = buildTrackParams();
        params.put("collection_type", "视频");
        params.put("collection_id", id);
        params.put("collection_album", name);
        params.put("click_location", clickLocation);
        trackService.trackEvent("collection", params);
    }

    @Override
    public void trackBrowseQuit(float playRate, int browseTime) {
        if (courseDetail != null) {
            // OriginalVideoData comes from the global DubGlobalData singleton and supplies the
            // source and experiment fields.
            OriginalVideoData originalVideoData = DubGlobalData.getInstance().getOriginalVideoData();
            Map<String, Object> params = new HashMap<>();
            params.put("video_id", courseDetail.id);
            params.put("video_difficulty", (int) Math.floor(courseDetail.dif_level));
            params.put("video_classify", courseDetail.category);
            params.put("event_attribute", courseDetail.nature);
            params.put("exp_id", originalVideoData.getExpId());
            params.put("browse_time", browseTime);
            params.put("video_play_rate", playRate);
            params.put("from", originalVideoData.getFrom());
            params.put("home_page_source", originalVideoData.getHomePageSource());
            trackService.trackEvent("browse_video_quit", params);
        }
    }

    @Override
    public BaseOriginalVideoContract$JKDelegate getDelegate() {
        return jkDelegate;
    }

    @Override
    public AlbumBindCourseEntity getBindCourse() {
        return albumBindCourse;
    }

    @Override
    public void requestDetail() {
        view.showProgress();
        repository.cancelFollow(albumId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onDataReceived(Response data) {
                        view.hideProgress();
                        view.showReceiveSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideProgress();
                    }
                });
    }

    @Override
    public String getCurrentTitle() {
        return detail.getVideoId();
    }

    @Override
    public CourseDetailEntity getCourseDetail() {
        return courseDetail;
    }

    @Override
    public void reloadDetail() {

    }

    @Override
    public void removeFromLearnPlan() {

    }

    @Override
    public int getCurrentIndex() {
        // Returns the course's give_publish_num as it came from the detail response.
        return courseDetail.give_publish_num;
    }

    @Override
    public void loadCategories() {
        view.showProgress();
        repository.getCategories("1", courseId, offset, 100)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<List<CateBean>>>() {
                    @Override
                    public void onDataReceived(Response<List<CateBean>> data) {
                        onCateListLoaded(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        ToastUtils.show(e.getMessage());
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public List<Object> getItems() {
        return items;
    }

    @Override
    public void refreshList() {
        if (courseDetail.isClassic()) {
            Map<String, Object> params = new HashMap<>();
            params.put("material_ID", courseDetail.album_id);
            params.put("material_name", courseDetail.album_title);
            params.put("video_name", courseDetail.title);
            trackService.trackEvent("material_dubbing", params);
        }
    }

    @Override
    public List<VideoVH.VideoInfo> getVideoList() {
        return videoInfos;
    }

    @Override
    public void recordAdView(String adId, String field) {
        repository.recordAdView(adId, field)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onDataReceived(Response data) {
                        FZLogger.i("广告上报成功 " + field);
                    }
                });
    }

    @Override
    public void trackShare(String shareType) {
        Map<String, Object> params = buildTrackParams();
        params.put("share_manner", shareType);
        params.put("share_classify", "原视频");
        params.put("video_language", courseInfo.getCourseId());
        trackService.trackEvent("share", params);
    }

    @Override
    public boolean isPurchase() {
        return detail.isEnabled();
    }

    @Override
    public void addCategory(String name, int open) {
        view.showProgress();
        repository.addCategory("1", name, open, "", "", "")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<CateAddBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        ToastUtils.show(e.getMessage());
                        super.onError(e);
                    }

                    @Override
                    public void onDataReceived(Response<CateAddBean> data) {
                        view.dismissAddFolderDialog();
                        if (data.status == 1) {
                            collectToCategory(data.data.id);
                        }
                        handleActionResponse(data);
                    }
                });
    }

    @Override
    public boolean isFavorite() {
        return false;
    }

    @Override
    public void setCacheRefreshKey(int refreshKey) {
        cacheRefreshKey = refreshKey;
    }

    @Override
    public List<CateBean> getCategories() {
        return cateList;
    }

    /**
     * Does nothing for a logged-out user. is_collect == 1 counts as collected; any other value
     * clears the flag on both detail and the view.
     */
    public void loadCollectState() {
        if (userService.isLogin()) {
            repository.checkCollect(courseId, "0").subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(new ResponseObserver<Response<CheckCollectBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onDataReceived(Response<CheckCollectBean> data) {
                            boolean selected = data.data.is_collect == 1;
                            detail.setFromList(selected);
                            view.setCollected(selected);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    public void resetCategoryOffset() {
        offset = 0;
    }

    @Override
    public void trackCourseBrowse(String enterType) {
        dependence.trackCourseBrowse(courseId, albumId, courseDetail.tag, "course", courseDetail.create_time, "", enterType, courseDetail.scene_type);
    }

    @Override
    public void addToLearnPlan() {
        if (userService.isLogin()) {
            TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
            if (trackService != null) {
                Map<String, Object> params = new HashMap<>();
                params.put("event_type", "点击");
                params.put("page", "视频详情页");
                params.put("elements_type","按钮");
                params.put("elements_content", "添加至学习计划");
                params.put("elements_relational_content", albumId);
                trackService.trackEvent("app_page_click", params);
            }
            repository.addLearnPlan(albumId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(new ResponseObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onDataReceived(Response data) {
                            ToastUtils.show(R.string.toast_add_succeed);
                            // albumList exists only for album courses. Setting added and calling
                            // showList lets the album row redraw in its added state without a
                            // reload.
                            albumList.added = true;
                            view.showList(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtils.show(e.getMessage());
                        }
                    });
        }
    }

    @Override
    public void collectToCategory(String categoryId) {
        view.showProgress();
        repository.selectCollect(courseId, "0", categoryId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<SelectCollectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        ToastUtils.show(e.getMessage());
                        super.onError(e);
                    }

                    @Override
                    public void onDataReceived(final Response<SelectCollectBean> data) {
                        handleActionResponse(data);
                        if (data.status == 1) {
                            trackCollection(categoryId, data.data.collect_id, "收藏");
                        }
                    }
                });
    }

    @Override
    public boolean isLoading() {
        if (courseDetail.isAlbumBought()) {
            return false;
        } else if ("1".equals(courseDetail.is_jk) && !userService.isSVip() && !courseDetail.isFreeListen()) {
            return true;
        } else {
            return courseDetail.isVipCourse() && !userService.isVip() && !courseDetail.isFreeListen();
        }
    }

    @Override
    public boolean isNeedBuy() {
        return courseDetail.isNeedBuy() && !courseDetail.isAlbumBought() && !courseDetail.isFreeListen();
    }

    @Override
    public boolean isPlaying() {
        if (courseDetail.isAlbumBought()) {
            return false;
        } else if ("1".equals(courseDetail.is_jk) && !userService.isSVip() && !courseDetail.isFreeListen()) {
            return true;
        } else {
            return courseDetail.isSvipCourse() && !userService.isSVip() && !courseDetail.isFreeListen();
        }
    }

    @Override
    public boolean isVip() {
        return userService.isVip() && courseDetail.isVipCourse();
    }

    @Override
    public boolean hasNextPage() {
        return userService.isSVip() && (courseDetail.isVipCourse() || courseDetail.isSvipCourse());
    }

    @Override
    public void trackCollectClick() {
        Map<String, Object> params = buildTrackParams();
        params.put("collection_type", "视频");
        params.put("collection_id", courseDetail.id);
        trackService.trackEvent("collection", params);
    }

    @Override
    public void submitCourseFeedback(String content, int objectType) {
        repository.submitCourseFeedback(courseId, content, objectType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onDataReceived(Response data) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public String getCourseId() {
        return detail.getCourseId();
    }

    @Override
    public void selectCategory(String id) {
        String role = "非会员";
        if (userService.isLogin()) {
            if (userService.isSVip()) {
                role = "SVIP会员";
            } else if (userService.isGeneralVip()) {
                role = "VIP会员";
            }
        }
        Map<String, Object> params = buildTrackParams();
        params.put("definition_set_source", "视频页");
        params.put("user_status", role);
        params.put("is_super_definition", true);
        trackService.trackEvent("definition_set_click", params);
    }

    @Override
    public OriginalVideoDetail getVideoDetail() {
        return detail;
    }

    @Override
    public String getAlbumId() {
        // Like getCourseId, this reads from detail rather than the albumId field.
        return detail.getAlbumId();
    }

    /**
     * Offset 0 replaces cateList and any other offset appends to it. setHasMoreCategories gets
     * true only when a full page of 100 came back, so 100 items gives true and 37 gives false.
     * Progress is hidden on both branches.
     */
    private void onCateListLoaded(Response<List<CateBean>> data) {
        if (data.status == 1) {
            // The check reads offset at response time, so resetting it after the request was sent
            // still makes this load replace the list.
            if (offset == 0) {
                cateList.clear();
            }
            cateList.addAll(data.data);
            view.setHasMoreCategories(data.data.size() >= 100);
        } else {
            ToastUtils.show(data.msg);
        }
        view.hideProgress();
    }

    /**
     * resetCategoryOffset must run before loadCategories so the reloaded categories replace
     * cateList instead of being appended. Progress is hidden here in all cases and shown again by
     * loadCategories.
     */
    private void handleActionResponse(Response data) {
        if (data.status == 1) {
            // Offset is reset before loadCategories so its response replaces cateList;
            // loadCollectState then refreshes the collected flag on detail and the view.
            resetCategoryOffset();
            loadCategories();
            loadCollectState();
        } else {
            ToastUtils.show(data.msg);
        }
        view.hideProgress();
    }

    /**
     * isPurchase reads isEnabled and getCurrentTitle reads getVideoId, so both report the outcome
     * of this request. On success they are true and null; on error they are false and the error
     * message.
     */
    protected void loadDetailFlags() {
        // Keyed by courseId. onDataReceived and onError both write into detail, so detail must
        // already be built, as it is when refreshDetailViews calls this.
        repository.deleteComment(courseId).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onDataReceived(Response data) {
                        detail.setEnabled(true);
                        detail.setVideoId(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        detail.setEnabled(false);
                        detail.setVideoId(e.getMessage());
                    }
                });
    }

    protected void setCourseList(List<CourseEntity> entities) {
        courseList = entities;
    }

    /**
     * Only album courses load anything. It requests course_num entries from offset 0, so the whole
     * album arrives in one response.
     */
    private void loadAlbumCourses() {
        if (courseDetail.isAlbum()) {
            repository.getCourses(albumId, 0, courseDetail.course_num, cacheRefreshKey)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(new ResponseObserver<Response<List<CourseEntity>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onDataReceived(Response<List<CourseEntity>> response) {
                            if (FZUtils.isListNotEmpty(response.data)) {
                                List<AlbumListVH.AlbumCourseInfo> courses = new ArrayList<>();
                                for (CourseEntity entity : response.data) {
                                    // indexOf gives the first position of an equal entity, and +1
                                    // makes the index 1-based: three distinct entities get 1, 2
                                    // and 3.
                                    int index = response.data.indexOf(entity) + 1;
                                    boolean selected = entity.id.equals(courseId);
                                    // A row counts as selected when its id equals courseId. It
                                    // counts as bought when that entry's album_isbuy is 1 or the
                                    // whole album is bought. The last flag is true when is_vip
                                    // equals 2.
                                    AlbumListVH.AlbumCourseInfo info = new AlbumListVH.AlbumCourseInfo(entity.id, index, entity.title, entity.isVip(), entity.isNeedBuy(),
                                            entity.isFreeListen(), selected, entity.album_isbuy == 1 || courseDetail.isAlbumBought(), courseDetail.isTimeLimitFree(dependence.getUserId()),entity.is_vip == 2);
                                    courses.add(info);
                                }
                                // courseList is set only when the album returned entries; an empty
                                // reply leaves the previous value.
                                setCourseList(response.data);

                                albumList.setCourses(courses);
                            } else {
                                // An empty album reply removes the album row from both detail's
                                // list and the live items, so the shown and cached lists stay the
                                // same.
                                detail.getItems().remove(albumList);
                                items.remove(albumList);
                            }
                            view.showList(false);
                        }
                    });
        }
    }

    protected final VideoVH.VideoInfo buildVideoInfo(CourseDetailEntity entity) {
        // Any of these unlocks at once: free listen, isFavorite, time-limit free for the current
        // user, a jk course with an SVIP user, isVip, or hasNextPage. isVip and hasNextPage read
        // the courseDetail field rather than entity; loadCourseDetail passes courseDetail itself,
        // so they agree there.
        boolean unlock = entity.isFreeListen() || isFavorite() || entity.isTimeLimitFree(dependence.getUserId()) || ("1".equals(entity.is_jk) && userService.isSVip()) || isVip() || hasNextPage();
        if (!unlock) {
            // Fallback by course tier. A purchase course unlocks only if its album is bought, a
            // VIP course only for a VIP user, and an SVIP course only for an SVIP user. A course
            // of none of these tiers is unlocked.
            if (entity.isNeedBuy()) {
                unlock = entity.isAlbumBought();
            } else if (entity.isVipCourse()) {
                unlock = userService.isVip();
            } else if (entity.isSvipCourse()) {
                unlock = userService.isSVip();
            } else {
                unlock = true;
            }
        }

        List<FZVideoData> dataList = null;
        // A definition list is built only when isBlue is true. The base video comes first, then
        // HEIGHT and SUPER entries when their URLs are non-empty; otherwise dataList stays null.
        if (entity.isBlue()) {
            dataList = new ArrayList<>();
            dataList.add(new FZVideoData(entity.video, entity.video_srt_size));
            if (!FZUtils.isEmptyString(entity.video_hd)) {
                dataList.add(new FZVideoData(entity.video_hd, entity.video_hd_size, FZVideoDefinition.HEIGHT));
            }
            if (!FZUtils.isEmptyString(entity.video_blue)) {
                dataList.add(new FZVideoData(entity.video_blue, entity.video_blue_size, FZVideoDefinition.SUPER));
            }
        }

        // Reads the ad the repository has cached, which loadCourseDetail stores before any detail
        // is built. When none is cached the video info gets a null ad.
        OpenVipAdEntity openVipAdEntity = repository.getOpenVipAd();
        VideoVH.OpenVipAd openVipAd = openVipAdEntity != null
                ? new VideoVH.OpenVipAd(openVipAdEntity.title, openVipAdEntity.type, openVipAdEntity.url, openVipAdEntity.scheme_url, openVipAdEntity.sub_title)
                : null;
        VideoVH.VideoInfo info = new VideoVH.VideoInfo(entity.id, entity.video, entity.pic, entity.title,
                entity.album_title, unlock, entity.isAlbum(), entity.isNeedBuy(), entity.isVipCourse(), entity.isSvipPublisher(), entity.getMaxFreeCount(), entity.give_publish_num, entity.free_publish_name, dataList, entity.vip_index_choose == 2, openVipAd, entity.free_eval_time,entity.is_vip == 2);
        info.srtUrl = entity.subtitle_en;
        info.srtType = entity.if_subtitle;
        if (!FZUtils.isEmptyString(entity.course_slider)) {
            // The buy id is replaced only when course_slider is non-empty.
            info.setBuyId(entity.course_slider);
        }

        // Used only when a bind course with a non-empty object_id was loaded. object_type 1 or 2
        // sets the same course index, and other types leave it unset.
        if (albumBindCourse != null && !FZUtils.isEmptyString(albumBindCourse.object_id)) {
            info.setAlbumId(albumBindCourse.object_id);
            if (albumBindCourse.object_type == 1) {
                info.setCourseIndex(1);
            } else if (albumBindCourse.object_type == 2) {
                info.setCourseIndex(2);
            }
        }
        return info;
    }

    /**
     * This and the two hooks below are passed into CourseInfo by buildCourseInfo. The base returns
     * null, true and true, and subclasses can override them.
     */
    protected Boolean getDefaultExtra() {
        return null;
    }

    protected boolean shouldShowRank() {
        return true;
    }

    protected boolean shouldShowLabel() {
        return true;
    }

    protected void loadRecommendCourses() {
        // Asks for 20 recommendations from offset 0, passing the user's study stage and
        // cacheRefreshKey.
        repository.getCourseRecommends(courseId, albumId, false, 0, 20, userService.getStudyStage(), cacheRefreshKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<List<CourseRecommendEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onDataReceived(Response<List<CourseRecommendEntity>> response) {
                        if (FZUtils.isListNotEmpty(response.data)) {
                            List<GuessYouLikeVH.GuessYouLikeCourse> courses = new ArrayList<>();
                            for (CourseRecommendEntity entity : response.data) {
                                // is_classic == 1 becomes the classic flag. needBuyFlag and
                                // vipLevel are copied raw so the row can badge paid or VIP
                                // courses.
                                GuessYouLikeVH.GuessYouLikeCourse course = new GuessYouLikeVH.GuessYouLikeCourse(entity.id, entity.pic, entity.title, null, false, entity.views,
                                        entity.shows, entity.sub_title, entity.subtitle_num, entity.duration, entity.is_classic == 1);
                                course.needBuyFlag = entity.is_needbuy;
                                course.vipLevel = entity.is_vip;
                                courses.add(course);
                            }
                            CourseDetailEntity.CourseAd ad = null;
                            if (FZUtils.isListNotEmpty(courseDetail.guesslove_adver)) {
                                ad = courseDetail.guesslove_adver.get(0);
                                // place is 1-based. Example: place 3 with 20 recommendations
                                // inserts the ad at index 2. Place 30 with 20 recommendations is
                                // past the end, so it is appended.
                                int position = ad.place - 1;
                                GuessYouLikeVH.GuessYouLikeCourse course = new GuessYouLikeVH.GuessYouLikeCourse(ad.id, ad.pic, ad.title, ad, true, 0, 0, null, null, 0L, false);
                                if (courses.size() > position) {
                                    courses.add(position, course);
                                } else {
                                    courses.add(course);
                                }
                                // The impression is reported once the ad row is built, with the
                                // ad's own place value.
                                DubUtils.trackAdImpression("视频详情猜你喜欢", ad.getTitle(), ad.id, ad.place);
                            }

                            guessYouLike.setCourses(courses);
                        } else {
                            // No recommendations removes the guess-you-like row from both detail's
                            // list and the live items.
                            detail.getItems().remove(guessYouLike);
                            items.remove(guessYouLike);
                        }
                        view.showList(false);
                        // Called only after recommendations arrive, so any guess-you-like ad from
                        // loadCourseAd is added to a list that has already been filled.
                        loadCourseAd();
                    }
                });
    }

    private void loadCourseAd() {
        // No request is made when the course tag is empty, and the course info keeps whatever ad
        // it had.
        if (!FZUtils.isEmptyString(courseDetail.tag)) {
            repository.getCourseDetailAd(courseDetail.tag)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(new ResponseObserver<Response<CourseDetailAdEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onDataReceived(Response<CourseDetailAdEntity> response) {
                            // Tracks whether any ad was added; clearing the course info ad alone
                            // does not trigger showList.
                            boolean reloadM = false;

                            CourseDetailAdEntity entity = response.data;
                            if (entity != null && entity.course_recommend != null) {
                                CourseDetailAdEntity.AdEntity adEntity = entity.course_recommend;
                                // A course_recommend ad replaces the course info ad and is
                                // reported through two trackers. Without one, the ad is cleared to
                                // null.
                                courseInfo.setAd(new CourseInfoVH.CourseInfoAd(adEntity.tyid(), adEntity.pic, adEntity.title, adEntity.type, adEntity.url, adEntity.scheme_url));
                                trackRecommendAd();
                                DubUtils.trackAdImpression("视频详情资源位", adEntity.title, adEntity.id, -1);
                                reloadM = true;
                            } else {
                                courseInfo.setAd(null);
                            }
                            if (entity != null && entity.guesslove_course_recommend != null) {
                                CourseDetailAdEntity.AdEntity adEntity = entity.guesslove_course_recommend;
                                // Same 1-based placement as the recommendation ad: place 1 goes to
                                // the head, and a place beyond the list size is appended.
                                int position = adEntity.place - 1;
                                GuessYouLikeVH.GuessYouLikeCourse course = new GuessYouLikeVH.GuessYouLikeCourse("", adEntity.pic, adEntity.title, adEntity, false, 0, 0, null, null, 0L, false);
                                if (guessYouLike.getCourses().size()> position) {
                                    guessYouLike.getCourses().add(position, course);
                                } else {
                                    guessYouLike.getCourses().add(course);
                                }
                                trackGuessLikeAd();
                                reloadM = true;
                            }
                            if (reloadM) {
                                view.showList(false);
                            }
                        }
                    });
        }
    }

    /**
     * Both ad trackers send the courserecommend_ad event with the exposure behaviour. Only ad_site
     * tells the course-info slot from the guess-you-like slot.
     */
    private void trackRecommendAd() {
        Map<String, Object> params = new HashMap<>();
        params.put("ad_site", "视频详情页课程推荐");
        params.put("interbehavior", "曝光");
        trackService.trackEvent("courserecommend_ad", params);
    }

    private void trackGuessLikeAd() {
        Map<String, Object> params = new HashMap<>();
        params.put("ad_site", "视频详情页猜你喜欢");
        params.put("interbehavior", "曝光");
        trackService.trackEvent("courserecommend_ad", params);
    }

    /**
     * zip waits for all three responses. If any one fails, no rank rows are bound and the error is
     * dropped. bindRankItems runs after observeOn, so it mutates avatarRank on the ui scheduler
     * before the view is told.
     */
    protected void loadRankings() {

        // Skipped for browse-only courses, which also never get a rank row.
        if (!courseDetail.isOnlyView()) {
            // The three requests are course ranks, the rank list and the rank by category, each
            // from offset 0 with up to 20 entries.
            Single.zip(repository.getCourseRanks(courseId), repository.getCourseRankList(courseId, 0, 20, cacheRefreshKey), repository.getCourseRankByCate(courseId, 0, 20, cacheRefreshKey),
                    (course, rank, rankByCate) -> Single.fromCallable(() -> bindRankItems(course, rank, rankByCate)))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .flatMap(bind -> bind)
                    .subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            view.showList(false);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    protected void refreshDetailViews() {
        // This condition matches the one that creates avatarRank in loadCourseDetail, so
        // loadRankings only runs when a rank row model exists. Otherwise the guess-you-like row is
        // dropped instead.
        if (!"1".equals(courseDetail.is_jk) && TextUtils.isEmpty(courseDetail.knowledge_points)) {
            loadRecommendCourses();
            loadRankings();
        } else {
            detail.getItems().remove(guessYouLike);
            items.remove(guessYouLike);
        }

        // Album courses, detail flags and collect state load for every course, whatever its type.
        loadAlbumCourses();
        loadDetailFlags();
        loadCollectState();
    }

    private Boolean bindRankItems(Response<List<CourseRankEntity>> rankData, Response<List<CourseRankEntity>> userRankData,
                                  Response<List<CourseRankEntity>> sameRankData) {
        // Cooperation courses get cooperation items, and all others get normal items. In both
        // cases the first course rank entry heads each list.
        if (courseDetail.isCooperation()) {
            // The main items combine the head rank with the rank list, and the extra items combine
            // it with the rank by category.
            avatarRank.setItems(buildCooperationRankItems(rankData.data, userRankData.data));
            List<AvatarRankVH.BaseRankItem> items = buildCooperationRankItems(rankData.data, sameRankData.data);
            avatarRank.setExtraItems(items);
        } else {
            avatarRank.setItems(buildNormalRankItems(rankData.data, userRankData.data));
            avatarRank.setExtraItems(buildNormalRankItems(rankData.data, sameRankData.data));
        }
        // Only signals that binding finished; the subscriber ignores the value and just redraws.
        return true;
    }

    protected void loadCourseDetail() {
        // Nothing is requested without a course id.
        if (courseId == null) {
            return;
        }

        OpenVipAdEntity cacheAds = repository.getOpenVipAd();
        // A cached ad skips the network. Otherwise getOpenVipAds errors become an empty response,
        // so this step never fails the chain.
        Single.just(cacheAds != null)
                .flatMap((Function<Boolean, SingleSource<OpenVipAdEntity>>) aBoolean -> {
                    if (aBoolean) {
                        return Single.just(repository.getOpenVipAd());
                    }

                    return repository.getOpenVipAds()
                            .onErrorResumeNext(Single.just(new Response<List<OpenVipAdEntity>>()))
                            .flatMap((Function<Response<List<OpenVipAdEntity>>, SingleSource<OpenVipAdEntity>>) response -> {
                                if (response != null && FZUtils.isListNotEmpty(response.data)) {
                                    OpenVipAdEntity result = response.data.get(0);
                                    // Only a real first ad is cached. The empty OpenVipAdEntity is
                                    // not stored, so the next load asks again.
                                    repository.setOpenVipAd(result);
                                    return Single.just(result);
                                }
                                return Single.just(new OpenVipAdEntity());
                            });

                })
                .flatMap((Function<OpenVipAdEntity, SingleSource<Response<List<FollowAdNetEntity>>>>) openVipAdEntity -> {
                    // The open-VIP ad is not used here; buildVideoInfo reads it later from the
                    // repository cache. Follow ads are requested for course_detail with courseId
                    // as course_album_id.
                    Map<String, String> params = new HashMap<>();
                    params.put("type", "course_detail");
                    params.put("course_album_id", courseId);
                    return repository.getFollowAds(params);
                })
                .flatMap((Function<Response<List<FollowAdNetEntity>>, SingleSource<Response<CourseDetailEntity>>>) listResponse -> {
                   // Unlike the open-VIP ad step, an error from getFollowAds is not caught and
                   // ends the chain in onError.
                   if (FZUtils.isListNotEmpty(listResponse.data)) {
                       followAd = listResponse.data.get(0);
                   } else {
                       followAd = null;
                   }
                    return repository.getCourseDetail(courseId, albumId, cacheRefreshKey);
                })
                .flatMap((Function<Response<CourseDetailEntity>, SingleSource<Response<CourseDetailEntity>>>) courseDetailEntityResponse -> {
                    // Any status other than 1 becomes an error with the server message, which
                    // reaches the view through showError.
                    if (courseDetailEntityResponse.status == 1) {
                        courseDetail = courseDetailEntityResponse.data;
                        if ("1".equals(courseDetail.is_jk)) {
                            jkDelegate = new BaseOriginalVideoContract$JKDelegate(){};
                        }
                        // courseCache is filled before the album step, while detailCache is filled
                        // only once rows are built.
                        courseCache.put(courseId, courseDetail);
                        if (courseDetail.isAlbum()) {
                            // An album id given by the caller wins; only an empty or "0" id is
                            // replaced by the course's own album_id.
                            if (FZUtils.isEmptyString(albumId) || "0".equals(albumId)) {
                                albumId = courseDetail.album_id;
                            }
                            // An album-bind error is replaced by a fallback response, so it never
                            // fails the chain. albumBindCourse takes that response's data.
                            return repository.getAlbumBindCourse(albumId, cacheRefreshKey)
                                    .onErrorReturnItem(new Response<>(1))
                                    .map(o -> {
                                        albumBindCourse = (AlbumBindCourseEntity) o.data;
                                        return courseDetailEntityResponse;
                                    });
                        } else {
                            // Non-album courses clear album state so buildVideoInfo and the album
                            // row see no leftovers from the previous course.
                            albumId = "";
                            albumBindCourse = null;
                            courseList = null;
                            return Single.just(courseDetailEntityResponse);
                        }
                    } else {
                        return Single.error(new Throwable(courseDetailEntityResponse.msg));
                    }
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<CourseDetailEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onDataReceived(Response<CourseDetailEntity> data) {
                        // Rows are added in a fixed order: course info, optional explain, optional
                        // album list, optional course ad, optional rank, optional knowledge
                        // points, then guess-you-like last.
                        List<Object> forest = new ArrayList<>();
                        videoInfo = buildVideoInfo(courseDetail);
                        // The time-limit-free flag is worked out for the current user id when the
                        // detail is created.
                        detail = OriginalVideoDetail.createDetail(courseDetail, videoInfo, courseDetail.isTimeLimitFree(dependence.getUserId()));
                        detailCache.put(courseId, detail);

                        setVideoInfo(videoInfo);
                        courseInfo = buildCourseInfo(courseDetail);
                        forest.add(courseInfo);

                        boolean showSimilar = true;
                        // An explain row is shown when the course has an explain and it is either
                        // set to show or already bought. Showing it suppresses the course ad row.
                        if (courseDetail.isExplain() && (courseDetail.isShowExplain() || courseDetail.isExplainBought())) {
                            forest.add(DubExplainVH.DubExplain.fromCourseDetail(courseDetail));
                            showSimilar = false;
                        }

                        if (courseDetail.isAlbum()) {
                            List<AlbumListVH.AlbumCourseInfo> list = new ArrayList<>();
                            // course_num empty placeholders let the album row render its size at
                            // once; loadAlbumCourses later replaces them through setCourses.
                            for (int i = 0; i < courseDetail.course_num; i++) {
                                list.add(new AlbumListVH.AlbumCourseInfo());
                            }

                            albumList = new AlbumListVH.AlbumList(courseDetail.course_num, list);
                            albumList.added = "1".equals(courseDetail.is_planed);
                            forest.add(albumList);
                        }

                        if (showSimilar) {
                            List<CourseDetailEntity.CourseAd> ads = new ArrayList<>();
                            boolean vip = userService.isVip();
                            if (FZUtils.isListNotEmpty(courseDetail.course_adver)) {
                                for (CourseDetailEntity.CourseAd ad : courseDetail.course_adver) {
                                    // VIP users keep ads with show_type up to 1, and other users
                                    // keep show_type 0 or above 1. Example: type 0 shows to
                                    // everyone, type 1 only to VIP users, type 2 only to non-VIP
                                    // users.
                                    if (vip && ad.show_type <= 1) {
                                        ads.add(ad);
                                    } else if (!vip){
                                        if (ad.show_type == 0 || ad.show_type > 1) {
                                            ads.add(ad);
                                        }
                                    }
                                }
                            }

                            // Only the first ad that passes the filter becomes a row.
                            if (FZUtils.isListNotEmpty(ads)) {
                                CourseDetailEntity.CourseAd ad = ads.get(0);
                                AdVH.CourseAd courseCourseAd = new AdVH.CourseAd(ad.id, ad.pic, ad.title, ad.type, ad.url, ad.scheme_url, ad.content, ad.share_pic, ad.tyid, ad.isShare());
                                forest.add(courseCourseAd);
                            }
                        }
                        if (!"1".equals(courseDetail.is_jk) && TextUtils.isEmpty(courseDetail.knowledge_points)) {
                            // The rank model is created even for browse-only courses but is added
                            // only otherwise. forest.indexOf then gives -1, which is passed to
                            // setRankPosition.
                            avatarRank = new AvatarRankVH.AvatarRank(null, null);
                            if (!detail.isOnlyView()) {
                                forest.add(avatarRank);
                            }
                        }

                        // jk courses always get a knowledge row. Other courses get one only when
                        // either knowledge field is non-empty.
                        if ("1".equals(courseDetail.is_jk)) {
                            forest.add(new JKKnowledgePoint(courseDetail.knowledge_points, courseDetail.knowledge_points_video));
                        } else if (!TextUtils.isEmpty(courseDetail.knowledge_points) || !TextUtils.isEmpty(courseDetail.knowledge_points_video)) {
                            forest.add(new JKKnowledgePoint(courseDetail.knowledge_points, courseDetail.knowledge_points_video));
                        }

                        List<GuessYouLikeVH.GuessYouLikeCourse> likeCourseList = new ArrayList<>();
                        // Five empty placeholders reserve the row until loadRecommendCourses fills
                        // or removes it.
                        for (int i = 0; i < 5; i++) {
                            likeCourseList.add(new GuessYouLikeVH.GuessYouLikeCourse());
                        }
                        guessYouLike = new GuessYouLikeVH.GuessYouLike(likeCourseList);
                        forest.add(guessYouLike);

                        int scrollIndex = forest.indexOf(avatarRank);
                        // detail and items hold the same row objects, so later in-place updates
                        // show in the cached detail too.
                        detail.setItems(forest);
                        items.clear();
                        items.addAll(forest);
                        view.setRankPosition(scrollIndex);
                        view.showList(false);
                        view.notifyListChanged();
                        // Follow-up loads start only after the placeholder list is shown, and they
                        // fill the rows just built.
                        refreshDetailViews();
                        trackBrowseVideo();
                        trackCourseBrowse("detail");
                        loadNotifyMessages();
                    }
                });
    }


    public void loadNotifyMessages() {
        repository.getNotifyMessages()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<List<NotifyMessageBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onDataReceived(Response<List<NotifyMessageBean>> response) {
                        List<NotifyMessageBean> messages = response.data;
                        if (FZUtils.isListNotEmpty(messages)) {
                            // The list is reversed in place before tracking, so both the tracking
                            // order and the view get the reversed order.
                            Collections.reverse(messages);
                            for (NotifyMessageBean message: messages) {
                                trackInAppPush(message.getId(), message.getTitle());
                            }
                            view.showNotifyMessages(messages);
                        }
                    }
                });
    }

    /**
     * The first entry of entities becomes a head item with type 1 and index -1. Each rank list
     * entry gets type 0 and a running index from 0. Example: one head and three entries give
     * indexes -1, 0, 1 and 2.
     */
    private List<AvatarRankVH.BaseRankItem> buildNormalRankItems(List<CourseRankEntity> entities, List<CourseRankEntity> rankList) {
        List<AvatarRankVH.BaseRankItem> items = new ArrayList<>();
        if (FZUtils.isListNotEmpty(entities)) {
            CourseRankEntity entity = entities.get(0);
            NormalRankItemVH.NormalRankItem item = new NormalRankItemVH.NormalRankItem(1, entity.avatar, entity.avatar_frame, entity.nickname, entity.id,
                    entity.create_time, entity.supports, entity.community_level, -1, entity.dubbing_type);
            items.add(item);
        }
        if (FZUtils.isListNotEmpty(rankList)) {
            int index = 0;
            for (CourseRankEntity entity : rankList) {
                NormalRankItemVH.NormalRankItem item = new NormalRankItemVH.NormalRankItem(0, entity.avatar, entity.avatar_frame, entity.nickname, entity.id,
                        entity.create_time, entity.supports, entity.community_level, index, entity.dubbing_type);
                items.add(item);
                index++;
            }
        }
        return items;
    }

    /**
     * Same layout as buildNormalRankItems, plus need_sex and cooperates for cooperation rows.
     */
    private List<AvatarRankVH.BaseRankItem> buildCooperationRankItems(List<CourseRankEntity> entities, List<CourseRankEntity> rankList) {
        List<AvatarRankVH.BaseRankItem> items = new ArrayList<>();
        if (FZUtils.isListNotEmpty(entities)) {
            CourseRankEntity entity = entities.get(0);
            CooperationRankItemVH.CooperationRankItem item = new CooperationRankItemVH.CooperationRankItem(1, entity.avatar, entity.avatar_frame,
                    entity.nickname, entity.id, entity.create_time, entity.supports, entity.need_sex, entity.cooperates, entity.community_level, -1, entity.dubbing_type);
            items.add(item);
        }
        if (FZUtils.isListNotEmpty(rankList)) {
            int index = 0;
            for (CourseRankEntity entity : rankList) {
                CooperationRankItemVH.CooperationRankItem item = new CooperationRankItemVH.CooperationRankItem(0, entity.avatar, entity.avatar_frame,
                        entity.nickname, entity.id, entity.create_time, entity.supports, entity.need_sex, entity.cooperates, entity.community_level, index, entity.dubbing_type);
                items.add(item);
                index++;
            }
        }
        return items;
    }

    private CourseInfoVH.CourseInfo buildCourseInfo(CourseDetailEntity entity) {
        List<CourseDetailEntity.Nature> list = new ArrayList<>();
        if (FZUtils.isListNotEmpty(entity.nature_list)) {
            // Only child natures become labels, flattened across all parents.
            for (CourseDetailEntity.Nature nature : entity.nature_list) {
                List<CourseDetailEntity.Nature> child = nature.child;
                list.addAll(child);
            }
        }

        // At most five nature labels are kept: children of 3 and 4 give 7, cut to the first 5.
        if (list.size() > 5) {
            list = list.subList(0, 5);
        }
        List<CourseInfoVH.Label> labels = new ArrayList<>();
        if (!FZUtils.isEmptyString(entity.show_info)) {
            // A non-empty show_info label goes first, with id "0" and type 1; nature labels follow
            // with type 0.
            CourseInfoVH.Label editor = new CourseInfoVH.Label(entity.show_info, "0", 1);
            labels.add(editor);
        }
        for (CourseDetailEntity.Nature nature : list) {
            CourseInfoVH.Label editor = new CourseInfoVH.Label(nature.nature_title, nature.id, 0);
            labels.add(editor);
        }
        List<CourseInfoVH.Editor> editors = new ArrayList<>();
        // For albums the album editor entry comes before the course's own editors.
        if (entity.isAlbum()) {
            CourseInfoVH.AlbumEditor editor = new CourseInfoVH.AlbumEditor(view.getAlbumLabel(), entity.album_title, entity.album_id);
            editors.add(editor);
        }
        if (FZUtils.isListNotEmpty(entity.editors)) {
            for (CourseDetailEntity.CourseEditor courseEditor : entity.editors) {
                CourseInfoVH.Editor editor = new CourseInfoVH.Editor(courseEditor.title, courseEditor.nickname, courseEditor.uid);
                editors.add(editor);
            }
        }
        CourseInfoVH.CourseInfoAd ad = null;
        if (followAd != null) {
            ad = new CourseInfoVH.CourseInfoAd(followAd.id, followAd.pic, followAd.title, followAd.type, followAd.url, followAd.scheme_url);
        }
        // The last three arguments come from the overridable hooks shouldShowLabel, shouldShowRank
        // and getDefaultExtra.
        CourseInfoVH.CourseInfo courseInfo = new CourseInfoVH.CourseInfo(entity.title, entity.description, entity.copy, entity.getFloatDifficulty(),
                entity.views, entity.isCooperation(), labels, editors, entity.grade, entity.shows, entity.isClassic(), entity.getLanguage(),
                entity.subtitle_num, ad, shouldShowLabel(), shouldShowRank(), getDefaultExtra());
        return courseInfo;

    }

    /**
     * Re-binds the row-model fields to the cached row objects so later updates change the rows
     * shown. A field whose type is absent keeps its old value, and the rank position is -1 when
     * there is no rank row.
     */
    private void applyDetail(OriginalVideoDetail detail) {
        items.clear();
        items.addAll(detail.getItems());
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof AvatarRankVH.AvatarRank) {
                avatarRank = (AvatarRankVH.AvatarRank) item;
                index = i;
            } else if (item instanceof CourseInfoVH.CourseInfo) {
                courseInfo = (CourseInfoVH.CourseInfo) item;
            } else if (item instanceof AlbumListVH.AlbumList) {
                albumList = (AlbumListVH.AlbumList) item;
            } else if (item instanceof GuessYouLikeVH.GuessYouLike) {
                guessYouLike = (GuessYouLikeVH.GuessYouLike) item;
            }
        }
        view.setRankPosition(index);
        view.showList(false);
        view.notifyListChanged();
        trackBrowseVideo();
        trackCourseBrowse("detail");
    }

    /**
     * Sends one in_app_push exposure event per message with its id and title.
     */
    private void trackInAppPush(String pushId, String linkName) {
        Map<String, Object> params = new HashMap<>();
        params.put("nterbehavior", "曝光");
        params.put("page", "视频详情页");
        params.put("push_id", pushId);
        params.put("name", linkName);
        trackService.trackEvent("in_app_push", params);
    }

    /**
     * Needs courseDetail non-null. Purchase takes precedence over VIP for album_type, so a course
     * that is both paid and VIP is labelled paid. is_seconds is always false.
     */
    private void trackBrowseVideo() {
        OriginalVideoData data = DubGlobalData.getInstance().getOriginalVideoData();
        Map<String, Object> params = buildTrackParams();
        params.put("from", data.getFrom());
        params.put("home_page_source", data.getHomePageSource());
        params.put("course_list_source", data.getCourseListSource());
        params.put("album_page_source", data.getAlbumPageSource());
        params.put("textbook_list_from", data.getTextbookListFrom());
        params.put("exp_id", data.getExpId());
        params.put("is_vip", courseDetail.isVipCourse());
        params.put("is_free", !courseDetail.isNeedBuy());
        params.put("is_teaching_materials", courseDetail.isClassic());
        params.put("is_seconds", false);
        String albumType = "普通";
        if (courseDetail.isNeedBuy()) {
            albumType = "付费";
        } else if (courseDetail.isVipCourse()) {
            albumType = "VIP";
        }
        params.put("album_type", albumType);
        params.put("album_classify", courseDetail.category_name);
        params.put("album_tag", courseDetail.album_tag);
        params.put("series_name", courseDetail.series_name);
        params.put("teaching_material_press", courseDetail.publish_name);
        params.put("teaching_material_grade", courseDetail.dif_volume);
        params.put("isExplain", FZUtils.isListNotEmpty(courseDetail.explain));
        params.put("is_score_free", courseDetail.free_eval_time > 0);
        params.put("browse_only", courseDetail.isOnlyView());
        trackService.trackEvent("browse_video", params);
    }

    /**
     * Base map shared by most trackers. isalbum is turned into a string by concatenation, and
     * difficulty is floored like in trackBrowseQuit.
     */
    private Map<String, Object> buildTrackParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("is_album", courseDetail.isalbum + "");
        params.put("is_cooperate", courseDetail.isCooperation());
        params.put("album_title", courseDetail.album_title);
        params.put("video_title", courseDetail.title);
        params.put("video_id", courseDetail.id);
        params.put("video_difficulty", (int) Math.floor(courseDetail.dif_level));
        params.put("video_classify", courseDetail.category);
        params.put("event_attribute", courseDetail.nature);
        return params;
    }
}
