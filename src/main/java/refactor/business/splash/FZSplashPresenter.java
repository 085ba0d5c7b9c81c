/*
 * Does the splash screen's start-up work and picks its launch advert. init runs once per instance:
 * it creates cache directories, syncs notification settings, sends a tracking login and starts a
 * background job for settings, version handling, city data and course-search data. loadAdvert
 * first tries the cached advert list, then requests a fresh one, passing each list to
 * chooseAdvert. chooseAdvert uses the per-day counters kept by canShowThirdAd in a private
 * SharedPreferences file to choose a third-party or first-party entry. The chosen advert is kept
 * for getAdvert and reportAdvertStat, and the view is told either to show it or to jump on.
 */
package refactor.business.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.feizhu.publicutils.CacheUtils;
import com.feizhu.publicutils.SystemUtils;
import com.fz.lib.net.FZNetManager;
import com.fz.module.dub.notify.NotifyMessageWindow;
import com.google.gson.reflect.TypeToken;
import com.prilavex.peiyin.Constants;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.services.DownloadCourseService;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.LocationUtil;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import refactor.FZApplicationCompat;
import refactor.business.FZPreferenceHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.advert.model.FZAdvertManager;
import refactor.business.advert.model.FZAdvertModel;
import refactor.business.advert.model.FZAdvertRequest;
import refactor.business.main.home.homepage.bean.EvaluationLevelEntity;
import refactor.business.main.home.model.HomeTabEntity;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZCourseSearch;
import refactor.business.main.model.bean.FZCourseTitle;
import refactor.business.main.model.bean.FZHomeData;
import refactor.business.me.model.bean.FZNotifySetting;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;
import refactor.service.db.dao.FZCourseTitleDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZSplashPresenter extends FZBasePresenter implements FZSplashContract$IPresenter {

    /**
     * Private store holding the two display counters and the last check time read and written by
     * canShowThirdAd.
     */
    private SharedPreferences splashPreferences;
    private FZSplashContract$IView view;
    private NetInterface netApi;
    /**
     * The advert last picked by chooseAdvert; null until one is picked.
     */
    private FZAdvertBean advert;
    /**
     * Application context from FZApplicationCompat, used for files and preferences.
     */
    private Context context;

    // 用来控制第三方开屏广告的展示次数
    private static final String SPLASH_SP = "splash_advert_sp";
    private static final String SPL_ADVERT_LOAD_NUM = "splash_advert_load_num";
    private static final String SPL_OFFICIAL_ADVERT_LOAD_NUM = "splash_official_advert_load_num";
    private static final String SPL_ADVERT_LOAD_LAST_TIME = "splash_advert_load_lash_time";
    /**
     * Threshold shared by the third-party and first-party counters in canShowThirdAd.
     */
    private static final int MAX_SHOW_THIRD_AD_TIME = 2;
    /**
     * Stops init from repeating its start-up work on the same instance.
     */
    private boolean initialized;

    public FZSplashPresenter(FZSplashContract$IView view) {
        this.view = view;
        // Registers itself with the view at once; the activity then calls setPresenter again with
        // the same object.
        view.setPresenter(this);
        netApi = NetInterface.getInstance();
        context = FZApplicationCompat.getContext();
        splashPreferences = context.getSharedPreferences(SPLASH_SP, Context.MODE_PRIVATE);
    }

    private void initSettings() {
        // 评论和私信通知开关未设置时默认打开
        try {
            // -1 marks a setting that was never written; only then is it switched on with 1, so a
            // choice the user made earlier is kept.
            int commentValue = CacheUtils.getInt(context, "file_setting", "key_comment_notify", -1);
            if (commentValue == -1) {
                CacheUtils.putInt(context, "file_setting", "key_comment_notify", 1);
            }
            int privateValue = CacheUtils.getInt(context, "file_setting", "key_private_talk_notify", -1);
            if (privateValue == -1) {
                CacheUtils.putInt(context, "file_setting", "key_private_talk_notify", 1);
            }
        } catch (Exception e) {
            FZLog.logTaggedMessage("SDKInit", "initSetting-error" + e.getMessage());
        }
    }

    /**
     * loadAdvert may call this twice, once from cache and once from network, so the view can
     * receive two results. advert is cleared only before choosing among several adverts.
     */
    private void chooseAdvert(List<FZAdvertBean> adverts) {
        // Only lists with more than one advert go through canShowThirdAd, so single-advert lists
        // leave the counters unchanged.
        if (adverts != null && adverts.size() > 0) {
            if (adverts.size() > 1) { // 存在多条广告时的选择逻辑
                int count = 0;
                for (FZAdvertBean b : adverts) {
                    if ("third_advert".equals(b.type)) {
                        count++;
                    }
                }
                // 有第一方广告时
                boolean hasOfficial = count != adverts.size();

                boolean canShowThirdAd = canShowThirdAd(hasOfficial);
                // Cleared so that the loop below can tell whether any entry matched the wanted
                // kind.
                advert = null;
                for (FZAdvertBean bean : adverts) {
                    if (canShowThirdAd) { // 选择第三方广告
                        if (bean.type != null && bean.type.equals("third_advert")) {
                            advert = bean;
                            break;
                        }
                    } else { // 选择第一方广告
                        if (bean.type == null || !bean.type.equals("third_advert")) {
                            advert = bean;
                            break;
                        }
                    }
                }
                // When no entry of the wanted kind exists, such as a third-party turn on a list
                // without one, the first entry is used whatever its type.
                if (advert == null) {
                    advert = adverts.get(0);
                }
            } else {
                advert = adverts.get(0);
            }

            // A third-party pick is not displayed here: its son_type is lower-cased and the view
            // jumps on at once. Only a first-party pick reaches showAdvert, after the home data
            // requests have been started.
            if (advert != null && advert.type != null
                    && advert.type.equals("third_advert")) {
                advert.son_type = TextUtils.isEmpty(advert.son_type) ? "" : advert.son_type.toLowerCase();
                view.readyToJump();
            } else if (advert != null) {
                loadHomeData();
                view.showAdvert(advert);
            } else {
                // Reached only when the chosen entry is itself null, such as a list whose first
                // element is null.
                view.readyToJump();
            }
        } else {// 没有广告时直接跳转
            view.readyToJump();
        }
    }

    private void handleVersionChange() {
        try {
            int versionCode = SystemUtils.getVersionCode(context);
            int savedVersionCode = CacheUtils.getInt(context, "file_version", "versionCode", 0);
            // Any difference, including a first run where the stored code defaults to 0, raises
            // both update flags and restarts the usage start time.
            if (savedVersionCode != versionCode) {
                CacheUtils.putInt(context, "file_setting", "is_app_update", 1);
                CacheUtils.putInt(context, "file_setting", "key_is_app_update", 1);
                CacheUtils.putLong(context, "file_temp", "using_app_begin_time", System.currentTimeMillis());
            }
            // An upgrade from a code below 1121 passes all three checks, so resetToGuest is
            // called three times. A stored code of 0 is excluded.
            int good_version = 1121;
            // Example: a stored code of 1125 fails the first check but passes the 1128 and 1135
            // checks, so resetToGuest runs twice.
            if (savedVersionCode < good_version && savedVersionCode != 0) {
                FZLoginManager.getInstance().resetToGuest();
            }

            good_version = 1128;
            if (savedVersionCode < good_version && savedVersionCode != 0) {
                FZLoginManager.getInstance().resetToGuest();
            }

            good_version = 1135;
            if (savedVersionCode < good_version && savedVersionCode != 0) {
                FZLoginManager.getInstance().resetToGuest();
            }

            // Any non-zero stored code marks an existing install, for which the dub guide is
            // switched off.
            if (savedVersionCode != 0) {
                FZPreferenceHelper.getInstance().setShowDubGuide(false);
            }

            // The current code is written only after all the comparisons, so they all see the
            // previous value.
            CacheUtils.putInt(context, "file_version", "versionCode", versionCode);
            long using_app_begin_time = CacheUtils.getLong(context, "file_temp", "using_app_begin_time", 0L);
            // Fills in the usage start time when none has been stored yet and no version change
            // has set it above.
            if (using_app_begin_time == 0) {
                CacheUtils.putLong(context, "file_temp", "using_app_begin_time", System.currentTimeMillis());
            }
        } catch (Exception e) {
            FZLog.logTaggedMessage("SDKInit", "handleDiffVersion-error" + e.getMessage());
        }
    }

    /**
     * The background job runs its steps in order: settings, then version handling, then city data,
     * then course search; its error callback is empty.
     */
    private void initCourseSearch() {
        //----------------------开启后台线程处理------------------------
        SDKInit.runInBackground(new SDKInit.IInitThread() {
            @Override
            public void run() {
                initSettings();
                handleVersionChange();

                // 加载城市列表数据
                LocationUtil.loadCityData(IShowDubbingApplication.getInstance().getAppContext());

                try {
                    long last_time = CacheUtils.getLong(context, "file_setting", "key_course_search_time", 0L);
                    // A stored time of 0 means course-search data was never fetched; the full page
                    // is requested and handed to DownloadCourseService with its url and timestamp.
                    if (last_time == 0) {
                        //第一次获取搜索页教程数据
                        FZCourseSearch courseData = netApi.getCourseSearchPage(0);
                        if (courseData != null) {
                            FZApplicationCompat.getContext().startService(DownloadCourseService.createIntent(FZApplicationCompat.getContext(), courseData.url, courseData.last_time));
                        }
                    } else {
                        // Times are compared in seconds. With last_time 1000 and now 90000, the
                        // gap of 89000 passes the 86400-second daily limit, so the changes since
                        // last_time are fetched, their course and album titles inserted, and the
                        // returned last_time stored for the next check.
                        long now = System.currentTimeMillis() / 1000;
                        long registerTime = now - last_time;
                        if (registerTime >= 24 * 60 * 60) {
                            //每1天请求一次
                            FZCourseSearch courseData = netApi.getCourseSearchPage(last_time);
                            if (courseData != null) {
                                if (courseData.course != null) {
                                    for (FZCourseTitle bean : courseData.course) {
                                        FZCourseTitleDao.getInstance().insertCourseTitle(bean);
                                    }
                                }
                                if (courseData.album != null) {
                                    for (FZCourseTitle bean : courseData.album) {
                                        FZCourseTitleDao.getInstance().insertCourseTitle(bean);
                                    }
                                }
                                CacheUtils.putLong(FZApplicationCompat.getContext(), "file_setting", "key_course_search_time", courseData.last_time);
                            }
                        }
                    }
                } catch (Exception e) {
                    FZLog.logTaggedMessage("SDKInit", "getCourseSearch-error" + e.getMessage());
                }
            }

            @Override
            public void onError(String e) {
            }
        });
    }

    @Override
    public void reportAdvertStat(String type) {
        // Sends the chosen advert's id with the stat name, so an advert must already have been
        // chosen. The call joins subscriptions, and its error message is not shown.
        subscriptions.add(FZNetBaseSubscription.subscribe(new FZAdvertModel().reportAdvertView(
                advert.id + "", type), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
            }
        }));
    }

    /**
     * Runs in the background and is not added to subscriptions. On success it stores the recommend
     * flag for the current user's uid, marks self-recommended as true and copies the vibrate
     * preference into NotifyMessageWindow.
     */
    public void syncNotifySetting() {
        //----------------------开启子线程处理------------------------
        FZNetBaseSubscription.subscribeInBackground(
                new FZMainModel().getNotifySetting(1), new FZNetBaseSubscriber<FZResponse<FZNotifySetting>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        FZLog.logTaggedMessage("SDKInit", "getNotifySetting-error" + msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZNotifySetting> response) {
                        if (response.data != null) {
                            //1.设置是否支持推荐推送
                            FZPreferenceHelper.getInstance().setRecommend(
                                    FZLoginManager.getInstance().getUser().getStringUid(),
                                    response.data.isOpenRecommend());
                            FZPreferenceHelper.getInstance().setSelfRecommended(
                                    FZLoginManager.getInstance().getUser().getStringUid(), true);
                            //2.设置是否支持震动
                            NotifyMessageWindow.vibrateEnabled = FZPreferenceHelper.getInstance().isVibrateEnable();
                        }
                    }
                });
    }

    public void createCacheDirs() {
        try {
            // mkdir creates a single level and returns false rather than throwing when the parent
            // is missing, so BASE_DIR is created first and the order matters for any directory
            // nested inside another.
            if (FZAppUtils.isStorageMounted()) {
                File file = new File(Constants.BASE_DIR);
                if (!file.exists()) file.mkdir();
                file = new File(Constants.IMAGE_DIR);
                if (!file.exists()) file.mkdir();
                file = new File(Constants.COURSES_DIR);
                if (!file.exists()) file.mkdir();
                file = new File(Constants.DOWNLOAD_DIR);
                if (!file.exists()) file.mkdir();
                file = new File(Constants.DUB_ART_DIR);
                if (!file.exists()) file.mkdir();
                file = new File(Constants.CACHE_DIR);
                if (!file.exists()) file.mkdir();
                file = new File(Constants.CACHE_FILES_DIR);
                if (!file.exists()) file.mkdir();
            }
        } catch (Exception e) {
            FZLog.logTaggedMessage("SDKInit", "makeCacheDir-error" + e.getMessage());
        }
    }

    @Override
    public void loadAdvert() {
        // 第一步 直接从缓存获取
        int position;
        try {

            // Step one reads the cached advert list for the home keyword and, if one is present,
            // runs the full choice at once, so the view may jump or show an advert before the
            // network answers.
            FZResponse<List<FZAdvertBean>> adverts = (FZResponse<List<FZAdvertBean>>) FZNetManager.getInstance().
                    getCache(new FZAdvertModel().getAdvertListUrl("home"), new TypeToken<FZResponse<List<FZAdvertBean>>>() {
                    }.getType());
            if (adverts != null) {
                chooseAdvert(adverts.data);
                // position is 5 only when the cache returned a response; a miss or an exception
                // leaves 1. It is passed unchanged into the request.
                position = 5;
            } else {
                position = 1;
            }
        } catch (Exception e) {
            position = 1;
        }
        // 第二步 处理完之后再刷新广告
        FZAdvertRequest r = new FZAdvertRequest.Builder().setKeyword("home").
                setNeedLogin(true).
                setCount(800).
                setCacheable(false). // 已经从缓存获得了，所以本次不会再从缓存获取
                setPosition(position).
                setListener(new FZAdvertManager.AdvertListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoaded(List<FZAdvertBean> adverts, String cacheKey) {
                        chooseAdvert(adverts);
                    }
                }).build();
        // The activity is passed so the request follows its lifecycle; when the fresh list
        // arrives, chooseAdvert runs again on it.
        FZAdvertManager.getInstance().loadAdverts(r, view.getRxActivity());
    }

    @Override
    public FZAdvertBean getAdvert() {
        return advert;
    }

    @Override
    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        // Cache directories are created on the caller's thread, while the notify-settings request,
        // the tracking login and the course-search job run in the background.
        createCacheDirs();
        syncNotifySetting();
        // 向神策发送登录数据
        SDKInit.runInBackgroundSilently(new SDKInit.IInitThread() {
            @Override
            public void run() {
                // 神策统计
                FZSensorsTrack.loginSensors();
            }

            @Override
            public void onError(String e) {
            }
        });
        initCourseSearch();
    }

    /**
     * Decides whether a third-party advert may show and updates the counters on every call. Trace
     * from empty storage with first-party adverts present: calls 1 and 2 raise the third-party
     * count to 1 and 2 and the first-party count to 1 and 2, and both return false. Call 3 on the
     * same day finds both counts at 2 and returns true, as does every later call that day. The
     * first call on a later day resets the counts to 1 and 0, then raises the first-party count to
     * 1 and returns false.
     */
    public boolean canShowThirdAd(boolean hasOfficial){
        boolean res = true;
        try {
            int sizeOfThirdAdShow = splashPreferences.getInt(SPL_ADVERT_LOAD_NUM, 0);
            // 第一方广告展示次数
            int sizeOfOfficialAdShow = splashPreferences.getInt(SPL_OFFICIAL_ADVERT_LOAD_NUM, 0);
            int officialToSave = 0;
            long laLoadTime = splashPreferences.getLong(SPL_ADVERT_LOAD_LAST_TIME, 0L);
            long currentTime = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
            int currentYear = calendar.get(Calendar.YEAR);
            calendar.setTimeInMillis(laLoadTime);
            int lastDay = calendar.get(Calendar.DAY_OF_YEAR);
            int lastYear = calendar.get(Calendar.YEAR);

            FZLog.logTaggedDebugMessage(getClass().getSimpleName(), "canShowThirdAd: " + currentDay + ":" + lastDay + ":" + sizeOfThirdAdShow);
            // Below the limit the third-party count grows and the answer is false. At the limit a
            // reset happens only when the stored time falls on an earlier calendar day; a stored
            // time of 0, meaning nothing saved yet, counts as earlier.
            if (sizeOfThirdAdShow < MAX_SHOW_THIRD_AD_TIME) {
                sizeOfThirdAdShow++;
                res = false;
            } else {
                //  上次加载时间早于今天，重新计数
                if (currentYear > lastYear || (currentYear == lastYear && currentDay > lastDay)) {
                    res = false;
                    sizeOfThirdAdShow = 1;
                    sizeOfOfficialAdShow = 0; // 同时重置正式广告
                }
            }

            if (hasOfficial) { // 有正式广告时如果正式的展示次数小于2次
                if (sizeOfOfficialAdShow < MAX_SHOW_THIRD_AD_TIME) {
                    sizeOfOfficialAdShow++;
                    // 此时不展示第三方广告
                    res = false;
                }
                // Without first-party adverts officialToSave stays 0, so such a call clears the
                // first-party count.
                officialToSave = sizeOfOfficialAdShow;
            }
            FZLog.logTaggedDebugMessage(getClass().getSimpleName(), "canShowThirdAd-canShow: " + res);

            SharedPreferences.Editor editor = splashPreferences.edit();
            editor.putInt(SPL_ADVERT_LOAD_NUM, sizeOfThirdAdShow);
            // The time is saved on every call, so "earlier day" means earlier than the previous
            // call, not earlier than the last reset.
            editor.putLong(SPL_ADVERT_LOAD_LAST_TIME, currentTime);
            // 同时保存正式广告的数据，无正式广告时清零
            editor.putInt(SPL_OFFICIAL_ADVERT_LOAD_NUM, officialToSave);
            // commit writes synchronously. If any exception occurs before it, nothing is saved and
            // the current value of res is returned, which is true unless it was already changed.
            editor.commit();
        } catch (Exception e) {

        }
        return res;
    }

    /**
     * Started just before a first-party advert is shown. The three home requests run in the
     * background and join subscriptions, and their failures are logged under the SDKInit tag.
     */
    public void loadHomeData() {
        FZMainModel mainModel;
        mainModel = new FZMainModel();
        subscriptions.add(FZNetBaseSubscription.subscribeInBackground(mainModel.getHomeTabs(1), new FZNetBaseSubscriber<FZResponse<List<HomeTabEntity>>>() {
            @Override
            public void showErrorToast(String msg) {
                FZLog.logTaggedMessage("SDKInit", "getHomeTabList-error" + msg);
            }

            @Override
            public void onSuccess(FZResponse<List<HomeTabEntity>> response) {

            }
        }));

        subscriptions.add(FZNetBaseSubscription.subscribeInBackground(mainModel.getEvaluationLevels(1), new FZNetBaseSubscriber<FZResponse<List<EvaluationLevelEntity>>>() {
            @Override
            public void showErrorToast(String msg) {
                FZLog.logTaggedMessage("SDKInit", "getLevelList-error" + msg);
            }

            @Override
            public void onSuccess(FZResponse<List<EvaluationLevelEntity>> response) {

            }
        }));

        subscriptions.add(FZNetBaseSubscription.subscribeInBackground(mainModel.getHomeData(), new FZNetBaseSubscriber<FZResponse<FZHomeData>>() {
            @Override
            public void showErrorToast(String msg) {
                Log.d("SDKInit", "getHomeFormCache-error" + msg);
            }

            @Override
            public void onSuccess(FZResponse<FZHomeData> response) {
            }
        }));
    }
}
