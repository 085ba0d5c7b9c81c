/*
 * Sends the app's analytics both to the SensorsDataAPI singleton and, through FZLoveReportManager,
 * to reports on recommended content. initSensors creates the SDK instance, registers user and
 * device super properties and turns on auto-tracked start, end and screen events. loginSensors and
 * logoutSensors then bind and unbind the user id. The generic event methods turn a map or key,
 * value pairs into a JSONObject before calling track. The report methods each start a new thread,
 * collect the items whose getDateFrom() is 1, and send one report built from the first of them.
 * Most event-sending methods return at once when SDKInit.analyticsEnabled is false, and most catch
 * exceptions without rethrowing.
 */
package refactor.thirdParty.sensors;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

import com.feizhu.publicutils.SystemUtils;
import com.fz.lib.logger.FZLogger;
import com.fz.module.common.crash.CrashManager;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import refactor.FZApplicationCompat;
import refactor.business.login.model.FZUser;
import refactor.business.loveReport.FZBaseLoveReport;
import refactor.business.loveReport.FZLoveReportManager;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.main.model.bean.FZGuessLove;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZAndroidUtils;
import refactor.common.utils.FZChannelUtils;
import refactor.sdkinit.SDKInit;

/**
 * Description  神策埋点类
 */


public class FZSensorsTrack {

    /**
     * Last page name stored by setPageName and returned by getPageName; it is static, so all
     * callers share it, and it stays null until first set.
     */
    static String mPageName;

    /**
     * Reports a share action on one recommended course on a new thread, so the caller does not
     * wait; a null item sends nothing. The item's id is used both as the report id and as the id
     * string, and its request, experiment, strategy and retrieve ids plus its data source travel
     * in FZThirdData.
     */
    public static void reportLoveShare(FZGuessLove guessLove) {
        if (!SDKInit.analyticsEnabled) return;
        try {
            if (guessLove != null) {
                new Thread() {
                    public void run() {
                        try {
                            // Any exception from building or sending the report is caught inside
                            // run, so the thread ends quietly.
                            FZLoveReportManager.getInstance().reportWithCourse(
                                    new FZBaseLoveReport(guessLove.getId(), "", guessLove.getTag(), "course", "",guessLove.scene_type),
                                    guessLove.getId(),
                                    "share",
                                    new FZThirdData(guessLove.getRequestId(), guessLove.getExpId(), guessLove.getStrategyId(), guessLove.getRetrieveId(), guessLove.getDateFrom()));
                        } catch (Exception e) {
                        }
                    }

                }.start();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reports that a batch of recommended courses was shown. Only items with getDateFrom() equal
     * to 1 count: their ids are joined, each followed by a comma, and the first of them supplies
     * the report and FZThirdData. Example: ids 7, 8, 9 with sources 1, 0, 1 give "7,9," and use
     * item 7. When no item has source 1 nothing is sent; a null list ends in the exception caught
     * inside the thread.
     */
    public static void reportLoveRecShow(ArrayList<FZGuessLove> messageList) {
        if (!SDKInit.analyticsEnabled) return;
        try {
            new Thread() {
                public void run() {
                    try {
                        String guessId = "";
                        FZGuessLove firstLove = null;
                        for (FZGuessLove guessLove : messageList) {
                            // The first matching item is kept only once; later matches still add
                            // their ids in the next step.
                            if (firstLove == null && guessLove.getDateFrom() == 1) {
                                firstLove = guessLove;
                            }
                            if (guessLove.getDateFrom() == 1) {
                                guessId = guessId + guessLove.getId() + ",";
                            }
                        }
                        if (firstLove != null) {
                            FZBaseLoveReport report = new FZBaseLoveReport(firstLove.getId(), "", firstLove.getTag(), "course", "",firstLove.scene_type);

                            FZLoveReportManager.getInstance().reportWithCourse(
                                    report,
                                    guessId,
                                    "rec_show",
                                    new FZThirdData(firstLove.getRequestId(), firstLove.getExpId(), firstLove.getStrategyId(), firstLove.getRetrieveId(), firstLove.getDateFrom()));
                        }
                    } catch (Exception e) {

                    }
                }
            }.start();
        } catch (Exception e) {
        }
    }

    /**
     * Sends the install event with the app channel under $utm_source. A failure is passed to
     * CrashManager as a message and printed, not thrown.
     */
    public static void trackAppInstall() {
        if (!SDKInit.analyticsEnabled) return;
        try {
            JSONObject eventDescMap = new JSONObject();
            eventDescMap.put("$utm_source", FZChannelUtils.getChannel(FZApplicationCompat.getContext()));
            SensorsDataAPI.sharedInstance(IShowDubbingApplication.getInstance()).trackInstallation("AppInstall", eventDescMap);
        } catch (Exception e) {
            CrashManager.reportMessage("AppInstall事件上报异常 : " + e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * Sends an event with a property map. Null values are replaced by empty strings inside the
     * caller's own map before it is logged and wrapped in a JSONObject. A null or empty map sends
     * the bare event name, and any exception is swallowed.
     */
    public static void trackEvent(String eventName, Map<String, Object> eventDescMap){
        if (!SDKInit.analyticsEnabled) return;
        try {
            if (eventDescMap != null && eventDescMap.size() > 0) {
                for (Map.Entry<String, Object> entry : eventDescMap.entrySet()) {
                    if (entry.getValue() == null) {
                        eventDescMap.put(entry.getKey(), "");
                    }
                }

                FZLogger.log("FZSensorsTrack",eventName + "\n" + eventDescMap.toString());
                // Repeats the null-to-empty replacement by key; after the loop above it finds
                // nothing left to change.
                replaceNullValues(eventDescMap);
                JSONObject jsonObject = new JSONObject(eventDescMap);
                SensorsDataAPI.sharedInstance(IShowDubbingApplication.getInstance()).track(eventName, jsonObject);
            } else {
                SensorsDataAPI.sharedInstance(IShowDubbingApplication.getInstance()).track(eventName);
            }
        } catch (Exception e) {
        }
    }
    /** The short form most callers use: a property map (see trackEvent). */
    @SuppressWarnings("unchecked")
    public static void track(String eventName, Map<String, ?> eventDescMap) {
        // The unchecked cast lets any Map<String, ?> through, and trackEvent may then write
        // empty-string values into that map.
        trackEvent(eventName, (Map<String, Object>) eventDescMap);
    }

    /** The short form with key, value pairs, or the event name alone (see trackEventVarargs). */
    public static void track(String eventName, Object... eventInfo) {
        // An empty eventInfo makes trackEventVarargs send the event with no properties.
        trackEventVarargs(eventName, eventInfo);
    }

    /**
     * Deprecated 使用 public static void trackEvent(String eventName, Map<String, Object> eventDescMap)代替
     */
    @Deprecated
    public static void trackEventVarargs(String eventName, Object... eventInfo) {
        if (!SDKInit.analyticsEnabled) return;
        try {
            if (eventInfo != null && eventInfo.length > 0) {
                // Reads eventInfo as alternating key, value entries, so an odd-length array sends
                // nothing at all, while a null or empty array takes the else branch and sends the
                // bare event name.
                if (eventInfo.length > 0 && eventInfo.length % 2 == 0) {
                    JSONObject eventDescMap = new JSONObject();
                    int count = 0;
                    String key = "";
                    while (count < eventInfo.length) {
                        // Even positions set the current key and odd positions put the value under
                        // it: ("a", 1, "b", 2) gives {a:1, b:2}. A null key throws on toString,
                        // and the catch drops the event.
                        if ((count + 1) % 2 == 0) {
                            Object value = eventInfo[count];
                            eventDescMap.put(key, value);
                        } else {
                            key = eventInfo[count].toString();
                        }
                        count++;
                    }
                    FZLogger.log("FZSensorsTrack",eventName + "\n" + eventDescMap.toString());
                    SensorsDataAPI.sharedInstance(IShowDubbingApplication.getInstance()).track(eventName, eventDescMap);
                }
            } else {
                SensorsDataAPI.sharedInstance(IShowDubbingApplication.getInstance()).track(eventName);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Replaces each null value with an empty string. It only writes keys that already exist, while
     * iterating over the key set.
     */
    private static void replaceNullValues(Map<String, Object> eventDescMap) {
        for (String key : eventDescMap.keySet()) {
            if (eventDescMap.get(key) == null) {
                eventDescMap.put(key, "");
            }
        }
    }

    /**
     * Returns the SDK's anonymous id, or an empty string when it has none, so the result is never
     * null.
     */
    public static String getAnonymousIdOrEmpty() {
        String id = SensorsDataAPI.sharedInstance(IShowDubbingApplication.getInstance()).getAnonymousId();
        if (null == id) {
            id = "";
        }
        return id;
    }

    /**
     * Maps the logged-in user's dif_level 1 to 5 to a fixed label for the user_ability_level super
     * property; any other value gives an empty string.
     */
    private static String getAbilityLevelName() {
        FZUser user = FZLoginManager.getInstance().getUser();
        switch (user.dif_level) {
            case 1:
                return "入门";
            case 2:
                return "初级";
            case 3:
                return "中级";
            case 4:
                return "高级";
            case 5:
                return "专业";
            default:
                return "";
        }
    }

    /**
     * Maps the grade strings "1" to "6" to stage labels for the user_stage super property; any
     * other string gives an empty string.
     */
    public static String getStudyStageName() {
        FZUser user = FZLoginManager.getInstance().getUser();
        String typeId = user.getStudyStageGrade();
        switch (typeId) {
            case "1":
                return "学龄前儿童";

            case "2":
                return "小学生";

            case "3":
                return "初中生";

            case "4":
                return "高中生";

            case "5":
                return "大学生";
            case "6":
                return "上班族";
            default:
                return "";
        }
    }

    /**
     * Maps station 1 to 4 to role labels for the user_style super property; other values give an
     * empty string.
     */
    private static String getStationName() {
        FZUser user = FZLoginManager.getInstance().getUser();
        switch (user.station) {
            case 1:
                return "学生";

            case 2:
                return "家长";

            case 3:
                return "老师";
            case 4:
                return "上班族";
            default:
                return "";
        }
    }

    /**
     * A guest gets the non-member label before the user is read. Otherwise SVIP is checked before
     * general VIP, so a user who is both gets the SVIP label.
     */
    public static String getMembershipName() {
        if (FZLoginManager.getInstance().isGuest()) {
            return "非会员";
        }
        FZUser user = FZLoginManager.getInstance().getUser();
        if (user.isSVip()) {
            return "SVIP会员";
        } else if (user.isGeneralVip()) {
            return "VIP会员";
        } else {
            return "非会员";
        }
    }

    /**
     * Numeric VIP level for the user_vip_status property: 2 for SVIP, 1 for general VIP and 0
     * otherwise, with SVIP checked first.
     */
    private static int getVipStatusCode() {
        FZUser user = FZLoginManager.getInstance().getUser();
        if (user.isSVip()) {
            return 2;
        } else if (user.isGeneralVip()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * "SVIP" or "VIP" when isVip() holds, otherwise an empty string; the SVIP check runs only
     * inside that branch.
     */
    private static String getVipTypeName() {
        FZUser user = FZLoginManager.getInstance().getUser();
        if (user.isVip()) {
            return user.isSVip() ? "SVIP" : "VIP";
        }
        return "";
    }

    public static String getPageName() {
        return mPageName;
    }

    /**
     * 初始化神策
     */
    public static void initSensors(Context context) {
        // Not gated on SDKInit.analyticsEnabled. The shared instance is created here with the
        // receiving URL and debug mode off, and the later calls reuse it by context. Any
        // exception, including one from the user lookups, goes to CrashManager and skips every
        // remaining step.
        try {
            //install
            SensorsDataAPI.sharedInstance(
                    context,                               // 传入Context
                    "https://datax.analytics.example/sa?project=haiwaivest", // 数据接收的 URL
                    SensorsDataAPI.DebugMode.DEBUG_OFF);               // DEBUG模式
            // 各项参数的全局存储
            JSONObject properties = new JSONObject();
            // These super properties go with every later event. The user values are read once,
            // here, so of them only user_vip_status is refreshed later, when loginSensors
            // registers it again.
            properties.put("deviceId", SystemUtils.getDeviceId(context));
            properties.put("user_vip_status", getVipStatusCode());
            properties.put("imei", FZAndroidUtils.getDeviceId(context));
            properties.put("user_stage", getStudyStageName());

            properties.put("user_style", getStationName());
            properties.put("user_vip_type", getVipTypeName());
            properties.put("user_ability_level", getAbilityLevelName());
            try {

                // Masks out the size bits of screenLayout; LARGE and XLARGE both count as tablet,
                // smaller sizes as phone. If this fails, only model_type is left out.
                boolean isLarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
                properties.put("model_type", (isLarge ? "平板":"手机"));
            } catch (Exception e) {
            }
            properties.put("brand_name", Build.BRAND);
            SensorsDataAPI.sharedInstance(context).registerSuperProperties(properties);
            // 自动追踪启动、退出、页面浏览事件
            List eventList = new ArrayList<SensorsDataAPI.AutoTrackEventType>();
            // Auto-tracking is enabled for app start, app end and screen view events.
            eventList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
            eventList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
            eventList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
            SensorsDataAPI.sharedInstance(context).enableAutoTrack(eventList);
            //install事件
            trackAppInstall();
        } catch (Exception e) {
            CrashManager.reportMessage("神策初始化异常 : " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * 登录上报
     */

    public static void loginSensors() {
        if (!SDKInit.analyticsEnabled) return;
        // Runs only for a user with a positive uid. The uid string becomes the SDK login id, the
        // VIP status is registered again as a super property so later events carry the current
        // value, and the profile fields are set on that user.
        if (FZLoginManager.getInstance().getUser().uid > 0) {
            FZUser user = FZLoginManager.getInstance().getUser();
            SensorsDataAPI.sharedInstance(IShowDubbingApplication.getInstance()).login(user.uid + "");

            try {
                //账号ID相关属性
                JSONObject properties = new JSONObject();
                properties.put("Sex", user.sex);
                properties.put("Age", user.getAge());
                properties.put("String", user.nickname);
                properties.put("user_difficulty", user.dif_level + "");
                properties.put("user_phase", user.typeid + "");
                properties.put("is_vip", user.is_vip);

                // The status is computed once and written both to the profile and to the super
                // properties.
                int status = getVipStatusCode();
                properties.put("user_vip_status", status);

                JSONObject superproperties = new JSONObject();
                superproperties.put("user_vip_status", status);
                SensorsDataAPI.sharedInstance(IShowDubbingApplication.getInstance()).registerSuperProperties(superproperties);

                SensorsDataAPI.sharedInstance(IShowDubbingApplication.getInstance()).profileSet(properties);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 退出登录上报
     */

    public static void logoutSensors() {
        if (!SDKInit.analyticsEnabled) return;
        // Removes the user_vip_status super property set at login before logging out, so events
        // after logout do not carry it.
        SensorsDataAPI.sharedInstance(IShowDubbingApplication.getInstance()).unregisterSuperProperty("user_vip_status");
        SensorsDataAPI.sharedInstance(IShowDubbingApplication.getInstance()).logout();
    }

    public static void registerDeviceProperties(Context context) {
        // Registers the imei super property again from FZAndroidUtils.getDeviceId; a JSON error is
        // only printed.
        if (!SDKInit.analyticsEnabled) return;
        JSONObject properties = new JSONObject();
        try {
            properties.put("imei", FZAndroidUtils.getDeviceId(context));
            SensorsDataAPI.sharedInstance(context).registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the page name for getPageName; nothing in this class sends it.
     */
    public static void setPageName(String pageName) {
        mPageName = pageName;
    }

    /**
     * 神策WebView关联
     */
    public static void showWebView(WebView webView) {
        if (!SDKInit.analyticsEnabled) return;
        // Links a WebView to the SDK, ignoring a null view; the false argument goes straight to
        // showUpWebView.
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView, false);
        }
    }

    /**
     * 上报只有事件名称的事件
     * @param eventName 事件名称
     */
    public static void trackSimpleEvent(String eventName) {
        // Sends an event with no properties. Unlike the other track methods, it does not catch
        // exceptions.
        if (!SDKInit.analyticsEnabled) return;
        SensorsDataAPI.sharedInstance(IShowDubbingApplication.getInstance()).track(eventName);
    }

    /**
     * Deprecated 使用 public static void trackEvent(String eventName, Map<String, Object> eventDescMap)代替
     */
    @Deprecated
    public static void trackEventFormatted(String eventName, Map<String, Object> eventDescMap) {
        // Copies the map, keeping the original value type for the five keys listed below and
        // sending every other value as its toString form, so numbers and booleans arrive as
        // strings. A null value under any other key throws, and the catch drops the whole event. A
        // null or empty map sends the bare event name.
        if (!SDKInit.analyticsEnabled) return;
        try {
            if (eventDescMap != null && eventDescMap.size() > 0) {
                if (eventDescMap.size() > 0) {
                    Map<String, Object> format = new HashMap();
                    for (String key : eventDescMap.keySet()) {
                        Object value = eventDescMap.get(key);
                        if (key.equals("execute_price_new")|| key.equals("actual_payment_price_new") || key.equals("actual_payment_price_new2")||
                                key.equals("object_index")|| key.equals("is_cooperate")) {
                            format.put(key, value);
                        } else {
                            format.put(key, value.toString());
                        }
                    }

                    JSONObject eventJsonObject = new JSONObject(format);
                    SensorsDataAPI.sharedInstance(IShowDubbingApplication.getInstance()).track(eventName, eventJsonObject);
                }
            } else {
                SensorsDataAPI.sharedInstance(IShowDubbingApplication.getInstance()).track(eventName);
            }
        } catch (Exception e) {

        }
    }
    /**
     * Deprecated 使用 public static void trackEvent(String eventName, Map<String, Object> eventDescMap)代替
     */
    @Deprecated
    public static void trackEventVarargsTyped(String eventName, Object... eventInfo) {
        // Pairs keys and values like trackEventVarargs, but only the same five keys keep their
        // type; every other value is sent as a string. Example: ("object_index", 3, "page", 2)
        // sends object_index as the number 3 and page as "2". Unlike trackEventVarargs, it does
        // not log the event.
        if (!SDKInit.analyticsEnabled) return;
        try {
            if (eventInfo != null && eventInfo.length > 0) {
                if (eventInfo.length > 0 && eventInfo.length % 2 == 0) {
                    JSONObject eventDescMap = new JSONObject();
                    int count = 0;
                    String key = "";
                    while (count < eventInfo.length) {
                        if ((count + 1) % 2 == 0) {
                            Object value = eventInfo[count];
                            if(key.equals("execute_price_new") || key.equals("actual_payment_price_new") || key.equals("actual_payment_price_new2")||
                                    key.equals("object_index") || key.equals("is_cooperate")) {
                                eventDescMap.put(key, value);
                            } else {
                                eventDescMap.put(key, value.toString());
                            }
                        } else {
                            key = eventInfo[count].toString();
                        }
                        count++;
                    }
                    SensorsDataAPI.sharedInstance(IShowDubbingApplication.getInstance()).track(eventName, eventDescMap);
                }
            } else {
                SensorsDataAPI.sharedInstance(IShowDubbingApplication.getInstance()).track(eventName);
            }
        } catch (Exception e) {
        }
    }

    public static void reportLoveClick(FZGuessLove guessLove) {//猜你喜欢 点击
        // Reports a click on one recommended course on a new thread. An item from source 1 is
        // reported as rec_click, any other source as detail; a null item sends nothing.
        if (!SDKInit.analyticsEnabled) return;
        try {
            if (guessLove != null) {
                new Thread() {
                    public void run() {
                        try {
                            FZLoveReportManager.getInstance().reportWithCourse(
                                    new FZBaseLoveReport(guessLove.getId(), "", guessLove.getTag(), "course", "",guessLove.scene_type),
                                    guessLove.getId(),
                                    guessLove.getDateFrom() == 1 ? "rec_click" : "detail",
                                    new FZThirdData(guessLove.getRequestId(), guessLove.getExpId(), guessLove.getStrategyId(), guessLove.getRetrieveId(), guessLove.getDateFrom()));
                        } catch (Exception e) {
                        }
                    }

                }.start();
            }
        } catch (Exception e) {
        }

    }

    public static void reportLoveCollect(FZGuessLove guessLove) {
        // Reports a collect action on one course, built the same way as reportLoveShare but with
        // the collect event.
        if (!SDKInit.analyticsEnabled) return;
        try {
            if (guessLove != null) {
                new Thread() {
                    public void run() {
                        try {
                            FZLoveReportManager.getInstance().reportWithCourse(
                                    new FZBaseLoveReport(guessLove.getId(), "", guessLove.getTag(), "course", "",guessLove.scene_type),
                                    guessLove.getId(),
                                    "collect",
                                    new FZThirdData(guessLove.getRequestId(), guessLove.getExpId(), guessLove.getStrategyId(), guessLove.getRetrieveId(), guessLove.getDateFrom()));
                        } catch (Exception e) {
                        }
                    }

                }.start();
            }
        } catch (Exception e) {
        }
    }

    public static void reportCourseVideoRecShow(ArrayList<FZICourseVideo> datasource, int vip_type, String source) {
        // Same batch rule as reportLoveRecShow, applied to course videos: the ids of items whose
        // getDateFrom() is 1 are joined, and the first such item supplies the report, with a null
        // scene type.
        if (!SDKInit.analyticsEnabled) return;
        try {
            new Thread() {
                public void run() {
                    try {
                        String guessId = "";
                        FZICourseVideo firstLove = null;
                        for (FZICourseVideo video : datasource) {
                            if (firstLove == null && video.getDateFrom() == 1) {
                                firstLove = video;
                            }
                            if (video.getDateFrom() == 1) {
                                guessId = guessId + video.getId() + ",";
                            }
                        }
                        if (firstLove != null) {
                            FZLoveReportManager.getInstance().reportWithCourse(
                                    new FZBaseLoveReport(firstLove.getId(), "", firstLove.getTag(), "course", "",null),
                                    guessId,
                                    "rec_show",
                                    new FZThirdData(firstLove.getRequestId(), firstLove.getExpId(), firstLove.getStrategyId(), firstLove.getRetrieveId(), firstLove.getDateFrom()));
                        }
                    } catch (Exception e) {
                    }
                }

            }.start();
        } catch (Exception e) {
        }
    }

    public static void reportLoveListShow(ArrayList<FZGuessLove> messageList, String from) {
        // Delegates to reportLoveListEvent with the rec_show event; the enabled check is repeated
        // there.
        if (!SDKInit.analyticsEnabled) return;
        reportLoveListEvent(messageList, from, "rec_show");
    }

    public static void reportHomeShowRecShow(ArrayList<FZHomeShowModuleWrapper.Show> messageList, String from, int isVip, String show_id) {//猜你喜欢 首页展示
        // Batch show report for home-page show items. It uses the same first-match and id-joining
        // rule, but the report type is "show" instead of "course" and the scene type is null.
        if (!SDKInit.analyticsEnabled) return;
        try {
            new Thread() {
                public void run() {
                    try {
                        String guessId = "";
                        FZHomeShowModuleWrapper.Show firstLove = null;
                        for (FZHomeShowModuleWrapper.Show show : messageList) {
                            if (firstLove == null && show.getDateFrom() == 1) {
                                firstLove = show;
                            }
                            if (show.getDateFrom() == 1) {
                                guessId = guessId + show.getId() + ",";
                            }
                        }
                        if (firstLove != null) {
                            FZLoveReportManager.getInstance().reportWithCourse(
                                    new FZBaseLoveReport(firstLove.getId(), "", firstLove.getTag(), "show", "",null),
                                    guessId,
                                    "rec_show",
                                    new FZThirdData(firstLove.getRequestId(), firstLove.getExpId(), firstLove.getStrategyId(), firstLove.getRetrieveId(), firstLove.getDateFrom()));
                        }
                    } catch (Exception e) {

                    }
                }
            }.start();
        } catch (Exception e) {
        }
    }

    public static void reportLoveListEvent(ArrayList<FZGuessLove> messageList, String from, final String event) {
        // Shared batch report behind reportLoveListShow. It joins the ids of source-1 items,
        // builds the report from the first of them including its scene_type, and sends it under
        // the given event name; nothing is sent when no item has source 1.
        if (!SDKInit.analyticsEnabled) return;
        try {
            new Thread() {
                public void run() {
                    try {
                        String guessId = "";
                        FZGuessLove firstLove = null;
                        for (FZGuessLove guessLove : messageList) {
                            if (firstLove == null && guessLove.getDateFrom() == 1) {
                                firstLove = guessLove;
                            }
                            if (guessLove.getDateFrom() == 1) {
                                guessId = guessId + guessLove.getId() + ",";
                            }
                        }
                        if (firstLove != null) {
                            FZLoveReportManager.getInstance().reportWithCourse(
                                    new FZBaseLoveReport(firstLove.getId(), "", firstLove.getTag(), "course", "",firstLove.scene_type),
                                    guessId,
                                    event,
                                    new FZThirdData(firstLove.getRequestId(), firstLove.getExpId(), firstLove.getStrategyId(), firstLove.getRetrieveId(), firstLove.getDateFrom()));
                        }
                    } catch (Exception e) {

                    }
                }
            }.start();
        } catch (Exception e) {
        }
    }

    public static void reportLovePlay(FZGuessLove guessLove, double percent) {//猜你喜欢，播放率上报
        // Reports a play event for one course, passing the percent into the report;
        // reportLoveProgress supplies it on a 0 to 100 scale.
        if (!SDKInit.analyticsEnabled) return;
        try {
            if (guessLove != null) {
                new Thread() {
                    public void run() {
                        try {
                            FZLoveReportManager.getInstance().reportWithCourse(
                                    new FZBaseLoveReport(guessLove.getId(), "", guessLove.getTag(), "course", "", percent,guessLove.scene_type),
                                    guessLove.getId(),
                                    "play",
                                    new FZThirdData(guessLove.getRequestId(), guessLove.getExpId(), guessLove.getStrategyId(), guessLove.getRetrieveId(), guessLove.getDateFrom()));
                        } catch (Exception e) {
                        }
                    }

                }.start();
            }
        } catch (Exception e) {
        }

    }

    public static void reportLoveProgress(FZGuessLove guessLove, int duration, int position) {
        // Turns a player position and duration, both in the same unit, into a play report. A
        // duration of 0 or -1 reports 0 percent. Otherwise a report is sent only when the ratio is
        // at most 0.99 and at least 1000 units remain. Example: duration 200000 and position 50000
        // give 0.25 with 150000 left, so 25.0 is sent; position 199500 gives 0.9975, so nothing is
        // sent.
        if (!SDKInit.analyticsEnabled) return;
        if (duration == 0 || duration == -1) {
            FZSensorsTrack.reportLovePlay(guessLove, 0);
        } else {
            // Multiplying by 1.0 forces floating-point division; with int division alone, 50000 /
            // 200000 would give 0.
            double percent = position * 1.0 / duration * 1.0;
            if (percent <= 0.99 && Math.abs(duration - position) >= 1000) {
                FZSensorsTrack.reportLovePlay(guessLove, percent * 100);
            }
        }
    }
}
