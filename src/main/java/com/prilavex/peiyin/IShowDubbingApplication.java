/*
 * Serves as the app's Application object. On create it stores itself in static fields and sets up
 * base libraries and file storage in every process. Only the main process, found by process name,
 * runs SDK startup, and the full SDK set also waits for privacy consent. It also lazily builds a
 * shared video proxy cache, applies the stored language on attach and on configuration change, and
 * forwards activity bookkeeping to appManager. registerLifecycleCallbacks has to be called
 * explicitly; it counts started activities to detect moving to the background and back, then posts
 * events, reconnects IM and starts or stops the time and eye-protection services.
 */
package com.prilavex.peiyin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.file.FileNameGenerator;
import com.efs.sdk.launch.LaunchManager;
import com.fz.lib.base.LibBase;
import com.fz.lib.base.i18n.MultiLanguageUtil;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.logger.log.ActionLog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.common.utils.fileprovider.FileFactory;
import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.dubface.DubFaceShowMergeHelper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZPreferenceHelper;
import refactor.business.dub.dub.downloader.DownloaderCacheManager;
import refactor.business.event.FZEventAppBackgrounded;
import refactor.business.event.FZEventAppForegrounded;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.settings.model.ProtectEyesMode;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZStringUtils;
import refactor.sdkinit.SDKInit;
import refactor.service.ProtectEyesModeService;
import refactor.service.RunningTimeService;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.FZUmengEvent;

public class IShowDubbingApplication extends MultiDexApplication {
    /**
     * Assigned in onCreate, so getInstance returns null before that. getProxyCacheServer relies on
     * it when given a null context.
     */
    private static IShowDubbingApplication instance;

    public AppManager appManager;
    /**
     * Goes up on each activity start and down on each stop, only from the lifecycle callbacks,
     * which run on the main thread. When a stop brings it to zero or below, the app is treated as
     * backgrounded.
     */
    private int startedActivityCount;
    /**
     * Assigned in onCreate together with instance, and null until then.
     */
    public static Context appContext;
    /**
     * Built on the first getProxyCacheServer call and then reused for the rest of the process.
     */
    private HttpProxyCacheServer proxyCacheServer;
    public boolean firstLaunch = true;
    /**
     * Set true only on the transition to background with consent, and cleared only by a resume
     * with consent. It starts false, so the very first resume is not treated as a return to the
     * foreground.
     */
    public static boolean inBackground = false;
    public boolean enabled;
    /** Whether the server opens VIP sales (its version answer says). */
    public boolean openVip;
    /**
     * On API 28 and later this reaches the current ActivityThread by reflection and sets its
     * warning-shown flag to true. Below P it returns at once, and any reflection failure is
     * swallowed, so nothing changes.
     */
    private void disableHiddenApiWarning() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            // currentActivityThread is a static method, so it is invoked with a null receiver.
            Object activityThread = currentActivityThread.invoke(null);
            // 拿到原始的 mHiddenApiWarningShown 变量，然后设置为true
            Field warningShownField = clazz.getDeclaredField("mHiddenApiWarningShown");
            warningShownField.setAccessible(true);
            warningShownField.setBoolean(activityThread, true);
        } catch (Exception e) {
        }
    }
    private static String readProcessName() {
        // From API 28 the platform names the process; /proc is the way for older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        // Below P the name is read from the process's cmdline file. trim also strips the trailing
        // NUL padding, because it removes every character up to and including space. On any
        // failure the main process name is returned, so the caller then treats the process as the
        // main one.
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String processName = reader.readLine().trim();
            reader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return "com.fz.peiyin";
        }
    }
    public static boolean isMainProcess() {
        // Compares the exact name, so a process whose name has a ':' suffix counts as secondary.
        return "com.fz.peiyin".equals(readProcessName());
    }
    public static IShowDubbingApplication getInstance() {
        return instance;
    }

    public static HttpProxyCacheServer getProxyCacheServer(Context context) {
        // The cast assumes the application context is this class. The server is built only on the
        // first call.
        IShowDubbingApplication instance;
        if(context == null) {
            instance = getInstance();
        } else {
            instance = (IShowDubbingApplication) context.getApplicationContext();
        }
        if(instance.proxyCacheServer == null) {
            instance.proxyCacheServer = instance.createProxyCacheServer();
        }
        return instance.proxyCacheServer;
    }

    private HttpProxyCacheServer createProxyCacheServer(){
        File file = new File(FileFactory.INSTANCE.getDirPath("video"));
        if (!file.exists()) {
            file.mkdirs();
        }
        // Uses a tenth of the total disk, clamped to the range the maxCacheSize builder takes in
        // bytes. For example, 1,000,000,000 gives 100,000,000, which is raised to 209,715,200. A
        // total of 10,000,000,000 gives 1,000,000,000, which is kept.
        long cacheSize = DownloaderCacheManager.getTotalDiskSize() / 10;
        // 2048*1024*1000L is 2,097,152,000. The long factor makes the product a long.
        if (cacheSize > 2048 * 1024 * 1000L) {
            FZLogger.log("IShowDubbingApplication", "视频申请了2G缓存, path == " + file.getAbsolutePath());
            cacheSize = 2048 * 1024 * 1000L;
        }else if(cacheSize < 200 * 1024 * 1024L){
            FZLogger.log("IShowDubbingApplication", "视频申请了200MB缓存, path == " + file.getAbsolutePath());
            cacheSize = 200 * 1024 * 1024L;
        }
        return new HttpProxyCacheServer.Builder(this)
                .cacheDirectory(file)
                .maxCacheSize(cacheSize)
                .fileNameGenerator(new FileNameGenerator() {
                    @Override
                    public String generate(String url) {
                        // A given URL has to map to the same name every time, or cached files are
                        // not found again. In the fallback, ".../clip.final.mp4" becomes "clip",
                        // because the cut is at the first dot.
                        String name = FZStringUtils.encode(url);
                        if (TextUtils.isEmpty(name)) {
                            // Fall back to the last path segment without its extension
                            name = url.substring(url.lastIndexOf("/") + 1);
                            if (name.indexOf(".") != -1) {
                                name = name.substring(0, name.indexOf("."));
                            }
                        }
                        return name;
                    }
                })
                .build();
    }

    public void setChannel(String channel) {
    }
    @Override
    protected void attachBaseContext(Context base) {
        LaunchManager.onTraceApp(this, "app_attachBaseContext", true);
        MultiLanguageUtil.getInstance().setContext(base);
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(base));
        MultiLanguageUtil.getInstance().updateLanguage(getApplicationContext());
        LaunchManager.onTraceApp(this, "app_attachBaseContext", false);
    }

    public void addActivity(Activity activity) {
        appManager.addActivity(activity);
    }

    public void removeActivity(Activity activity) {
        appManager.removeActivity(activity);
    }

    public synchronized void finishActivity(Class<?> clazz) {
        appManager.finishActivity(clazz);
    }

    /**
     * Any exception from appManager is swallowed, including the one thrown when appManager is
     * null.
     */
    public void finishAllActivities() {
        try {
            appManager.finishAllActivities();
        } catch (Exception e) {
        }
    }

    /**
     * Returns the static field, which is null until onCreate runs.
     */
    public final Context getAppContext() {
        return appContext;
    }

    public Activity getTopActivity() {
        return appManager.getTopActivity();
    }

    public Handler getMainHandler() {
        return appManager.getHandler();
    }

    public final float getScale() {
        return appManager.getScaledDensity();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the language again, through the same util as attachBaseContext, on every
        // configuration change.
        MultiLanguageUtil.getInstance().updateLanguage(getApplicationContext());
    }
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        instance = this;
        CommonData.application = this;
        LibBase.init(this);
        FileFactory.init(getInstance(), "iShowdubbing");
        if (!isMainProcess()){
            return;
        }
        Log.d("IShowDubbingApplication", "在主进程中进行初始化");
        long startMills = System.currentTimeMillis();
        disableHiddenApiWarning();
        SDKInit.startNormalSdk();
        boolean agreePrivacy = FZPreferenceHelper.getInstance().isAgreePrivacy();
        if (agreePrivacy) {
            SDKInit.initSdks();
            LaunchManager.onTraceApp(this, "app_onCreate", false);
        }
    }


    @Override
    public void onLowMemory() {
        // Pauses image loading before the platform's low-memory handling.
        ImageLoader.getInstance().pauseRequests(this);
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        DubFaceShowMergeHelper.getInstance().clearCache();
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes the trim level on to the image loader.
        ImageLoader.getInstance().loadResource(this, level);
    }

    public final int getActivityTotal() {
        // Returns 0 when appManager has no activity list.
        return appManager.getActivities() == null ? 0 : appManager.getActivities().size();
    }

    public long getRunningTime() {
        long nowTimeMillis = System.currentTimeMillis();

        long runningTimeBeforeToday = FZPreferenceHelper.getInstance().getTimeRecord();

        long runningTimeToday = FZAppUtils.getRunningTimeToday(nowTimeMillis);

        // Today's figure is divided by 1000, with integer truncation, and then added to the stored
        // total. For example, 90,500 today and 3,600 stored give 90 + 3,600 = 3,690.
        return runningTimeToday / 1000 + runningTimeBeforeToday;
    }

    public final int getUid() {
        // Assumes a user object is always present; a guest still has one.
        return FZLoginManager.getInstance().getUser().uid;
    }

    public boolean isMainActivityAtTop() {
        // Looks only at the list entry at index 0 and compares class names, not instances. It
        // returns false when appManager or the list is null or empty.
        return appManager != null
                && appManager.getActivities() != null
                && appManager.getActivities().size() > 0
                && appManager.getActivities().get(0).getClass().getName().equals(FZMainActivity.class.getName());
    }

    public boolean isInBackground() {
        return inBackground;
    }

    public void registerLifecycleCallbacks() {
        // Each call registers another callback object, so calling it twice would count every start
        // and stop twice.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Every lifecycle step is logged with type 3, and only after privacy consent; the
            // foreground and background transitions use types 1 and 2.
            private void logAction(String action, String extra) {
                if (isTrackingEnabled()) {
                    FZLogger.logAction(ActionLog.obtain(3, action, extra));
                }
            }

            private boolean isTrackingEnabled() {
                return FZPreferenceHelper.getInstance().isAgreePrivacy();
            }

            // Adds the activity to appManager's list and makes it current before any tracing,
            // whether or not consent has been given.
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                logAction("onActivityCreated", activity.getClass().getName());
                getInstance().addActivity(activity);
                trackActivity(activity);
                if (isTrackingEnabled()) {
                    FZLogger.log("onCreate", activity.getClass().getName());
                    LaunchManager.onTracePage(activity, "page_onCreate", true);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                logAction("onActivityDestroyed", activity.getClass().getName());
                // Removing destroyed activities keeps the list, and with it getActivityTotal and
                // isMainActivityAtTop, limited to live activities.
                getInstance().removeActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                logAction("onActivityPaused", activity.getClass().getName());

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // If the IM connect throws, inBackground stays true, because the exception is
                // caught below. The next resume then retries the whole foreground step.
                try {
                    trackActivity(activity);
                    if (isTrackingEnabled()) {
                        LaunchManager.onTracePage(activity, "page_onResume", false);
                    }
                    if (inBackground && isTrackingEnabled()) {
                        FZLog.logTaggedDebugMessage(getClass().getSimpleName(), "回到了前台....");
                        ImManager.getIm().connect(getInstance(), FZLoginManager.getInstance().getUser().rong_token);
                        // The flag is cleared before the event is posted, so subscribers calling
                        // isInBackground see false.
                        inBackground = false;

                        EventBus.getDefault().post(new FZEventAppForegrounded());
                        // After 2 seconds on the main thread, the eye-protection service is
                        // restarted unless its mode is CLOSE. For a non-guest whose usage time is
                        // unreported, RunningTimeService then starts: with false when the stored
                        // duration timestamp falls on the same day as now, and with true
                        // otherwise.
                        Single.just(1).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(Integer value) {
                                if (FZPreferenceHelper.getInstance().getProtectEyesMode() !=
                                        ProtectEyesMode.CLOSE.ordinal()) {
                                    startService(ProtectEyesModeService.createIntent(
                                            getInstance(), true));
                                }

                                FZUser user = FZLoginManager.getInstance().getUser();
                                if (!FZLoginManager.getInstance().isGuest()
                                        && !FZPreferenceHelper.getInstance().isUseAppTimeReported(
                                        user.getStringUid())) {
                                    if (FZUtils.isSameDay(FZPreferenceHelper.getInstance().getUseAppTimeDuration(
                                            user.getStringUid()), System.currentTimeMillis())) {
                                        startService(
                                                RunningTimeService.createIntent
                                                        (getInstance(), false));
                                    } else {
                                        startService(RunningTimeService.createIntent
                                                (getInstance(), true));
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                        FZLogger.logAction(ActionLog.obtain(1, "进入前台", activity.getClass().getName()));
                    }
                    logAction("onActivityResumed", activity.getClass().getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                logAction("onActivitySaveInstanceState", activity.getClass().getName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Example: A starts (1), then B starts (2) and A stops (1). Only when B stops does
                // the count reach 0 and the app background.
                startedActivityCount++;
                logAction("onActivityStarted", activity.getClass().getName());
                if (isTrackingEnabled()) {
                    LaunchManager.onTracePage(activity, "page_onStart", true);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                try {
                    if (isTrackingEnabled()) {
                        LaunchManager.onTracePage(activity, "page_onStop", true);
                    }
                    startedActivityCount--;
                    // The count drops on every stop, but this branch also needs consent. Without
                    // consent inBackground never becomes true, so the foreground branch in
                    // onActivityResumed never runs either. Stopping both services and flushing the
                    // logger happen only on this transition.
                    if (isTrackingEnabled() && startedActivityCount <= 0) {
                        FZLog.logTaggedDebugMessage(getClass().getSimpleName(), "退到了后台....");
                        inBackground = true;
                        EventBus.getDefault().post(new FZEventAppBackgrounded());
                        stopService(ProtectEyesModeService.createIntent(getInstance(), false));
                        stopService(RunningTimeService.createIntent(getInstance(), false));
                        FZLogger.logAction(ActionLog.obtain(2, "退到后台", activity.getClass().getName()));
                        FZLogger.flush();
                    }
                    logAction("onActivityStopped", activity.getClass().getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void trackActivity(Activity activity) {
        // Marks the activity as current; this runs on both create and resume.
        appManager.setCurrentActivity(activity);
    }

    public void recordEvent(String event, String label, String name) {
        FZUmengEvent.onEventWithLabel(event, label, name);
    }

    public void notifyStatus(int status) {
        // The status value is passed on as the message resource to show.
        appManager.showMessageResource(status);
    }
}
