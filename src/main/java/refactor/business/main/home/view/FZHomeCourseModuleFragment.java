/*
 * Shows the home page's module feed: the presenter owns the item list, and a CommonRecyclerAdapter
 * maps each item class to a numbered view type and a view holder, whose callbacks this fragment
 * turns into navigation and FZSensorsTrack events. A HomeViewModel scoped to the activity carries
 * home visibility and the float-button flags that the scroll listeners set. Dialogs from the
 * update check, popup adverts and the praise prompt go through dialogQueue and are shown one at a
 * time, the next one when the head is dismissed. Notify messages are copied, delayed, and then
 * shown one per second by an RxJava timer whose disposables onDestroyView clears. The presenter
 * drives the screen back through the view contract: loading, empty, list changes, load more and
 * pending dialogs.
 */
package refactor.business.main.home.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.feizhu.publicutils.CacheUtils;
import com.feizhu.publicutils.ToastUtils;
import com.feizhu.publicutils.thirdparty.alipay.AlipayTool;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.ui.widget.Style1Dialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.module.dub.notify.NotifyMessageWindow;
import com.fz.module.dub.notify.permission.NotifyWindowManager;
import com.fz.module.dub.service.DubService;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.minivideo.list.MiniVideoListItem;
import com.fz.module.minivideo.service.MiniVideoService;
import com.fz.module.secondstudy.service.ModuleSecondStudyService;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.me.wallet.RechargeOrder;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.LocationUtil;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.AppRouter;
import refactor.FZApplicationGlobalData;
import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdInterface;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.bagmodule.BagModuleListActivity;
import refactor.business.dub.activity.FZDubFaceShowActivity;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.model.CourseFrom;
import refactor.business.dub.model.bean.FZHomeShowSign;
import refactor.business.event.FZEventCoursePaySuccess;
import refactor.business.event.FZEventRefreshDubMainEvent;
import refactor.business.loveReport.FZLoveReportManager;
import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.main.activity.FZSeriesListActivity;
import refactor.business.main.contract.FZHomeModuleContract$Presenter;
import refactor.business.main.contract.FZHomeModuleContract$View;
import refactor.business.main.courseFilter.activity.FZCourseFilterActivity;
import refactor.business.main.dynamic.activity.FZDynamicActivity;
import refactor.business.main.home.FZTabHomeFragment;
import refactor.business.main.home.HomeViewModel;
import refactor.business.main.home.homepage.event.FZHomeLevelRefreshEvent;
import refactor.business.main.home.homepage.event.FZShowDoubleHintEvent;
import refactor.business.main.home.model.bean.FZHomeActivityWrapper;
import refactor.business.main.home.model.bean.FZHomeMiniVideoWrapper;
import refactor.business.main.home.model.bean.FZHomePressWrapper;
import refactor.business.main.home.model.bean.FZHomeVipWrapper;
import refactor.business.main.home.view.viewholder.ChooseSchoolVH;
import refactor.business.main.home.view.viewholder.FZBagModuleCourseVH;
import refactor.business.main.home.view.viewholder.FZBagModuleSmallTitleVH;
import refactor.business.main.home.view.viewholder.FZBagModuleTitleVH;
import refactor.business.main.home.view.viewholder.FZHomeActivityVH;
import refactor.business.main.home.view.viewholder.FZHomeBannerVH2;
import refactor.business.main.home.view.viewholder.FZHomeCommonAdVH;
import refactor.business.main.home.view.viewholder.FZHomeDivisionVH;
import refactor.business.main.home.view.viewholder.FZHomeMiniVideoVH;
import refactor.business.main.home.view.viewholder.FZHomePressVH;
import refactor.business.main.home.view.viewholder.FZHomeVipVH;
import refactor.business.main.home.view.viewholder.FZShowSignIPadVH;
import refactor.business.main.home.view.viewholder.FZShowSignVH;
import refactor.business.main.home.view.viewholder.HomeRecentSeeAlbumVH;
import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.business.main.model.bean.FZHomeBagCourseWrapper;
import refactor.business.main.model.bean.FZHomeBagSmallTitle;
import refactor.business.main.model.bean.FZHomeBagTitle;
import refactor.business.main.model.bean.FZHomeBannerWrapper;
import refactor.business.main.model.bean.FZHomeBookWrapper;
import refactor.business.main.model.bean.FZHomeChannelWrapper;
import refactor.business.main.model.bean.FZHomeCommonAD;
import refactor.business.main.model.bean.FZHomeCourseWrapper;
import refactor.business.main.model.bean.FZHomeDivision;
import refactor.business.main.model.bean.FZHomeGuessLove;
import refactor.business.main.model.bean.FZHomeIshowWrapper;
import refactor.business.main.model.bean.FZHomeModuleTitle;
import refactor.business.main.model.bean.FZHomeMoreRefresh;
import refactor.business.main.model.bean.FZHomeNotifyADWrapper;
import refactor.business.main.model.bean.FZHomeSentenceWrapper;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.model.bean.HomeRecentSeeAlbumWrapper;
import refactor.business.main.model.bean.IntegralNumberEntity;
import refactor.business.main.publishingHome.activity.FZPressListActivity;
import refactor.business.main.recentSee.RecentSeeAlbum;
import refactor.business.main.recentSee.RecentSeeAlbumVH;
import refactor.business.main.view.FZHomeAdDialog;
import refactor.business.main.view.viewholder.FZHomeBookVH2;
import refactor.business.main.view.viewholder.FZHomeChannelVH2;
import refactor.business.main.view.viewholder.FZHomeCourseVH2;
import refactor.business.main.view.viewholder.FZHomeGuessLoveVH;
import refactor.business.main.view.viewholder.FZHomeModuleTitleVH;
import refactor.business.main.view.viewholder.FZHomeMoreRefreshVH;
import refactor.business.main.view.viewholder.FZHomeSentenceVH;
import refactor.business.me.activity.FZActivitiesActivity;
import refactor.business.message.notify.FZNewNotifyMessageActivity;
import refactor.business.specialColumn.activity.FZSpeColDetailActivity;
import refactor.business.specialColumn.activity.FZSpecialColListActivity;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.business.specialColumn.view.viewholder.FZSpecialColListItemVH;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZChannelUtils;
import refactor.common.utils.FZUpdateUtils;
import refactor.common.vh.FZNotifyADVH;
import refactor.sdkinit.SDKInit;
import refactor.testReady.SelectResultActivity2;
import refactor.thirdParty.sensors.FZSensorsConstant;
import refactor.thirdParty.sensors.FZSensorsTrack;
import refactor.thirdParty.sensors.FZThirdData;

/**
 * mPresenter comes from FZBaseFragment and must be non-null by onCreate, which calls bindViewModel
 * on it. The fragment is also the listener for load tasks, AlipayTool pay results, special column
 * clicks and home ad dialog clicks.
 */
public class FZHomeCourseModuleFragment extends FZBaseFragment<FZHomeModuleContract$Presenter> implements FZHomeModuleContract$View, OnLoadFinishListener, AlipayTool.PayResultListner, FZSpecialColListItemVH.SpecialColListItemListener, FZHomeAdDialog.onAdClickListener {

    /**
     * Built by AptIntent in onCreate. The more, book and course handlers use it to build intents,
     * so it is null before onCreate.
     */
    private FZIntentCreator intentCreator;
    /**
     * One pool, handed to every FZBagModuleCourseVH that the adapter creates for view type 33.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    /**
     * Set by the paired $$ARouter$$Autowired class from this path. The sentence, series, course
     * and blue_course clicks use it to open recommended original videos.
     */
    @Autowired(name = "/serviceDub/dub")
    DubService mDubService;
    /**
     * Set the same way from its own path. It is used only when the "mini_course" more button opens
     * all mini videos.
     */
    @Autowired(name = "/serviceMiniVideo/minivideo")
    MiniVideoService mMiniVideoService;

    /**
     * Makes the first onScrolled call send the swipe-up event once per fragment instance. Nothing
     * sets it back to false.
     */
    private boolean hasScrolled = false;

    View rootView;
    /**
     * Bound by ButterKnife in onCreateView. Any method that touches it needs the view to exist.
     */
    @BindView(R.id.swipe_refresh_view)
    SwipeRefreshRecyclerView mSwipeRefreshView;

    /**
     * Created in onCreateView over mPresenter.getModuleList(), so the presenter's list is the
     * adapter's data. Changes to that list reach the screen through notifyListChanged or through
     * item notifications.
     */
    private CommonRecyclerAdapter<Object> adapter;
    /**
     * The last banner holder created for view type 1. onResume and onPause start and stop its auto
     * play.
     */
    private FZHomeBannerVH2 mBannerVH;
    /**
     * The last show-sign holder created for view type 38. Before a new one is made, the old one is
     * destroyed. The scroll-idle check, onPause, onResume and onDestroyView act on this reference.
     */
    private FZShowSignVH mShowSignVH;
    /**
     * Passed to the banner holder. It returns false, so it never consumes the touch.
     */
    private View.OnTouchListener mOnTouchListener;
    private FZHomeSentenceVH.OnHomeSentenceListener mSentenceListener;
    private FZHomeCourseVH2.OnHomeCourseListener mCourseListener;
    private FZHomeBookVH2.OnHomeBookListener mBookListener;
    private FZHomeBannerVH2.OnHomeBannerListener mBannerListener;
    private FZHomeMoreRefreshVH.OnHomeMoreRefreshListener mMoreRefreshListener;
    private FZNotifyADVH.NotifyAdListener mNotifyAdListener;
    private RecentSeeAlbumVH.RecentSeeAlbumListener mRecentSeeAlbumListener;
    private HomeRecentSeeAlbumVH.HomeRecentSeeAlbumListener mHomeRecentSeeAlbumListener;
    /**
     * Obtained from the activity's ViewModelProvider in onCreate, so every caller that asks that
     * provider for HomeViewModel shares this instance. It holds home visibility and the float ad,
     * float dub and go-dub flags.
     */
    private HomeViewModel viewModel;

    /**
     * Running sum of dy that drives the float buttons in onScrolled. It is reset when it passes
     * the trigger distance in either direction and when scrolling goes idle.
     */
    private int scrollDistance;
    /**
     * The head is the dialog being shown. It stays in the queue until its dismiss listener polls
     * it, and only then is the next one peeked and shown.
     */
    private Queue<Dialog> dialogQueue = new LinkedList<>();
    /**
     * Makes the recycled-pool prewarm in setLoadMoreEnabled run once per fragment instance.
     */
    boolean isPoolInitialized;
    /**
     * Created on the first showStationTip and reused by later calls.
     */
    private Style1Dialog styleDialog;

    // 处理动态部分item曝光事件
    private OnItemExposeListener itemExposeListener;
    /**
     * Total dy since the view was created. It is only updated when the double-click hint listener
     * was attached in onCreateView.
     */
    private int scrollOffset = 0;
    /**
     * Set only when the double-click hint has not been shown yet. It is the scroll offset at which
     * FZShowDoubleHintEvent starts being posted.
     */
    private int screenHeight = 0;
    /**
     * False until the first onResume. The first resume therefore skips the delayed
     * loadIntegralNumbers and notify replay.
     */
    private boolean hasResumed = false;
    /**
     * The last batch accepted by showNotifyMessages. It is kept so that onResume can replay it,
     * for example after the overlay permission screen. It is emptied when a batch completes or
     * when home is hidden during a batch.
     */
    private List<NotifyMessageBean> notifyMessageList = new ArrayList<>();
    /**
     * The window for the current notify tick. Each tick replaces it with a new
     * NotifyMessageWindow. It is removed and set to null when home is hidden mid-batch.
     */
    private NotifyMessageWindow notifyWindow;
    /**
     * True while a notify batch is running, so tryShowNotify does not start a second timer. It is
     * cleared when the batch completes, home is hidden or the view is destroyed.
     */
    private boolean isNotifyBlocked;
    /**
     * Handle of the delay timer from showNotifyMessages. The same handle is also held by
     * disposables.
     */
    private Disposable notifyDisposable;
    /**
     * Handle of the one-per-second timer from startNotifyTimer. The same handle is also held by
     * disposables.
     */
    private Disposable updateDisposable;
    /**
     * Collects both notify timers so that onDestroyView can stop them with a single clear.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Sent from the more-refresh onRefresh callback, with the module's title as module_name.
     */
    private void trackHomeMoreClick(FZHomeWrapper wrapper) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("click_location", "换一批看看");
        arg.put("module_name", wrapper.title);
        FZSensorsTrack.trackEvent("home_page_more", arg);
    }


    /**
     * Sent when a special column item is clicked, just before its detail page opens.
     */
    private void trackArticleClick(FZSpecialCol item) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("nterbehavior", "点击");
        arg.put("article_id", item.id);
        arg.put("article_title", item.title);
        FZSensorsTrack.trackEvent("home_page_article", arg);
    }

    /**
     * clickLocation is the literal for the action taken: cancel, close or dislike, as passed by
     * the recent-see listener.
     */
    private void trackRecentSeeClick(RecentSeeAlbum recentSeeAlbum, String clickLocation) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("click_location", clickLocation);
        arg.put("album_id", recentSeeAlbum.getId());
        arg.put("album_title", recentSeeAlbum.getTitle());
        FZSensorsTrack.trackEvent("home_page_like_click", arg);
    }

    // guessType 猜你喜欢来源类型
    private void trackCourseAlbumClick(FZBaseCourseVideo course, String moduleName, boolean isGuess, String themeModuleName, int contentSort) {
        // Click event for a course or album. The album/video choice is made again after the map is
        // cleared.
        Map<String, Object> arg = new HashMap<>();
        arg.put("module_name", moduleName);
        arg.put("using_behavior", "点击");
        if (course.isAlbum()) {
            arg.put("album_id", course.getId());
            arg.put("album_title", course.getTitle());
            arg.put("object_type", "专辑");
        } else {
            arg.put("video_id", course.getId());
            arg.put("video_title", course.getTitle());
            arg.put("object_type", "视频");
        }
        if (isGuess) {
            arg.put("guess_type", FZSensorsConstant.getGuessType(course.getDateFrom()));
        }
        arg.clear();
        // Albums send album_id and album_title. Everything else sends course_id and course_title.
        if (course.isAlbum()) {
            arg.put("album_id", course.getId());
            arg.put("album_title", course.getTitle());
        } else {
            arg.put("course_id", course.getId());
            arg.put("course_title", course.getTitle());
        }
        arg.put("module_name", moduleName);
        // theme_module_name is sent only for modules that carry a theme module name, such as bag
        // course rows.
        if (!FZUtils.isEmptyString(themeModuleName)) arg.put("theme_module_name", themeModuleName);
        arg.put("nterbehavior", "点击");
        arg.put("exp_id", course.getExpId());
        // content_sort is 1-based and only sent for positions 0 to 19. For example, position 4
        // sends "5", while position 20 or -1 sends no content_sort at all.
        if (contentSort >= 0 && contentSort < 20) arg.put("content_sort", String.valueOf(contentSort + 1));
        FZSensorsTrack.trackEvent("home_page_course_album", arg);
    }

    /**
     * Called from onItemExposed for each non-null course of a visible FZHomeCourseWrapper.
     * position is the course's index inside that wrapper, not its adapter position.
     */
    private void trackCourseExpose(FZICourseVideo video, String module, String themeModuleName, int position) {
        Map<String, Object> params = new HashMap<>();
        if (video.isAlbum()) {
            params.put("album_id", video.getId());
            params.put("album_title", video.getTitle());
            params.put("album_type", FZAppUtils.getVideoVipType(video));
        } else {
            params.put("course_id", video.getId());
            params.put("course_title", video.getTitle());
        }
        params.put("module_name", module);
        if (!FZUtils.isEmptyString(themeModuleName)) {
            params.put("theme_module_name", themeModuleName);
        }
        params.put("nterbehavior", "曝光");
        params.put("exp_id", video.getExpId());
        // No upper bound applies here, unlike the click path. Index 25 sends "26".
        params.put("content_sort", String.valueOf(position + 1));
        FZSensorsTrack.trackEvent("home_page_course_album", params);

        // Only the module with this literal title also sends a works_recommend event. That event
        // labels dub-face works differently from other works.
        if ("高手秀场".equals(module)) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("comment_type", video.isDubFace() ? "配音作品" : "演绎作品");
            properties.put("nterbehavior", "曝光");
            properties.put("page", "首页高秀");
            properties.put("qpy_user_id", video.getUid());
            properties.put("show_id", video.getId());
            FZSensorsTrack.trackEvent("works_recommend", properties);
        }
    }


    private void trackSpecialColExpose(FZSpecialCol item) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("nterbehavior", "曝光");
        arg.put("article_id", item.id);
        arg.put("article_title", item.title);
        FZSensorsTrack.trackEvent("home_page_article", arg);
    }

    /**
     * Guess-love exposure uses a fixed module name and no content_sort. onItemExposed skips ad
     * items before calling it.
     */
    private void trackGuessLoveExpose(FZICourseVideo guessLove) {
        Map<String, Object> arg = new HashMap<>();
        if (guessLove.isAlbum()){
            arg.put("album_id", guessLove.getId());
            arg.put("album_title", guessLove.getTitle());
            arg.put("album_type", FZAppUtils.getVideoVipType(guessLove));
        }else {
            arg.put("course_id", guessLove.getId());
            arg.put("course_title", guessLove.getTitle());
        }
        arg.put("exp_id", guessLove.getExpId());
        arg.put("module_name", "猜你喜欢");
        arg.put("nterbehavior", "曝光");
        FZSensorsTrack.trackEvent("home_page_course_album", arg);
    }

    /**
     * Mini videos always use course keys, because they are not split into album and course.
     */
    private void trackMiniVideoExpose(MiniVideoListItem miniVideo, String moduleName) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("course_id", miniVideo.getId());
        arg.put("course_title", miniVideo.getTitle());
        arg.put("module_name", moduleName);
        arg.put("exp_id", miniVideo.getExpId());
        arg.put("nterbehavior", "曝光");
        FZSensorsTrack.trackEvent("home_page_course_album", arg);
    }

    /**
     * action tells apart a click on the list button from a click on the message body. Both are
     * reported as clicks on the home page.
     */
    private void trackInAppPush(String id, String title, String action) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("nterbehavior", "点击");
        arg.put("page", "首页");
        arg.put("push_id", id);
        arg.put("name", title);
        arg.put("click_location", action);
        FZSensorsTrack.trackEvent("in_app_push", arg);
    }

    /**
     * There are three outcomes. Bag theme modules send a theme-module event with their sub_title.
     * The "vip" module sends nothing. Any other module sends home_page_more with its title.
     */
    private void trackHomeModuleMore(FZHomeWrapper wrapper) {
        Map<String, Object> arg = new HashMap<>();
        if ("bag".equals(wrapper.themeModule)) {
            arg.put("theme_module_name", wrapper.sub_title);
            arg.put("module_name", wrapper.title);
            arg.put("click_location", "查看更多");
            FZSensorsTrack.trackEvent("home_page_theme_module_more", arg);
            return;
        }

        if ("vip".equals(wrapper.module)) {//会员专区不埋更多的点
            return;
        }

        arg.put("click_location", "查看更多");
        arg.put("module_name", wrapper.title);
        FZSensorsTrack.trackEvent("home_page_more", arg);
    }

    /**
     * Runs in onCreate, before onCreateView creates the adapter whose holders take these
     * listeners, so each listener exists before any holder is built.
     */
    private void initListeners() {
        // The recent-see wrapper holder's update callback hands the new wrapper back to the
        // presenter.
        mHomeRecentSeeAlbumListener = this::onRecentSeeAlbumUpdate;

        mRecentSeeAlbumListener = new RecentSeeAlbumVH.RecentSeeAlbumListener() {
            @Override
            public void onCancelOperation(RecentSeeAlbum contentWrapper) {
                trackRecentSeeClick(contentWrapper, "取消");
            }

            @Override
            public void onCloseOperation(RecentSeeAlbum contentWrapper) {
                trackRecentSeeClick(contentWrapper, "关闭");
            }

            @Override
            public void onUnlike(RecentSeeAlbum contentWrapper) {
                // The presenter unlikes the album first, and the click is tracked after that.
                mPresenter.unlikeGuessAlbum(contentWrapper.getId());
                trackRecentSeeClick(contentWrapper, "不喜欢");
            }
        };
        // A static method reference, because ad exposure tracking needs no fragment state.
        mNotifyAdListener = FZHomeCourseModuleFragment::trackNotifyAdExpose;

        mSentenceListener = new FZHomeSentenceVH.OnHomeSentenceListener() {
            @Override
            public void onSentenceClick(FZICourseVideo sentenceType, FZHomeWrapper wrapper) {
                // Only FZBaseCourseVideo items can be click-tracked. Passing 0 as the position
                // makes content_sort "1".
                if (sentenceType instanceof FZBaseCourseVideo) {
                    trackCourseAlbumClick((FZBaseCourseVideo) sentenceType, wrapper.title, false, null, 0);
                }
                // "sentence" sets the origin data on the dub service before it opens the video.
                // "second_learn" opens the second-study screen with a single id and a single
                // cover. If the route resolves to null, that click does nothing.
                if ("sentence".equals(wrapper.module)) {
                    OriginalVideoData originalVideoData = new OriginalVideoData("首页", wrapper.module, null,
                            "首页" + wrapper.title, null, null);
                    mDubService.setOriginalVideoData(originalVideoData);
                    mDubService.openRecommendOriginalVideo(sentenceType.getId());
                } else if ("second_learn".equals(wrapper.module)) {//二次学习
                    ArrayList<String> showIds = new ArrayList<>();
                    showIds.add(sentenceType.getId());
                    ArrayList<String> covers = new ArrayList<>();
                    covers.add(sentenceType.getCover());
                    ModuleSecondStudyService service = (ModuleSecondStudyService) Router.getInstance().navigateByPath("/serviceSecondStudy/secondStudy");
                    if (service != null) {
                        service.startSecondStudyActivity(mActivity, showIds, covers, wrapper.id, 0, 1);
                    }
                }
            }
        };

        mMoreRefreshListener = new FZHomeMoreRefreshVH.OnHomeMoreRefreshListener() {
            @Override
            public void onMoreClick(FZHomeWrapper wrapper) {
                // wrapper.module must be non-null, because a switch on a null String throws
                // NullPointerException.
                if (wrapper == null) return;
                switch (wrapper.module) {
                    case "limit_free"://限免专辑
                    case "album":
                        String level;
                        // A wrapper with this exact title filters across all levels. Other album
                        // modules use the presenter's current level, turned into a string.
                        if ("文化专区".equals(wrapper.title)) {
                            level = "all";
                        } else {
                            level = "" + mPresenter.getLevel();
                        }
                        // The "from" extra records the entry as the home page plus the module
                        // title.
                        Intent intent = FZCourseFilterActivity.makeIntentWithLevel(mActivity, wrapper.title, wrapper.id, wrapper.module, level);
                        intent.putExtra("from", "首页 " + wrapper.title);
                        startActivity(intent);
                        break;
                    case "series":
                        startActivity(FZSeriesListActivity.newIntentWithSubject(mActivity, wrapper.id, wrapper.title, wrapper.sub_title));
                        break;
                    case "show":
                        startActivity(FZDynamicActivity.createIntent(mActivity, wrapper.title));
                        break;
                    case "blue_course":
                        startActivity(FZCourseFilterActivity.makeIntentWithLevel(mActivity, wrapper.title, wrapper.id,
                                "blue_course", String.valueOf(mPresenter.getLevel())));
                        break;
                    case "course":
                    case "month_hot_course":
                        intent = FZCourseFilterActivity.makeIntentWithLevel(mActivity, wrapper.title, wrapper.id, wrapper.module, String.valueOf(mPresenter.getLevel()));
                        intent.putExtra("from", "首页" + wrapper.title);
                        startActivity(intent);
                        //课程也筛选一次
                        FZCourseFilterActivity.sFilterFlag = true;
                        break;
                    case "second_learn"://二次学习
                        // second_learn passes a null level, so its filter is not limited to the
                        // user's level.
                        startActivity(FZCourseFilterActivity.makeIntentWithLevel(mActivity, wrapper.title, wrapper.id, "second_learn", null));
                        break;
                    case "activity":
                        startActivity(FZActivitiesActivity.createIntent(mActivity));
                        break;
                    case "weekly_column":
                        startActivity(FZSpecialColListActivity.newIntentWithCategory(mActivity, wrapper.id, wrapper.title));
                        break;
                    case "best_show":
                        startActivity(intentCreator.bestShowActivity(mActivity, wrapper.title));
                        break;
                    case "seleted_album":
                        FZPressListActivity.createJumpWithFrom(mActivity, "首页").start();
                        break;
                    case "mini_course"://迷你课堂
                        // Relies on mMiniVideoService having been injected. This module opens a
                        // service screen instead of starting an activity here.
                        mMiniVideoService.openAllMiniVideos();
                        break;
                    case "sentence":
                        startActivity(FZCourseFilterActivity.makeIntentWithLevel(mActivity, wrapper.title, wrapper.id,
                                "course", String.valueOf(mPresenter.getLevel())));
                        break;
                    case "daily_recom"://每日一推
                        // daily_recom passes the fixed id "1" instead of wrapper.id.
                        intent = FZCourseFilterActivity.makeIntentWithLevel(mActivity, wrapper.title, "1", wrapper.module, String.valueOf(mPresenter.getLevel()));
                        intent.putExtra("from", "首页" + wrapper.title);
                        startActivity(intent);
                        break;
                    case "bag"://课程包
                        startActivity(BagModuleListActivity.newIntent(mActivity, wrapper.id, wrapper.title, mPresenter.getLevel()));
                        break;
                    case "vip"://会员课程
                        // If the route resolves to null, the VIP screen is skipped, but the
                        // enter-VIP click is still tracked.
                        VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                        if (service != null) {
                            service.startVipActivity("首页会员专区更多");
                        }
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("click_location", "进入会员专区");
                        maps.put("nterbehavior", "点击");
                        FZSensorsTrack.trackEvent("home_page_nterbehavior", maps);
                        break;
                    case "school_album"://校园专辑
                        // school_album must be non-null for this module, since its fields are read
                        // directly.
                        FZHomeWrapper.SchoolAlbumEntity schoolAlbum = wrapper.school_album;
                        AppRouter.startSchoolAlbum(schoolAlbum.school, schoolAlbum.study_stage_grade, wrapper.title);

                        break;
                }
                // Runs after every case, including modules that no case matches. So an unknown
                // module still reaches trackHomeModuleMore.
                trackHomeModuleMore(wrapper);
            }

            @Override
            public void onRefresh(FZHomeWrapper wrapper) {
                // "Change batch": the presenter reloads just this wrapper's content.
                mPresenter.onHomeWrapperLoaded(wrapper);
                trackHomeMoreClick(wrapper);
            }
        };

        mCourseListener = this::onCourseItemClick;

        mBannerListener = new FZHomeBannerVH2.OnHomeBannerListener() {
            @Override
            public void onBannerClick(FZHomeWrapper.Slider slider, View view, int position) {
                // third_advert banners do not jump from here. Every banner type still reports a
                // view below.
                switch (slider.type) {
                    case "third_advert":
                        break;
                    default:
                        AdJumpHelper.jumpAdWithParams(mActivity, slider, FZAppUtils.buildPayParams("首页banner", slider.id));
                        break;
                }
                mPresenter.reportAdvertView(slider.id, "views");
                // getStringType() must not return null, because equals is called on it. The
                // landing page event is only sent for adverts and for one son_type.
                if (slider.getStringType().equals("advert") || "Iflytek".equals(slider.son_type)) {
                    FZSensorsTrack.trackEventVarargs("AD_landingpage", "Ad_name", slider.title, "Ad_site", "首页banner",
                            "Ad_number", position, "Ad_device", "安卓", "Ad_channel", FZChannelUtils.getChannel(mActivity),
                            "Ad_phonebrand", Build.MANUFACTURER, "Ad_city", LocationUtil.getCityName(FZApplicationGlobalData.getInstance().getUserToken()));
                }
                if (slider.getStringType().equals("course") || slider.getStringType().equals("album")) {
                    // Course and album banners set the analytics page name to "banner" for the
                    // page they open.
                    FZSensorsTrack.setPageName("banner");
                }
            }

            @Override
            public void onBannerExposed(String id) {
                // Exposure is reported separately from clicks: "shows" here, "views" on click.
                mPresenter.reportAdvertView(id, "shows");
            }
        };

        mOnTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                event.getAction();
                return false;
            }
        };

        mBookListener = new FZHomeBookVH2.OnHomeBookListener() {
            @Override
            public void onMoreClick(FZHomeWrapper wrapper) {
                // onMoreClick and onCoverClick open the same book screen. They differ only in the
                // final boolean flag.
                startActivity(intentCreator.bookManageActivity(mActivity, wrapper.title, wrapper.id, wrapper.module, false));
            }

            @Override
            public void onCoverClick(FZHomeWrapper wrapper) {
                startActivity(intentCreator.bookManageActivity(mActivity, wrapper.title, wrapper.id, wrapper.module, true));
            }

            @Override
            public void onAlbumClick(String albumId) {
                // Albums inside a book module open the album screen directly by id.
                startActivity(intentCreator.courseAlbumActivity(mActivity, albumId));
            }
        };
    }

    private void onRecentSeeAlbumUpdate(HomeRecentSeeAlbumWrapper contentWrapper) {
        // Lets the presenter replace or refresh the recent-see row once the holder reports new
        // content.
        mPresenter.onRecentAlbumLoaded(contentWrapper);
    }

    private static void trackNotifyAdExpose(FZAdInterface fzAdInterface, int position) {
        // Despite the method name, this records an ad click for the notify bar at the given
        // position.
        AdTrack.trackAdClick("首页通知栏", fzAdInterface.getTitle(), fzAdInterface.getId(), position);
    }

    /**
     * Shared click handler for course-like holders. type is the module key, title is the module
     * title, and position is the item's index in its row.
     */
    private void onCourseItemClick(String type, String title, FZICourseVideo course, int position, String themeModuleName) {
        if (course instanceof FZBaseCourseVideo) {
            // The guess flag is true only when the module title equals the guess-love string
            // resource.
            trackCourseAlbumClick((FZBaseCourseVideo) course, title,
                    getString(R.string.guess_love).equals(title), themeModuleName, position);
        }

        // daily_recom is mapped to the branch for the item's real kind. For example, an album in
        // daily_recom goes to the "album" case and, because type is now "album", also skips the
        // third-party data below.
        if ("daily_recom".equals(type)) {//每日一推
            type = course.isAlbum() ? "album" : "course";
        }

        // Types that no case matches still get the page name and third-party data below.
        switch (type) {
            case "school_album":
            case "album"://专辑
            case "limit_free"://限免专辑
                FZCourseAlbumActivity.createOriginJump(mActivity)
                        .putString("album_id", course.getId())
                        .putString("from", "首页" + title)
                        .start();
                break;
            case "show":
                if (course.isSecondStudy()) {
                    ModuleSecondStudyService service = (ModuleSecondStudyService) Router.getInstance().navigateByPath("/serviceSecondStudy/secondStudy");
                    if (service != null) {
                        service.openSecondStudy(course.getId());
                    }
                } else {
                    // The "show" ids must parse as int, or Integer.parseInt throws
                    // NumberFormatException.
                    startActivity(intentCreator.personDubActivity(mActivity, Integer.parseInt(course.getId())));
                }
                break;
            case "best_show":
                if (course.isSecondStudy()) {
                    ModuleSecondStudyService service = (ModuleSecondStudyService) Router.getInstance().navigateByPath("/serviceSecondStudy/secondStudy");
                    if (service != null) {
                        service.openSecondStudy(course.getId());
                    }
                } else if (course.isDubFace()) {
                    // For best_show, the order of checks is second study first, then dub face,
                    // then the standard show page.
                    FZDubFaceShowActivity.Companion.originJump(mActivity)
                            .putInt("extra_show_id", Integer.parseInt(course.getId()))
                            .putInt("extra_show_from", 1)
                            .start();
                } else {
                    Intent bestIntent = FZShowDubActivity.getShowIntent(Integer.parseInt(course.getId()));
                    bestIntent.putExtra("jump_from", "首页" + title);
                    startActivity(bestIntent);
                }
                break;
            case "series":
                // In a series row, albums open the album screen. Non-album second-study items fall
                // through and nothing opens.
                if (course.isAlbum()) {
                    FZCourseAlbumActivity.createOriginJump(mActivity)
                            .putString("album_id", course.getId())
                            .putString("from", "首页" + title)
                            .start();
                } else if (!course.isSecondStudy()) {
                    // CourseFrom is set before setOriginalVideoData, matching the other dubbing
                    // branches.
                    CourseFrom.page = "首页";
                    CourseFrom.moduleTitle = title;
                    OriginalVideoData originalVideoData = new OriginalVideoData("首页", title, null,
                            "首页" + title, null, course.getExpId());
                    mDubService.setOriginalVideoData(originalVideoData);
                    mDubService.openRecommendOriginalVideo(course.getId());
                }
                break;
            case "course":
            case "month_hot_course":
                // An ad course needs a non-null ad interface. It jumps to the ad and tracks the
                // click with the module title and position.
                if (course.isAD() && course.getFZAdInterface() != null) {
                    AdJumpHelper.jumpAd(mActivity, course.getFZAdInterface());
                    AdTrack.trackAdClick(title, course.getTitle(), course.getId(), position);
                } else if (course.isSecondStudy()) {
                    // Second-study courses in these modules only save a record through the
                    // service. No screen is opened here.
                    ModuleSecondStudyService service = (ModuleSecondStudyService) Router.getInstance().navigateByPath("/serviceSecondStudy/secondStudy");
                    if (service != null) {
                        service.saveRecord(course.getId(), course.getCover());
                    }
                } else {
                    CourseFrom.page = "首页";
                    CourseFrom.moduleTitle = title;
                    OriginalVideoData originalVideoData = new OriginalVideoData("首页", title, null,
                            "首页" + title, null, course.getExpId());
                    mDubService.setOriginalVideoData(originalVideoData);
                    mDubService.openRecommendOriginalVideo(course.getId());
                }
                break;
            case "blue_course":
                CourseFrom.page = "首页";
                CourseFrom.moduleTitle = title;
                OriginalVideoData originalVideoData = new OriginalVideoData("首页", title, null,
                        "首页" + title, null, course.getExpId());
                mDubService.setOriginalVideoData(originalVideoData);
                mDubService.openRecommendOriginalVideo(course.getId());
                break;
            // fm items go through the Router course detail route with only the id.
            case "fm":
                Router.getInstance().getCourseDetail()
                        .withString("id", course.getId())
                        .navigation();
                break;
        }
        // The page name is set for every type, after the screen has been started.
        FZSensorsTrack.setPageName(title);
        // Third-party data is recorded for every type except "album". So school_album and
        // limit_free albums are still recorded.
        if (!"album".equals(type)) {
            FZLoveReportManager.getInstance().putThirdData(new FZThirdData(course.getRequestId(), course.getExpId(), course.getStrategyId(), course.getRetrieveId(), course.getDateFrom()), course.getId(), "course");
        }
    }

    /**
     * Placeholder retry reloads everything, just like pull-to-refresh.
     */
    private void onPlaceHolderRefresh(View view1) {
        mPresenter.refreshAll();
    }

    private void onScrollToTopChanged(Boolean aBoolean) {
        // Scrolls only when the flag is true and this fragment is both visible and the
        // user-visible page. Another tab's request is therefore ignored.
        if (aBoolean && isVisible() && getUserVisibleHint()) {
            mSwipeRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }
    }

    private void onDialogDismissed(DialogInterface dialog) {
        // Removes the dismissed head. showNextDialog then shows whichever dialog has moved to the
        // front.
        dialogQueue.poll();
        showNextDialog();
    }

    /**
     * One tick of the notify timer. aLong is the tick number, from 0 to list.size()-1. While home
     * is visible, it shows the matching message. Otherwise it stops the batch state and removes
     * any window.
     */
    private void showNotifyWindow(List<NotifyMessageBean> list, Long aLong) throws Exception {
        if (viewModel.isHomeVisible()) {
            // Set again on each tick, so tryShowNotify will not start a second timer while this
            // batch is running.
            isNotifyBlocked = true;
            long index2 = aLong + 1;
            int index = Integer.parseInt(String.valueOf(aLong));
            if (FZUtils.isListNotEmpty(list)) {
                // alone is true only on the last tick. With 3 messages, tick 2 gives index2 3,
                // which equals the size, so alone is true; ticks 0 and 1 give false.
                boolean alone = index2 == list.size();
                // The last entry is used as a fallback bean by the click handlers.
                NotifyMessageBean bean = list.get(list.size() - 1);
                notifyWindow = new NotifyMessageWindow(mActivity, new NotifyMessageWindow.ClickListener() {
                    @Override
                    public void onMoreClick() {
                        if (list.size() == 0) {
                            trackInAppPush(bean.getId(), bean.getTitle(), "列表");
                        } else {
                            trackInAppPush(list.get(index).getId(), list.get(index).getTitle(), "列表");
                        }
                        // The list button opens the full notification screen after tracking the
                        // message at this tick.
                        mActivity.startActivity(new Intent(mActivity, FZNewNotifyMessageActivity.class));
                    }

                    @Override
                    public void onContentClick() {
                        if (list.size() == 0) {
                            trackInAppPush(bean.getId(), bean.getTitle(), "主体");
                            openNotifyUrl(bean);
                        } else {
                            trackInAppPush(list.get(index).getId(), list.get(index).getTitle(), "主体");
                            openNotifyUrl(list.get(index));
                        }
                    }
                });
                // Shows the message at this tick's index in the new window.
                notifyWindow.show(alone, list.get(index));
            }
        } else {
            isNotifyBlocked = false;
            // Emptying both lists here stops any later replay. Later ticks of the same timer see
            // an empty list and show nothing.
            notifyMessageList.clear();
            list.clear();
            if (notifyWindow != null) {
                notifyWindow.removeWindow();
                notifyWindow = null;
            }
        }
    }

    /**
     * Runs when the timer completes after its last tick. It lets the next batch start and drops
     * the replay copy.
     */
    private void clearNotifyState(List<NotifyMessageBean> list) throws Exception {
        isNotifyBlocked = false;
        notifyMessageList.clear();
        list.clear();
    }

    /**
     * Without overlay permission, it asks for the permission and returns. The messages stay in
     * notifyMessageList, so a later onResume can replay them. Exceptions are swallowed, so a
     * failure here only skips this batch.
     */
    private void tryShowNotify(List<NotifyMessageBean> list) throws Exception {
        try {
            if (!NotifyWindowManager.getInstance().isOverlayGranted(mActivity)) {
                NotifyWindowManager.getInstance().ensureOverlayPermission(mActivity);
                return;
            }
            if (isNotifyBlocked) return;
            startNotifyTimer(list);
        } catch (Exception ignored) {

        }
    }

    /**
     * Plays the show-sign video only while its row is fully visible. With visible positions 2 to
     * 5, a row at 4 plays and a row at 6 pauses.
     */
    private synchronized void checkShowSignVisible() {
        if (mShowSignVH == null)
            return;
        // The layout manager must be a LinearLayoutManager, which onCreateView sets.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mSwipeRefreshView.getRecyclerView().getLayoutManager();
        int v1 = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int v2 = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        if (mShowSignVH.position >= v1 && mShowSignVH.position <= v2) {
            mShowSignVH.playVideo();
        } else {
            mShowSignVH.pauseVideo();
        }
    }

    private void showNextDialog() {
        // peek, not poll: the dialog stays at the head while shown, and onDialogDismissed removes
        // it.
        Dialog dialog = dialogQueue.peek();
        if (dialog != null) {
            dialog.show();
            // The dismiss listener is attached after show(). When this dialog is dismissed, the
            // queue advances to the next one.
            dialog.setOnDismissListener(this::onDialogDismissed);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // intentCreator and the listeners are set up before injection and before the view model,
        // because the listeners refer to fields that are only read later, on clicks.
        intentCreator = AptIntent.create(FZIntentCreator.class);
        initListeners();
        Router.getInstance().inject(this);
        // Uses the activity as the ViewModel owner, so this fragment shares the view model with
        // other users of the same activity.
        viewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        viewModel.setHomeVisible(getUserVisibleHint());
        // The presenter gets the same view model the fragment uses to read and write home
        // visibility.
        mPresenter.bindViewModel(viewModel);

        // Update and apk-ready dialogs join the dialog queue. If another dialog is at the head,
        // they wait for it to be dismissed.
        FZUpdateUtils.getInstance().checkUpdate(requireActivity(), false, false, new FZUpdateUtils.UpdateListener() {
            @Override
            public void onUpdateDialog(Dialog dialog) {
                dialogQueue.add(dialog);
                showNextDialog();
            }

            @Override
            public void onApkReadyDialog(Dialog dialog) {
                dialogQueue.add(dialog);
                showNextDialog();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fz_fragment_home_module2, container, false);
        ButterKnife.bind(this, rootView);
        // Registered with the view, as onDestroyView unregisters and a home tab's view is made
        // again while the fragment stays.
        EventBus.getDefault().register(this);
        // Recent-see content is requested each time the view is created.
        mPresenter.loadRecentSee();

        itemExposeListener = new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean isVisible, int position) {
                // Items that implement ExposeItem are forwarded on every visibility change,
                // whether or not home is visible.
                Object data = adapter.getItem(position);
                if (data instanceof ExposeItem) {
                    notifyItemExposeChanged((ExposeItem) data, isVisible, position);
                }
            }

            @Override
            protected void onItemExposed(boolean isVisible, int position) {
                // Exposure is ignored while home is hidden, so switching tabs does not count as an
                // exposure.
                if (!viewModel.isHomeVisible()) {
                    return;
                }
                Object data = adapter.getItem(position);
                if (isVisible) {
                    if (data instanceof FZHomeCourseWrapper) {
                        FZHomeCourseWrapper courseWrapper = (FZHomeCourseWrapper) data;
                        // Each course is tracked with its index within the wrapper. The second
                        // course therefore gets content_sort "2".
                        for (int index = 0; index < courseWrapper.courses.size(); index++) {
                            FZICourseVideo course = courseWrapper.courses.get(index);
                            if (course != null) {
                                trackCourseExpose(course, courseWrapper.title, courseWrapper.themeModule, index);
                            }
                        }
                    } else if (data instanceof FZSpecialCol) {
                        trackSpecialColExpose((FZSpecialCol) data);
                    } else if (data instanceof FZHomeGuessLove) {
                        for (FZICourseVideo guessLove : ((FZHomeGuessLove) data).loves) {
                            if (!guessLove.isAD()) {
                                trackGuessLoveExpose(guessLove);
                            }
                        }
                    } else if (data instanceof HomeRecentSeeAlbumWrapper) {
                        ((HomeRecentSeeAlbumWrapper) data).setUpdateVisible(true);
                        // setUpdateVisible is set before the rebind, so the holder sees the new
                        // flag when it rebinds.
                        adapter.notifyItemChanged(position);
                    } else if (data instanceof FZHomeBagCourseWrapper) {
                        // A bag course row is only rebound when it becomes visible. When it is
                        // hidden, its courses are marked invisible instead.
                        adapter.notifyItemChanged(position);
                    } else if (data instanceof FZHomeBannerWrapper) {
                        FZHomeBannerWrapper bannerWrapper = (FZHomeBannerWrapper) data;
                        // The banner only records visibility and is not rebound, so its auto play
                        // is not restarted by this.
                        bannerWrapper.isVisible = true;
                    } else if (data instanceof FZHomeVipWrapper) {
                        FZHomeVipWrapper vipWrapper = (FZHomeVipWrapper) data;
                        vipWrapper.isVisible = true;
                        // The VIP row sets both flags and then rebinds. When hidden, only
                        // isVisible is cleared.
                        vipWrapper.isUpdateVisible = true;
                        adapter.notifyItemChanged(position);
                    } else if (data instanceof FZHomeMiniVideoWrapper) {
                        FZHomeMiniVideoWrapper miniVideoWrapper = (FZHomeMiniVideoWrapper) data;
                        for (MiniVideoListItem miniVideo : miniVideoWrapper.getPreviewItems()) {
                            trackMiniVideoExpose(miniVideo, miniVideoWrapper.getTitle());
                        }
                    }
                } else {
                    if (data instanceof HomeRecentSeeAlbumWrapper) {
                        HomeRecentSeeAlbumWrapper unlikeWrapper = (HomeRecentSeeAlbumWrapper) data;
                        for (RecentSeeAlbum album : unlikeWrapper.getRecentSeeAlbums()) {
                            album.setVisible(false);
                        }
                    } else if (data instanceof FZHomeBagCourseWrapper) {
                        FZHomeBagCourseWrapper bagCourseWrapper = (FZHomeBagCourseWrapper) data;
                        for (FZICourseVideo course : bagCourseWrapper.courses) {
                            course.setVisible(false);
                        }
                    } else if (data instanceof FZHomeBannerWrapper) {
                        FZHomeBannerWrapper bannerWrapper = (FZHomeBannerWrapper) data;
                        bannerWrapper.isVisible = false;
                    } else if (data instanceof FZHomeVipWrapper) {
                        FZHomeVipWrapper vipWrapper = (FZHomeVipWrapper) data;
                        vipWrapper.isVisible = false;
                    }
                }
            }
        };

        // The view type numbers returned by getItemViewType must match the cases in
        // createViewHolder. A number with no case gets an error holder.
        adapter = new CommonRecyclerAdapter<Object>(mPresenter.getModuleList()) {

            @Override
            public int getItemViewType(int position) {
                Object item = getItem(position);
                // FZHomeShowSign is checked first. Each item class maps to one fixed number, and
                // unmatched items fall back to the adapter's default type.
                if (item instanceof FZHomeShowSign)
                    return 38;
                if (item instanceof FZHomeBannerWrapper) {
                    return 1;
                }
                if (item instanceof FZHomeChannelWrapper) {
                    return 2;
                }
                if (item instanceof FZHomeCourseWrapper) {
                    return 4;
                }
                if (item instanceof FZHomeModuleTitle) {
                    return 3;
                }
                if (item instanceof FZHomeMoreRefresh) {
                    return 5;
                }
                if (item instanceof FZHomeBookWrapper) {
                    return 6;
                }
                if (item instanceof FZHomeIshowWrapper) {
                    return 7;
                }
                if (item instanceof FZHomeGuessLove) {
                    return 8;
                }
                if (item instanceof FZSpecialCol) {
                    return 9;
                }
                if (item instanceof FZHomeSentenceWrapper) {
                    return 20;
                }
                if (item instanceof FZHomeActivityWrapper) {
                    return 22;
                }
                if (item instanceof FZHomeDivision) {
                    return 10;
                }
                if (item instanceof FZHomePressWrapper) {
                    return 11;
                }
                if (item instanceof FZHomeVipWrapper) {
                    return 12;
                }
                if (item instanceof FZHomeNotifyADWrapper) {
                    return 13;
                }
                if (item instanceof FZHomeBagTitle) {
                    return 31;
                }
                if (item instanceof FZHomeBagSmallTitle) {
                    return 32;
                }
                if (item instanceof FZHomeBagCourseWrapper) {
                    return 33;
                }
                if (item instanceof HomeRecentSeeAlbumWrapper) {
                    return 34;
                }
                if (item instanceof FZHomeMiniVideoWrapper) {
                    return 35;
                }
                if (item instanceof ChooseSchoolVH.ChooseSchool) {
                    return 36;
                }
                if (item instanceof FZHomeCommonAD) {
                    return 37;
                }
                return super.getItemViewType(position);
            }

            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // Creates one holder per view type. Several types share the course and
                // more-refresh listeners, so their clicks all go to the same handlers.
                switch (viewType) {
                    case 12:
                        return new FZHomeVipVH(mCourseListener);
                    case 10:
                        return new FZHomeDivisionVH<>();
                    case 1:
                        // Keeps the banner holder so that onResume and onPause can control its
                        // auto play.
                        mBannerVH = new FZHomeBannerVH2(mOnTouchListener, mBannerListener, viewModel);
                        return mBannerVH;
                    case 2:
                        return new FZHomeChannelVH2(mPresenter.getLevel());
                    case 3:
                        return new FZHomeModuleTitleVH(mMoreRefreshListener);
                    case 4:
                        return new FZHomeCourseVH2(mCourseListener);
                    case 5:
                        return new FZHomeMoreRefreshVH(mMoreRefreshListener);
                    case 6:
                        return new FZHomeBookVH2(mBookListener);
                    case 38:
                        // The previous show-sign holder is destroyed before it is replaced, so
                        // only the newest one keeps a player.
                        if (mShowSignVH != null) {
                            mShowSignVH.destroyHolder();
                        }
                        // Large screens get the FZShowSignIPadVH variant. Both variants call
                        // switchShowSign on refresh.
                        if (!FZAppUtils.isLargeScreen(mActivity)) {
                            mShowSignVH = new FZShowSignVH(new FZShowSignVH.Callback() {
                                @Override
                                public void onRefresh() {
                                    mPresenter.switchShowSign();
                                }
                            });
                        } else {
                            mShowSignVH = new FZShowSignIPadVH(new FZShowSignVH.Callback() {
                                @Override
                                public void onRefresh() {
                                    mPresenter.switchShowSign();
                                }
                            });
                        }
                        return mShowSignVH;
                    case 11:
                        return new FZHomePressVH();
                    case 31:
                        return new FZBagModuleTitleVH(mMoreRefreshListener);
                    case 33:
                        return new FZBagModuleCourseVH(mCourseListener, recycledViewPool);
                    case 22:
                        return new FZHomeActivityVH();
                    case 7:
                        // Type 7 (FZHomeIshowWrapper) is given the error holder, just like unknown
                        // types.
                        return new FZErrorViewHolder<>();
                    case 34:
                        return new HomeRecentSeeAlbumVH(mRecentSeeAlbumListener, mHomeRecentSeeAlbumListener);
                    case 8:
                        return new FZHomeGuessLoveVH(mCourseListener, itemExposeListener);
                    case 9:
                        return new FZSpecialColListItemVH(true, false, FZHomeCourseModuleFragment.this, itemExposeListener);
                    case 20:
                        return new FZHomeSentenceVH(mSentenceListener);
                    case 13:
                        // The notify ad holder gets two sizes, 16dp and 10dp, converted to pixels
                        // for this activity.
                        FZNotifyADVH vh = new FZNotifyADVH(FZUtils.dip2px(mActivity, 16), FZUtils.dip2px(mActivity, 10));
                        vh.setAdListener(mNotifyAdListener);
                        return vh;
                    case 32:
                        return new FZBagModuleSmallTitleVH(mMoreRefreshListener);
                    case 35:
                        return new FZHomeMiniVideoVH();
                    case 36:
                        return new ChooseSchoolVH();
                    case 37:
                        return new FZHomeCommonAdVH(new FZHomeCommonAdVH.Callback() {
                            @Override
                            public void onAdClick(FZAdvertBean bean) {
                                FZHomeCourseModuleFragment.this.onAdClick(bean);
                                // The ad click is reported as a view through onAdClick, and then
                                // tracked with the ad's position in the list and a fixed position
                                // of -1.
                                AdTrack.trackAdClick(String.format("通栏广告%s", mPresenter.getAdvertPosition(bean)), bean.title, bean.id, -1);
                            }

                            @Override
                            public void onAdActionClick(FZHomeCommonAD ad, FZAdvertBean bean) {
                                // Closing the ad marks it as shown today and asks the presenter to
                                // remove the row.
                                FZPreferenceHelper.getInstance().markHomeCommonAdShownToday("0", bean.id);
                                mPresenter.removeCommonAd(ad);
                            }
                        });
                    default:
                        return new FZErrorViewHolder<>();
                }
            }
        };


        // The hint listener is only added while the double-click hint has not been shown yet. The
        // preference is checked again on each scroll.
        if (!FZPreferenceHelper.getInstance().isShowHomeDoubleClick()) {
            screenHeight = FZUtils.getScreenHeight(mActivity);
            mSwipeRefreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    scrollOffset += dy;
                    // The event is posted on every scroll event after the total passes one screen
                    // height. With an 1800px screen, dy 1000 then 900 gives 1900, which posts the
                    // event from then on.
                    if (scrollOffset > screenHeight) {
                        if (!FZPreferenceHelper.getInstance().isShowHomeDoubleClick()) {
                            EventBus.getDefault().post(new FZShowDoubleHintEvent());
                        }
                    }
                }
            });
        }
        // Change animations are switched off, so the notifyItemChanged rebinds from exposure do
        // not crossfade. The cast assumes the animator is a SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = mSwipeRefreshView.getRecyclerView().getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        mSwipeRefreshView.setMoreViewHolder(new VerticalMoreViewHolder());
        // Retry on the placeholder reloads all modules.
        mSwipeRefreshView.setPlaceHolderView(new PlaceHolderView(mActivity)
                .setIcon(R.drawable.img_empty)
                .setIcon(R.drawable.img_empty)
                .setRetryListener(this::onPlaceHolderRefresh));
        mSwipeRefreshView.getXSwipeRefreshLayout()
                .setColorSchemeResources(R.color.c1);
        // The LinearLayoutManager is required by the casts in checkShowSignVisible and in the idle
        // scroll handler.
        mSwipeRefreshView.setLayoutManager(new LinearLayoutManager(mActivity));
        mSwipeRefreshView.setAdapter(adapter);
        mSwipeRefreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refreshAll();
            }

            @Override
            public void onLoadMore() {
                // getUser() must return a user. Load more only fetches guess-love courses while
                // recommendations are enabled for this uid; otherwise load more is switched off.
                if (FZPreferenceHelper.getInstance().isRecommend(FZLoginManager.getInstance().getUser().getStringUid())) {
                    mPresenter.loadGuessLoves();
                } else {
                    setLoadMoreEnabled(false);
                }
            }
        });
        // The same listener that the guess-love and special column holders receive also drives
        // exposure for the whole list.
        mSwipeRefreshView.setItemExposeListener(itemExposeListener);
        mSwipeRefreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // At rest, the show-sign video is checked again. If the first item sits exactly at
                // the top, the float ad is shown unless it is already showing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkShowSignVisible();
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mSwipeRefreshView.getRecyclerView().getLayoutManager();
                    if (null != layoutManager && layoutManager.findFirstVisibleItemPosition() == 0) //滑动到了顶部
                    {
                        View topView = layoutManager.findViewByPosition(0);
                        if (null != topView && topView.getTop() == 0 && (viewModel.isShowFloatAd.getValue() == null || !viewModel.isShowFloatAd.getValue())) {
                            viewModel.isShowFloatAd.setValue(true);
                        }
                    }
                    // The float-button sum starts over after every scroll gesture.
                    scrollDistance = 0;
                }

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // When a new drag starts, any sum beyond 30dp either way is reset, so the next
                    // gesture starts from zero.
                    int triggerDistance = FZUtils.dip2px(mActivity, 30);
                    if (scrollDistance > triggerDistance) {
                        scrollDistance = 0;
                    }
                    if (scrollDistance < -triggerDistance) {
                        scrollDistance = 0;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The swipe-up event is sent once per instance, on the first scroll of any kind.
                if (!hasScrolled) {
                    hasScrolled = true;
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("nterbehavior", "上滑");
                    FZSensorsTrack.trackEvent("home_page_nterbehavior", properties);
                }

                // Rule for the float buttons. Scroll deltas add up until they pass triggerDistance
                // (dip2px of 30). For example, with a trigger of 10, dy values of 4, 4, 4 reach
                // 12: float dub and float ad are hidden and the sum resets. A sum below -10 shows
                // float dub again. Any scroll hides the go-dub layout.
                viewModel.isHideGoDubLayout.setValue(true);
                scrollDistance += dy;
                int triggerDistance = FZUtils.dip2px(mActivity, 30);
                if (scrollDistance > triggerDistance) {
                    viewModel.isShowFloatDub.setValue(false);
                    viewModel.isShowFloatAd.setValue(false);
                    scrollDistance = 0;
                }

                if (scrollDistance < -triggerDistance) {
                    viewModel.isShowFloatDub.setValue(true);
                    scrollDistance = 0;
                }
            }
        });

        // Observed with the view's lifecycle, so the observer goes away with the view and is added
        // again when the view is recreated.
        viewModel.isScrollToTop.observe(getViewLifecycleOwner(), this::onScrollToTopChanged);

        return rootView;
    }

    /**
     * Clearing the CompositeDisposable ends the notify timers. Disposables added after this still
     * run normally.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the show-sign holder's resources before the view goes away.
        if (mShowSignVH != null) {
            mShowSignVH.destroyHolder();
        }
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        // Cleared, not disposed: a view made again adds its timers to the same container.
        disposables.clear();
        // Lets the next view's notify batch start, since the running timer has been cleared.
        isNotifyBlocked = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHomeLevelRefresh(FZHomeLevelRefreshEvent event) {
        // A level change reloads every module.
        mPresenter.refreshAll();
    }

    @Override
    public void onLogOutSuccess() {
        super.onLogOutSuccess();
        mPresenter.refreshAll();
        // Logging out also resets the stored action power value to 0.
        FZPreferenceHelper.getInstance().setReportActionPowerValue(0);
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        mPresenter.refreshAll();
        // After login, the recent-see row is reloaded along with all modules.
        mPresenter.loadRecentSee();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBannerVH != null) {
            // Banner auto play stops while paused and starts again in onResume.
            mBannerVH.stopAutoPlay();
        }

        // Marks home as hidden, so exposure, notify ticks and notify loading all stop treating it
        // as visible.
        viewModel.setHomeVisible(false);

        if (notifyWindow != null) {
            // The window is removed but the reference is kept. A running timer still replaces it
            // on the next tick.
            notifyWindow.removeWindow();
        }

        if (mShowSignVH != null) {
            mShowSignVH.onPause();
        }
    }

    /**
     * On resumes after the first, loadIntegralNumbers and the notify replay are posted to the main
     * thread with a delay of 1L. Visibility and banner autoplay are restored every time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mShowSignVH != null) {
            // The show-sign holder resumes before visibility is restored below.
            mShowSignVH.onResume();
        }
        if (hasResumed) {
            SDKInit.runOnMainDelayed(new SDKInit.IInitThread() {
                @Override
                public void run() {
                    mPresenter.loadIntegralNumbers();
                    // The replay needs this page to be the user-visible one and a non-empty saved
                    // batch.
                    if (getUserVisibleHint() && !FZUtils.isListEmpty(notifyMessageList)) {
                        showNotifyMessages(notifyMessageList);
                    }
                }

                @Override
                public void onError(String error) {
                }
            }, 1L);
        }
        if (!hasResumed) {
            hasResumed = true;
        }
        // Visibility follows the user-visible hint, so a resumed fragment on a hidden tab stays
        // hidden.
        viewModel.setHomeVisible(getUserVisibleHint());
        if (mBannerVH != null) {
            mBannerVH.startAutoPlay();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeCoursePayEvent(FZEventCoursePaySuccess successEvent) {
        // A successful course payment reloads all modules.
        mPresenter.refreshAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeRefreshEvent(FZEventRefreshDubMainEvent eventRefreshDubMain) {
        // A refresh event from the dub main screen also reloads all modules.
        mPresenter.refreshAll();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on each view creation. It may queue the praise dialog, which is shown with the next
        // queued dialog.
        checkAppPraise();
    }

    @Override
    public void showBannerAdvert(FZAdvertBean advertBean) {
        // The parent fragment, when present, must be a FZTabHomeFragment, or the cast throws
        // ClassCastException.
        if (getParentFragment() != null) {
            ((FZTabHomeFragment) getParentFragment()).showBottomFloatAd(advertBean);
        }
    }

    @Override
    public void showIntegral(List<IntegralNumberEntity> list) {
        if (adapter != null) {
            // Rebinds only channel rows, so they show the new integral numbers. The loop stops at
            // the first null item.
            for (int i = 0, count = adapter.getItemCount(); i < count; i++) {
                Object object = adapter.getItem(i);
                if (object == null) {
                    break;
                } else if (object instanceof FZHomeChannelWrapper) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void showStationTip() {
        // The dialog and its callbacks are built once. Later calls only show it again.
        if (styleDialog == null) {
            styleDialog = new Style1Dialog(mActivity);
            styleDialog.setTitle("没找到合适内容配音？");
            styleDialog.setMessage("完善信息，让小趣帮你挑选适合内容");
            styleDialog.setCallback(new Style1Dialog.Callback() {
                @Override
                public void onCancel() {
                    // onCancel tracks a click on the confirm button and then opens the selection
                    // page with the stored evaluate level.
                    Map<String, Object> map = new HashMap<>();
                    map.put("event_type", "点击");
                    map.put("page", "首页");
                    map.put("elements_type", "按钮");
                    map.put("elements_content", "确定");
                    map.put("elements_relational_content", "完善信息弹窗");
                    FZSensorsTrack.trackEvent("app_page_click", map);

                    // 去选择页
                    SelectResultActivity2.createJump(mActivity,
                            FZPreferenceHelper.getInstance().getEvaluateLevel(), 1,
                            false, "").start();
                }

                @Override
                public void onConfirm() {
                    // onConfirm only tracks the close click.
                    Map<String, Object> map = new HashMap<>();
                    map.put("event_type", "点击");
                    map.put("page", "首页");
                    map.put("elements_type", "按钮");
                    map.put("elements_content", "关闭");
                    map.put("elements_relational_content", "完善信息弹窗");
                    FZSensorsTrack.trackEvent("app_page_click", map);
                }
            });
        }
        styleDialog.show();
    }

    @Override
    public void onAdClick(FZAdvertBean advertBean) {
        try {
            // Reporting failures are swallowed, so an ad click never fails here.
            mPresenter.reportAdvertView(advertBean.id, "views");
        } catch (Exception e) {
        }
    }

    @Override
    public void showPopupAdvert(FZAdvertBean data) {
        // The popup is reported as shown when it is created and queued, even if another dialog is
        // in front of it.
        FZHomeAdDialog dialog = new FZHomeAdDialog(mActivity, data, this);
        try {
            mPresenter.reportAdvertView(data.id + "", "shows");
            FZSensorsTrack.trackEventVarargs("popup", "popup_behavior", "曝光", "popup_title", data.getTitle());
        } catch (Exception e) {
        }
        // The popup waits in the dialog queue behind any dialog that is already showing.
        dialogQueue.add(dialog);
        showNextDialog();
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        // On the first call, the pool is prewarmed with 10 guess-love holders (type 8) and 10
        // course holders (type 4), so the first load-more does not inflate them while scrolling.
        if (!isPoolInitialized) {
            isPoolInitialized = true;
            RecyclerView.RecycledViewPool pool = mSwipeRefreshView.getRecyclerView().getRecycledViewPool();
            pool.setMaxRecycledViews(8, 10);
            pool.setMaxRecycledViews(4, 10);
            for (int i = 0; i < 10; i++) {
                pool.putRecycledView(adapter.createViewHolder(mSwipeRefreshView.getRecyclerView(), 8));
            }
            for (int i = 0; i < 10; i++) {
                pool.putRecycledView(adapter.createViewHolder(mSwipeRefreshView.getRecyclerView(), 4));
            }
        }
        mSwipeRefreshView.setLoadMoreEnabled(enable);
        // Sends a state of 0, which is SCROLL_STATE_IDLE, to the visibility listener, so exposure
        // is checked again without any scroll.
        mSwipeRefreshView.getRecyclerViewCheckVisibleScrollListener().onScrollStateChanged(mSwipeRefreshView.getRecyclerView(), 0);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshView.showLoading();
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshView.hideLoading();
    }

    @Override
    public void showEmpty() {
        mSwipeRefreshView.showEmpty();
    }

    @Override
    public void notifyListChanged() {
        // A full data change, followed by the same forced idle check, so new rows get exposure
        // events.
        mSwipeRefreshView.getRecyclerView().getAdapter().notifyDataSetChanged();
        mSwipeRefreshView.getRecyclerViewCheckVisibleScrollListener().onScrollStateChanged(mSwipeRefreshView.getRecyclerView(), 0);
    }

    @Override
    public void showFloatAd(FZHomeWrapper wrapper, String key, int position) {
        FZLogger.debug(TAG, "showFloatAd .. in ..");
        if (getParentFragment() != null) {
            FZTabHomeFragment tabFragment = (FZTabHomeFragment) getParentFragment();
            // If the float ad may not be shown, the tab fragment is told to close it. Otherwise it
            // shows the wrapper. The parent must be a FZTabHomeFragment.
            if (!FZPreferenceHelper.getInstance().isHomeFloatAdShowable()) {
                tabFragment.clickFloatAdClose();
            } else {
                tabFragment.showFloatAd(wrapper);
            }
        }
    }

    @Override
    public void onPayResult(int errorMode, String errorTip) {
        // Pay results from AlipayTool are only shown as a toast of the given tip.
        ToastUtils.showText(mActivity, errorTip);
    }

    @Override
    public void onSpecialColClick(FZSpecialCol item) {
        // Tracks the click before opening the column's detail page.
        trackArticleClick(item);
        mActivity.startActivity(FZSpeColDetailActivity.newIntent(mActivity, item.id));
    }

    @Override
    public void showPendingDialog() {
        // Lets the presenter show a dialog that was queued earlier, such as the praise prompt.
        showNextDialog();
    }

    @Override
    public void onLoadFinished(String taskName, Object data) {
        // GetRechargeOrderTask starts an AlipayTool payment with this fragment as the listener,
        // and the result comes back to onPayResult. JoinActTask shows a success toast when the
        // result checks out.
        if ("GetRechargeOrderTask".equals(taskName)) {
            RechargeOrder order = (RechargeOrder) data;
            if (order != null) {
                AlipayTool.getInstance().pay(RechargeOrder.getRechargeInfo(order), mActivity, this);
            }
        } else if ("JoinActTask".equals(taskName)) {
            Result result = (Result) data;
            if (Result.CheckResult(result, mActivity)) {
                ToastUtils.show(mActivity, R.string.toast_suc_get);
                return;
            }
        }
    }

    /**
     * list is the private copy made in showNotifyMessages. showNotifyWindow reads entries from it
     * by the tick value, and clearNotifyState empties it when the sequence ends. The handle is
     * kept in updateDisposable as well as in disposables, which onDestroyView clears.
     */
    private void startNotifyTimer(List<NotifyMessageBean> list) {
        // Emits ticks 0 to size-1: the first at once, then one per second. With 3 messages, ticks
        // come at 0s, 1s and 2s, and completion follows the third tick. Ticks are handled on the
        // main thread.
        updateDisposable = Flowable.intervalRange(0L, list.size(), 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((aLong) -> showNotifyWindow(list, aLong))
                .doOnComplete(() -> clearNotifyState(list))
                .subscribe();
        disposables.add(updateDisposable);
    }

    private void checkAppPraise() {
        // The end time is stored as now and read back. start comes from a begin time stored
        // elsewhere, and 0 is used when it is missing.
        CacheUtils.putLong(mActivity, "file_temp", "using_app_end_time", System.currentTimeMillis());
        long end = CacheUtils.getLong(mActivity, "file_temp", "using_app_end_time", 0L);
        long start = CacheUtils.getLong(mActivity, "file_temp", "using_app_begin_time", 0L);

        int use_cnt = CacheUtils.getInt(mActivity, "file_setting", "key_is_app_update", 0);
        long use_time = end - start;
        // The prompt needs the update counter to equal 1 and at least 1800000 ms, which is 30
        // minutes, between the begin time and the end time.
        if (use_cnt == 1 && use_time >= 1800000) {
            OnButtonClick listener = new OnButtonClick() {
                @Override
                public void onPositive() {
                    umengEvent("praise_cancel");
                }

                @Override
                public void onNegative() {
                    // onNegative opens the app's market listing. If no activity can handle the
                    // market intent, a toast is shown instead.
                    Uri uri = Uri.parse("market://details?id=" + IShowDubbingApplication.getInstance().getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    umengEvent("praise_determine");
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.show(getActivity(), R.string.toast_no_app);
                    }
                }
            };

            SimpleAlertDialog dialog = new SimpleAlertDialog(getActivity(), listener, getString(R.string.title_show_tip));
            dialog.setCancelText(getString(R.string.btn_text_dlg_neg));
            dialog.setConfirmText(getString(R.string.text_give_praise));
            // The dialog is only queued here. It appears when showNextDialog runs next and any
            // dialogs ahead of it have been dismissed.
            dialogQueue.add(dialog.getDialog());

            // Resetting both counters stops the prompt from being queued again until they change.
            CacheUtils.putInt(mActivity, "file_temp", "key_using_app_time", 0);
            CacheUtils.putInt(mActivity, "file_setting", "key_is_app_update", 0);
        }
    }

    private void openNotifyUrl(NotifyMessageBean message) {
        // Messages without a URL do nothing when clicked.
        if (message == null || FZUtils.isEmptyString(message.getUrl())) {
            return;
        }
        Intent intent = FZWebViewActivity.createUrlJump(mActivity, message.getUrl()).getIntent();
        mActivity.startActivity(intent);
    }

    @Override
    public void showNotifyMessages(List<NotifyMessageBean> notifyMessageList) {
        try {
            // The timer works on its own copy, so the caller's list can change without affecting
            // the running batch.
            List<NotifyMessageBean> list = new ArrayList<>(notifyMessageList);
            this.notifyMessageList.clear();
            if (FZUtils.isListNotEmpty(list)) {
                // While home is hidden the batch is dropped and the saved list stays empty, so
                // onResume has nothing to replay.
                if (!viewModel.isHomeVisible()) return;
                this.notifyMessageList.addAll(list);
                // The delay is 0 seconds with overlay permission and 1 second without it, before
                // tryShowNotify runs.
                int time = NotifyWindowManager.getInstance().isOverlayGranted(mActivity) ? 0 : 1;
                notifyDisposable = Flowable.timer(time, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> tryShowNotify(list))
                        .subscribe();
                disposables.add(notifyDisposable);
            }
        } catch (Exception e) {
        }
    }

    /**
     * This can be called before onCreate, so viewModel is null-checked. Becoming visible reloads
     * the notify messages. Becoming hidden pauses the sign video and removes the notify window.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // viewModel is null before onCreate, so visibility is only recorded once it exists.
        if (viewModel != null) {
            viewModel.setHomeVisible(isVisibleToUser);
        }
        if (isVisibleToUser) {
            if (viewModel != null && viewModel.isHomeVisible()) {
                mPresenter.loadNotifyMessages();
            }
        } else if (mShowSignVH != null) {
            mShowSignVH.onPause();
        }

        if (notifyWindow != null) {
            // The window is only removed when home is hidden. A visible hint leaves any current
            // window in place.
            if (viewModel != null && !viewModel.isHomeVisible()) {
                notifyWindow.removeWindow();
            }
        }
    }

}
