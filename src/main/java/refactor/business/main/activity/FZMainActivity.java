/*
 * Hosts the app's main screen. Static builders put tab, child-tab, show-id and advert extras into
 * an intent, and handleLaunchIntent reads them in onCreate and again in onNewIntent to set the
 * fragment's tab and the home and square view models. onCreate wires router services, EventBus,
 * delayed start-up work, media-store observers that spot new screenshot images, and purchase
 * reporting, and onDestroy tears the observers and subscriptions down. Login events and onResume
 * decide whether to open guide selection, the young-children stop dialog or a medal dialog.
 * FZMainViewModel checks guide completion over the network and answers through jumpLiveData.
 */
package refactor.business.main.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.billingclient.api.Purchase;
import com.feizhu.publicutils.SystemUtils;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionSDK;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.ui.widget.Style3Dialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.EventScreenShot;
import com.fz.module.common.eventbus.FZEventLoginSuccess;
import com.fz.module.common.eventbus.FZEventlogOut;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoActivity;
import com.fz.module.dub.service.DubService;
import com.fz.module.dub.works.data.StopFullEvent;
import com.fz.module.dub.works.detail.WorkDetailFragment;
import com.fz.module.minivideo.MiniVideoGlobalData;
import com.fz.module.minivideo.detail.MiniVideoDetailActivity;
import com.fz.module.secondstudy.service.ModuleSecondStudyService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.fz.peiyin.google.GooglePayReportHelper;
import com.fz.peiyin.google.InAppUnConsumeCallback;
import com.fz.peiyin.google.InAppUnConsumeHelper;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.FZAppUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.FZApplicationGlobalData;
import refactor.business.FZPreferenceHelper;
import refactor.business.FZRedPointManager;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.circle.main.SquareViewModel;
import refactor.business.circle.main.bean.SquareTab;
import refactor.business.event.FZEventShowMiniDialog;
import refactor.business.event.FZUpdateSecondStudy;
import refactor.business.group.model.FZGroupModel;
import refactor.business.homeGuide.FirstHomeGuideSelectActivity;
import refactor.business.login.model.FZUser;
import refactor.business.main.dialog.vipbirthgift.VipBirthGifDialogActivity;
import refactor.business.main.home.HomeViewModel;
import refactor.business.main.home.model.FZGuideManager;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.presenter.FZMainPresenter;
import refactor.business.main.view.FZMainFragment;
import refactor.business.me.subscribe.model.FZSubscribeNewsManager;
import refactor.business.me.view.FZMedalGetDialog;
import refactor.common.abTest.FZABTestRequest;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.dialog.WebViewDialog;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenShotUtils;
import refactor.common.utils.FZSystemBarHelper;
import refactor.sdkinit.SDKInit;
import refactor.service.FZUpdateUserInfoService;
import refactor.service.ScreenOnOffService;
import refactor.service.SensitiveWordService;
import refactor.thirdParty.getui.GeTuiSDK;
import refactor.thirdParty.sensors.FZSensorsTrack;

@Route(path = "/main/main")
public class FZMainActivity extends FZBaseFragmentActivity<FZMainFragment> {

    @Autowired(name = "/serviceSecondStudy/secondStudy")
    ModuleSecondStudyService mSecondStudyService;
    /**
     * Lowercase substrings matched against the lowercased image path in isScreenshotFile; a single
     * hit is enough to count the image as a screenshot.
     */
    private static final String[] SCREENSHOT_KEYWORDS = new String[]{
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap"
    };
    /**
     * Columns read in queryLatestScreenshot: the file path, and the capture time in milliseconds
     * that is compared with observerStartTime.
     */
    private static final String[] MEDIA_PROJECTION = new String[] {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
    };

    private FZMainViewModel mainViewModel;

    /**
     * Sets the extra "tab", which handleLaunchIntent copies to fragment.currentTab. A missing
     * extra falls back to 0, where 0 takes the home branch and 2 the square branch.
     */
    public static Intent createTabIntent(Context context, int currentTab) {
        Intent intent = new Intent(context, FZMainActivity.class);
        intent.putExtra("tab", currentTab);
        return intent;
    }

    /**
     * Adds child_tab and is_class_tab. Both are read when currentTab is 2, while for tab 0 only
     * child_tab is used, as the home category index.
     */
    public static Intent createIntentWithChildTabAndClassTab(Context context, int currentTab, int childTabCurrentTab, boolean isClassTab) {
        Intent intent = createTabIntent(context, currentTab);
        intent.putExtra("child_tab", childTabCurrentTab);
        intent.putExtra("is_class_tab", isClassTab);
        return intent;
    }

    /**
     * For tab 2, child_tab must be a valid SquareTab ordinal, because handleLaunchIntent indexes
     * SquareTab.values() with it; for example (ctx, 2, 1) selects the second SquareTab value.
     */
    public static Intent createIntentWithChildTab(Context context,
            int currentTab, int childTabCurrentTab) {
        final Intent intent = createTabIntent(context, currentTab);
        intent.putExtra("child_tab", childTabCurrentTab);
        return intent;
    }

    /**
     * Opens the square branch (tab 2) and sets key_show_id, which handleLaunchIntent passes to the
     * square view model's follow show id when it is non-empty.
     */
    public static Intent createShowIntent(Context context, String showId) {
        final Intent intent = createTabIntent(context, 2);
        intent.putExtra("key_show_id", showId);
        return intent;
    }

    /**
     * The bean travels as a Serializable in the extras; handleLaunchIntent jumps to the ad only
     * when the bean is present and hasJump is true.
     */
    public static Intent createAdvertIntent(Context context, int tab, FZAdvertBean bean, boolean hasJump) {
        Intent intent = createTabIntent(context, tab);
        Bundle bundle = new Bundle();
        bundle.putSerializable("advert", bean);
        intent.putExtra("click_advert", hasJump);
        intent.putExtras(bundle);
        return intent;
    }

    private boolean hasResumed = false;

    private void markResumed() {
        if (hasResumed) {
            return;
        }
        hasResumed = true;
    }

    private Handler observerHandler;
    private HandlerThread observerThread;
    private ContentObserver internalImageObserver;
    private ContentObserver externalImageObserver;
    /**
     * Wall-clock millis taken at registration. Images whose DATE_TAKEN is earlier are ignored, so
     * pictures already in the gallery never count.
     */
    private long observerStartTime;
    /**
     * Path of the last reported screenshot, so repeated change notifications for the same file
     * report it once.
     */
    private String lastScreenshotPath;
    @Autowired(name = "/serviceDub/dub")
    DubService dubService;

    /**
     * The observers get a Handler on a dedicated HandlerThread, so onChange and the media query
     * run off the main thread. Internal and external image tables are both watched with
     * notifyForDescendants true, so changes to single image rows also fire. The start time is
     * recorded before registration so that isScreenshotFile has it for the first callback.
     */
    private void registerScreenshotObservers() {
        observerStartTime = System.currentTimeMillis();
        observerThread = new HandlerThread("Screenshot_Observer");
        observerThread.start();
        observerHandler = new Handler(observerThread.getLooper());
        internalImageObserver =
                new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, observerHandler);
        externalImageObserver = new MediaContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, observerHandler);

        getContentResolver().registerContentObserver(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalImageObserver);
        getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalImageObserver);
    }

    /**
     * Runs on the observer thread. Only the first row of the DATE_ADDED-descending result is read,
     * which is the newest image; an empty result does nothing. Any exception, for instance a
     * column index of -1, is printed and dropped, and the cursor is closed in every case.
     */
    private void queryLatestScreenshot(Uri uri) {
        Cursor cursor = null;
        try {
            // 查询最新插入的图片（通常刚截屏的就是最新插入的）
            cursor = getContentResolver().query(
                    uri,
                    MEDIA_PROJECTION,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_ADDED + " desc"
            );
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int dateIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);

                String imagePath = cursor.getString(dataIndex);
                long dateTaken = cursor.getLong(dateIndex);
                onScreenshotDetected(imagePath, dateTaken);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Called on the observer thread, so the popup is posted through runOnUiThread for the
     * fragment's views. The fragment is read when the runnable runs and is skipped if it is null.
     */
    private void onScreenshotDetected(String imagePath, long dateTaken ) {
        if (isScreenshotFile(imagePath, dateTaken)) {
            Log.d("FZMainActivity", imagePath + " " + dateTaken);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Fragment fragment = FZMainActivity.this.fragment;
                    if (fragment != null) {
                        ((FZMainFragment)fragment).showScreenShotPopup(imagePath);
                    }
                }
            });
        } else {
            Log.d("FZMainActivity", "Not screenshot event");
        }
    }

    /**
     * Rejects images taken before the observers were registered and the path already reported;
     * otherwise true as soon as the lowercased path contains any keyword. A null path
     * throws here, and that exception ends up in the catch of queryLatestScreenshot.
     */
    private boolean isScreenshotFile(String imagePath,  long dateTaken) {
        String path = imagePath.toLowerCase();
        if (dateTaken < observerStartTime || imagePath.equals(lastScreenshotPath)) {
            return false;
        }
        for (String keyword : SCREENSHOT_KEYWORDS) {
            if (path.contains(keyword)) {
                // Recorded only on a match, so a path that is not a screenshot never blocks a
                // later event.
                lastScreenshotPath = imagePath;
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------
    // 内部类：监听图片库变化
    // ---------------------------------------------------
    private class MediaContentObserver extends ContentObserver {
        /**
         * Kept because onChange(boolean) gives no URI; it selects which image table
         * queryLatestScreenshot reads.
         */
        private Uri uri;

        public MediaContentObserver(Uri uri, Handler handler) {
            super(handler);
            this.uri = uri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            Log.d("FZMainActivity", uri.toString());
            // Any change in the table triggers a newest-row query; the time and duplicate checks
            // in isScreenshotFile filter out unrelated changes.
            queryLatestScreenshot(uri);
        }
    }

    /**
     * The gift dialog activity opens only for a logged-in user whose profile flag is set; guests
     * are rejected before getUser is read.
     */
    private void showVipBirthdayGiftIfNeeded() {
        if (!FZLoginManager.getInstance().isGuest()) {
            if (FZLoginManager.getInstance().getUser().isShowVipBirthdayGift()) {
                startActivity(new Intent(this, VipBirthGifDialogActivity.class));
            }
        }
    }

    /**
     * Created together with the activity and reused by every handleUnconsumedPurchases call.
     */
    private InAppUnConsumeHelper unConsumeHelper = new InAppUnConsumeHelper();

    /**
     * Guests are skipped. This runs from onCreate and again on every login success, so it can run
     * several times. unConsumeHelper is created with the activity, so it already exists when a
     * sticky login event arrives on registration.
     */
    private void handleUnconsumedPurchases() {
        if (!FZLoginManager.getInstance().isGuest()) {
            GooglePayReportHelper.getInstance().reportUnreported(FZLoginManager.getInstance().getUser().uid);
            // Only a successful consume is logged; the found, none and failed callbacks do
            // nothing.
            unConsumeHelper.start(new InAppUnConsumeCallback() {
                @Override public void onConsumed(String str) {
                    FZLogger.log("FZMainActivity", "InApp未消费订单被成功消费:" + str);
                }

                @Override public void onUnconsumedFound(List<Purchase> unConsumedList) {}

                @Override public void onNoneUnconsumed() {}

                @Override public void onConsumeFailed(String purchaseToken) {}
            });
        }
    }

    /**
     * Kept across onResume calls so that a dialog already showing is not recreated, and so that
     * the login handler can back off while it is visible.
     */
    private Style3Dialog stationDialog;
    /**
     * handleLaunchIntent reads fragment, so the fragment must exist by now.
     */
    private void init() {
        handleLaunchIntent(getIntent());
        // The work is split between the main thread (gift dialog, service start) and a background
        // thread (preferences, router, analytics, network), each scheduled through SDKInit with
        // its own delay argument.
        SDKInit.runOnMainDelayed(new SDKInit.IInitThread() {
            @Override
            public void onFinished(String info) {}

            @Override
            public void run() {
                showVipBirthdayGiftIfNeeded();
                startService(new Intent(FZMainActivity.this, SensitiveWordService.class));
            }
        }, 2);
        SDKInit.runInBackgroundDelayed(new SDKInit.IInitThread() {
            @Override
            public void onFinished(String info) {
                Log.d("SDKInit", "FZMainActivity-iniSdk finished: " + info);
            }

            @Override
            public void run() {
                // Both globals receive the same stored value, which is then handed to the dub
                // service as its source type.
                MiniVideoGlobalData.currentPosition = FZApplicationGlobalData.mode = FZPreferenceHelper.getInstance().getShowViews();
                DubService dubService = (DubService)Router.getInstance().navigateByPath("/serviceDub/dub");
                // The router lookup may return null; in that case the source type is not applied.
                if (dubService != null) {
                    dubService.setSourceType(FZApplicationGlobalData.mode);
                }
                FZScreenShotUtils.getInstance().startListen();
                // The screenshot utility calls takeScreenshot, which chooses between tracking the
                // event and forwarding it.
                FZScreenShotUtils.getInstance().setOnScreenShotListener(() -> takeScreenshot());
                // Signed-in users get profile sign-in and a user-info refresh; guests only load
                // A/B test data.
                if (!FZLoginManager.getInstance().isGuest()) {
                    MobclickAgent.onProfileSignIn(FZLoginManager.getInstance().getUser().getStringUid());
                    FZUpdateUserInfoService.start(activity);
                } else {
                    // 加载 AB 测试相关数据.
                    FZABTestRequest.getInstance().requestAbTests(activity);
                }
            }

            // When the top activity is a course album, original video or mini video detail screen,
            // an EventScreenShot is posted so that screen can react. Any other top activity gets
            // the analytics event instead.
            private void takeScreenshot() {
                if (!(IShowDubbingApplication.getInstance()
                        .getTopActivity() instanceof FZCourseAlbumActivity) && !(IShowDubbingApplication.getInstance()
                        .getTopActivity() instanceof BaseOriginalVideoActivity)
                        && !(IShowDubbingApplication.getInstance().getTopActivity() instanceof MiniVideoDetailActivity)) {
                    trackScreenshotPage();
                }  else {
                    EventBus.getDefault().post(new EventScreenShot());
                }
            }
        }, 3);
        GeTuiSDK.register(this);
    }

    private void trackHomePageBrowse() {
        FZSensorsTrack.trackSimpleEvent("home_page_browse");
    }

    /**
     * True only for a non-null type without "1", a non-guest user and an empty auth_mobile; on
     * large screens it is true only until a login event is received. Example: type "2" with empty
     * auth_mobile on a phone gives true, and the same user on a large screen after
     * FZEventLoginSuccess gives false. A null type always gives false.
     */
    public boolean shouldShowStationGuide() {
        FZUser user = getLoginUser();
        if (user.type != null) {
            if (user.type.contains("1") || FZLoginManager.getInstance().isGuest()) {
                return false;
            }
            if (FZUtils.isEmptyString(user.auth_mobile)) {
                if (FZAppUtils.isLargeScreen(this)) {
                    return !isLoginEventReceived;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected FZMainFragment createFragment() {
        return new FZMainFragment();
    }

    /**
     * Called from init during onCreate and from onNewIntent, so first launch and relaunch apply
     * extras the same way. For tab 2, child_tab maps to a SquareTab (default SHOW) and
     * is_class_tab is copied. For tab 0, child_tab becomes the home category index, defaulting to
     * -1. Other tabs set neither value.
     */
    private void handleLaunchIntent(Intent intent) {
        fragment.currentTab = intent.getIntExtra("tab", 0);
        final HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        SquareViewModel mSquareViewModel = new ViewModelProvider(this).get(SquareViewModel.class);
        String showId = intent.getStringExtra("key_show_id");
        if (!FZUtils.isEmptyString(showId)) {
            mSquareViewModel.getFollowShowId().setValue(showId);
        }
        if (fragment.currentTab == 2) {
            mSquareViewModel.getCurrentTab().setValue(SquareTab.values()[intent.getIntExtra("child_tab", SquareTab.SHOW.ordinal())]);
            mSquareViewModel.isClassTab.setValue(intent.getBooleanExtra("is_class_tab", false));
        } else if (fragment.currentTab == 0) {
            homeViewModel.categoryIndex.setValue(intent.getIntExtra("child_tab", -1));
        }
        boolean clickAdvert = intent.getBooleanExtra("click_advert", false);
        FZAdvertBean bean = (FZAdvertBean) intent.getSerializableExtra("advert");
        if (bean != null && clickAdvert) {
            AdJumpHelper.jumpAd(this, bean);
        }
    }

    /**
     * Sends app_page_screenshot with the uid, the device id and the top activity's class name,
     * which is read when the event is sent.
     */
    public void trackScreenshotPage() {
        Map properties = new HashMap();
        properties.put("uid", FZLoginManager.getInstance().getUser().uid + "");
        properties.put("deviceId", SystemUtils.getDeviceId(this));
        properties.put("page_stack", IShowDubbingApplication.getInstance().getTopActivity().getLocalClassName());
        FZSensorsTrack.trackEvent("app_page_screenshot", properties);
    }

    /**
     * While a work detail is full screen, back only posts StopFullEvent. Otherwise the home screen
     * is launched instead of finishing, so this activity stays in its task; any exception from the
     * launch is swallowed.
     */
    @Override
    public void onBackPressed() {
        if (WorkDetailFragment.fullScreen) {
            EventBus.getDefault().post(new StopFullEvent());
        } else {
            try {
                FZGuideManager.getInstance().release();
                Intent it = new Intent(Intent.ACTION_MAIN);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                it.addCategory(Intent.CATEGORY_HOME);
                startActivity(it);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Order matters. mainViewModel is set before EventBus registration, because a sticky
     * FZEventLoginSuccess is delivered during register and its handler uses the view model. Inject
     * runs before dubService.setAutoPlay, which reads the injected field.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainViewModel = new ViewModelProvider(this).get("FZMainActivity", FZMainViewModel.class);
        mainViewModel.jumpLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer jumpType) {
                // The Integer is unboxed for the comparison; value 1 opens guide selection with
                // true as its second argument.
                if (jumpType == FZMainViewModel.JUMP_TO_FIRSTHOMEGUIDESELECTACTIVITY_AND_SHOWGUIDE) {
                    FirstHomeGuideSelectActivity.createJump(FZMainActivity.this, true, "首页").start();
                }
            }
        });
        hideToolbar();
        Router.getInstance().inject(this);
        dubService.setAutoPlay(false);
        FZSystemBarHelper.immersiveStatusBar(this, 0.0F);
        if (FZSystemBarHelper.isStatusBarColorSupported()) {
            FZSystemBarHelper.setStatusBarColor(this, Color.TRANSPARENT, 0.0F);
        }
        new FZMainPresenter(fragment, new FZMainModel(), new FZGroupModel());
        EventBus.getDefault().register(this);
        init();
        registerScreenshotObservers();
        handleUnconsumedPurchases();
        // A failure to start the screen on/off service is printed and does not stop onCreate.
        try {
            startService(ScreenOnOffService.createIntent(this, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestNotificationPermission();
    }

    /**
     * Runs only on API 33 and above; both listener callbacks are empty, so the answer changes
     * nothing here.
     */
    public void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            FZPermissionItem item = new FZPermissionItem(Manifest.permission.POST_NOTIFICATIONS);
            FZPermissionSDK.requestPermission(item, new FZSimplePermissionListener() {

                @Override
                public void onGranted() {
                }

                @Override
                public void onDenied() {
                }
            });
        }
    }

    /**
     * Set by login success and cleared by logout; shouldShowStationGuide reads it only on large
     * screens.
     */
    private boolean isLoginEventReceived = false;

    @Subscribe
    public void onEvent(FZEventlogOut eventlogOut) {
        isLoginEventReceived = false;
    }

    /**
     * Sticky, so a login that happened before registration is still delivered when this activity
     * registers. The flag is set first so that shouldShowStationGuide sees it. If the station
     * guide should show, or the young-children dialog is visible, the handler stops. Otherwise
     * station 0 opens guide selection directly, and any other station asks the view model to check
     * completion, which may post the jump observed in onCreate.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final FZEventLoginSuccess event) {
        isLoginEventReceived = true;
        handleUnconsumedPurchases();
        if (shouldShowStationGuide()) {
            return;
        }
        if (stationDialog != null && stationDialog.isShowing()) {
            return;
        }
        if (FZLoginManager.getInstance().getUser().station == 0) {
            FirstHomeGuideSelectActivity.createJump(activity, false, "首页").start();
        } else {
            mainViewModel.checkUserIsCompleteStationInfo();
        }
    }

    /**
     * Sticky too, so the last posted mini dialog event is shown when this activity registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final FZEventShowMiniDialog event) {
        new WebViewDialog(activity, event.miniData).show();
    }

    /**
     * The observers are unregistered before the HandlerThread quits, so no further change
     * callbacks are queued to its looper; quitSafely still lets messages that are already due
     * finish.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        FZScreenShotUtils.getInstance().stopListen();
        getContentResolver().unregisterContentObserver(internalImageObserver);
        getContentResolver().unregisterContentObserver(externalImageObserver);
        observerThread.quitSafely();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Only request code 1 with RESULT_OK and non-null data is handled.
            if (requestCode != 1 || resultCode != RESULT_OK || data == null) {
                return;
            }
            String cover = mSecondStudyService.getCover(data);
            String title = mSecondStudyService.getTitle(data);
            String classId = mSecondStudyService.getCourseId(data);
            int rate = mSecondStudyService.getScore(data);
            // Cover, title, course id and score come from the second-study service and are posted
            // together as one FZUpdateSecondStudy.
            EventBus.getDefault().post(new FZUpdateSecondStudy(cover, title, classId, rate));
    }

    /**
     * The base implementation is not called, so nothing is written to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new extras are applied first, so that selectCurrentTab moves the fragment to the tab
        // they set.
        handleLaunchIntent(intent);
        fragment.selectCurrentTab();
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackHomePageBrowse();
        // The red point count is 0 once friends have been invited and 1 otherwise.
        FZRedPointManager.getInstance().setCount("invite_friends", FZPreferenceHelper.getInstance().isInviteFriends() ? 0 : 1);
        FZSensorsTrack.setPageName("首页");
        if (getLoginUser().type != null) {
            boolean isGradeZero = "0".equals(FZLoginManager.getInstance().getUser().study_stage_grade);
            boolean isGradeUnset = isGradeZero || TextUtils.isEmpty(FZLoginManager.getInstance().getUser().study_stage_grade);
            // Example: station 2 with grade "0" or an empty grade shows the dialog, while station
            // 4 or station 0 never does.
            if (FZLoginManager.getInstance().getUser().station > 0 && FZLoginManager.getInstance().getUser().station != 4 && isGradeUnset) {
                if (stationDialog == null || !stationDialog.isShowing()) {
                    stationDialog = new Style3Dialog(this);
                    stationDialog.setBottomText(getString(R.string.fun_dubbing_has_stopped_providing_services_to_young_children));
                    stationDialog.setMessage(getString(R.string.alert_info));
                    stationDialog.setTopText(getString(R.string.quit_app));
                    stationDialog.binding.tvCancelTwo.setVisibility(View.GONE);
                    stationDialog.setCancelable(true);
                    stationDialog.setCallback(new Style3Dialog.Callback() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {
                            // Cancel opens guide selection.
                            FirstHomeGuideSelectActivity.createJump(activity, false, "首页").start();
                        }

                        @Override
                        public void onOtherClick() {
                            // Finishes every activity and then ends the process.
                            IShowDubbingApplication.getInstance().finishAllActivities();
                            System.exit(0);
                        }

                        @Override
                        public void onExtraClick() {
                        }
                    });
                    stationDialog.show();
                } else {
                    // While the dialog is still showing, the rest of onResume is skipped,
                    // including the medal dialog and markResumed.
                    return;
                }
            }
        }
        if (!FZLoginManager.getInstance().isGuest()) {
            FZSubscribeNewsManager.getInstance().release();
        }
        // Shown only for a logged-in user when the stored medal id, picture and title are all
        // non-empty.
        if (!FZLoginManager.getInstance().isGuest() && !TextUtils.isEmpty(FZPreferenceHelper.getInstance().getMedalGetMedalId()) && !TextUtils.isEmpty(FZPreferenceHelper.getInstance().getMedalGetPic()) && !TextUtils.isEmpty(FZPreferenceHelper.getInstance().getMedalGetTitle())) {
            new FZMedalGetDialog(this, FZPreferenceHelper.getInstance().getMedalGetTitle(), FZPreferenceHelper.getInstance().getMedalGetPic(), FZPreferenceHelper.getInstance().getMedalGetMedalId()).show();
        }
        markResumed();
    }
}
