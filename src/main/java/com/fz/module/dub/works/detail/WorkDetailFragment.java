/*
 * Shows one tab of a works feed as a refreshable list and plays at most one video inline, inside
 * the row that is current. Playback is chosen in three places: the first works row after a load or
 * refresh, the first row whose cover is fully on screen when scrolling stops, and the remembered
 * row when the tab is selected or resumed. Each start builds a fresh player delegate and
 * controller and moves the delegate's view into that row. Visibility, pause state and the shared
 * activity-scoped view model decide whether playback and in-app notification messages go ahead.
 * Notification batches wait one or two seconds, then show one message per second in a window. Most
 * user actions also send page, click, impression or push events to the tracking service.
 */
package com.fz.module.dub.works.detail;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.mvp.LazyFetchListDataFragment;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.media.doubleplayersync.DoubleClickListener;
import com.fz.lib.media.impl.VideoCommonListener;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.R;
import com.fz.module.dub.TrackData;
import com.fz.module.dub.common.ui.ErrorViewHolder;
import com.fz.module.dub.data.entity.MoreShowEntity;
import com.fz.module.dub.data.source.local.DubSp;
import com.fz.module.dub.follow.data.RecommendFollowUserEntity;
import com.fz.module.dub.follow.event.EventPlayNextVideo;
import com.fz.module.dub.follow.viewholder.HomeFollowUserOutViewHolder;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.module.dub.notify.NotifyMessageWindow;
import com.fz.module.dub.notify.permission.NotifyWindowManager;
import com.fz.module.dub.service.DubService;
import com.fz.module.dub.utils.DubUtils;
import com.fz.module.dub.works.SquareShowType;
import com.fz.module.dub.works.WorksMainFragment;
import com.fz.module.dub.works.WorksMainViewModel;
import com.fz.module.dub.works.data.FromEntity;
import com.fz.module.dub.works.data.StopFullEvent;
import com.fz.module.dub.works.data.TabListEntity;
import com.fz.module.dub.works.data.VideoPlayer;
import com.fz.module.dub.works.data.WorksFollowEntity;
import com.fz.module.dub.works.viewhoder.WorksFollowViewHolder;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.viparea.service.VipAreaService;
import com.xs.utils.NetWorkUtil;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import demo.Utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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

/**
 * Presenter items are plain Objects, so rows are told apart by runtime type (works entries,
 * recommended-user blocks, anything else). The presenter's data list backs both the adapter and
 * every position lookup in this class.
 */
public class WorkDetailFragment extends LazyFetchListDataFragment<WorksDetailContract$Presenter, Object>
        implements WorksDetailContract$View, WorksMainFragment.WorksMainInterface {
    private static final String TAG = WorkDetailFragment.class.getSimpleName();
    /**
     * Filled by the ARouter inject call in the constructor, using the route name given here.
     */
    @Autowired(name = "/serviceDub/dub")
    DubService mDubService;
    private LinearLayoutManager layoutManager;
    private PlaceHolderView placeHolderView;
    private CompleteView completeView;
    private StandardVideoController videoController;
    private TitleView titleView3;
    private VodControlView controlView;
    private WorksMainViewModel mainViewModel;
    /**
     * Starts as a placeholder delegate, so release, pause and double-click calls made before the
     * first startPlay still have an object to act on. setupPlayer replaces it on every start.
     */
    private VideoViewDelegate videoDelegate = new PlaceHolderVideoViewDelegate();
    private ErrorView errorView;
    /**
     * -1 means no row has been started. startPlay sets it only after the video view is attached.
     * playPosition also stores a requested row here while the tab is hidden, so a later forced
     * play can restore it.
     */
    private int playingPosition = -1;
    /**
     * Static, so its value is shared by every instance of this fragment. The control view's
     * full-screen button toggles it and StopFullEvent clears it.
     */
    public static boolean fullScreen = false;
    /**
     * True until the first showList, and set again by pull refresh.
     */
    private boolean firstLoad = true;
    /**
     * Set when a next-video event carries an id. A later event with no id then resumes list
     * playback and clears the flag.
     */
    private boolean waitingNextVideo = false;

    /**
     * Holds the accepted batch so onResume can show it again. Ticks and completion of the polling
     * empty it.
     */
    private List<NotifyMessageBean> pendingNotifyMessages = new ArrayList<>();//待展示的消息缓冲
    private NotifyMessageWindow notifyWindow;
    private Disposable notifyPollDisposable; // 消息轮询
    private Disposable showNotifyDisposable; // 控制延迟展示
    /**
     * Set in onPause and by the "more" button in the message window, cleared in onResume. While
     * true, each polling tick drops the remaining messages.
     */
    private boolean hostPaused;
    /**
     * Zero means no browse period is open. trackPageBrowse(false) resets it to zero after
     * reporting the stay time.
     */
    private long browseStartTime;//行为分析----页面浏览时间
    private boolean resumed;
    private boolean paused; //是否不可见状态
    /**
     * True from the first shown tick until completion or a drop. While true, a second delayed
     * batch does not start its own polling.
     */
    private boolean notifyPending; // 防止重复展示通知
    /**
     * False until the first onResume finishes. Pending messages are therefore replayed only from
     * the second resume onward.
     */
    private boolean hasResumed;

    /**
     * Holds the notification timers, so clearing it in onDestroyView stops any pending delay or
     * tick.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Built over presenter.getData() in getAdapter. markFollowed and the expose listener read rows
     * through it.
     */
    protected CommonRecyclerAdapter<Object> adapter2;
    private TabListEntity tabEntity;
    /**
     * Built in the constructor from the tab type and the source string "type_form_works". It is
     * passed to the bound player views and compared against incoming next-video events.
     */
    private FromEntity fromEntity;
    private TrackService trackService;
    private CompatService compatService;
    private VipAreaService vipAreaService;
    private DubDependence dubDependence;

    /**
     * Registered on EventBus here and on each view creation, and unregistered in onDestroyView.
     * entity must be non-null. Its type becomes the tab key compared in
     * onEvent(EventPlayNextVideo).
     */
    public WorkDetailFragment(TabListEntity entity) {
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        // Each route lookup result is cast straight to the service type and stored without a null
        // check. Tracking and page-opening calls later use these fields directly.
        trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        compatService = (CompatService) Router.getInstance().navigateByPath("/serviceCompat/compat");
        vipAreaService = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
        dubDependence = (DubDependence) Router.getInstance().navigateByPath("/dependenceDub/Dub");
        tabEntity = entity;
        // The source string must match the one onEvent(EventPlayNextVideo) checks and the one
        // given to each WorksFollowViewHolder.
        fromEntity = new FromEntity(entity.getType(), "首页作品", "type_form_works");
    }

    /**
     * Returns the index of the first WorksFollowEntity, or 0 when there is none. startPlay uses it
     * to turn a request for position 0 into the first playable row. For example, with a
     * recommended-user block at 0 and a works row at 1, it returns 1.
     */
    private int findFirstFollowIndex() {
        List<Object> list = presenter.getData();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof WorksFollowEntity) {

                return i;
            }
        }
        return 0;
    }

    /**
     * Sets the list height to the screen width minus dip2px(top). For example, a width of 1080 and
     * a converted offset of 60 give 1020.
     */
    @Override
    public void setHeaderOffset(int top) {
        // The params object is changed in place and then set back, so the new height takes effect
        // on the next layout pass.
        ViewGroup.LayoutParams params = recyclerView.getRecyclerView().getLayoutParams();
        params.height =FZUtils.getScreenWidth(activity)-FZUtils.dip2px(activity,top);
        recyclerView.getRecyclerView().setLayoutParams(params);
    }

    @Override
    public void onDestroyView() {
        // The video is released first, while the activity is still attached, because releaseVideo
        // reads the activity's orientation. Clearing the timers and resetting notifyPending lets a
        // recreated view start polling again.
        releaseVideo();
        disposables.clear();
        notifyPending = false;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StopFullEvent event) {
        // The flag is always cleared. Orientation is changed and playback paused only when the
        // activity is not already portrait.
        fullScreen = false;
        if (requireActivity().getRequestedOrientation()
                != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requireActivity().setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (videoDelegate != null) {
                videoDelegate.pause();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FZLogger.debug(TAG, "onPause");
        paused = true;
        resumed = false;
        // A stay event is sent only after a matching enter event set browseStartTime, so a pause
        // without a prior resume reports nothing.
        if (browseStartTime > 0) {
            trackPageBrowse(false);
        }
        hostPaused = true;
        // The window is removed but the reference is kept. A later tick replaces it or the
        // invisibility branch nulls it.
        if (notifyWindow != null) {
            notifyWindow.removeWindow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FZLogger.debug(TAG, "onResume");
        hostPaused = false;
        resumed = true;
        // paused starts false, so the first resume takes this branch. Later resumes follow onPause
        // and take the branch below. Either way, each resume sends exactly one enter event.
        if (!paused) {
            browseStartTime = System.currentTimeMillis();
            trackPageBrowse(true);
        }
        // A remembered row is restarted. When firstLoad is false, onSelected forces playPosition
        // with that same row.
        if (playingPosition != -1) {
            onSelected();
        }
        if (paused) {
            paused = false;
            browseStartTime = System.currentTimeMillis();
            trackPageBrowse(true);
        }
        // 再次回到页面时补发缓存的消息
        if (hasResumed) {
            // onResume passes pendingNotifyMessages itself. This works because showNotifyMessages
            // copies its argument before clearing the buffer.
            if (mainViewModel != null && mainViewModel.isVisible()
                    && FZUtils.isListNotEmpty(pendingNotifyMessages)
                    && SquareShowType.Recommend.type.equals(tabEntity.getType())) {
                showNotifyMessages(pendingNotifyMessages);
            }
        }
        if (!hasResumed) {
            hasResumed = true;
        }
    }

    /**
     * Called on every startPlay, so each start gets a new delegate, controller and controller
     * components. The callbacks registered here read the fields at call time. isDub is true for
     * dubbing_type "3" and selects the double delegate; all other types use the single delegate.
     */
    private void setupPlayer(boolean isDub, WorksFollowEntity followEntity) {
        if (isDub) {
            videoDelegate = new DoubleVideoViewDelegate();
        } else {
            videoDelegate = new SingleVideoViewDelegate();
        }

        videoDelegate.init(activity);
        VideoView.SimpleOnStateChangeListener stateChangeListener
                = new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case 0: // 空闲时把播放器视图从父布局移除

                        Utils.removeViewFormParent(videoDelegate.getView());
                        break;
                }
            }
        };
        VideoCommonListener commonListener = new VideoCommonListener() {
            @Override
            public void onError(int errorType, String errorMsg) {
                // Error type 5 shows the complete view, type 1 leaves it as it is, and every other
                // type hides it.
                if (errorType == 5) {
                    completeView.show();
                } else if(errorType != 1){
                    completeView.hide();
                }
            }

            @Override
            public void onSizeChanged(int videoWidth, int videoHeight) {
            }


            @Override
            public void onBrightnessChanged(float percent) {
            }
        };
        videoDelegate.setStateChangeListener(stateChangeListener, commonListener);

        // completeView is not added to the controller here. startPlay adds it to the delegate for
        // dubbing_type "3" and to the controller for all other types.
        videoController = new StandardVideoController(activity);
        errorView = new ErrorView(getActivity());
        titleView3 = new TitleView(activity);
        completeView = new CompleteView(activity);
        controlView = new VodControlView(activity);
        videoController.addComponent(errorView);
        videoController.addComponent(titleView3);
        videoController.addComponent(controlView);
        //auto 可以自动跟随屏幕旋转
        videoController.setEnableOrientation(true);

        videoDelegate.setVideoController(videoController);

        titleView3.setCallback(new TitleView.Callback() {
            @Override
            public void onZanClicked(WorksFollowEntity data) {
                presenter.setFollowState(data.getShowId(), data.getShowUid(), !data.isZanEd());
            }
        });
        completeView.setCallback(new CompleteView.Callback() {
            @Override
            public void onDubClick(WorksFollowEntity data) {
                if (FZUtils.isFastDoubleClick()) {
                    return;
                }
                dubDependence.openOriginalVideo(activity, data.getCourseId(), "3".equals(data.dubbing_type), "作品页");
            }

            @Override
            public void onReplayClick(WorksFollowEntity data) {
                trackEvent("重播");
                trackClick("icon", "重播", data.getShowId());
            }

            @Override
            public void onFollowClick(WorksFollowEntity item) {
                // -1 is passed as the row position because this callback has no list index. The
                // recommended-user follow callback does the same.
                presenter.deleteWork(item.getUid(), -1);

            }

            @Override
            public void onZanClick(WorksFollowEntity item) {
                presenter.setFollowState(item.getShowId(), item.getShowUid(), !item.isZanEd());

            }

            @Override
            public void onRecommendClick(String id) {
                presenter.submitReport(id);
                trackEvent("推荐高秀");
            }

        });

        videoController.setCallback(new StandardVideoController.Callback() {
            @Override
            public void onLike(WorksFollowEntity entity) {
                presenter.setFollowState(entity.getShowId(), entity.getShowUid(), !entity.isZanEd());
                // Both views are rebound right after the like request, so they redraw from the
                // entity's current state.
                titleView3.bindData(entity, fromEntity);
                completeView.bind(entity, fromEntity);
                trackEvent("双击点赞");

            }
        });

        controlView.setCallback(new VodControlView.Callback() {
            @Override
            public void onFullScreenClick(boolean isFullScreen, WorksFollowEntity data) {
                // isFullScreen is the state before the tap. Going from false to true sets
                // fullScreen and loads the author's recommendations; their result reaches
                // completeView through showRecommendList.
                fullScreen = !isFullScreen;
                if (!isFullScreen) {
                    presenter.loadRecommendList(data.getUid());
                    trackClick("icon", "全屏", data.getShowId());
                }
            }

            @Override
            public void onPauseClick(WorksFollowEntity data) {
                trackClick("icon", "暂停", data.getShowId());
            }

            @Override
            public void onPlayClick(WorksFollowEntity data) {
                trackEvent("继续播放");
                trackClick("icon", "播放", data.getShowId());
            }
        });

    }

    private void onHostVisibleChanged(Boolean hostVisible) {
        // The hint stays true only when both the hint and the host were visible. Any hidden host
        // clears it, and a visible host never raises a false hint.
        if (getUserVisibleHint() && hostVisible) {
            setUserVisibleHint(true);
        } else {
            setUserVisibleHint(false);
        }
    }

    @Override
    public void onSelected() {
        // Before the first list arrives, onSelected asks for position 0 with force. Because
        // playingPosition is still -1 then, playPosition goes on to start the first works row.
        if (!firstLoad) {
            playPosition(playingPosition, true);
        } else {
            playPosition(0, true);
        }

    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show();
    }

    private void playFirstVideo() {
        playPosition(0, false);
    }

    // force 为 true 时优先恢复当前播放位置
    private void playPosition(int position, boolean force) {
        if (mainViewModel == null) {
            return;
        }

        // 不可见
        if (!mainViewModel.isVisible()) {
            playingPosition = position;
            return;
        }

        if (force && playingPosition != -1) {
            startPlay(playingPosition);
            return;
        }

        // 可见
        if (playingPosition == position) {
            return;
        }

        // With playingPosition -1 and a non-zero position, the release is skipped because nothing
        // was started yet. startPlay repeats the same check before loading a row.
        if (playingPosition != -1 || position == 0) {
            releaseVideo();
        }

        startPlay(position);
    }

    @Override
    public void onScrollIdle() {
        releaseVideo();
    }


    /**
     * getActivity() is dereferenced without a check, so this must only run while the fragment is
     * attached. Playback is released, paused if it still reports playing, and the activity is
     * returned to portrait.
     */
    private void releaseVideo() {
        if (videoDelegate == null) {
            return;
        }
        videoDelegate.release();

        FZLogger.debug(TAG, "releaseVideoView()");
        if (videoDelegate.isPlaying()) {
            videoDelegate.pause();
        }

        if (getActivity().getRequestedOrientation()
                != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void startNotifyPolling(List<NotifyMessageBean> messages) {
        // intervalRange(0, n, 1, 1, SECONDS) emits ticks 0 to n-1, the first after one second and
        // then one per second, and then completes. For three messages, ticks 0, 1 and 2 arrive at
        // 1 s, 2 s and 3 s, followed by onNotifyComplete.
        notifyPollDisposable = Flowable.intervalRange(0, messages.size(), 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> onNotifyTick(messages, tick))
                .doOnComplete(() -> onNotifyComplete(messages))
                .subscribe();
        disposables.add(notifyPollDisposable);
    }

    private void onNotifyTick(List<NotifyMessageBean> messages, Long tick) throws Exception {
        // Clearing the lists does not stop the timer. Remaining ticks still arrive but find no
        // messages, and completion resets the flags.
        if (hostPaused) {
            notifyPending = false;
            messages.clear();
            pendingNotifyMessages.clear();
            return;
        }

        // Unlike the paused branch, this branch also removes and forgets the window, because the
        // host tab is no longer visible.
        if (mainViewModel == null || !mainViewModel.isVisible()) {
            notifyPending = false;
            messages.clear();
            pendingNotifyMessages.clear();

            if (notifyWindow != null) {
                notifyWindow.removeWindow();
                notifyWindow = null;
            }
            return;
        }

        notifyPending = true;

        // tick counts from 0, so with three messages tick 2 gives 2 + 1 == 3 and marks the last
        // message.
        boolean isLast = tick + 1 == messages.size();
        int index = Integer.parseInt(String.valueOf(tick));

        if (FZUtils.isListNotEmpty(messages)) {
            // The last message is kept for the click handlers. They fall back to it when the list
            // has been cleared by the time the user taps.
            NotifyMessageBean messageBean = messages.get(messages.size() - 1);
            // A new window object is created on every tick and stored in notifyWindow. onPause and
            // the invisibility branch use that field to remove it.
            notifyWindow = new NotifyMessageWindow(activity, new NotifyMessageWindow.ClickListener() {
                @Override
                public void onMoreClick() {
                    if (messages.size() == 0) {
                        trackPushClick(messageBean.getId(), messageBean.getTitle(), "列表");
                    } else {
                        trackPushClick(messages.get(index).getId(), messages.get(index).getTitle(), "列表");
                    }
                    // Setting hostPaused before opening the works page makes the remaining ticks
                    // drop the batch instead of showing over the next page.
                    hostPaused = true;
                    dubDependence.startMyWorks(activity);
                }

                @Override
                public void onContentClick() {
                    if (messages.size() == 0) {
                        trackPushClick(messageBean.getId(), messageBean.getTitle(), "主体");
                        openNotifyUrl(messageBean);
                    } else {
                        trackPushClick(messages.get(index).getId(), messages.get(index).getTitle(), "主体");
                        openNotifyUrl(messages.get(index));
                    }
                }
            });
            notifyWindow.show(isLast, messages.get(index));
        }
    }

    /**
     * Runs after the last tick. It resets the pending flag and empties both the batch and the
     * replay buffer.
     */
    private void onNotifyComplete(List<NotifyMessageBean> messages) throws Exception {
        notifyPending = false;
        messages.clear();
        pendingNotifyMessages.clear();
    }

    private void openNotifyUrl(NotifyMessageBean message) {
        // A null message or an empty url opens nothing.
        if (message == null || FZUtils.isEmptyString(message.getUrl())) {
            return;
        }

        dubDependence.openTopicPage(activity, message.getUrl());
    }

    private void onRecommendDelayEnd(List<NotifyMessageBean> messages) throws Exception {
        // When the overlay permission is missing on the visible Recommend tab, the permission
        // request is made and this batch is not polled. pendingNotifyMessages still holds it, so a
        // later onResume can try again. Without the permission on a hidden or different tab, the
        // code falls through to polling.
        if (!NotifyWindowManager.getInstance().isOverlayGranted(activity)
                && mainViewModel.isVisible()
                && SquareShowType.Recommend.type.equals(tabEntity.getType())) {
            NotifyWindowManager.getInstance().ensureOverlayPermission(activity);
            return;
        }

        // Skips the batch while an earlier batch is still ticking.
        if (notifyPending) {
            return;
        }

        startNotifyPolling(messages);
    }


    /**
     * Rebuilds the player for the row at position and moves its view into that row.
     * playingPosition is set only at the end, so any early return leaves it unchanged, even though
     * the old video has already been released.
     */
    private void startPlay(int position) {
        FZLogger.debug(TAG, "startPlay, position == " + position);
        if (playingPosition != -1) {
            releaseVideo();
        }
        List<Object> list = presenter.getData();

        // Position 0 is mapped to the first works row, so header rows such as recommended users
        // are never played.
        if (position == 0) {
            position = findFirstFollowIndex();
        }

        if (position > list.size() - 1 || list.size() == 0) {
            return;
        }

        Object object = list.get(position);
        if (object == null) {
            return;
        }

        if (object instanceof WorksFollowEntity) {
            WorksFollowEntity followEntity = (WorksFollowEntity) object;

            if ("3".equals(followEntity.dubbing_type)) {
                setupPlayer(true, followEntity);
                // When either the dub url or the origin url is empty, the video url and audio url
                // are used. Otherwise the video url is paired with user_video. playMode "0"
                // additionally sets the origin url with the course id.
                if (FZUtils.isEmptyString(followEntity.getVideoData().dubVideoUrl)
                        || FZUtils.isEmptyString(followEntity.getVideoData().originVideoUrl)) {
                    videoDelegate.setDataSource(followEntity.getVideoData().getVideoUrl(), followEntity.getVideoData().getAudioUrl());

                    if ("0".equals(followEntity.getVideoData().playMode)) {
                        videoDelegate.setDataSourceWithHeaders(followEntity.getVideoData().originVideoUrl, followEntity.getCourseId());
                    }
                } else {
                    videoDelegate.setDataSource(followEntity.getVideoData().getVideoUrl(), followEntity.user_video);
                    if ("0".equals(followEntity.getVideoData().playMode)) {
                        videoDelegate.setDataSourceWithHeaders(followEntity.getVideoData().originVideoUrl, followEntity.getCourseId());
                    }
                }
            } else {
                // For all types other than "3", both branches pass the video url and audio url.
                // playMode "0" adds the origin url with the course id, as above.
                setupPlayer(false, followEntity);
                if (FZUtils.isEmptyString(followEntity.getVideoData().dubVideoUrl)
                        || FZUtils.isEmptyString(followEntity.getVideoData().originVideoUrl)) {
                    videoDelegate.setDataSource(followEntity.getVideoData().getVideoUrl(), followEntity.getVideoData().getAudioUrl());
                    if ("0".equals(followEntity.getVideoData().playMode)) {
                        videoDelegate.setDataSourceWithHeaders(followEntity.getVideoData().originVideoUrl, followEntity.getCourseId());
                    }
                } else {
                    videoDelegate.setDataSource(followEntity.getVideoData().getVideoUrl(), followEntity.getVideoData().getAudioUrl());
                    if ("0".equals(followEntity.getVideoData().playMode)) {
                        videoDelegate.setDataSourceWithHeaders(followEntity.getVideoData().originVideoUrl, followEntity.getCourseId());
                    }
                }
            }


            // The previously playing row, if it is still laid out, gets its cover overlay back.
            View lastView = layoutManager.findViewByPosition(playingPosition);
            if (lastView != null && lastView.getTag() instanceof WorksFollowViewHolder) {
                WorksFollowViewHolder lastHolder = (WorksFollowViewHolder) lastView.getTag();
                lastHolder.showOverlay();
            }

            // If the row is not laid out or is not a works row, the method stops here, with the
            // new delegate configured but not attached or started.
            View view = layoutManager.findViewByPosition(position);
            if (view == null) {
                return;
            }
            if (!(view.getTag() instanceof WorksFollowViewHolder)) {
                return;
            }
            WorksFollowViewHolder holder = (WorksFollowViewHolder) view.getTag();
            holder.hideOverlay();

            videoController.attachView(holder.binding.prepareView, true);
            titleView3.bindData(followEntity, fromEntity);
            videoController.setWorkData(followEntity, "首页作品");
            completeView.bind(followEntity, fromEntity);
            errorView.bindVideoData(followEntity.getVideoData());
            controlView.setWorksEntity(followEntity);
            if(videoDelegate!=null){
                // The delegate's view is detached from any previous parent first, because a view
                // can have only one parent when it is added to this row.
                Utils.removeViewFormParent(videoDelegate.getView());
            }
            holder.binding.videoLayout.addView(videoDelegate.getView());
            // The delegate is registered under the key "list".
            VideoViewDelegateManager.getInstance().addDelegate(videoDelegate, "list");
            if ("3".equals(followEntity.dubbing_type)) {

                // Playback starts at once on Wi-Fi or when mobile playback is allowed. Otherwise
                // the row shows the mobile-data tip and waits for the user.
                if (NetWorkUtil.getInstance().isWifi(activity)
                        || VideoViewManager.getInstance().playOnMobileNetwork()) {
                    holder.binding.prepareView.hideMobileNetTip();
                    videoDelegate.start();
                } else {
                    holder.binding.prepareView.showMobileNetTip();

                    if (holder.binding.prepareView.getVideoPlayer() == null) {
                        // The player callback is installed only if the row has none yet. It reads
                        // the videoDelegate field when tapped, so it starts whichever delegate is
                        // current at that moment.
                        holder.binding.prepareView.setVideoPlayer(new VideoPlayer() {
                            @Override
                            public void start() {
                                videoDelegate.start();
                                holder.binding.prepareView.hideMobileNetTip();
                            }
                        });
                    }
                }
                if (completeView.controller == null) {
                    // Replay restarts the current delegate. The other members report no full
                    // screen, no cutout and a cutout height of zero.
                    completeView.controller = new CompleteView.CompleteViewController() {
                        @Override
                        public void replay(boolean completed) {
                            videoDelegate.start();
                        }

                        @Override
                        public boolean isFullScreen() {
                            return false;
                        }

                        @Override
                        public void exitFullScreen() {


                        }

                        @Override
                        public boolean hasCutout() {
                            return false;
                        }

                        @Override
                        public void setActivity(Activity activity) {

                        }

                        @Override
                        public int getCutoutHeight() {
                            return 0;
                        }
                    };
                }

                if (completeView.getParent() == null) {
                    videoDelegate.addView(completeView, 0);
                }

                // The listener captures this row's entity, so a double tap likes the work being
                // played.
                videoDelegate.setDoubleClickListener(new ExoDoubleClickListener(followEntity));

            } else {
                // Rows that are not "3" start without the mobile network check.
                videoController.addComponent(completeView);
                videoDelegate.start();
            }
            playingPosition = position;
        }


    }

    @Override
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.getRecyclerView().smoothScrollToPosition(0);
        }
    }

    @Override
    public void showList(boolean hasData) {
        // Autoplay happens only on the first list after creation or a refresh, while resumed, and
        // only when the double-click tip flag in DubSp is false. The call is posted so it runs
        // after the list lays out, because startPlay needs the row view from findViewByPosition.
        recyclerView.showList(hasData);
        if (firstLoad) {
            if (resumed && !DubSp.getInstance().getShowDoubleClickTip()) {
                recyclerView.post(this::playFirstVideo);
            }
        }
        firstLoad = false;
    }

    @Override
    public void showNotifyMessages(List<NotifyMessageBean> messages) {
        // The argument is copied before the buffer is cleared, because onResume passes the buffer
        // itself. Every rejected call below therefore also drops any older buffered batch.
        List<NotifyMessageBean> tmp = new ArrayList<>(messages);
        pendingNotifyMessages.clear();

        if (FZUtils.isListEmpty(tmp)) {
            return;
        }

        if (!mainViewModel.isVisible()) {
            return;
        }

        if (!SquareShowType.Recommend.type.equals(tabEntity.getType())) {
            return;
        }

        if (hostPaused) {
            return;
        }

        pendingNotifyMessages.addAll(tmp);
        // The batch waits two seconds, or one second if the overlay permission is already granted,
        // before onRecommendDelayEnd decides whether to poll.
        int delayTime = 2;

        if (NotifyWindowManager.getInstance().isOverlayGranted(activity)) {
            delayTime = 1;
        }

        showNotifyDisposable = Flowable.timer(delayTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> onRecommendDelayEnd(tmp))
                .subscribe();
        disposables.add(showNotifyDisposable);
    }

    @Override
    public void onFollowResult(WorksFollowEntity followEntity) {
        FZLogger.debug(TAG, "showNextVideo");
        videoDelegate.release();
        if ("3".equals(followEntity.dubbing_type)) {
            if (FZUtils.isEmptyString(followEntity.getVideoData().dubVideoUrl)
                    || FZUtils.isEmptyString(followEntity.getVideoData().originVideoUrl)) {
                videoDelegate.setDataSource(followEntity.getVideoData().getVideoUrl(), followEntity.getVideoData().getAudioUrl());
                if ("0".equals(followEntity.getVideoData().playMode)) {
                    videoDelegate.setDataSourceWithHeaders(followEntity.getVideoData().originVideoUrl, followEntity.getCourseId());
                }
            } else {
                videoDelegate.setDataSource(followEntity.getVideoData().getVideoUrl(), followEntity.user_video);
                if ("0".equals(followEntity.getVideoData().playMode)) {
                    videoDelegate.setDataSourceWithHeaders(followEntity.getVideoData().originVideoUrl, followEntity.getCourseId());
                }
            }
        } else {
            if (FZUtils.isEmptyString(followEntity.getVideoData().dubVideoUrl)
                    || FZUtils.isEmptyString(followEntity.getVideoData().originVideoUrl)) {
                videoDelegate.setDataSource(followEntity.getVideoData().getVideoUrl(), followEntity.getVideoData().getAudioUrl());
                if ("0".equals(followEntity.getVideoData().playMode)) {
                    videoDelegate.setDataSourceWithHeaders(followEntity.getVideoData().originVideoUrl, followEntity.getCourseId());
                }
            } else {
                videoDelegate.setDataSource(followEntity.getVideoData().getVideoUrl(), followEntity.getVideoData().getAudioUrl());
                if ("0".equals(followEntity.getVideoData().playMode)) {
                    videoDelegate.setDataSourceWithHeaders(followEntity.getVideoData().originVideoUrl, followEntity.getCourseId());
                }
            }
        }

        titleView3.bindData(followEntity, fromEntity);
        completeView.bind(followEntity, fromEntity);
        controlView.setWorksEntity(followEntity);
        videoController.setWorkData(followEntity, "首页作品");
        videoDelegate.start();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayNextVideo event) {
        // Only events from this feed's source and this tab's type are handled; all others return.
        if (!event.getFrom().getSource().equals("type_form_works")) {
            return;
        }

        if (!event.getFrom().getTabType().equals(fromEntity.getTabType())) {
            return;
        }

        // An event with an id loads that show's detail and waits. A later event without an id
        // resumes list playback through onSelected, but only if something was waiting.
        if (!FZUtils.isEmptyString(event.getVideoId())) {
            waitingNextVideo = true;
            presenter.loadShowDetail(event.getVideoId());
        } else if (waitingNextVideo) {
            onSelected();
            waitingNextVideo = false;
        }
    }


    @Override
    public void showError(String error) {
        // Calls showList(true) so rows already loaded stay visible, then shows a fixed
        // network-error toast.
        recyclerView.showList(true);
        showToast("网络错误，请重试");
    }

    @Override
    public void hideLoading() {

        recyclerView.getRecyclerView().getAdapter().notifyDataSetChanged();

    }

    /**
     * Only updates resumed, which gates autoplay in showList.
     */
    @Override
    public void setUserVisible(boolean visible) {
        resumed = visible;
    }

    @Override
    public void onDeleteSuccess() {
    }

    @Override
    public void setSortType(String type) {
        // The sort type string is handed to the presenter as its course id.
        presenter.setCourseId(type);
    }

    @Override
    public void showLoading() {
        recyclerView.getRecyclerView().getAdapter().notifyDataSetChanged();
    }

    private void trackEvent(String action) {
    }

    private void trackPageBrowse(boolean enter) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("event_type", enter ? "浏览" : "停留");
        properties.put("page", "广场页");
        properties.put("page_tab", "作品");
        properties.put("page_module", tabEntity.getName());
        if (!enter) {
            // Stay time is whole seconds by integer division, so 65,400 ms gives 65. Resetting the
            // start time to zero prevents a second stay event until the next enter.
            properties.put("stay_time", (System.currentTimeMillis() - browseStartTime) / 1000);
            browseStartTime = 0;
        }
        properties.put("page_from", TrackData.pageFrom);
        trackService.trackEvent("app_page_browse", properties);
    }

    private void trackClick(String type, String content, String relationContent) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("event_type", "点击");
        properties.put("page", "广场页");
        properties.put("page_tab", "作品");
        properties.put("page_module", tabEntity.getName());
        properties.put("elements_type", type);
        properties.put("elements_content", content);
        properties.put("elements_relational_content", relationContent);
        trackService.trackEvent("app_page_click", properties);
    }

    /**
     * Opens the show rather than sending a tracking event. For dubbing_type "3", the slider opens
     * at index 0 with an album type picked by tab: Newest 6, RealPeople 2, CarefullyChosen 5, any
     * other tab 1. For other types, the delegate's current playback position is passed.
     */
    private void trackPlayClick(WorksFollowEntity data) {
        if ("3".equals(data.dubbing_type)) {
            int albumType = 1;
            if (SquareShowType.Newest.type.equals(tabEntity.getType())) {
                albumType = 6;
            } else if (SquareShowType.RealPeople.type.equals(tabEntity.getType())) {
                albumType = 2;
            } else if (SquareShowType.CarefullyChosen.type.equals(tabEntity.getType())) {
                albumType = 5;
            }
            dubDependence.openShowInSlider(activity, data.getShowId(), 1, 0, albumType, tabEntity.getName());
        } else {
            dubDependence.openShow(activity, data.getShowId(), 1, videoDelegate.getCurrentPosition(), "首页作品");
        }
    }

    private void trackVideoClick(WorksFollowEntity data) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("event_type", "点击");
        properties.put("page", "广场页");
        properties.put("page_tab", "作品");
        // The comment type is "演绎作品" for dubbing_type "3" and "配音作品" otherwise. The impression
        // event below uses the same rule.
        properties.put("comment_type", "3".equals(data.dubbing_type) ? "演绎作品" : "配音作品");
        properties.put("page_module", tabEntity.getName());
        properties.put("title", data.getCourseTitle());
        properties.put("course_id", data.getCourseId());
        properties.put("album_id", data.getAlbumId());
        properties.put("author_id", data.getUid());
        properties.put("show_id", data.getShowId());
        properties.put("album_type", DubUtils.getTrackLabel(data));
        trackService.trackEvent("app_video_click", properties);
    }

    private void trackVideoImpression(WorksFollowEntity data) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("event_type", "曝光");
        properties.put("page", "广场页");
        properties.put("page_tab", "作品");
        properties.put("page_module", tabEntity.getName());
        properties.put("comment_type", "3".equals(data.dubbing_type) ? "演绎作品" : "配音作品");
        properties.put("title", data.getCourseTitle());
        properties.put("course_id", data.getCourseId());
        properties.put("album_id", data.getAlbumId());
        properties.put("author_id", data.getUid());
        properties.put("show_id", data.getShowId());
        properties.put("album_type", DubUtils.getTrackLabel(data));
        trackService.trackEvent("app_video_impression", properties);
    }

    private void trackPushClick(String id, String name, String location) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("nterbehavior", "点击");
        properties.put("page", "广场");
        properties.put("push_id", id);
        properties.put("name", name);
        properties.put("click_location", location);
        trackService.trackEvent("in_app_push", properties);
    }

    /**
     * Assigns adapter2 as a side effect, so it must be called before anything reads adapter2.
     * initContentViews calls it when setting the list adapter.
     */
    private CommonRecyclerAdapter<Object> getAdapter() {
        adapter2 = new CommonRecyclerAdapter<Object>(presenter.getData()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // View type 4 is a works row, 2 is a recommended-user block, and any other type
                // gets an ErrorViewHolder.
                if (viewType == 4) {
                    return new WorksFollowViewHolder(new WorksFollowViewHolder.Callback() {

                        @Override
                        public void onAvatarClick(WorksFollowEntity entity) {
                            trackEvent("头像昵称");
                            compatService.openPersonHome(activity, entity.getUid());
                            trackClick("头像", entity.getUid(), entity.getShowId());
                        }

                        @Override
                        public void onDubClick(WorksFollowEntity data) {

                            if (FZUtils.isFastDoubleClick()) {
                                return;
                            }
                            dubDependence.openOriginalVideo(activity, data.getCourseId(), "3".equals(data.dubbing_type), "首页作品");
                            trackClick("按钮", "我要配", data.getShowId());
                        }

                        @Override
                        public void onContentClick(WorksFollowEntity entity) {
                            presenter.onItemClick(entity, tabEntity.getName(), "点击");
                            trackPlayClick(entity);
                            trackVideoClick(entity);
                        }

                        @Override
                        public void onCommentClick(WorksFollowEntity entity) {
                            trackEvent("评论");
                            trackPlayClick(entity);
                            trackClick("icon", "评论", entity.getShowId());
                        }

                        @Override
                        public void onHotCommentClick(WorksFollowEntity entity) {
                            trackEvent("热评");
                            trackPlayClick(entity);
                            trackClick("文本", "热评", entity.getShowId());
                        }

                        @Override
                        public void onZanClick(WorksFollowEntity entity, boolean isZan) {
                            trackEvent("点赞");
                            presenter.setFollowState(entity.getShowId(), entity.getUid(), isZan);
                            trackClick("icon", "点赞", entity.getShowId());
                        }

                        @Override
                        public void onShareClick(WorksFollowEntity entity) {
                            trackEvent("分享");
                            trackClick("icon", "分享", entity.getShowId());
                        }

                        @Override
                        public void onFollowClick(WorksFollowEntity entity, int position) {
                            trackEvent("关注");
                            // Every row by this author is marked followed before the presenter
                            // call, so the list updates right away.
                            markFollowed(entity.getUid());
                            presenter.deleteWork(entity.getUid(), position);
                            trackClick("按钮", "关注", entity.getShowId());
                        }

                        @Override
                        public void onOtherShowClick(String uid) {
                        }

                        @Override
                        public void onShareRecorded(String showId) {
                            presenter.recordPlay(showId);

                        }
                        @Override
                        public void onVipClick() {
                            trackEvent("会员标签");
                            vipAreaService.openAdPage("关注页");
                        }
                    }, "type_form_works");
                } else if (viewType == 2) {
                    return new HomeFollowUserOutViewHolder(new HomeFollowUserOutViewHolder.Callback() {
                        @Override
                        public void onHeadClick(RecommendFollowUserEntity.Entity data) {
                            // Followed users open through openUserHome. Others open a person home
                            // page using their nickname.
                            if (data.isFollowed()) {
                                dubDependence.openUserHome(activity);
                            } else {
                                compatService.openPersonHome(activity, data.getNickname());
                            }
                        }

                        @Override
                        public void onFollowClick(RecommendFollowUserEntity.Entity data) {
                            presenter.deleteWork(data.getNickname(), -1);
                        }
                    });
                } else {
                    return new ErrorViewHolder<>();
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Works and recommended-user items map to types 4 and 2. Null items and any other
                // type fall back to the superclass type.
                if (adapter2.getItem(position) != null) {
                    Object object = adapter2.getItem(position);
                    if (object instanceof WorksFollowEntity) {
                        return 4;
                    } else if (object instanceof RecommendFollowUserEntity) {
                        return 2;
                    }
                }
                return super.getItemViewType(position);
            }
        };
        return adapter2;
    }

    @Override
    protected BaseViewHolder<Object> createItemViewHolder() {
        // Returns null. The list's adapter comes from getAdapter, which is set in
        // initContentViews.
        return null;
    }

    /**
     * Sets "follow_state_followed" on every works row whose uid matches, then refreshes the whole
     * adapter. uid must be non-null, because equals is called on it.
     */
    private void markFollowed(String uid) {
        List<Object> list = presenter.getData();
        for (Object item : list) {
            if (item instanceof WorksFollowEntity) {
                WorksFollowEntity entity = (WorksFollowEntity) item;
                if (uid.equals(entity.getUid())) {
                    entity.setFollowState("follow_state_followed");
                }
            }
        }
        adapter2.notifyDataSetChanged();
    }

    @Override
    protected void onItemClick(View view, int position) {

    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        return false;
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        hideToolbar();
        // The constructor registers once and onDestroyView unregisters. This check re-registers
        // when the view is recreated without registering twice on first creation.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The view model is scoped to the activity, so its visibility state is the one shared with
        // the host.
        mainViewModel = new ViewModelProvider(requireActivity()).get(WorksMainViewModel.class);
        mainViewModel.hostVisibleChange.observe(getViewLifecycleOwner(), hostVisible ->
                onHostVisibleChanged(hostVisible));
        placeHolderView = new PlaceHolderView(activity);
        placeHolderView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry resubscribes the presenter to load the list again.
                presenter.subscribe();
            }
        });
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setRefreshEnable(true);
        recyclerView.setPlaceHolderView(placeHolderView);
        recyclerView.setAdapter(getAdapter());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity,
                R.color.c1));
        recyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting both fields makes the reloaded list autoplay its first works item from
                // showList.
                firstLoad = true;
                playingPosition = -1;
                presenter.refresh();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

        recyclerView.getRecyclerView().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @SuppressWarnings("ConstantConditions")
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without a view with id video are ignored.
                FrameLayout container = view.findViewById(R.id.video);
                if (container == null) {
                    return;
                }
                for (int i = 0; i < container.getChildCount(); i++) {
                    View child = container.getChildAt(i);
                    if (child == null) {
                        continue;
                    }
                    // Only a child that is the current delegate counts, and it is released only
                    // when it is not playing.
                    if (child != videoDelegate) {
                        continue;
                    }

                    if (!videoDelegate.isPlaying()) {
                        releaseVideo();
                    }
                }
            }
        });

        recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the first fully visible works row is played.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVisibleItem(recyclerView);
                }
            }
        });

        // Keeps no off-screen rows in the view cache.
        recyclerView.getRecyclerView().setItemViewCacheSize(0);

        recyclerView.setItemExposeListener(new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean visibleToUser, int adapterIndex) {
                Object object = adapter2.getItem(adapterIndex);
                // Only ExposeItem rows forward visibility changes.
                if (object instanceof ExposeItem) {
                    notifyItemExposeChanged((ExposeItem) object, visibleToUser, adapterIndex);
                }
            }

            @Override
            protected void onItemExposed(boolean visibleToUser, int adapterIndex) {
                // An impression is sent for each works row that becomes visible to the user.
                if (visibleToUser) {

                    Object item = adapter2.getItem(adapterIndex);
                    if (item instanceof WorksFollowEntity) {
                        trackVideoImpression((WorksFollowEntity) item);

                    }
                }
            }
        });
    }

    /**
     * Walks the laid-out children in order and plays the first works row whose cover is fully
     * visible. For a cover 600 px high, a visible rect of 0 to 600 qualifies; 120 to 600 (top
     * clipped) does not. The play call is unforced, so the row already playing is left running.
     */
    private void playVisibleItem(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        int childCount = recyclerView.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = recyclerView.getChildAt(i);
            if (view == null) {
                continue;
            }
            if (view.getTag() instanceof WorksFollowViewHolder) {
                WorksFollowViewHolder holder =
                        (WorksFollowViewHolder) view.getTag();
                Rect rect = new Rect();
                holder.getCoverView().getLocalVisibleRect(rect);
                int height = holder.getCoverView().getHeight();
                if (rect.top == 0 && rect.bottom == height) {
                    playPosition(holder.getPosition(), false);
                    break;
                }
            }
        }
    }

    @Override
    public void showRecommendList(List<MoreShowEntity> list) {
        // completeView is null until the first setupPlayer, so results arriving earlier are
        // dropped.
        if (completeView != null) {
            completeView.bindMoreShows(list);
        }
    }

    /**
     * Installed only on delegates for dubbing_type "3". A double tap toggles the like state of the
     * entity captured when the row started, passing the author uid.
     */
    private class ExoDoubleClickListener implements DoubleClickListener {
        WorksFollowEntity entity;

        public ExoDoubleClickListener(WorksFollowEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onDoubleClick(View view) {
            trackEvent("点赞");
            presenter.setFollowState(entity.getShowId(), entity.getUid(), !entity.isZanEd());
            trackClick("icon", "点赞", entity.getShowId());
        }
    }
}
