/*
 * Drives a video detail page made of three parts: a ViewPager of video players at the top, a
 * RecyclerView of detail sections below it, and a bottom bar with share, collect and a
 * start-dubbing control. The presenter supplies the video list and the section items. View
 * callbacks such as showList, showVideoAt and setCollected rebuild parts of the page. Listener
 * objects built in initListeners route section clicks to router services, tracking and presenter
 * calls. Before opening another page, the code clears pausable so onPause keeps the player, and
 * sets needRefresh so onResume reloads data instead of resuming playback. In-app notification
 * messages are shown one per second in a window, gated by overlay permission and the paused flag.
 */
package com.fz.module.dub.originalVideo.base;

import android.animation.Animator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.imageloader.DrawableRequestListener;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.video.FZVideoView;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonService;
import com.fz.module.common.data.EventScreenShot;
import com.fz.module.common.ui.share.IShareIcon;
import com.fz.module.common.ui.share.ShareDialog;
import com.fz.module.common.ui.share.ShareIcon;
import com.fz.module.common.utils.ShootScreenTitleManager;
import com.fz.module.dub.DataInjection;
import com.fz.module.dub.DubConfig;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.DubGlobalData;
import com.fz.module.dub.DubRouter;
import com.fz.module.dub.Injection;
import com.fz.module.dub.R;
import com.fz.module.dub.common.ToastShareCallback;
import com.fz.module.dub.common.event.EventRefreshOriginalVideo;
import com.fz.module.dub.common.ui.ErrorViewHolder;
import com.fz.module.dub.data.entity.AlbumBindCourseEntity;
import com.fz.module.dub.data.entity.CourseDetailEntity;
import com.fz.module.dub.databinding.ModuleDubFragmentOriginalVideoBinding;
import com.fz.module.dub.databinding.ModuleDubViewShareCoverJapanBinding;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.module.dub.notify.NotifyMessageWindow;
import com.fz.module.dub.notify.permission.NotifyWindowManager;
import com.fz.module.dub.originalVideo.bean.FZVideoMiniShareEntity;
import com.fz.module.dub.originalVideo.bean.JKKnowledgePoint;
import com.fz.module.dub.originalVideo.dialog.ChooseRoleDialog;
import com.fz.module.dub.originalVideo.dialog.DialogBuyAlbum;
import com.fz.module.dub.originalVideo.dialog.DialogBuyAlbumWithCourse;
import com.fz.module.dub.originalVideo.dialog.DialogOpenVip;
import com.fz.module.dub.originalVideo.dialog.OpenVipAndBuyAlubmDialog;
import com.fz.module.dub.originalVideo.plan.PlanViewControl;
import com.fz.module.dub.originalVideo.popwindow.CollectFolderPopwindow;
import com.fz.module.dub.originalVideo.vh.AdVH;
import com.fz.module.dub.originalVideo.vh.AlbumListVH;
import com.fz.module.dub.originalVideo.vh.AvatarRankVH;
import com.fz.module.dub.originalVideo.vh.CooperationRankItemVH;
import com.fz.module.dub.originalVideo.vh.CourseInfoVH;
import com.fz.module.dub.originalVideo.vh.DubExplainVH;
import com.fz.module.dub.originalVideo.vh.DubbedPeopleVH;
import com.fz.module.dub.originalVideo.vh.FZVideoMiniProgramShareVH;
import com.fz.module.dub.originalVideo.vh.GuessYouLikeVH;
import com.fz.module.dub.originalVideo.vh.JKKnowpointVH;
import com.fz.module.dub.originalVideo.vh.NormalRankItemVH;
import com.fz.module.dub.originalVideo.vh.StartDubFaceVH;
import com.fz.module.dub.originalVideo.vh.StartDubNormalVH;
import com.fz.module.dub.originalVideo.vh.VideoVH;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.dub.utils.DubUtils;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.service.VipAreaService;
import com.hjq.toast.ToastUtils;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses can override getPlanViewControl, isRoleSelectable, getRoleSource and isFaceMode. With
 * the defaults here, every section is shown, every link check passes, cooperation videos get a
 * role picker, and dubbing opens with the face flag off.
 */
public class BaseOriginalVideoFragment extends MvpFragment<BaseOriginalVideoContract$Presenter> implements
        BaseOriginalVideoContract$View,
        View.OnClickListener, AlbumListVH.AlbumListListener, ShootScreenTitleManager.ShootScreenTitleProvider {

    /**
     * The ARouter injector above assigns this from the same path. The COPY share branch checks it
     * for null before use.
     */
    @Autowired(name = "/commonService/service")
    CommonService mCommonService;

    /**
     * Bound to the root layout in initContentViews. The album and rank panels, their close buttons
     * and the back button are reached through it, while other views are looked up by id.
     */
    private ModuleDubFragmentOriginalVideoBinding binding;

    private PlaceHolderView placeHolderView;

    private ViewGroup rootLayout;
    protected ViewPager videoPager;
    private SwipeRefreshRecyclerView refreshRecyclerView;
    private View shareView;
    private View collectView;
    private TextView collectText;
    private Group bottomGroup;
    private WaitDialog waitDialog;

    /**
     * Player holders alive in the pager, keyed by pager position. instantiateItem adds entries,
     * destroyItem removes them, and onDestroyView destroys whatever is left.
     */
    private SparseArray<VideoVH> videoHolders = new SparseArray<>();

    /**
     * The pager position whose holder becomes currentVideoHolder. showVideoAt sets it before
     * installing a new adapter, so instantiateItem can match against it.
     */
    protected int currentVideoPosition;
    /**
     * Selects the delayed list scroll. scrollListToTarget treats 1 as the rank position and 0 as
     * the top, but showList only schedules when the value is above 0. The delayed callback resets
     * it to -1 so the scroll runs once.
     */
    protected int pendingScrollType;
    /**
     * Adapter position given by the presenter through setRankPosition. A negative value makes
     * scroll type 1 do nothing.
     */
    private int scrollTargetPosition;
    /**
     * Second step of a long scroll. It is set when the target lay below the visible rows, and
     * consumed when the list goes idle so the target can then be aligned to the top.
     */
    private boolean scrollPending;
    private int pendingScrollPosition;

    /**
     * Set before leaving for a purchase, VIP, course or account page, or by
     * EventRefreshOriginalVideo. The next onResume clears it and reloads through the presenter
     * instead of resuming the player.
     */
    private boolean needRefresh;

    /**
     * Wall-clock milliseconds of the last onResume. onPause turns the difference into whole
     * seconds watched.
     */
    private long resumeTime;

    /**
     * False until the first onResume, so queued notification messages are replayed only on later
     * resumes.
     */
    private boolean hasResumed;

    /**
     * True from onPause until onResume. The notification code checks it to drop queued messages
     * and close the window while the page is hidden.
     */
    private boolean paused;

    /**
     * Normal or full. enterFullscreen and exitFullscreen set it; exitLandscape and showList read
     * it.
     */
    private int screenMode = FZMediaConstants.SCREEN_MODE_NORMAL;

    /**
     * Latest values from the player's onProgress callback. getProgressRatio divides played by
     * total.
     */
    private int playedDuration;
    private int totalDuration;

    /**
     * The start-dub bar holder installed by the latest showList call.
     */
    private StartDubViewDelegate startDubDelegate;

    /**
     * The most recently created guess-you-like holder. The list scroll listener asks it to check
     * its visibility.
     */
    private GuessYouLikeVH guessYouLikeVH;

    /**
     * Holder of the current video. The dialog show methods pause it, and their dismiss handlers
     * restore playback.
     */
    private VideoVH currentVideoHolder;
    private Disposable scrollDelayDisposable;

    /**
     * Share card rendered off screen for a mini program share. It is rebuilt on each such share
     * and captured into the share bitmap.
     */
    private FZVideoMiniProgramShareVH miniProgramShareVH;

    private OriginalVideoMenuPopupDialog menuDialog;

    /**
     * Messages waiting to be shown, kept so onResume can show them again. They are cleared when a
     * sequence completes or when the page is found paused mid-sequence.
     */
    private final List<NotifyMessageBean> notifyMessages = new ArrayList<>();
    private Disposable notifyTimerDisposable;
    private Disposable notifyDisposable;
    private NotifyMessageWindow notifyWindow;
    private boolean notifyWindowShowing;

    /**
     * Holds the notification timers and the share cover delay. onDestroyView calls clear, which
     * disposes them but leaves the container usable if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Snapshot of the share cover taken in showList when the detail reports isJapan. The WECHAT
     * (non mini program) and CIRCLE share branches attach it and get null until it exists.
     */
    private Bitmap shareCoverBitmap;

    /**
     * Renders a view that need not be on screen into a bitmap. It measures with no size limits,
     * keeps the measured width and lays the view out in a 5:4 frame, so width 500 gives height 400
     * and 1080 gives 864. The bitmap is created from the drawing cache before the cache is
     * switched off again.
     */
    private Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int width = view.getMeasuredWidth();
        // Integer math rounds down, e.g. width 333 gives 133200 / 500 = 266.
        int height = width * 400 / 500;
        view.layout(0, 0, width, height);
        view.buildDrawingCache(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Expects prepareMiniProgramShare to have created miniProgramShareVH first.
     */
    private Bitmap captureMiniProgramCover() {
        return captureView(miniProgramShareVH.getItemView());
    }

    protected UserService userService;

    protected CompatService compatService;

    private TrackService trackService;

    private LightLessonService lightLessonService;

    private MainCourseService mainCourseService;

    /**
     * When false, onPause leaves the player running. It is set false just before another page
     * opens and reset to true on every onResume.
     */
    protected boolean pausable = true;

    protected DubDependence dubDependence;

    private VipAreaService vipAreaService;

    /**
     * Adds the album id to a source label for the VIP pages, e.g. source "src" with album id 12
     * gives "src，album_12" with a full-width comma. Any Exception while reading the id returns the
     * label unchanged.
     */
    private String appendAlbumId(String msgSource) {
        try {
            return String.format("%s，album_%s", msgSource, presenter.getAlbumId());

        } catch (Exception e) {
            return msgSource;
        }
    }

    /**
     * Returns null here, and every caller treats null as no restrictions: every section is shown
     * and every link check passes. Subclasses may return a controller to gate them.
     */
    public PlanViewControl getPlanViewControl() {
        return null;
    }

    /**
     * onPause reads this to decide whether to release the current player.
     */
    public boolean isAutoPausable() {
        return pausable;
    }

    private AdJumpService adJumpService;

    private VideoVH.VideoListener videoListener;

    /**
     * The buy button of the plain album dialog runs the same purchase flow as the other buy
     * buttons.
     */
    private void onBuyAlbumClick(View v) {
        startPurchase();
    }

    /**
     * The dismiss handlers of the buy and VIP dialogs each resume the player that the show method
     * paused, then notify the dismiss observer. getDismissObserver builds a new observer on each
     * call.
     */
    private void onBuyAlbumDismiss(DialogInterface dialog) {
        if (currentVideoHolder != null) {
            currentVideoHolder.restorePlayback(false);
        }
        if (getDismissObserver() != null) {
            getDismissObserver().onDialogDismiss();
        }
    }

    private void onBuyWithCourseDismiss(DialogInterface dialogInterface) {
        if (currentVideoHolder != null) {
            currentVideoHolder.restorePlayback(false);
        }
        if (getDismissObserver() != null) {
            getDismissObserver().onDialogDismiss();
        }
    }

    private void onVipDialogDismiss(DialogInterface dialog) {
        if (currentVideoHolder != null) {
            currentVideoHolder.restorePlayback(false);
        }
        if (getDismissObserver() != null) {
            getDismissObserver().onDialogDismiss();
        }
    }

    private void onOpenVipDismiss(DialogInterface dialog) {
        if (currentVideoHolder != null) {
            currentVideoHolder.restorePlayback(false);
        }
        if (getDismissObserver() != null) {
            getDismissObserver().onDialogDismiss();
        }
    }


    /**
     * Runs on the UI scheduler one second after showList. It performs the queued scroll and marks
     * it consumed with -1.
     */
    private void onScrollDelayElapsed(Long notUsed) throws Exception {
        scrollListToTarget(pendingScrollType);
        pendingScrollType = -1;
    }

    /**
     * Called once per timer tick, and the tick is the index of the message to show. last is true
     * when tick + 1 equals the list size, e.g. three messages give ticks 0, 1 and 2 with last only
     * at 2. If the page paused in the meantime, it empties both lists and removes the window so
     * nothing shows over another page.
     */
    private void onNotifyTick(List<NotifyMessageBean> messages, Long tick) throws Exception {
        if (paused) {
            notifyWindowShowing = false;
            messages.clear();
            notifyMessages.clear();
            if (notifyWindow != null) {
                notifyWindow.removeWindow();
                notifyWindow = null;
            }
            return;
        }
        notifyWindowShowing = true;
        long currentTick = tick + 1;
        // Ticks stay below the message count, which is an int, so this conversion always fits.
        int index = Integer.parseInt(String.valueOf(tick));
        if (FZUtils.isNotEmpty(messages)) {
            boolean last = currentTick == messages.size();
            // Captured now because the list is cleared when the sequence completes. The click
            // handlers fall back to it if the list is empty by the time the user taps.
            NotifyMessageBean lastMessage = messages.get(messages.size() - 1);
            // Each tick creates a new window object and replaces the stored reference.
            notifyWindow = new NotifyMessageWindow(activity, new NotifyMessageWindow.ClickListener() {
                @Override
                public void onMoreClick() {
                    if (messages.size() == 0) {
                        trackPushClick(lastMessage.getId(), lastMessage.getTitle(), "列表");
                    } else {
                        trackPushClick(messages.get(index).getId(), messages.get(index).getTitle(), "列表");
                    }
                    // Marks the page paused so the remaining ticks close the window instead of
                    // showing more messages.
                    paused = true;
                    dubDependence.startMyWorks(activity);
                }

                @Override
                public void onContentClick() {
                    if (messages.size() == 0) {
                        trackPushClick(lastMessage.getId(), lastMessage.getTitle(), "主体");
                        openNotifyUrl(lastMessage);
                    } else {
                        trackPushClick(messages.get(index).getId(), messages.get(index).getTitle(), "主体");
                        openNotifyUrl(messages.get(index));
                    }
                }
            });
            notifyWindow.show(last, messages.get(index));
        }
    }

    /**
     * The sequence has finished. This allows a new one to start and drops the queue so onResume
     * will not replay it.
     */
    private void onNotifyComplete(List<NotifyMessageBean> messages) throws Exception {
        notifyWindowShowing = false;
        messages.clear();
        notifyMessages.clear();
    }

    /**
     * Runs after the start delay. Without overlay permission it only asks for it and shows nothing
     * this time. If a sequence is already running it starts nothing and that sequence carries on.
     */
    private void onNotifyDelayComplete(final List<NotifyMessageBean> messages) throws Exception {
        if (!NotifyWindowManager.getInstance().isOverlayGranted(activity)) {
            NotifyWindowManager.getInstance().ensureOverlayPermission(activity);
            return;
        }
        if (notifyWindowShowing) {
            return;
        }
        scheduleNotifyWindow(messages);
    }

    /**
     * Opens the message link only when both the message and its URL are present.
     */
    private void openNotifyUrl(NotifyMessageBean bean) {
        if (bean != null && !FZUtils.isEmpty(bean.getUrl())) {
            dubDependence.openUrl(activity, bean.getUrl());
        }
    }

    /**
     * Sends one course_page_click event carrying the given location.
     */
    private void trackPageClick(String location) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", location);
        trackService.trackEvent("course_page_click", map);
    }

    /**
     * Sends an in_app_push event for a tapped notification, with the push id, title and the part
     * of the window that was tapped.
     */
    private void trackPushClick(String pushId, String name, String location) {
        Map<String, Object> map = new HashMap<>();
        map.put("nterbehavior", "点击");
        map.put("page", "视频详情页");
        map.put("push_id", pushId);
        map.put("name", name);
        map.put("click_location", location);
        trackService.trackEvent("in_app_push", map);
    }

    private CourseInfoVH.CourseInfoListener courseInfoListener;
    private DubbedPeopleVH.DubbedPeopleListener dubbedPeopleListener;
    private AvatarRankVH.RankListener rankListener;
    private DubExplainVH.DubExplainListener dubExplainListener;
    private GuessYouLikeVH.GuessYouLikeListener guessYouLikeListener;
    private AdVH.AdListener adListener;


    /**
     * Records the album list as the play source in global data, then passes course.getSubtitle()
     * to the presenter's playVideo.
     */
    @Override
    public void onCourseClick(AlbumListVH.AlbumCourseInfo course, int position) {
        DubGlobalData.getInstance().setOriginalVideoData(new OriginalVideoData("视频详情页专辑列表", null, null, null, null, null));
        presenter.playVideo(course.getSubtitle());
    }

    @Override
    public void onAddLearnPlan() {
        presenter.addToLearnPlan();
    }

    @Override
    public void onRemoveLearnPlan() {
        presenter.removeFromLearnPlan();
    }

    /**
     * Purchase flow shared by all buy buttons. For a logged-in user it sets needRefresh, shows the
     * wait dialog and opens compatService.openPhotoPreview with the album id and whether a
     * presenter delegate exists; onResume later dismisses the dialog and reloads. A logged-out
     * user only gets the login check.
     */
    private void startPurchase() {
        if (userService.isLogin()) {
            needRefresh = true;
            if (waitDialog != null) {
                waitDialog.show();
            }
            pausable = false;
            compatService.openPhotoPreview(activity, presenter.getVideoDetail().getAlbumId(), presenter.getDelegate() != null);
        } else {
            userService.checkLogin(activity);
        }
    }

    private CommonRecyclerAdapter<AlbumListVH.AlbumCourseInfo> albumAdapter;

    /**
     * Ignores positions with no adapter item. Otherwise it plays the course and slides the panel
     * away.
     */
    private void onAlbumItemClick(View v, int adapterPosition) {
        AlbumListVH.AlbumCourseInfo course = albumAdapter.getItem(adapterPosition);
        if (course != null) {
            onCourseClick(course, adapterPosition);
            hideAlbumPanel();
        }
    }

    @Override
    public void onAlbumListClick(final AlbumListVH.AlbumList albumData) {
        if (albumAdapter == null) {
            albumAdapter = new CommonRecyclerAdapter<AlbumListVH.AlbumCourseInfo>() {
                @Override
                public BaseViewHolder<AlbumListVH.AlbumCourseInfo> createViewHolder(int viewType) {
                    return new AlbumListVH.AlbumCourseVH(true);
                }
            };
            albumAdapter.setOnItemClickListener((v, adapterPosition) -> onAlbumItemClick(v, adapterPosition));
            binding.rvAlbum.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view,
                                           RecyclerView parent, RecyclerView.State state) {
                    // Even positions form the left column and get 6dp on the right; odd positions
                    // get 6dp on the left. For example, position 3 gives left 6dp and right 0.
                    // Every cell gets 12dp on top.
                    int position = parent.getChildAdapterPosition(view) % 2;
                    int left = position != 0 ? FZUtils.dp2px(activity, 6) : 0;
                    int top = FZUtils.dp2px(activity, 12);
                    int right = position == 0 ? FZUtils.dp2px(activity, 6) : 0;
                    outRect.set(left, top, right, 0);
                }
            });
            binding.rvAlbum.setLayoutManager(new GridLayoutManager(activity, 2));
            binding.rvAlbum.setAdapter(albumAdapter);
        }
        albumAdapter.setDatas(albumData.getCourses());
        binding.layoutAlbumList.setTranslationY(binding.rootLayout.getHeight() - binding.vpVideo.getHeight());
        binding.layoutAlbumList.setVisibility(View.VISIBLE);
        binding.tvAlbumCount.setText(getString(R.string.module_dub_album_count_d, albumData.getTotal()));
        binding.layoutAlbumList.animate().translationY(0).setDuration(300).setListener(null).start();
        // Making the panel clickable stops taps from falling through to views beneath. onClick has
        // no branch for this view, so the tap does nothing.
        binding.layoutAlbumList.setOnClickListener(BaseOriginalVideoFragment.this);
    }

    /**
     * Slides the panel down by the same offset and sets it GONE only when the animation ends, so
     * it stays visible while moving.
     */
    private void hideAlbumPanel() {
        binding.layoutAlbumList.animate().translationY(binding.rootLayout.getHeight() - binding.vpVideo.getHeight()).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.layoutAlbumList.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).start();
    }

    @Override
    public void onAlbumBound(AlbumListVH.AlbumList albumData) {
        if (albumAdapter != null && binding.layoutAlbumList.getVisibility() != View.GONE) {
            albumAdapter.setDatas(albumData.getCourses());
        }
    }

    /**
     * Creates the listener objects handed to the section holders. initContentViews calls this
     * before building the adapter, because createViewHolder reads these fields when holders are
     * made.
     */
    private void initListeners() {
        videoListener = new VideoVH.VideoListener() {
            @Override
            public void onBack() {
                activity.onBackPressed();
            }

            @Override
            public void onDefinitionSelected(int definition) {
                String definitionText = "";
                if (definition == DubConfig.DEFINITION_HIGH) {
                    definitionText = "高清";
                } else if (definition == DubConfig.DEFINITION_STANDARD) {
                    definitionText = "标清";
                } else if (definition == DubConfig.DEFINITION_SUPER) {
                    definitionText = "超清";
                }
                trackPageClick("超清");
                presenter.selectCategory(definitionText);
            }


            @Override
            public void onOpenVip(String action, boolean appendAlbumId) {
                pausable = false;
                vipAreaService.openAdPage(appendAlbumId("vip视频页"));
                needRefresh = true;
                trackPageClick("开通VIP");
            }

            @Override
            public void onBuyCourse(int type, String action) {
                needRefresh = true;
                if (type == 1) {
                    pausable = false;
                    lightLessonService.openLessonIntroduce(action, "视频详情页");
                } else if (type == 2) {
                    pausable = false;
                    mainCourseService.openCourseById(action);
                }
            }

            @Override
            public void onOpenVipAd(VideoVH.OpenVipAd ad) {
                Map<String, Object> map = new HashMap<>();
                map.put("paySourceType", "video");
                map.put("payRelateId", presenter.getVideoDetail().getCourseId());

                adJumpService.jumpByAd(activity, ad, map);
            }

            @Override
            public void onOpenSvip() {
                if (presenter.getCurrentIndex() > 0) {
                    presenter.requestDetail();
                } else {
                    dubDependence.openAccountSettings(activity);
                    needRefresh = true;
                }
                trackPageClick("开通SVIP年卡");
            }

            @Override
            public void onDirectPurchase() {
                startPurchase();
                trackPageClick("直接买教材");
            }

            @Override
            public void onProgress(int duration, int playedTime) {
                playedDuration = playedTime;
                totalDuration = duration;
            }

            @Override
            public void onBuyAlbum() {
                startPurchase();
                trackPageClick("购买");
            }

            @Override
            public void onVideoWrongFeedback(View v) {
                showMenuPopup(v);
            }

        };

        courseInfoListener = new CourseInfoVH.CourseInfoListener() {
            // Each link checks the plan controller first and returns silently when the controller
            // forbids the action. With no controller, every action proceeds.
            @Override
            public void onEditorClick(String path) {
                if (getPlanViewControl() != null && !getPlanViewControl().canOpenLink()) {
                    return;
                }
                pausable = false;
                compatService.openPersonHome(activity, path);
            }

            @Override
            public void onFeedbackSubmit(String feedback) {
                presenter.submitCourseFeedback(feedback, 1);
            }

            @Override
            public void onUploadClick() {
                if (getPlanViewControl() != null && !getPlanViewControl().canStartDubService()) {
                    return;
                }
                dubDependence.openUgcConsult(requireContext());
            }

            @Override
            public void onAlbumClick(String albumId) {
                if (getPlanViewControl() != null && !getPlanViewControl().canOpenTeacher()) {
                    return;
                }
                pausable = false;
                compatService.openCourseAlbum(activity, albumId);
            }

            @Override
            public void onLabelClick(CourseInfoVH.Label label) {
                if (getPlanViewControl() != null && !getPlanViewControl().canOpenLabel()) {
                    return;
                }
                pausable = false;
                compatService.openCourseFilter(label.getText(), label.getTarget());
                Map<String, Object> map = new HashMap<>();
                map.put("classify", "一级分类");
                trackService.trackEvent("video_Label", map);
            }

            @Override
            public void onAdClick(CourseInfoVH.CourseInfoAd ad) {
                if (userService.isLogin()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("paySourceType", "video");
                    map.put("payRelateId", presenter.getVideoDetail().getCourseId());

                    pausable = false;
                    adJumpService.jumpByAd(activity, ad, map);
                } else {
                    Router.getInstance().openLogin(true);
                }
                Map<String, Object> map = new HashMap<>();
                map.put("ad_site", "视频详情页课程推荐");
                map.put("interbehavior", "点击");
                trackService.trackEvent("courserecommend_ad", map);
                DubUtils.trackAdClick("视频详情资源位", ad.getTitle(), ad.getId(), -1);
            }
        };

        dubbedPeopleListener = new DubbedPeopleVH.DubbedPeopleListener() {
            // Opens the VIP web page with the album id appended and marks the page for reload.
            @Override
            public void onOpenVipClick() {
                pausable = false;
                vipAreaService.openWebPage(appendAlbumId("视频详情页会员已评分"));
                needRefresh = true;
                trackPageClick("开通会员");
            }

            @Override
            public void onPersonClick(DubbedPeopleVH.People people) {
                presenter.trackDubbedPersonClick();
                pausable = false;
                compatService.openPressList(activity, people.getRole());
            }
        };

        rankListener = new AvatarRankVH.RankListener() {

            @Override
            public void onRankItemClick(AvatarRankVH.BaseRankItem item) {
                pausable = false;
                if (item.isSpecial()) {
                    // Special items open the dub face show with the show-from extra. Other items
                    // start the intent from getShowDubIntent. The click is tracked in both cases.
                    compatService.getDubFaceShowJump(activity, item.getSource()).putExtra("extra_show_from", 1).start();
                } else {
                    Intent intent = compatService.getShowDubIntent(activity, item.getSource()).putExtra("from", "优秀作品高秀神作");
                    startActivity(intent);
                }
                presenter.trackRankItemClick();
            }

            @Override
            public void onMoreClick(AvatarRankVH.AvatarRank rank) {
                // Adapter and layout manager are set up once.
                if (rankAdapter == null) {
                    rankAdapter = new CommonRecyclerAdapter<AvatarRankVH.BaseRankItem>() {

                        @Override
                        public BaseViewHolder<AvatarRankVH.BaseRankItem> createViewHolder(int viewType) {
                            // Type 1 is a normal rank item and 2 a cooperation item, as
                            // getItemViewType decides by the item's class.
                            switch (viewType) {
                                case 1:
                                    return new NormalRankItemVH();
                                case 2:
                                    return new CooperationRankItemVH();
                                default:
                                    break;
                            }
                            return null;
                        }

                        @Override
                        public int getItemViewType(int position) {
                            AvatarRankVH.BaseRankItem item = rankAdapter.getItem(position);
                            if (item instanceof NormalRankItemVH.NormalRankItem) {
                                return 1;
                            }
                            if (item instanceof CooperationRankItemVH.CooperationRankItem) {
                                return 2;
                            }
                            return super.getItemViewType(position);
                        }
                    };
                    binding.rvRank.setLayoutManager(new LinearLayoutManager(activity));
                    binding.rvRank.setAdapter(rankAdapter);
                }
                // The item and tab click listeners are set again on every show.
                binding.tvHotRank.setOnClickListener(v -> showHotRank(rank, v));
                binding.tvPraiseRank.setOnClickListener(v -> showPraiseRank(rank, v));
                rankAdapter.setOnItemClickListener((v, adapterPosition) -> onRankItemPicked(v, adapterPosition));
                rankAdapter.setDatas(rank.getFilteredItems());
                binding.layoutRank.setOnClickListener(BaseOriginalVideoFragment.this);
                binding.layoutRank.setVisibility(View.VISIBLE);
                // The panel starts offset by root height minus pager height and slides up over 300
                // ms. Each opening selects the hot tab.
                binding.layoutRank.setTranslationY(binding.rootLayout.getHeight() - binding.vpVideo.getHeight());
                binding.layoutRank.animate().translationY(0).setDuration(300).setListener(null).start();
                updateRankTab(binding.tvHotRank, binding.viewHotRankLine, true);
                updateRankTab(binding.tvPraiseRank, binding.viewPraiseRankLine, false);
            }

            // Each tab swaps the adapter data, filtered items for hot and filtered extra items for
            // praise, then restyles both tabs. It uses the rank captured when the tab listeners
            // were last set.
            private void showHotRank(AvatarRankVH.AvatarRank item, View v) {
                rankAdapter.setDatas(item.getFilteredItems());
                updateRankTab(binding.tvHotRank, binding.viewHotRankLine, true);
                updateRankTab(binding.tvPraiseRank, binding.viewPraiseRankLine, false);
            }

            private void showPraiseRank(AvatarRankVH.AvatarRank item, View v) {
                rankAdapter.setDatas(item.getFilteredExtraItems());
                updateRankTab(binding.tvHotRank, binding.viewHotRankLine, false);
                updateRankTab(binding.tvPraiseRank, binding.viewPraiseRankLine, true);
            }

            // Ignores positions with no item. A non-special item picked in the panel opens the
            // press list, whereas the avatar click opens the show-dub page.
            private void onRankItemPicked(View v, int adapterPosition) {
                AvatarRankVH.BaseRankItem item = rankAdapter.getItem(adapterPosition);
                if (item != null) {
                    pausable = false;
                    if (item.isSpecial()) {
                        compatService.getDubFaceShowJump(activity, item.getSource()).putExtra("extra_show_from", 1).start();
                    } else {
                        compatService.openPressList(activity, item.getSource());
                    }
                    presenter.trackRankItemClick();
                }
            }
        };

        dubExplainListener = new DubExplainVH.DubExplainListener() {
            @Override
            public void onTeacherClick(String path) {
                pausable = false;
                compatService.openPersonHome(activity, path);
            }

            @Override
            public void onExplainClick(DubExplainVH.DubExplain bean) {
                pausable = false;
                compatService.openFmCourseAudio(activity, presenter.getCourseId(), bean.getAudioId(), bean.getLessonId());
                Map<String, Object> map = new HashMap<>();
                map.put("click_position", "配音讲解入口");
                map.put("album_type", DubUtils.getTrackLabel(presenter.getCourseDetail()));
                trackService.trackEvent("video_click", map);
            }
        };

        guessYouLikeListener = new GuessYouLikeVH.GuessYouLikeListener() {
            @Override
            public void onCourseIdClick(final String videoId) {
                // Scrolls the list back to the top before switching videos, then tracks the click.
                refreshRecyclerView.getRecyclerView().scrollToPosition(0);
                presenter.playVideo(videoId);
                presenter.trackGuessYouLikeClick();
            }

            @Override
            public void onAdClick(AdJumpService.AdJumpInterface ad, boolean recommend) {
                Map<String, Object> payInfoMap = new HashMap<>();
                payInfoMap.put("paySourceType", "video");
                payInfoMap.put("payRelateId", presenter.getVideoDetail().getCourseId());

                adJumpService.jumpByAd(activity, ad, payInfoMap);
                Map<String, Object> map = new HashMap<>();
                if (recommend) {
                    map.put("ad_site", "视频详情页猜你喜欢");
                    map.put("interbehavior", "点击");
                    trackService.trackEvent("courserecommend_ad", map);
                } else {
                    if (ad instanceof CourseDetailEntity.CourseAd) {
                        CourseDetailEntity.CourseAd courseAd = (CourseDetailEntity.CourseAd) ad;
                        DubUtils.trackAdClick("视频详情猜你喜欢", courseAd.getTitle(), courseAd.id, courseAd.place);
                    }
                }
            }
        };

        adListener = new AdVH.AdListener() {
            // Clicks and shows both go through recordAdView, with "views" or "shows" as the kind.
            // Only clicks also leave the page.
            @Override
            public void onAdClick(AdVH.CourseAd ad) {
                Map<String, Object> payInfoMap = new HashMap<>();
                payInfoMap.put("paySourceType", "video");
                payInfoMap.put("payRelateId", presenter.getVideoDetail().getCourseId());

                pausable = false;
                adJumpService.jumpByAd(activity, ad, payInfoMap);
                presenter.recordAdView(ad.getId(), "views");
            }

            @Override
            public void onAdShow(AdVH.CourseAd ad) {
                presenter.recordAdView(ad.getId(), "shows");
            }
        };
    }

    /**
     * The selected tab gets a visible underline, 16sp text and a gradient. The other tab keeps its
     * underline space as INVISIBLE, drops to 14sp, and removes any paint shader, which would
     * otherwise draw over the plain colour, then redraws.
     */
    private void updateRankTab(TextView tab, View line, boolean show) {
        line.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        tab.setTextSize(show ? 16 : 14);
        if (show) {
            DubUtils.applyGradientText(tab, Color.parseColor("#2CD3D7"), Color.parseColor("#2ACF6F"));
        } else {
            tab.setTextColor(Color.parseColor("#333333"));
            tab.getPaint().setShader(null);
            tab.invalidate();
        }
    }

    @Override
    public void setRankPosition(int position) {
        this.scrollTargetPosition = position;
    }

    private CommonRecyclerAdapter<AvatarRankVH.BaseRankItem> rankAdapter;

    /**
     * Hides the rank panel the same way hideAlbumPanel hides the album panel, setting it GONE only
     * at the animation end.
     */
    private void hideCoursePanel() {
        binding.layoutRank.animate().translationY(binding.rootLayout.getHeight() - binding.vpVideo.getHeight()).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.layoutRank.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).start();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_dub_fragment_original_video;
    }

    @Override
    protected void initContentViews() {
        hideToolbar();
        initListeners();
        rootLayout = (ViewGroup) rootView.findViewById(R.id.layout_root);
        binding = ModuleDubFragmentOriginalVideoBinding.bind(rootLayout);
        videoPager = (ViewPager) rootView.findViewById(R.id.vp_video);
        refreshRecyclerView = (SwipeRefreshRecyclerView) rootView.findViewById(R.id.srv_course_detail);
        shareView = rootView.findViewById(R.id.view_share);
        collectView = rootView.findViewById(R.id.view_collect);
        collectText = (TextView) rootView.findViewById(R.id.tv_collect);
        bottomGroup = (Group) rootView.findViewById(R.id.group_bottom);
        placeHolderView = Injection.createEmptyPlaceHolderWithPresenter(activity, presenter);
        // The placeholder is added last, so it draws above the earlier children. This is why
        // showError raises the back button to the front.
        rootLayout.addView(placeHolderView.getView());
        shareView.setOnClickListener(this);
        collectView.setOnClickListener(this);
        binding.imgAlbumClose.setOnClickListener(this);
        binding.imgRankClose.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        waitDialog = new WaitDialog(activity);
        // Not cancelable, so it stays up while a purchase page opens or data loads, until
        // hideProgress or onResume dismisses it.
        waitDialog.setCancelable(false);
        // -1 is MATCH_PARENT for the width. The height is the player's default, the same value
        // applyNormalLayout restores.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(-1, FZVideoView.getDefaultHeight(activity));
        videoPager.setLayoutParams(lp);
        CommonRecyclerAdapter<Object> adapter = new CommonRecyclerAdapter<Object>(presenter.getItems()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // Type numbers come from getItemViewType: 1 course info, 2 album list, 3 ad, 4
                // guess you like, 5 dubbed people, 6 rank, 7 dub explain, 9 knowledge point. Any
                // other type gets an ErrorViewHolder.
                switch (viewType) {
                    case 1:
                        return new CourseInfoVH(trackService, courseInfoListener);
                    case 2:
                        return new AlbumListVH(BaseOriginalVideoFragment.this);
                    case 3:
                        return new AdVH(adListener);
                    case 4:
                        // Only the newest holder of this type is remembered for the scroll
                        // listener.
                        guessYouLikeVH = new GuessYouLikeVH<>(guessYouLikeListener);
                        return guessYouLikeVH;
                    case 5:
                        return new DubbedPeopleVH(dubbedPeopleListener);
                    case 6:
                        return new AvatarRankVH(rankListener);
                    case 7:
                        return new DubExplainVH(dubExplainListener);
                    case 9:
                        return new JKKnowpointVH(new JKKnowpointVH.Callback() {
                            @Override
                            public void onKnowledgePointClick(String videoUrl) {
                                pausable = false;
                                KnowpointVideoActivity.createOriginJump(requireContext()).putString("video_url", videoUrl).start();
                            }
                        });
                    default:
                        return new ErrorViewHolder<>();
                }
            }


            @Override
            public int getItemViewType(int position) {
                Object object = getItem(position);
                if (object instanceof CourseInfoVH.CourseInfo) {
                    return 1;
                }
                if (object instanceof AlbumListVH.AlbumList) {
                    if (getPlanViewControl() == null) {
                        return 2;
                    }
                    if (getPlanViewControl() != null && getPlanViewControl().showAlbumList()) {
                        return 2;
                    } else {
                        return super.getItemViewType(position);
                    }
                }
                if (object instanceof DubExplainVH.DubExplain) {
                    if (getPlanViewControl() == null) {
                        return 7;
                    }
                    if (getPlanViewControl() != null && getPlanViewControl().showDubExplain()) {
                        return 7;
                    } else {
                        return super.getItemViewType(position);
                    }
                }
                if (object instanceof AdVH.CourseAd) {
                    return 3;
                }
                if (object instanceof GuessYouLikeVH.GuessYouLike) {
                    if (getPlanViewControl() == null) {
                        return 4;
                    }
                    if (getPlanViewControl() != null && getPlanViewControl().showGuessYouLike()) {
                        return 4;
                    } else {
                        return super.getItemViewType(position);
                    }
                }
                if (object instanceof DubbedPeopleVH.DubbedPeople) {
                    if (getPlanViewControl() == null) {
                        return 5;
                    }
                    if (getPlanViewControl() != null && getPlanViewControl().showDubbedPeople()) {
                        return 5;
                    } else {
                        return super.getItemViewType(position);
                    }
                }
                if (object instanceof AvatarRankVH.AvatarRank) {
                    if (getPlanViewControl() == null) {
                        return 6;
                    }
                    if (getPlanViewControl() != null && getPlanViewControl().showAvatarRank()) {
                        return 6;
                    } else {
                        return super.getItemViewType(position);
                    }

                }
                if (object instanceof JKKnowledgePoint) {
                    return 9;
                }
                return super.getItemViewType(position);
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        refreshRecyclerView.setLayoutManager(layoutManager);
        // Pull-to-refresh is off; reloads come from onResume and presenter calls.
        refreshRecyclerView.setRefreshEnable(false);
        refreshRecyclerView.setAdapter(adapter);
        refreshRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Completes a two-step scroll once the first smooth scroll settles. The target is
                // now on screen, so the second call aligns it with the top.
                if (scrollPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollPending = false;
                    scrollToChildPosition(refreshRecyclerView.getRecyclerView(), pendingScrollPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll lets the guess-you-like holder re-check whether it is on screen.
                if (guessYouLikeVH != null) {
                    guessYouLikeVH.checkVisibility();
                }
            }
        });
    }

    @Override
    public String getShootScreenTitle() {
        if (presenter == null || presenter.getCourseDetail() == null) return null;
        return presenter.getCourseDetail().title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adJumpService = (AdJumpService) Router.getInstance().navigateByPath("/serviceAdJump/adJump");
        trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        userService = (UserService) Router.getInstance().navigateByPath("/serviceUser/user");
        compatService = (CompatService) Router.getInstance().navigateByPath("/serviceCompat/compat");
        vipAreaService = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
        lightLessonService = (LightLessonService) Router.getInstance().navigateByPath("/serviceLightLesson/lightLesson");
        mainCourseService = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
        dubDependence = (DubDependence) Router.getInstance().navigateByPath("/dependenceDub/Dub");
        EventBus.getDefault().register(this);
        Router.getInstance().inject(this);
    }

    @Subscribe
    public void onEvent(EventRefreshOriginalVideo event) {
        needRefresh = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullscreen();
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            exitFullscreen();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (scrollDelayDisposable != null) {
            scrollDelayDisposable.dispose();
        }
        // Walks by index with keyAt because the keys are pager positions and may have gaps.
        for (int i = 0; i < videoHolders.size(); i++) {
            VideoVH holder = videoHolders.get(videoHolders.keyAt(i));
            if (holder != null) {
                holder.destroy();
                holder.cancelCountdown();
            }
        }
        disposables.clear();
        // Reset so that a notification sequence can start again if the view is recreated.
        notifyWindowShowing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullscreen();
            trackPageClick("全屏");
            if (collectPopwindow != null) {
                collectPopwindow.dismissAddFolderDialog();
                collectPopwindow.dismiss();
            }
        } else {
            exitFullscreen();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Returns true only when in full mode, after requesting portrait; otherwise it changes nothing
     * and returns false.
     */
    public boolean exitLandscape() {
        if (screenMode == FZMediaConstants.SCREEN_MODE_FULL) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }

    /**
     * Destroys and then pauses the current player. onPause calls this when auto pause is allowed.
     */
    public void releaseCurrentVideo() {
        if (currentVideoHolder != null) {
            currentVideoHolder.destroy();
            currentVideoHolder.onPause();
        }
    }

    /**
     * Builds a page-stack entry from the activity class, course id and title, so it needs a loaded
     * detail. The screenshot event handler drops any Exception thrown here.
     */
    public void trackScreenshot() {
        Map<String, Object> map = new HashMap<>();
        map.put("page_stack", activity.getLocalClassName() + "id：" + presenter.getVideoDetail().getCourseId() + "title：" + presenter.getVideoDetail().getVideoInfo().getTitle());
        trackService.trackEvent("app_page_screenshot", map);
    }

    /**
     * Sets a transparent status bar where tinting is supported and adds the fullscreen window
     * flag. The pager then fills the parent, and the list and bottom bar are hidden.
     */
    private void enterFullscreen() {
        if (SystemBarHelper.canTintStatusBar()) {
            SystemBarHelper.tintStatusBar(activity, Color.TRANSPARENT,
                    0.0F);
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        screenMode = FZMediaConstants.SCREEN_MODE_FULL;
        applyFullscreenLayout();
    }

    private void applyFullscreenLayout() {
        // videoPager is null until initContentViews runs; until then only the window flags and
        // mode change.
        if (videoPager != null) {
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(-1, -1);
            videoPager.setLayoutParams(lp);
            refreshRecyclerView.setVisibility(View.GONE);
            bottomGroup.setVisibility(View.GONE);
        }
    }

    private void exitFullscreen() {
        if (SystemBarHelper.canTintStatusBar()) {
            SystemBarHelper.tintStatusBar(activity, Color.BLACK, 0.0F);
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        screenMode = FZMediaConstants.SCREEN_MODE_NORMAL;
        applyNormalLayout();
    }

    /**
     * Restores the default player height. The list and bottom bar return only when the presenter
     * has items, so an empty page stays empty.
     */
    protected void applyNormalLayout() {
        if (videoPager != null) {
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(-1, FZVideoView.getDefaultHeight(activity));
            videoPager.setLayoutParams(lp);
            if (FZUtils.isNotEmpty(presenter.getItems())) {
                refreshRecyclerView.setVisibility(View.VISIBLE);
                bottomGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showMenuPopup(View v) {
        // Created once and reused for later taps.
        if (menuDialog == null) {
            menuDialog = new OriginalVideoMenuPopupDialog(activity, new OriginalVideoMenuPopupDialog.OnClickListener() {
                @Override
                public void onFeedbackClick() {
                    pausable = false;
                    // The feedback URL arrives through a callback and is opened as a scheme.
                    dubDependence.requestFeedbackUrl(scheme -> openScheme(scheme));
                    trackPageClick("反馈");
                }

                private void openScheme(String scheme) {
                    pausable = false;
                    compatService.openSchemeUrl(activity, scheme);
                }

                @Override
                public void onLearnModeClick() {
                    if (getPlanViewControl() != null && !getPlanViewControl().canTeachMode()) {
                        ToastUtils.show(getString(R.string.teaching_mode_is_not_supported_in_this_mode));
                        return;
                    }
                    dubDependence.setTeachMode(true);
                    try {
                        pausable = false;
                        // The teach page uses the videoId extra from the host activity's intent.
                        // Teach mode is already switched on even if opening fails, which is only
                        // logged.
                        DubRouter.openTeachVideoPage(activity.getIntent().getStringExtra("videoId"));
                    } catch (Exception e) {
                        FZLogger.e(FZLogger.makeTag("BaseOriginalVideoFragment"), e.getMessage());
                    }
                }

                @Override
                public void onEyeProtectClick() {
                    dubDependence.setEyeProtectionEnabled(true);
                    ToastUtils.show(getString(R.string.eye_protection_mode_set_successfully));
                }
            });
        }
        menuDialog.showAsDropDown(v);
    }

    CollectFolderPopwindow collectPopwindow;

    @Override
    public void onClick(View v) {
        // Sensitive videos show a toast instead of the share dialog. Both tracking calls run either
        // way.
        if (shareView == v) {
            if (presenter.getVideoDetail().isSensitive()) {
                ToastUtils.show(R.string.module_dub_sensitive_video);
            } else {
                showShareDialog();
            }
            presenter.trackCourseBrowse("share");
            trackPageClick("分享");
        } else if (collectView == v) {
            if (!userService.checkLogin(activity)) {
                // The video is collected into folder "0" only when it is not yet marked collected.
                if (!collectText.isSelected()) {
                    presenter.collectToCategory("0");
                }
                presenter.trackCollectClick();
                presenter.trackCourseBrowse("collect");
                presenter.resetCategoryOffset();
                presenter.loadCategories();
                if (collectPopwindow == null) {
                    // The popup is created once with the collected state at that moment. Later
                    // changes reach it through setCollected.
                    collectPopwindow = new CollectFolderPopwindow(getActivity(), presenter, collectText.isSelected());
                }
                collectPopwindow.show(collectView);
            } else {
                // When checkLogin returns true, only pausable is cleared, so the next onPause
                // keeps the player.
                pausable = false;
            }
        } else if (binding.imgRankClose == v) {
            hideCoursePanel();
        } else if (binding.imgAlbumClose == v) {
            hideAlbumPanel();
        } else if (binding.imgBack == v) {
            // The back button made visible by showError closes the host activity.
            activity.finish();
        }
    }


    @Override
    public void setLoadMoreEnabled(boolean startPlayback) {
        OriginalVideoDetail detail = presenter.getVideoDetail();
        if (detail.isOnlyView()) {
            return;
        }
        boolean play = false;
        if (detail.isFromList() || presenter.isFavorite() || (presenter.getDelegate() != null && userService.isSVip()) || presenter.isVip() || presenter.hasNextPage()) {
            play = true;
        } else {
            // Order matters. Need-buy with loading or playing offers VIP and purchase together.
            // Need-buy alone offers the album purchase, with the course variant when a bound
            // course has an object_id. Loading alone offers VIP, and playing alone offers SVIP.
            if (presenter.isNeedBuy() && (presenter.isLoading() || presenter.isPlaying())) {
                showOpenVipAndBuyDialog();
            } else if (presenter.isNeedBuy()) {
                AlbumBindCourseEntity albumBindCourseEntity = presenter.getBindCourse();
                if (albumBindCourseEntity != null && !FZUtils.isEmpty(albumBindCourseEntity.object_id)) {
                    showBuyAlbumWithCourseDialog();
                } else {
                    showBuyAlbumDialog();
                }
            } else if (presenter.isLoading()) {
                showOpenVipDialog();
            } else if (presenter.isPlaying()) {
                showOpenSvipDialog();
            } else {
                play = true;
            }
        }
        if (play) {
            // Even when dubbing is allowed, isPurchase decides; when it is false, the current
            // title is toasted and nothing opens.
            if (presenter.isPurchase()) {
                // Progress is read once here and captured by the role dialog, so it reflects the
                // moment of the tap.
                String currentTime = getProgressRatio();
                if (isRoleSelectable(detail)) {
                    Dialog chooseRoleDialog = new ChooseRoleDialog(activity, new ChooseRoleDialog.ChooseRoleListener() {
                        @Override
                        public void onRoleSelected(int selectedId) {
                            pausable = false;
                            compatService.openCooperationDubbing(activity, detail.getCourseId(), detail.getAlbumId(), detail.getVideoInfo().getVideoUrl(), currentTime, selectedId, getRoleSource(), "合作配音");
                        }
                    }, detail.getRoleA(), detail.getRoleB(), true);
                    chooseRoleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (getDismissObserver() != null) {
                                getDismissObserver().onDialogDismiss();
                            }
                        }
                    });
                    chooseRoleDialog.show();
                } else {
                    // true comes from the start button and opens dubbing with the face flag off.
                    // false comes from the hint and uses isFaceMode().
                    if (startPlayback) {
                        startNormalDub(detail, currentTime);
                    } else {
                        startFaceDub(detail, currentTime);
                    }
                }
                // Runs right after dubbing opens or the role dialog shows, without waiting for a
                // role choice.
                presenter.refreshList();
                presenter.reloadDetail();
            } else {
                ToastUtils.show(presenter.getCurrentTitle());
            }
        }
    }

    protected boolean isRoleSelectable(OriginalVideoDetail detail) {
        return detail.isCooperation();
    }

    protected String getRoleSource() {
        return "";
    }

    protected void startNormalDub(OriginalVideoDetail detail, String playProgress) {
        pausable = false;
        compatService.openDubbing(activity, detail.getCourseId(), detail.getAlbumId(), detail.getVideoInfo().getVideoUrl(), playProgress, false, "原视频");
    }

    protected void startFaceDub(OriginalVideoDetail detail, String playProgress) {
        pausable = false;
        compatService.openDubbing(activity, detail.getCourseId(), detail.getAlbumId(), detail.getVideoInfo().getVideoUrl(), playProgress, isFaceMode(), "原视频");
    }

    protected boolean isFaceMode() {
        return false;
    }

    /**
     * Returns played / total with two decimals, e.g. 30 of 120 gives "0.25". A total of 0 or below
     * gives "0", which avoids dividing by zero.
     */
    protected String getProgressRatio() {
        String currentTime = "0";
        if (totalDuration > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            // A fixed '.' separator keeps the text parseable by Float.parseFloat in onPause under
            // any locale.
            symbols.setDecimalSeparator('.');
            decimalFormat.setDecimalFormatSymbols(symbols);
            currentTime = String.valueOf(decimalFormat.format((float) playedDuration / totalDuration));
        }
        return currentTime;
    }

    /**
     * Emits ticks 0 to size - 1, one second apart and starting after one second, observed on the
     * main thread. Each tick shows one message, and completion resets the showing state. The
     * subscription sits in disposables, so onDestroyView stops it.
     */
    private void scheduleNotifyWindow(final List<NotifyMessageBean> messages) {
        notifyTimerDisposable = Flowable.intervalRange(0, messages.size(), 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> onNotifyTick(messages, tick))
                .doOnComplete(() -> onNotifyComplete(messages))
                .subscribe();
        disposables.add(notifyTimerDisposable);
    }

    /**
     * Creates one player holder per entry of the presenter's video list, and the pager creates and
     * destroys them as pages scroll.
     */
    public class VideoAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            VideoVH holder = (VideoVH) object;
            holder.destroy();
            videoHolders.remove(position);
            container.removeView(holder.getItemView());
        }

        @Override
        public int getCount() {
            return presenter.getVideoList().size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((VideoVH) object).getItemView();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            VideoVH holder = new VideoVH(videoListener, compatService.getChannel());
            videoHolders.put(position, holder);
            holder.bindView(LayoutInflater.from(activity).inflate(holder.getLayoutResId(), container, false));
            container.addView(holder.getItemView());
            holder.updateView((VideoVH.VideoInfo) presenter.getVideoList().get(position), position);
            // Placeholder entries never become currentVideoHolder and get no buy-state update.
            if (position == currentVideoPosition && !((VideoVH.VideoInfo) presenter.getVideoList().get(position)).isPlaceholder()) {
                holder.updateBuyState();
                currentVideoHolder = holder;
            }
            return holder;
        }
    }

    /**
     * Builds the share card off screen. Any earlier card is removed, then a new one is inflated
     * with the detail's cover, difficulty, people count and flag. It is added INVISIBLE so it is
     * laid out but hidden. The holder's callback runs shareMiniProgram, which captures this card.
     */
    private void prepareMiniProgramShare(final ShareEntity entity) {
        if (miniProgramShareVH != null) {
            rootLayout.removeView(miniProgramShareVH.getItemView());
        }
        miniProgramShareVH = new FZVideoMiniProgramShareVH(() -> shareMiniProgram(entity));
        miniProgramShareVH.bindView(LayoutInflater.from(getContext()).inflate(miniProgramShareVH.getLayoutResId(), rootLayout, false));
        FZVideoMiniShareEntity miniShareEntity = new FZVideoMiniShareEntity();
        miniShareEntity.setMiniPath(presenter.getVideoDetail().getShareCover());
        miniShareEntity.shareType = presenter.getVideoDetail().getDifficulty();
        miniShareEntity.shareScene = presenter.getVideoDetail().getShowPeoples();
        miniShareEntity.showCover = presenter.getVideoDetail().isJapan();
        miniProgramShareVH.updateView(miniShareEntity, 0);
        rootLayout.addView(miniProgramShareVH.getItemView());
        miniProgramShareVH.getItemView().setVisibility(View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventScreenShot event) {
        try {
            trackScreenshot();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        if (isAutoPausable() && !activity.isFinishing()) {
            releaseCurrentVideo();
        }
        if (currentVideoHolder != null) currentVideoHolder.onPause();
        String currentTime = getProgressRatio();
        int watchDuration = (int) ((System.currentTimeMillis() - resumeTime) / 1000);
        presenter.trackBrowseQuit(Float.parseFloat(currentTime), watchDuration);
        // The window is removed but the reference kept; a later tick that sees paused clears it.
        if (notifyWindow != null) {
            notifyWindow.removeWindow();
        }
        ShootScreenTitleManager.getInstance().clearProvider();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        resumeTime = System.currentTimeMillis();
        pausable = true;
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
        // A purchase, VIP page, course page or refresh event set this flag. The page reloads with
        // cache refresh key 1 instead of resuming the old player.
        if (needRefresh) {
            needRefresh = false;
            presenter.setCacheRefreshKey(1);
            presenter.subscribe();
        } else {
            if (currentVideoHolder != null) currentVideoHolder.restorePlayback(true);
        }
        // Replays messages still queued from an earlier sequence, but never on the first resume.
        if (hasResumed && FZUtils.isNotEmpty(notifyMessages)) {
            showNotifyMessages(notifyMessages);
        }
        if (!hasResumed) {
            hasResumed = true;
        }
        ShootScreenTitleManager.getInstance().setProvider(this);
    }

    /**
     * Brings a list position to the top in one of three ways. For example, with rows 2 to 6
     * visible: a target of 0 smooth-scrolls to it; a target of 4 is child index 2 and scrolls by
     * that child's top; a target of 10 smooth-scrolls until it appears and sets the pending flag,
     * so the idle callback aligns it afterwards.
     */
    private void scrollToChildPosition(RecyclerView recyclerView, int position) {
        View firstChild = recyclerView.getChildAt(0);
        int firstVisible = recyclerView.getChildLayoutPosition(firstChild);
        View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
        int lastVisible = recyclerView.getChildLayoutPosition(lastChild);
        if (position < firstVisible) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastVisible) {
            int index = position - firstVisible;
            if (index < 0 || index >= recyclerView.getChildCount()) {
                return;
            }
            View targetView = recyclerView.getChildAt(index);
            recyclerView.smoothScrollBy(0, targetView.getTop());
        } else {
            recyclerView.smoothScrollToPosition(position);
            pendingScrollPosition = position;
            scrollPending = true;
        }
    }

    /**
     * Type 0 scrolls to the top, and type 1 scrolls to the rank position when it isn't negative.
     * Other types do nothing.
     */
    private void scrollListToTarget(int type) {
        if (type == 0) {
            scrollToChildPosition(refreshRecyclerView.getRecyclerView(), 0);
        } else {
            if (type == 1 && scrollTargetPosition >= 0) {
                scrollToChildPosition(refreshRecyclerView.getRecyclerView(), scrollTargetPosition);
            }
        }
    }

    @Override
    public void showEmpty() {
        refreshRecyclerView.setVisibility(View.GONE);
        refreshRecyclerView.showEmpty();
        bottomGroup.setVisibility(View.GONE);
        placeHolderView.showEmpty();
    }

    @Override
    public void showProgress() {
        waitDialog.show();
    }

    @Override
    public void hideProgress() {
        waitDialog.dismiss();
    }

    @Override
    public void setCollected(boolean collected) {
        collectText.setSelected(collected);
        collectText.setText(collected ? R.string.module_dub_collected : R.string.module_dub_collect);
        if (collectPopwindow != null) {
            collectPopwindow.setTipText(collected);
        }
    }

    @Override
    public void showList(boolean hasMore) {
        binding.imgBack.setVisibility(View.GONE);
        placeHolderView.showNothing();
        refreshRecyclerView.setVisibility(View.VISIBLE);
        refreshRecyclerView.showList(hasMore);
        if (screenMode == FZMediaConstants.SCREEN_MODE_NORMAL) {
            bottomGroup.setVisibility(View.VISIBLE);
        }
        hideProgress();
        // Gives the list a second to lay out before the scroll. The disposable is kept so
        // onDestroyView can cancel it.
        if (pendingScrollType > 0) {
            scrollDelayDisposable = Single.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(DataInjection.provideSchedulerProvider().io())
                    .observeOn(DataInjection.provideSchedulerProvider().ui())
                    .doOnSuccess(this::onScrollDelayElapsed)
                    .subscribe();
        }
        // View-only videos get a grey, disabled hint with no click listener. Other videos get a
        // face or normal bar with click handlers.
        if (presenter.getVideoDetail().isOnlyView()) {
            Drawable drawable = new DrawableCreator.Builder().setCornersRadius(FZUtils.dp2px(activity, 40)).setGradientColor(Color.parseColor("#D3DFDF"),
                    Color.parseColor("#BEC9C9")).setGradientAngle(0).build();
            final StartDubNormalVH normalVH = new StartDubNormalVH();
            normalVH.bindView(LayoutInflater.from(activity).inflate(normalVH.getLayoutResId(), null, false));
            startDubDelegate = normalVH;
            binding.layoutStartDub.removeAllViews();
            binding.layoutStartDub.addView(normalVH.getItemView());
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) normalVH.getItemView().getLayoutParams();
            layoutParams.setMargins(FZUtils.dp2px(activity, 12), FZUtils.dp2px(activity, 6), FZUtils.dp2px(activity, 12), FZUtils.dp2px(activity, 6));
            startDubDelegate.getStartDubHint().setBackground(drawable);
            startDubDelegate.getStartDubHint().setEnabled(false);
            startDubDelegate.getStartDubHint().setText(R.string.module_dub_only_view);
        } else {
            // The face bar is 52dp tall and vertically centred. Its button, if it has one, passes
            // true below.
            if (isFaceMode()) {
                final StartDubFaceVH faceVH = new StartDubFaceVH();
                faceVH.bindView(LayoutInflater.from(activity).inflate(faceVH.getLayoutResId(), null, false));
                binding.layoutStartDub.removeAllViews();
                binding.layoutStartDub.addView(faceVH.getItemView());
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) faceVH.getItemView().getLayoutParams();
                layoutParams.height = FZUtils.dp2px(activity, 52);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                startDubDelegate = faceVH;
            } else {
                final StartDubNormalVH normalVH = new StartDubNormalVH();
                normalVH.bindView(LayoutInflater.from(activity).inflate(normalVH.getLayoutResId(), null, false));
                binding.layoutStartDub.removeAllViews();
                binding.layoutStartDub.addView(normalVH.getItemView());
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) normalVH.getItemView().getLayoutParams();
                layoutParams.setMargins(FZUtils.dp2px(activity, 12), FZUtils.dp2px(activity, 6), FZUtils.dp2px(activity, 12), FZUtils.dp2px(activity, 6));
                startDubDelegate = normalVH;
                Drawable drawable = new DrawableCreator.Builder().setCornersRadius(FZUtils.dp2px(activity, 40)).setGradientColor(Color.parseColor("#2CD3D7"),
                        Color.parseColor("#2ACF6F")).setGradientAngle(0).build();

                startDubDelegate.getStartDubHint().setBackground(drawable);
                startDubDelegate.getStartDubHint().setEnabled(true);
                startDubDelegate.getStartDubHint().setText(R.string.module_dub_start_dub);
            }
            // The hint passes false to setLoadMoreEnabled, and the button passes true when the
            // holder has one.
            startDubDelegate.getStartDubHint().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLoadMoreEnabled(false);
                }
            });
            if (startDubDelegate.getStartDubButton() != null) {
                startDubDelegate.getStartDubButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setLoadMoreEnabled(true);
                    }
                });
            }
        }

        // Runs only while no cover bitmap exists. The cover view is added INVISIBLE to the root so
        // it gets laid out, and its image loads. 500 ms after the image arrives, the root is
        // captured into shareCoverBitmap; the timer is held in disposables. If the load fails, no
        // bitmap is made and a later showList tries again.
        if (presenter.getVideoDetail().isJapan() && shareCoverBitmap == null) {
            final ModuleDubViewShareCoverJapanBinding coverBinding = ModuleDubViewShareCoverJapanBinding.inflate(LayoutInflater.from(activity));
            ImageLoader.getInstance().display(coverBinding.coverImage, new LoaderOptions().setUrl(presenter.getVideoDetail().getShareCover()).setRequestListener(new DrawableRequestListener() {
                @Override
                public boolean onLoadSuccess(Drawable drawable) {
                    coverBinding.coverImage.setImageDrawable(drawable);
                    Single.timer(500, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<Long>() {
                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    disposables.add(disposable);
                                }

                                @Override
                                public void onSuccess(Long tick) {
                                    View view = coverBinding.getRoot();
                                    view.setDrawingCacheEnabled(true);
                                    view.buildDrawingCache(true);
                                    shareCoverBitmap = Bitmap.createBitmap(view.getDrawingCache());
                                    view.setDrawingCacheEnabled(false);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });
                    return true;
                }

                @Override
                public boolean onLoadFailed(Exception e) {
                    return false;
                }
            }));
            binding.rootLayout.addView(coverBinding.getRoot());
            coverBinding.getRoot().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showLoading() {
        placeHolderView.showLoading();
    }

    /**
     * The back button is shown and raised above the placeholder, which was added to the root after
     * it.
     */
    @Override
    public void showError() {
        placeHolderView.showError();
        binding.imgBack.setVisibility(View.VISIBLE);
        binding.imgBack.bringToFront();
    }

    @Override
    public void showError(String message) {
        placeHolderView.setErrorText(message);
        placeHolderView.showError();
        binding.imgBack.setVisibility(View.VISIBLE);
        binding.imgBack.bringToFront();
    }

    /**
     * Pauses the player, then offers SVIP. The plain option opens the ad page and marks the page
     * for reload; the ad option only jumps. The dismiss handler restores playback.
     */
    protected void showOpenSvipDialog() {
        if (currentVideoHolder != null) {
            currentVideoHolder.onPause();
        }
        DialogOpenVip openVipDialog = new DialogOpenVip(activity, new DialogOpenVip.OpenVipListener() {
            @Override
            public void onOpenVip() {
                needRefresh = true;
                pausable = false;
                vipAreaService.openAdPage(appendAlbumId("svip视频页"));
                Map<String, Object> map = new HashMap<>();
                map.put("vip_pay", "svip专辑");
                trackService.trackEvent("vip_open_pay", map);
            }

            @Override
            public void onOpenVipWithAd(VideoVH.OpenVipAd ad) {
                Map<String, Object> map = new HashMap<>();
                map.put("paySourceType", "video");
                map.put("payRelateId", presenter.getVideoDetail().getCourseId());

                adJumpService.jumpByAd(activity, ad, map);
            }

            @Override
            public void onNotOpenYet() {
            }
        }, null);
        openVipDialog.setOnDismissListener(BaseOriginalVideoFragment.this::onVipDialogDismiss);
        openVipDialog.setSvip(true);
        openVipDialog.show();
    }

    /**
     * Same as the SVIP dialog, except the VIP option opens the web page and the video's own
     * open-VIP ad is passed in.
     */
    protected void showOpenVipDialog() {
        if (currentVideoHolder != null) {
            currentVideoHolder.onPause();
        }
        Dialog openVipDialog = new DialogOpenVip(activity, new DialogOpenVip.OpenVipListener() {
            @Override
            public void onOpenVip() {
                needRefresh = true;
                pausable = false;
                vipAreaService.openWebPage(appendAlbumId("vip视频页"));
                Map<String, Object> map = new HashMap<>();
                map.put("vip_pay", "vip专辑");
                trackService.trackEvent("vip_open_pay", map);
            }

            @Override
            public void onOpenVipWithAd(VideoVH.OpenVipAd ad) {
                Map<String, Object> map = new HashMap<>();
                map.put("paySourceType", "video");
                map.put("payRelateId", presenter.getVideoDetail().getCourseId());

                adJumpService.jumpByAd(activity, ad, map);
            }

            @Override
            public void onNotOpenYet() {
            }
        }, presenter.getVideoDetail().getVideoInfo().getOpenVipAd());
        openVipDialog.setOnDismissListener(BaseOriginalVideoFragment.this::onOpenVipDismiss);
        openVipDialog.show();
    }

    /**
     * Pauses the player before offering the album purchase; dismissing the dialog resumes
     * playback.
     */
    protected void showBuyAlbumDialog() {
        if (currentVideoHolder != null) {
            currentVideoHolder.onPause();
        }
        Dialog buyAlbumDialog = new DialogBuyAlbum(activity, view ->
                onBuyAlbumClick(view));
        buyAlbumDialog.setOnDismissListener(BaseOriginalVideoFragment.this::onBuyAlbumDismiss);
        buyAlbumDialog.show();
    }

    /**
     * Pauses the player. The album button runs the purchase flow, and the course button opens the
     * bound course and marks the page for reload.
     */
    protected void showBuyAlbumWithCourseDialog() {
        if (currentVideoHolder != null) {
            currentVideoHolder.onPause();
        }
        Dialog dialog = new DialogBuyAlbumWithCourse(activity, new DialogBuyAlbumWithCourse.BuyAlbumWithCourseListener() {
            @Override
            public void onBuyAlbum() {
                startPurchase();
            }

            @Override
            public void onBuyCourse() {
                needRefresh = true;
                AlbumBindCourseEntity entity = presenter.getBindCourse();
                if (entity != null) {
                    // object_type 1 is a light lesson and 2 a main course. The service is looked
                    // up again and skipped when the router returns null.
                    if (entity.object_type == 1) {
                        LightLessonService service = (LightLessonService) (Router.getInstance().navigateByPath("/serviceLightLesson/lightLesson"));
                        if (service != null) {
                            pausable = false;
                            service.openLessonIntroduce(entity.object_id, "视频详情页");
                        }
                    } else if (entity.object_type == 2) {
                        MainCourseService service = (MainCourseService) (Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse"));
                        if (service != null) {
                            pausable = false;
                            service.openCourseById(entity.object_id);
                        }
                    }
                }
            }
        });
        dialog.setOnDismissListener(BaseOriginalVideoFragment.this::onBuyWithCourseDismiss);
        dialog.show();
    }

    /**
     * Uses mode 2 with the SVIP subtitle while the presenter reports playing, and mode 1 with the
     * VIP subtitle otherwise. The player is not paused here, and dismissing only notifies the
     * observer.
     */
    protected final void showOpenVipAndBuyDialog() {
        Dialog dialog = new OpenVipAndBuyAlubmDialog(activity, presenter.isPlaying() ? 2 : 1, "", new OpenVipAndBuyAlubmDialog.ParamsProvider() {
            @Override
            public String getTitle() {
                return "";
            }

            @Override
            public String getSubTitle() {
                String sub = getString(R.string.open_vip_to_enjoy_the_privilege_of_dubbing_all_vip_album_videos_and_other_privileges);
                if (presenter.isPlaying()) {
                    sub = getString(R.string.open_svip_to_enjoy_the_privilege_of_dubbing_all_svip_album_videos_and_other_privileges);
                }
                return sub;
            }
        }, new OpenVipAndBuyAlubmDialog.OpenVipCommonListener() {
            @Override
            public void dismiss() {
            }

            @Override
            public void onOpenSvip() {
                needRefresh = true;
                pausable = false;
                vipAreaService.openAdPage(appendAlbumId("svip视频页"));
                Map<String, Object> map = new HashMap<>();
                map.put("vip_pay", "svip专辑");
                trackService.trackEvent("vip_open_pay", map);
            }

            @Override
            public void onDirectPurchase() {
                startPurchase();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (getDismissObserver() != null) {
                    getDismissObserver().onDialogDismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Fills a release-type WeChat mini program object from the detail's mini id and path, attaches
     * the captured card, and shares with code 3.
     */
    private void shareMiniProgram(ShareEntity shareEntity) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = shareEntity.url;
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = presenter.getVideoDetail().getMiniId();
        miniProgramObj.path = presenter.getVideoDetail().getMiniPath();
        shareEntity.miniProgram = miniProgramObj;
        shareEntity.bitmap = captureMiniProgramCover();
        ShareProxy.getInstance().share(activity, 3, shareEntity, new ToastShareCallback(activity));
    }

    /**
     * Sets title and summary, then maps the icon to a share code: DING 7, FACEBOOOK 8, WECHAT and
     * MINIPROGRAM 3, CIRCLE 4. COPY, POSTER and the default keep -1 and never reach ShareProxy;
     * COPY only toasts when the service supports the URL. Code 3 with shareType 3, e.g. WECHAT
     * with SHARE_MINI_PROGRAM on, goes through the mini program card. The label is tracked in
     * every case.
     */
    private void shareByIcon(final ShareEntity shareEntity, final OriginalVideoDetail detail, IShareIcon icon) {
        shareEntity.summary = getString(R.string.module_dub_share_course_title);
        shareEntity.title = detail.getShareTitle();
        String shareLabel = "微信小程序";
        int share = -1;
        switch ((ShareIcon) icon) {
            case DING:
                share = 7;
                shareLabel = "钉钉";
                break;
            case FACEBOOOK:
                share = 8;
                shareLabel = "";
                break;
            case WECHAT:
                if (DubConfig.SHARE_MINI_PROGRAM) {
                    shareEntity.shareType = 3;
                    share = 3;
                } else {
                    shareEntity.bitmap = shareCoverBitmap;
                    shareLabel = "微信好友";
                    share = 3;
                }
                break;
            case MINIPROGRAM:
                shareEntity.shareType = 3;
                share = 3;
                break;
            case CIRCLE:
                shareEntity.bitmap = shareCoverBitmap;
                share = 4;
                shareEntity.title = shareEntity.summary = getString(R.string.module_dub_share_course_title_wechat, detail.getShareTitle());
                shareLabel = "微信朋友圈";
                break;
            case COPY:
                if (mCommonService != null && mCommonService.isSupported(activity, detail.getCourseUrl())) {
                    ToastUtils.show(getString(R.string.toast_copy_pasteboard));
                }
                shareLabel = "";
                break;
            case POSTER:
                pausable = false;
                compatService.openShareCourse(activity, detail.getCourseId(), detail.getShareCover(), detail.getShareTitle(), detail.getSubtitleEn());
                shareLabel = "海报";
                break;
            default:
                shareLabel = "";
                break;
        }
        if (share > 0) {
            if (share == 3 && shareEntity.shareType == 3) {
                ToastUtils.show(getString(R.string.processing_sharing_content));
                prepareMiniProgramShare(shareEntity);
            } else {
                ShareProxy.getInstance().share(activity, share, shareEntity, new ToastShareCallback(activity));
            }
        }
        presenter.trackShare(shareLabel);
    }

    /**
     * Offers four icons. The entity and detail captured here let shareByIcon fill in the rest.
     */
    private void showShareDialog() {
        final OriginalVideoDetail detail = presenter.getVideoDetail();
        final ShareEntity shareEntity = new ShareEntity();
        shareEntity.imageUrl = detail.getShareCover();
        shareEntity.url = detail.getCourseUrl();
        ShareDialog shareDialog = new ShareDialog.Builder().addIcon(ShareIcon.FACEBOOOK).addIcon(ShareIcon.WECHAT)
                .addIcon(ShareIcon.CIRCLE).addIcon(ShareIcon.COPY).setListener(icon -> shareByIcon(shareEntity, detail, icon)).build(activity);
        shareDialog.show();
    }

    @Override
    public void setHasMoreCategories(boolean hasMore) {
        collectPopwindow.setHasMore(hasMore);
    }

    @Override
    public void dismissAddFolderDialog() {
        collectPopwindow.dismissAddFolderDialog();
    }

    @Override
    public void showNotifyMessages(List<NotifyMessageBean> messages) {
        final List<NotifyMessageBean> notifyMessageBeans = new ArrayList<>(messages);
        notifyMessages.clear();
        if (FZUtils.isNotEmpty(notifyMessageBeans)) {
            if (paused) {
                return;
            }
            notifyMessages.addAll(notifyMessageBeans);
            int delay = NotifyWindowManager.getInstance().isOverlayGranted(activity) ? 1 : 2;
            notifyDisposable = Flowable.timer(delay, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> onNotifyDelayComplete(notifyMessageBeans))
                    .subscribe();
            disposables.add(notifyDisposable);
        }
    }

    @Override
    public void showReceiveSuccess() {
        ToastUtils.show(R.string.module_dub_receive_success);
        subscribe();
    }

    @Override
    public String getAlbumLabel() {
        return getString(R.string.module_dub_album);
    }

    @Override
    public void showVideoAt(int position) {
        currentVideoPosition = position;
        VideoAdapter adapter = new VideoAdapter();
        videoPager.setAdapter(adapter);
        videoPager.setCurrentItem(position);
        if (presenter.getDelegate() != null) {
            rootView.findViewById(R.id.group_jk_hide).setVisibility(View.GONE);
        }
    }

    @Override
    public BaseOriginalVideoContract$DialogDismissObserver getDismissObserver() {
        return DialogDismissObserverHelper.createDismissObserver(this);
    }

    @Override
    public void notifyListChanged() {
        refreshRecyclerView.getRecyclerView().getAdapter().notifyDataSetChanged();
    }
}
