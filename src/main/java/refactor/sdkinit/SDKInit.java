package refactor.sdkinit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.alibaba.android.arouter.utils.Consts;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.fz.lib.dub.DubSdk;
import com.fz.lib.dub.DubSdkConfig;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.glide.GlideV3ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.loginshare.login.LoginConfig;
import com.fz.lib.loginshare.login.LoginProxy;
import com.fz.lib.web.FZWebSDK;
import com.fz.lib.loginshare.share.ShareConfig;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.media.FZMediaSDK;
import com.fz.lib.permission.FZPermissionConfig;
import com.fz.lib.permission.FZPermissionSDK;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.AppManager;
import com.prilavex.peiyin.CrashHandler;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import refactor.business.FZAppConstants;
import refactor.business.FZPreferenceHelper;
import refactor.common.login.FZLoginManager;
import refactor.config.SDKConfig;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.getui.GeTuiSDK;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Starts the libraries the app runs on, at its two moments: {@link #startNormalSdk()} on every
 * start of the main process (what needs no consent: the activity stack, crash log, routes, the net
 * layer), and {@link #initSdks()} once the user has agreed to the privacy terms (analytics, push,
 * sign-in and share). It also runs the start work of the screens off the main thread.
 */
public class SDKInit {

    private static final String TAG = "SDKInit";

    /** Analytics (Sensors, Umeng) send events only after the privacy terms are agreed. */
    public static boolean analyticsEnabled = false;

    /** The application initSdks last ran for: it runs once per start, though it may be called twice. */
    private static IShowDubbingApplication sdksStartedFor;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** One thread for the start work, so it runs in the order it is handed in. */
    private static final ExecutorService initThread = Executors.newSingleThreadExecutor();
    private static final ExecutorService background = Executors.newCachedThreadPool();

    /**
     * A piece of start work. run() does it; onError gets the message of what it threw and
     * onFinished the name of the thread it ran on.
     */
    public interface IInitThread {
        void run();

        default void onError(String msg) {
        }

        default void onFinished(String info) {
        }
    }

    /** Called once, from the Application's onCreate. */
    public static synchronized void startNormalSdk() {
        IShowDubbingApplication app = IShowDubbingApplication.getInstance();
        FZPreferenceHelper.getInstance().init(app);
        app.appManager = new AppManager(app, app);
        app.appManager.init();
        app.appManager.initFileDownloader();
        app.registerLifecycleCallbacks();
        CrashHandler.getInstance().init(app, FZAppConstants.baseDir + File.separator + "crash", false);
        FZLog.initLogan(app, false);
        FZPermissionSDK.setConfig(new FZPermissionConfig.Builder().setApplication(app)
                .setAppName(app.getString(R.string.app_name)).build());
        FZWebSDK.getInstance().setApplication(app);
        // Every image the app shows goes through ImageLoader, which shows nothing until its loader is set.
        ImageLoader.getInstance().setLoader(new GlideV3ImageLoader());
        // The player shows covers through the app's image loader and plays remote media through its cache proxy.
        FZMediaSDK.getInstance().init(app, new FZMediaSDK.MediaListener() {
            @Override
            public void displayImage(Object obj, ImageView imageView, String url, boolean center, int w, int h) {
                LoaderOptions options = new LoaderOptions().url(url);
                if (center) {
                    options.transform(LoaderOptions.Transformation.CENTER_CROP);
                }
                if (w > 0 && h > 0) {
                    options.overrideSize(w, h);
                }
                ImageLoader.getInstance().loadImage(imageView, options);
            }

            @Override
            public String resolveUrl(String url) {
                return null;
            }
        });
        DubSdk.getInstance().setConfig(new DubSdkConfig.Builder().setProvider(FFmpeg::execute).build());
        registerRouteTables(app);
        Router.init(app);
        com.fz.lib.net.FZNetManager.getInstance().init(app, FZLoginManager.getInstance().getUser().auth_token,
                () -> String.valueOf(FZLoginManager.getInstance().getUser().uid));
    }

    public static synchronized void initSdks() {
        IShowDubbingApplication app = IShowDubbingApplication.getInstance();
        if (sdksStartedFor == app) {
            return;
        }
        sdksStartedFor = app;
        analyticsEnabled = true;
        FZSensorsTrack.initSensors(app);
        // The modules' services, once started, hand their modules what they need (the word book its tracker, the VIP
        // area its gift-card database, the light lessons their database), so a route or deep link finds them ready.
        Router.getInstance().navigateByPath("/serviceWordBook/WordBook");
        Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
        Router.getInstance().navigateByPath("/serviceLightLesson/lightLesson");
        GeTuiSDK.initialize();
        SDKConfig sdkConfig = FZAppConstants.getSdkConfig();
        LoginProxy.getInstance().init(app, new LoginConfig.Builder()
                .setWechatAppId(sdkConfig.getWechatAppId())
                .build());
        ShareProxy.getInstance().init(app, new ShareConfig.Builder()
                .setWechatAppId(sdkConfig.getWechatAppId())
                .build());
        if (!FZLoginManager.getInstance().isGuest()) {
            FZLoginManager.getInstance().initLoginServices(app);
        }
    }

    /**
     * ARouter finds its route tables by scanning the dex files for them, which a run without an
     * installed APK (tests) cannot do. Its cache of that scan is filled with the tables instead,
     * stamped with this version, so init reads them from the cache.
     */
    private static void registerRouteTables(Context context) {
        Set<String> tables = new HashSet<>();
        for (String module : new String[]{"arouterapi", "app", "customlearn", "dub", "evaluation", "learn", "lightlesson",
                "minivideo", "service", "syncpractice", "ugc", "viparea", "wordbook"}) {
            addIfPresent(tables, Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR
                    + Consts.SUFFIX_ROOT + Consts.SEPARATOR + module);
            if (!module.equals("ugc")) {
                addIfPresent(tables, Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR
                        + Consts.SUFFIX_PROVIDERS + Consts.SEPARATOR + module);
            }
            addIfPresent(tables, Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR
                    + Consts.SUFFIX_INTERCEPTORS + Consts.SEPARATOR + module);
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            FZLog.logTaggedMessage(TAG, "registerRouteTables-error: " + e.getMessage());
        }
    }

    /** As the scan would, lists only the tables that the app holds. */
    private static void addIfPresent(Set<String> tables, String table) {
        try {
            Class.forName(table);
            tables.add(table);
        } catch (ClassNotFoundException ignore) {
        }
    }

    public static void runOnInitThread(IInitThread thread) {
        initThread.execute(wrap(thread, true));
    }

    public static void runInBackground(IInitThread thread) {
        background.execute(wrap(thread, true));
    }

    /** Like runInBackground, but what the work throws is not logged. */
    public static void runInBackgroundSilently(IInitThread thread) {
        background.execute(wrap(thread, false));
    }

    public static void runInBackgroundDelayed(IInitThread thread, long delaySeconds) {
        mainHandler.postDelayed(() -> runInBackground(thread), delaySeconds * 1000);
    }

    public static void runOnMainDelayed(IInitThread thread, long delaySeconds) {
        mainHandler.postDelayed(wrap(thread, true), delaySeconds * 1000);
    }

    private static Runnable wrap(IInitThread thread, boolean log) {
        return () -> {
            try {
                thread.run();
                thread.onFinished(Thread.currentThread().getName());
            } catch (Exception e) {
                if (log) {
                    FZLog.logTaggedMessage(TAG, thread.getClass().getName() + "-error: " + e.getMessage());
                }
                thread.onError(e.getMessage());
            }
        };
    }
}
