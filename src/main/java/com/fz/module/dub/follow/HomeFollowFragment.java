/*
 * Shows the followed-users feed as a swipe-refresh list of notices, ads, recommended users and
 * works entries, and plays one shared VideoView inside whichever works row is fully on screen. The
 * presenter owns the item list that the adapter reads. Refreshes, paging, likes and follows go
 * through the presenter, and their results come back through finishLoading, showEmpty and the
 * notify methods. reloadFeed resets the shared playingPosition and needReload state, and
 * finishLoading autoplays row 0 after a reload while the page is resumed. Scroll idle, row detach
 * and lifecycle callbacks start or stop the player, clicks open other screens through routed
 * services and send tracking events, and EventBus events trigger refreshes and play-next requests.
 */
package com.fz.module.dub.follow;

import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.R;
import com.fz.module.dub.TrackData;
import com.fz.module.dub.common.ui.ErrorViewHolder;
import com.fz.module.dub.data.entity.MoreShowEntity;
import com.fz.module.dub.data.eventbus.EventRefreshHomeFollow;
import com.fz.module.dub.data.source.local.DubSp;
import com.fz.module.dub.follow.data.HomeFollowAdEntity;
import com.fz.module.dub.follow.data.NoticeNewShowEntity;
import com.fz.module.dub.follow.data.RecommendFollowUserEntity;
import com.fz.module.dub.follow.event.EventPlayNextVideo;
import com.fz.module.dub.follow.viewholder.HomeFollowAdViewHolder;
import com.fz.module.dub.follow.viewholder.HomeFollowUserOutViewHolder;
import com.fz.module.dub.follow.viewholder.HomeNoticeViewHolder;
import com.fz.module.dub.service.DubService;
import com.fz.module.dub.works.WorksMainFragment;
import com.fz.module.dub.works.WorksMainViewModel;
import com.fz.module.dub.works.data.FromEntity;
import com.fz.module.dub.works.data.WorksFollowEntity;
import com.fz.module.dub.works.viewhoder.WorksFollowViewHolder;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.service.VipAreaService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import demo.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import videocontroller.StandardVideoController;
import videocontroller.component.CompleteView;
import videocontroller.component.ErrorView;
import videocontroller.component.TitleView;
import videocontroller.component.VodControlView;

import videoplayer.player.VideoView;
import videoplayer.player.VideoViewManager;

public class HomeFollowFragment extends MvpFragment<HomeFollowContract$Presenter> implements
        HomeFollowContract$View, View.OnClickListener, WorksMainFragment.WorksMainInterface {
    /**
     * Bound to the entity being played in playVideoAt, and filled by showRecommendList.
     */
    protected CompleteView completeView;
    /**
     * Set when the instance initializer calls ARouter inject, which builds this route and casts
     * the result.
     */
    @Autowired(name = "/serviceDub/dub")
    DubService mDubService;
    private SwipeRefreshRecyclerView refreshRecyclerView;
    private PlaceHolderView placeHolderView;
    private WaitDialog waitDialog;
    private CommonRecyclerAdapter<Object> adapter;
    private LinearLayoutManager layoutManager;
    private WorksMainViewModel worksMainViewModel;
    /**
     * Written only by setUserVisible; onResume starts browse tracking only while it is true.
     */
    private boolean isPageVisible;
    /**
     * Nonzero only between a visible onResume and the next stay event; trackPageBrowse(false)
     * resets it to 0, and onPause sends that event only when it is above 0.
     */
    private long browseStartTime; //浏览开始时间

    //video
    private VideoView videoView;
    private StandardVideoController videoController;
    private TitleView titleView2;
    private VodControlView vodControlView;
    private ErrorView errorView;

    /**
     * Adapter position of the row that holds the player, or -1 for none; the start and stop paths
     * compare against it to avoid restarting the same row.
     */
    private int playingPosition = -1;
    /**
     * True between onResume and onPause, but setUserVisible also overwrites it; finishLoading
     * autoplays only while it is true.
     */
    private boolean isResumed = false;
    /*
     * true：需要获取最新数据
     * */
    private boolean needReload = true;
    /**
     * Passed with each bound entity to the title and complete views; its type string matches the
     * one given to WorksFollowViewHolder and checked for EventPlayNextVideo.
     */
    private FromEntity fromEntity = new FromEntity("", "首页关注", "type_form_follow");

    //服务依赖
    private AdJumpService adJumpService;
    private TrackService trackService;
    private UserService userService;
    private CompatService compatService;
    private VipAreaService vipAreaService;
    private DubDependence dubDependence;

    {
        // Runs during instance initialization, after the superclass constructor, so mDubService
        // and the routed services below are resolved once per instance, before onCreate.
        ARouter.getInstance().inject(this);
        adJumpService = (AdJumpService) Router.getInstance().navigateByPath("/serviceAdJump/adJump");
        trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        userService = (UserService) Router.getInstance().navigateByPath("/serviceUser/user");
        compatService = (CompatService) Router.getInstance().navigateByPath("/serviceCompat/compat");
        vipAreaService = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
        dubDependence = (DubDependence) Router.getInstance().navigateByPath("/dependenceDub/Dub");
    }

    /**
     * Row indices can change after a refresh, so the old index is cleared here, and needReload
     * makes the next finishLoading autoplay row 0.
     */
    private void reloadFeed() {
        needReload = true;
        playingPosition = -1;
        presenter.refresh();
    }

    /**
     * Needs an attached activity, because getActivity() is used without a check. The method also
     * requests portrait whenever the activity has any other requested orientation. It leaves
     * playingPosition unchanged, and callers reset it when needed.
     */
    private void stopVideoPlayback() {
        if (videoView != null) {
            videoView.release();
            if (videoView.isPlaying()) {
                videoView.pause();
            }
        }

        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Only a works entry with a laid-out row view gets played. Other item types, and rows without
     * a view, return early without setting playingPosition.
     */
    private void playVideoAt(int videoPlayPosition) {
        if (playingPosition != -1) {
            stopVideoPlayback();
        }

        List<Object> items = presenter.getDisplayItems();
        // Example: with 3 items, position 3 is past the last index, so nothing plays. An empty
        // list also returns here.
        if (videoPlayPosition> items.size() -1 || items.size() == 0) {
            return;
        }
        Object data = items.get(videoPlayPosition);
        if (data == null) {
            return;
        }
        if (data instanceof WorksFollowEntity) {
            WorksFollowEntity entity = (WorksFollowEntity) data;
            // Either branch gives the player the video and audio URLs. Course info is added only
            // when sourceType is "0".
            if (FZUtils.isEmptyString(entity.getVideoData().audioPath) || FZUtils.isEmptyString(entity.getVideoData().videoPath)) {
                videoView.setDataSource(entity.getVideoData().getVideoUrl(), entity.getVideoData().getAudioUrl());
                if ("0".equals(entity.getVideoData().sourceType)) {
                    videoView.setCourseInfo(entity.getVideoData().videoPath, entity.getCourseId());
                }
            } else {
                videoView.setDataSource(entity.getVideoData().getVideoUrl(), entity.getVideoData().getAudioUrl());
                if ("0".equals(entity.getVideoData().sourceType)) {
                    videoView.setCourseInfo(entity.getVideoData().videoPath, entity.getCourseId());
                }
            }
            titleView2.bindData(entity, fromEntity);

            // The previous row gets its overlay back. When nothing was playing, or that row has
            // scrolled off, no view is found and this step is skipped.
            View preTargetView = layoutManager.findViewByPosition(playingPosition);
            if (preTargetView != null) {
                if (preTargetView.getTag() instanceof WorksFollowViewHolder) {
                    WorksFollowViewHolder preHolder = (WorksFollowViewHolder) preTargetView.getTag();
                    preHolder.showOverlay();
                }
            }

            // An off-screen target returns here after the title is already bound, without starting
            // playback.
            View currentTargetView = layoutManager.findViewByPosition(videoPlayPosition);
            if (currentTargetView == null) {
                return;
            }
            if (!(currentTargetView.getTag() instanceof WorksFollowViewHolder)) {
                return;
            }
            WorksFollowViewHolder currentHolder = (WorksFollowViewHolder) currentTargetView.getTag();
            currentHolder.hideOverlay();
            // All controller components are bound to this entity before the player starts, so
            // overlays, error view and complete view show this work.
            videoController.attachView(currentHolder.binding.prepareView, true);
            completeView.bind(entity, fromEntity);
            vodControlView.setWorksEntity(entity);
            videoController.setWorkData(entity, "首页关注");
            errorView.bindVideoData(entity.getVideoData());
            // The player has to leave its old row first, because Android's addView throws
            // IllegalStateException for a child that still has a parent.
            Utils.removeViewFormParent(videoView);
            currentHolder.binding.videoLayout.addView(videoView);
            VideoViewManager.getInstance().setCurrentPlayer(videoView, "list");
            videoView.start();
            // Recorded only after start, so the early returns above leave the old value in place.
            playingPosition = videoPlayPosition;
        }
    }

    /**
     * Trace: with first=true and playingPosition 5, row 5 replays whatever position is passed.
     * With first=true and playingPosition -1, the code falls through. A call for the row already
     * playing returns, so scroll idle on the same row does not restart it.
     */
    private void startPlayback(int position, boolean first) {
        if (first && playingPosition != -1) {
            position = playingPosition;
            playVideoAt(position);
            return;
        }

        if (playingPosition == position) {
            return;
        }

        // Stops first when something is playing, or when the target is row 0.
        if (playingPosition != -1 || position == 0) {
            stopVideoPlayback();
        }
        playVideoAt(position);
    }

    /**
     * A browse event goes out on resume and a stay event on pause. Stay time is in whole seconds:
     * a start at 10000 ms and a stop at 25500 ms gives 15, with the integer division dropping 0.5.
     * Resetting the start to 0 stops onPause from sending a second stay event.
     */
    private void trackPageBrowse(boolean isBrowse) {
        Map<String, Object> map = new HashMap();
        map.put("event_type", isBrowse ? "浏览" : "停留");
        map.put("page", "广场页");
        map.put("page_tab", "关注");
        if (!isBrowse) {
            map.put("stay_time", (System.currentTimeMillis() - browseStartTime) / 1000);
            browseStartTime = 0;
        }
        map.put("page_from", TrackData.pageFrom);
        trackService.trackEvent("app_page_browse", map);
    }

    /**
     * Generic click event on this page and tab; the third argument is the show id in every caller
     * here.
     */
    private void trackElementClick(String elementType, String elementContent, String relationalContent) {
        Map<String, Object> map = new HashMap();
        map.put("event_type", "点击");
        map.put("page", "广场页");
        map.put("page_tab", "关注");
        map.put("elements_type", elementType);
        map.put("elements_content", elementContent);
        map.put("elements_relational_content", relationalContent);
        trackService.trackEvent("app_page_click", map);
    }

    private void trackHomeFollowClick(String clickLocation) {
        Map<String, Object> map = new HashMap();
        map.put("click_location", clickLocation);
        trackService.trackEvent("home_page_follow_click", map);
    }

    /**
     * Empty arguments leave their key out. For example, ("", "曝光") sends only the interaction key.
     */
    private void trackShowBar(String clickLocation, String interaction) {
        Map<String, Object> map = new HashMap();
        if (!FZUtils.isEmptyString(clickLocation)) {
            map.put("click_location", clickLocation);
        }
        if (!FZUtils.isEmptyString(interaction)) {
            map.put("nterbehavior", interaction);
        }
        trackService.trackEvent("home_page_follow_show_bar", map);
    }

    /**
     * Click event for a work. comment_type is always "配音作品" here, while the impression event below
     * chooses it by dubbing_type.
     */
    private void trackWorkClick(WorksFollowEntity entity) {
        Map<String, Object> map = new HashMap();
        map.put("event_type", "点击");
        map.put("page", "广场页");
        map.put("page_tab", "关注");
        map.put("comment_type", "配音作品");
        map.put("title", entity.getCourseTitle());
        map.put("course_id", entity.getCourseId());
        map.put("album_id", entity.getAlbumId());
        map.put("author_id", entity.getUid());
        map.put("show_id", entity.getShowId());
        trackService.trackEvent("app_page_click", map);
    }

    private void trackWorkImpression(WorksFollowEntity entity) {
        Map<String, Object> map = new HashMap();
        map.put("event_type", "曝光");
        map.put("page", "广场页");
        map.put("page_tab", "关注");
        // dubbing_type "3" is tracked as "演绎作品"; any other value, including null, is tracked as
        // "配音作品".
        map.put("comment_type", "3".equals(entity.dubbing_type) ? "演绎作品" : "配音作品");
        map.put("title", entity.getCourseTitle());
        map.put("course_id", entity.getCourseId());
        map.put("album_id", entity.getAlbumId());
        map.put("author_id", entity.getUid());
        map.put("show_id", entity.getShowId());
        trackService.trackEvent("app_video_impression", map);
    }

    /**
     * The adapter is backed by presenter.getDisplayItems() itself. Removing from that list and then
     * calling notifyDataSetChanged updates the screen. View types are 0 notice, 1 ad, 2
     * recommended users and 4 works; any other type gets ErrorViewHolder.
     */
    private CommonRecyclerAdapter<Object> createAdapter() {
        adapter = new CommonRecyclerAdapter<Object>(presenter.getDisplayItems()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // Ad rows pass their ad entity to adJumpService on click.
                if (viewType == 1) {
                    return new HomeFollowAdViewHolder(new HomeFollowAdViewHolder.AdShowListener() {

                        @Override
                        public void onAdClick(HomeFollowAdEntity entity) {
                            adJumpService.jump(activity, entity.getAdEntity());
                        }
                    });
                } else if (viewType == 2) {
                    return new HomeFollowUserOutViewHolder(new HomeFollowUserOutViewHolder.Callback() {

                        @Override
                        public void onHeadClick(RecommendFollowUserEntity.Entity entity) {
                            // A followed user opens openUserHome with only the activity; otherwise
                            // the nickname is passed to openPersonHome.
                            if (entity.isFollowed()) {
                                dubDependence.openUserHome(activity);
                            } else {
                                compatService.openPersonHome(activity, entity.getNickname());
                            }
                        }

                        @Override
                        public void onFollowClick(RecommendFollowUserEntity.Entity entity) {
                            // The recommended user's nickname goes to presenter.deleteWork with
                            // -1, and onDeleteSuccess then refreshes the feed.
                            presenter.deleteWork(entity.getNickname(), -1);
                        }
                    });
                } else if (viewType == 4) {
                    return new WorksFollowViewHolder(new WorksFollowViewHolder.Callback() {

                        @Override
                        public void onDubClick(WorksFollowEntity entity) {
                            trackHomeFollowClick("配音");
                            dubDependence.openOriginalVideo(activity, entity.getCourseId(), false, "首页关注");
                            trackElementClick("按钮", "我要配", entity.getShowId());
                        }

                        @Override
                        public void onContentClick(WorksFollowEntity entity) {
                            // Exposure is tracked as a click, and the detail screen opens at tab 0
                            // with the shared player's current position.
                            presenter.trackShowExposure(entity, "点击");
                            //内容区点击
                            dubDependence.openShow(activity, entity.getShowId(),
                                    0, videoView.getCurrentPosition(), "首页关注");
                            trackWorkClick(entity);
                        }

                        @Override
                        public void onCommentClick(WorksFollowEntity entity) {
                            trackHomeFollowClick("评论");
                            //查看评论
                            dubDependence.openShow(activity, entity.getShowId(),
                                    1, videoView.getCurrentPosition(), "首页关注");
                            trackElementClick("icon", "评论", entity.getShowId());
                        }

                        @Override
                        public void onAvatarClick(WorksFollowEntity entity) {
                            trackHomeFollowClick("作者头像昵称");
                            //头像昵称点击
                            compatService.openPersonHome(activity, entity.getUid());
                            trackElementClick("头像", entity.getUid(), entity.getShowId());
                        }

                        @Override
                        public void onShareRecorded(String shareShowId) {
                            // Passes the shared show id on to presenter.recordPlay.
                            presenter.recordPlay(shareShowId);
                        }

                        @Override
                        public void onVipClick() {
                            trackHomeFollowClick("会员标签");
                            vipAreaService.openAdPage("关注页");
                        }

                        @Override
                        public void onHotCommentClick(WorksFollowEntity entity) {
                            trackHomeFollowClick("热评");
                            //热评点击
                            dubDependence.openShow(activity, entity.getShowId(),
                                    1, videoView.getCurrentPosition(), "首页关注");
                            trackElementClick("文本", "热评", entity.getShowId());
                        }

                        @Override
                        public void onZanClick(WorksFollowEntity entity, boolean isCancel) {
                            trackHomeFollowClick("点赞");
                            // isCancel goes through unchanged; the player overlays instead pass
                            // the inverse of isZanEd.
                            presenter.setFollowState(entity.getShowId(), entity.getShowUid(), isCancel);
                            trackElementClick("icon", "点赞", entity.getShowId());
                        }

                        @Override
                        public void onShareClick(WorksFollowEntity entity) {
                            trackHomeFollowClick("分享");
                            trackElementClick("icon", "分享", entity.getShowId());
                        }

                        @Override
                        public void onOtherShowClick(String showId) {
                            dubDependence.openShow(activity, showId, 0,
                                    videoView.getCurrentPosition(), "首页关注");
                        }

                        @Override
                        public void onFollowClick(WorksFollowEntity entity, int followState) {
                            trackHomeFollowClick("关注");
                            // The author's uid goes to deleteWork with -1, as in the
                            // recommended-user follow path.
                            presenter.deleteWork(entity.getUid(), -1);
                            trackElementClick("按钮", "关注", entity.getShowId());
                        }
                    }, "type_form_follow");
                } else if (viewType == 0) {
                    // The exposure is tracked each time a notice holder is created, not on every
                    // bind.
                    trackShowBar("", "曝光");
                    return new HomeNoticeViewHolder(new HomeNoticeViewHolder.Callback() {
                        @Override
                        public void onCloseClick(NoticeNewShowEntity entity) {
                            // The adapter shares this list, so removing the entry and notifying is
                            // enough to update the screen. The stored show id goes to DubSp.
                            presenter.getDisplayItems().remove(entity);
                            adapter.notifyDataSetChanged();
                            DubSp.getInstance().setNewShowId(entity.getShowId());
                            trackShowBar("关闭", "点击");
                        }

                        @Override
                        public void onGotoClick(NoticeNewShowEntity entity) {
                            presenter.getDisplayItems().remove(entity);
                            adapter.notifyDataSetChanged();
                            DubSp.getInstance().setNewShowId(entity.getShowId());
                            dubDependence.openNewcomerShow(activity, entity.getShowId(), "新秀作品引导");
                            trackShowBar("去看看", "点击");
                        }
                    });
                }
                // Also reached for every unknown type, because each branch above returns.
                return new ErrorViewHolder<>();
            }

            @Override
            public int getItemViewType(int position) {
                // A null item falls through to the superclass's view type and ends up with
                // ErrorViewHolder.
                if (HomeFollowFragment.this.adapter.getItem(position) != null) {
                    Object entity = HomeFollowFragment.this.adapter.getItem(position);
                    if (entity instanceof HomeFollowAdEntity) {
                        return 1;
                    } else if (entity instanceof RecommendFollowUserEntity) {
                        return 2;
                    } else if (entity instanceof WorksFollowEntity) {
                        return 4;
                    } else if (entity instanceof NoticeNewShowEntity) {
                        return 0;
                    }
                }
                return super.getItemViewType(position);
            }
        };
        return adapter;
    }

    private void initPlaceHolder() {
        placeHolderView = new HomeFollowPlaceHolderView(activity);
        // Retry calls presenter.subscribe, not refresh, so needReload and playingPosition are not
        // reset here.
        placeHolderView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.subscribe();
            }
        });
    }

    /**
     * Must run after initPlaceHolder, because placeHolderView is handed to the list here.
     */
    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(activity);
        refreshRecyclerView = rootView.findViewById(R.id.recycle_view);

        // A local alias for the field; the listeners below still read the field itself.
        SwipeRefreshRecyclerView refreshRecyclerView = this.refreshRecyclerView;
        refreshRecyclerView.setLayoutManager(layoutManager);
        refreshRecyclerView.setAdapter(createAdapter());
        refreshRecyclerView.setRefreshEnable(true);
        refreshRecyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        refreshRecyclerView.setPlaceHolderView(this.placeHolderView);
        refreshRecyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        refreshRecyclerView.getRecyclerView().setNestedScrollingEnabled(true);
        // setHasFixedSize(true) tells RecyclerView that content changes do not resize the list
        // itself; setHeaderOffset sets its height through layout params instead.
        refreshRecyclerView.getRecyclerView().setHasFixedSize(true);

        refreshRecyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the id keeps finishLoading from scrolling to the top after a
                // pull-to-refresh.
                DubSp.getInstance().setOtherDubShowId("");
                reloadFeed();
            }

            @Override
            public void onLoadMore() {
                // Paging leaves needReload false, so finishLoading does not autoplay for later
                // pages.
                presenter.loadNextPage();
            }
        });

        refreshRecyclerView.getRecyclerView().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            // Only row views with an R.id.video container are checked. The player inside a
            // detached row is released when it is not playing, or, outside full screen, when the
            // row was scrolled away: it still has an adapter position, which a data-set change
            // (a like's refresh) takes away. After a release no row counts as playing.
            @Override
            public void onChildViewDetachedFromWindow(View viewItemView) {
                FrameLayout videoContainer = viewItemView.findViewById(R.id.video);
                if (videoContainer == null)
                    return;
                for (int i = 0; i < videoContainer.getChildCount(); i++) {
                    View view = videoContainer.getChildAt(i);
                    if (view != null) {
                        // Only the shared player counts; other children of the container are
                        // ignored.
                        if (view == videoView) {
                            if (!videoView.isPlaying() || (!videoView.isFullScreen()
                                    && refreshRecyclerView.getRecyclerView().getChildAdapterPosition(viewItemView) != RecyclerView.NO_POSITION)) {
                                stopVideoPlayback();
                                playingPosition = -1;
                            }
                        }
                    }
                }
            }
        });

        refreshRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Autoplay runs only once scrolling settles, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动停止时自动播放一个全部显示出来的视频
                    playVisibleItem(recyclerView);
                }
            }

            // Walks the visible children from the top and plays the first works row whose cover is
            // entirely visible. Example: a 600 px cover with a visible rect from 0 to 600 plays;
            // from 120 to 600 it is clipped and skipped. A cover hidden below the viewport never
            // matches.
            private void playVisibleItem(RecyclerView recyclerView) {
                if (recyclerView == null) {
                    return;
                }
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = recyclerView.getChildAt(i);
                    if (view == null || !(view.getTag() instanceof WorksFollowViewHolder))
                        continue;
                    WorksFollowViewHolder worksViewHolder = (WorksFollowViewHolder) view.getTag();
                    Rect rect = new Rect();
                    worksViewHolder.getCoverView().getLocalVisibleRect(rect);
                    int top = rect.top;
                    int bottom = rect.bottom;
                    int videoHeight = worksViewHolder.getCoverView().getHeight();

                    if (top == 0 && bottom == videoHeight) {
                        // Uses the position the holder reports; startPlayback ignores it when that
                        // row already plays.
                        startPlayback(worksViewHolder.getPosition(), false);
                        FZLogger.log("HomeWorksViewHolder", "进入播放视图 " + i);
                        break;
                    }
                }
            }
        });

        OnItemExposeListener exposeListener = new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean expose, int position) {
                // Items of type ExposeItem get their visibility change forwarded together with the
                // position.
                Object entity = adapter.getItem(position);
                if (entity instanceof ExposeItem) {
                    notifyItemExposeChanged((ExposeItem) entity, expose, position);
                }
            }

            @Override
            protected void onItemExposed(boolean expose, int position) {
                // Impressions are tracked only for works entries, and only when expose is true.
                if (expose) {
                    Object entity = adapter.getItem(position);
                    if (entity instanceof WorksFollowEntity) {
                        trackWorkImpression((WorksFollowEntity) entity);
                    }
                }
            }
        };
        this.refreshRecyclerView.setItemExposeListener(exposeListener);
    }

    /**
     * Both hooks run the same full refresh, which clears otherDubShowId and reloads.
     */
    public void refreshOnResume() {
        refresh();
    }

    public void refreshOnPause() {
        refresh();
    }

    /**
     * Trace: with needReload true and playingPosition -1, startPlayback(-1, true) hits the
     * same-row check and does nothing. With needReload false, startPlayback(0, true) replays the
     * last row if one was set; otherwise it stops and plays row 0.
     */
    @Override
    public void onSelected() {
        if (needReload) {
            startPlayback(playingPosition, true);
        } else {
            startPlayback(0, true);
        }
    }

    @Override
    public void setHeaderOffset(int intValue) {
        // Exceptions are swallowed, so a call before the views exist has no effect. Example:
        // screen width 1080 and dip2px(100) = 300 at density 3 gives height 780.
        try {
            ViewGroup.LayoutParams l = refreshRecyclerView.getRecyclerView().getLayoutParams();
            l.height = FZUtils.getScreenWidth(activity) - FZUtils.dip2px(activity, intValue);
            refreshRecyclerView.getRecyclerView().setLayoutParams(l);
        } catch (Exception e) {
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onScrollIdle() {
        // Stops the player without resetting playingPosition, so onResume can replay the same row
        // through onSelected.
        stopVideoPlayback();
    }

    @Override
    public void scrollToTop() {
        // The null check covers calls before initContentViews has built the list.
        if (refreshRecyclerView != null) {
            refreshRecyclerView.getRecyclerView().smoothScrollToPosition(0);
        }
    }

    /**
     * Builds the single player and its controller once. The error, complete, title and control
     * components are added to the controller, and their callbacks route likes to
     * presenter.setFollowState with isZanEd inverted.
     */
    private void initVideoViews() {
        videoView = new VideoView(activity);
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // idle state
                if (playState == 0) {
                    Utils.removeViewFormParent(videoView);
                }
            }
        });
        videoController = new StandardVideoController(activity);
        errorView = new ErrorView(getActivity());
        titleView2 = new TitleView(activity);
        completeView = new CompleteView(activity);
        vodControlView = new VodControlView(activity);
        videoController.addComponent(errorView);
        videoController.addComponent(completeView);
        videoController.addComponent(titleView2);
        videoController.addComponent(vodControlView);
        videoController.setEnableOrientation(true);
        videoView.setVideoController(videoController);


        titleView2.setCallback(new TitleView.Callback() {
            @Override
            public void onZanClicked(WorksFollowEntity entity) {
                //赞
                presenter.setFollowState(entity.getShowId(), entity.getShowUid(), !entity.isZanEd());
            }
        });
        completeView.setCallback(new CompleteView.Callback() {
            @Override
            public void onDubClick(WorksFollowEntity entity) {
                //我要配
                dubDependence.openOriginalVideo(activity, entity.getCourseId(), false, "首页关注");
            }

            @Override
            public void onReplayClick(WorksFollowEntity entity) {
                trackHomeFollowClick("重播");
                trackElementClick("icon", "重播", entity.getShowId());
            }

            @Override
            public void onFollowClick(WorksFollowEntity entity) {
                presenter.deleteWork(entity.getUid(), -1);
            }

            @Override
            public void onZanClick(WorksFollowEntity entity) {
                //赞
                presenter.setFollowState(entity.getShowId(), entity.getShowUid(), !entity.isZanEd());
            }

            @Override
            public void onRecommendClick(String reason) {
                //推荐高秀
                presenter.submitReport(reason);
                trackHomeFollowClick("推荐高秀");
            }
        });
        videoController.setCallback(new StandardVideoController.Callback() {

            @Override
            public void onLike(WorksFollowEntity showEntity) {
                //赞
                presenter.setFollowState(showEntity.getShowId(), showEntity.getShowUid(), !showEntity.isZanEd());
                // The same entity is bound again right after the like request, so the title and
                // complete views redraw with it.
                titleView2.bindData(showEntity, fromEntity);
                completeView.bind(showEntity, fromEntity);
                trackHomeFollowClick("双击点赞");
            }
        });
        vodControlView.setCallback(new VodControlView.Callback() {
            @Override
            public void onFullScreenClick(boolean isFollow, WorksFollowEntity entity) {
                // Recommendations load only when the viewer does not follow the author, keyed by
                // the author's uid; showRecommendList later hands them to completeView.
                if (!isFollow) {
                    presenter.loadRecommendList(entity.getUid());
                    //埋点
                    trackElementClick("icon", "全屏", entity.getShowId());
                }
            }

            @Override
            public void onPauseClick(WorksFollowEntity entity) {
                trackElementClick("icon", "暂停", entity.getShowId());
            }

            @Override
            public void onPlayClick(WorksFollowEntity entity) {
                trackHomeFollowClick("继续播放");
                trackElementClick("icon", "播放", entity.getShowId());
            }
        });

    }

    @Override
    public void showNetworkError() {
        // Ends the loading state with more pages still allowed, then shows the error toast.
        refreshRecyclerView.finishLoading(true);
        Toast.makeText(activity, "网络错误，请重试", Toast.LENGTH_SHORT).show();
    }

    private void onHostVisibleChanged(Boolean isShow) {
        // Can only keep or lower the hint. Example: hint false and isShow true stays false; hint
        // true and isShow false becomes false.
        if (getUserVisibleHint() && isShow) {
            setUserVisibleHint(true);
        } else {
            setUserVisibleHint(false);
        }
    }

    @Override
    public void showEmpty() {
        // Clears the shared list first. finishLoading then runs on an empty list, where
        // playVideoAt returns at once, and the empty view is shown after finishLoading has hidden
        // the placeholder.
        presenter.getDisplayItems().clear();
        finishLoading(false);
        placeHolderView.showEmpty();
    }

    @Override
    public void finishLoading(boolean hasMore) {
        placeHolderView.hide();
        refreshRecyclerView.finishLoading(hasMore);
        // Autoplay runs only for a reload while the page is resumed. The scroll to the top happens
        // only when an otherDubShowId is set, which setSortType does.
        if (needReload && isResumed) {
            if (!FZUtils.isEmptyString(DubSp.getInstance().getOtherDubShowId())) {
                refreshRecyclerView.getRecyclerView().scrollToPosition(0);
            }
            // Posting waits until the new rows are laid out, because playVideoAt needs
            // findViewByPosition to return a view.
            refreshRecyclerView.post(()->playFirstItem());
        }
        // Cleared on every load, including empty ones, so later pages do not autoplay.
        needReload = false;
    }

    private void playFirstItem() {
        playVideoAt(0);
    }

    @Override
    public void setSortType(String otherDubShowId) {
        // The stored id makes the following finishLoading scroll back to row 0.
        DubSp.getInstance().setOtherDubShowId(otherDubShowId);
        reloadFeed();
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment across view
        // recreation.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Playback stops before unregistering, while the activity is still available for the
        // orientation check.
        stopVideoPlayback();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(EventRefreshHomeFollow event) {
        presenter.refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        FZLogger.log("HomeWorksViewHolder", "onPause");
        isResumed = false;
        // A stay event is sent only when onResume started a browse period.
        if (browseStartTime > 0) {
            trackPageBrowse(false);
        }
        if (videoView != null) {
            onScrollIdle();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        FZLogger.log("HomeWorksViewHolder", "onResume");
        isResumed = true;
        // Replays the row that onPause stopped, since onScrollIdle kept playingPosition.
        if (playingPosition != -1) {
            onSelected();
        }
        if (isPageVisible) {
            browseStartTime = System.currentTimeMillis();
            trackPageBrowse(true);
        }
    }

    @Override
    public void notifyListChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

    }

    public void refresh() {
        // Clearing the id keeps the reload from scrolling back to the top.
        DubSp.getInstance().setOtherDubShowId("");
        reloadFeed();
    }

    @Override
    public void setUserVisible(boolean isShow) {
        // The host's visibility is written into isResumed and isPageVisible, so finishLoading's
        // autoplay and browse tracking also follow whether the host shows this page.
        this.isResumed = isShow;
        this.isPageVisible = isShow;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_dub_fragment_follow;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void showLoading() {
        // waitDialog exists only after initContentViews, so this must not run earlier.
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        waitDialog.dismiss();
    }

    @Override
    public void onDeleteSuccess() {
        // The recommended-user and follow paths call deleteWork, and the feed reloads once it
        // succeeds.
        presenter.refresh();
    }

    @Override
    public void onFollowResult(WorksFollowEntity followed) {
        // Rebinds all rows. Rows detached by the change lose their adapter position, which the
        // detach listener uses to keep a playing video running.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initContentViews() {
        // Video views are built before the list, because the adapter callbacks read videoView and
        // playVideoAt uses the controller parts.
        hideToolbar();
        initVideoViews();
        ConstraintLayout rootView = this.rootView.findViewById(R.id.root_layout);
        ConstraintLayout container = this.rootView.findViewById(R.id.notice_layout);
        initPlaceHolder();
        initRecyclerView();
        waitDialog = new WaitDialog(this.activity);
        waitDialog.setCancelable(false);
        // Scoped to the activity, so it is shared with the host. The observer follows the view
        // lifecycle and stops when the view is destroyed.
        worksMainViewModel = new ViewModelProvider(requireActivity()).get(WorksMainViewModel.class);
        worksMainViewModel.hostVisibleChange.observe(getViewLifecycleOwner(), this::onHostVisibleChanged);
    }

    @Override
    public void showRecommendList(List<MoreShowEntity> entityList) {
        // completeView exists only after initVideoViews, hence the null check.
        if (completeView != null) {
            completeView.bindMoreShows(entityList);
        }
    }

    /**
     * Set when a play-next event with a video id asks for recommendations. The next event without
     * an id then resumes playback through onSelected and clears the flag.
     */
    private boolean pendingPlayNext = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayNextVideo event) {
        // Ignores events that came from any other feed type.
        if (!event.getFrom().getType().equals("type_form_follow")) {
            return;
        }
        // Trace: an event with an id loads that video's recommendations and marks a pending
        // play-next. A later event with an empty id calls onSelected once and clears the mark;
        // without a pending mark, it does nothing.
        if (!FZUtils.isEmptyString(event.getVideoId())) {
            pendingPlayNext = true;
            presenter.loadRecommendList(event.getVideoId());
        } else {
            if (pendingPlayNext) {
                onSelected();
                pendingPlayNext = false;
            }
        }
    }
}
