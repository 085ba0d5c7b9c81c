/*
 * Keeps the app's business settings and one-off UI flags in six SharedPreferences files, reached
 * through one process-wide instance with a typed getter and setter per key. init must run first
 * with a Context: it opens the six files into fields that stay null until then, so any accessor
 * called earlier fails, and isInitialized lets early startup code check. Most per-account entries
 * add the current user's uid from FZLoginManager, or a uid argument, to a fixed key, so each
 * account gets its own value in the same file. Objects and lists are stored as Gson JSON. Counters
 * tied to a day or a duration are stored as underscore-joined pairs.
 */
package refactor.business;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fz.lib.media.video.FZVideoDefinition;
import com.fz.lib.utils.FZUtils;
import com.fz.module.evaluation.service.EvaluationLevel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import refactor.business.dub.dub.FreeGradeConfig;
import refactor.business.dub.dubbing.DubMode;
import refactor.business.dub.model.bean.DayFreeGradeCount;
import refactor.business.settings.helper.GradeModeHelper;
import refactor.business.settings.model.ProtectEyesMode;
import refactor.common.login.FZLoginManager;

/**
 * 业务相关的所有配置在这里管理
 */
public class FZPreferenceHelper {

    /**
     * Created eagerly when the class loads, but it holds no preferences until init runs.
     */
    private final static FZPreferenceHelper sInstance = new FZPreferenceHelper();

    public static FZPreferenceHelper getInstance() {
        return sInstance;
    }

    // 设置配置文件
    private SharedPreferences settingPrefs;
    // 群相关配置文件
    private SharedPreferences groupPrefs;
    // 常規配置
    private SharedPreferences commonPrefs;

    // 学习计划详情配置文件
    private SharedPreferences learnPlanPrefs;

    /**
     * Home-data file, opened as file_home_data; it also holds the install-time record, the last
     * uid, invite data and advert counters.
     */
    private SharedPreferences homeDataPrefs;

    /**
     * Dubbing file, opened as DubSetting: playback, display and scoring switches, plus the
     * Japanese-course free-grade entries.
     */
    private SharedPreferences dubPrefs;

    /**
     * Shared parser for the free-grade config and the school names; several other methods build
     * their own Gson instead.
     */
    private final Gson gson = new Gson();

    /**
     * Private, so getInstance is the only way to reach the helper; its stores come only from init.
     */
    private FZPreferenceHelper() {
    }

    /**
     * Opens every store with MODE_PRIVATE, then records the install time once. Calling it again
     * reopens the same named files, which Android caches per name within a process. It also keeps
     * the stored install time, because that record is written only while the read returns -1.
     */
    public void init(Context context) {
        settingPrefs = context.getSharedPreferences("file_setting", Context.MODE_PRIVATE);
        groupPrefs = context.getSharedPreferences("file_group", Context.MODE_PRIVATE);
        commonPrefs = context.getSharedPreferences("file_common", Context.MODE_PRIVATE);
        homeDataPrefs = context.getSharedPreferences("file_home_data", Context.MODE_PRIVATE);
        learnPlanPrefs = context.getSharedPreferences("LearnPlanDetailShare", Context.MODE_PRIVATE);
        dubPrefs = context.getSharedPreferences("DubSetting", Context.MODE_PRIVATE);

        // -1 is the getter's default, so this runs only when the entry is absent, as on a first
        // launch. It must follow the homeDataPrefs assignment above, because getInstallAppTime
        // reads that store.
        if (getInstallAppTime() == -1) {
            Calendar calendar = Calendar.getInstance();
            setInstallAppTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.DAY_OF_YEAR));
        }
    }

    /**
     * SharedPreferences 是否初始化
     * SharedPreferences 的初始化依赖 Context, 在 Application 中，如果内部进行了 SharedPreferences 的存取操作，需要对
     * SharedPreferences 是否初始化进行判空
     *
     * @return 是否初始化
     */
    public boolean isInitialized() {
        // Only commonPrefs is checked; init assigns all six stores one after another, so a
        // non-null value means every store is open.
        return commonPrefs != null;
    }

    /**
     * Common
     */
    public boolean isClickNewWordGuide() {
        // Returns true until some value is written to click_new_word_guide.
        return commonPrefs.getBoolean("click_new_word_guide", true);
    }

    public void setClickNewWordGuide(boolean clickNewWordGuide) {
        commonPrefs.edit().putBoolean("click_new_word_guide", clickNewWordGuide).apply();
    }

    /**
     * Both tip flags default to true and are global, not per user.
     */
    public boolean isShowBackTip() {
        return commonPrefs.getBoolean("show_back_tip", true);
    }

    public void setShowBackTip(Boolean showBackTip) {
        commonPrefs.edit().putBoolean("show_back_tip", showBackTip).apply();
    }

    public boolean isShowSlowTip() {
        return commonPrefs.getBoolean("show_slow_tip", true);
    }

    public void setShowSlowTip(Boolean showSlowTip) {
        commonPrefs.edit().putBoolean("show_slow_tip", showSlowTip).apply();
    }

    /**
     * Stored as a string; "0" comes back before any login type has been saved.
     */
    public String getLoginType() {
        return commonPrefs.getString("key_login_type", "0");
    }

    public void setLoginType(String loginType) {
        commonPrefs.edit().putString("key_login_type", loginType).apply();
    }

    /**
     * Keyed by the signed-in user's string uid, so switching accounts reads a different entry; -1
     * means this account never stored a value. getUser() must return a user here, because its uid
     * is read directly.
     */
    public int getIsSelectGrade() {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        return settingPrefs.getInt("is_select_grade" + uid, -1);
    }

    /**
     * Writes to settingPrefs under the same uid-suffixed key that the getter reads.
     */
    public void setIsSelectGrade(int isSelect) {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        settingPrefs.edit().putInt("is_select_grade" + uid, isSelect).apply();
    }

    /**
     * Uses the int uid field; string concatenation turns it into the key suffix.
     */
    public void setIsEvaluate(int isEvaluate) {
        int uid = FZLoginManager.getInstance().getUser().uid;
        commonPrefs.edit().putInt("key_is_evaluate" + uid, isEvaluate).apply();
    }

    /**
     * Per-user boolean in commonPrefs under is_select_nature plus the string uid.
     */
    public void setIsSelectNature(boolean isSelect) {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        commonPrefs.edit().putBoolean("is_select_nature" + uid, isSelect).apply();
    }

    public int getEvaluateLevel() {
        int uid = FZLoginManager.getInstance().getUser().uid;
        // The default is EvaluationLevel.PRE_A1's ordinal, so the value is read as an enum
        // position; reordering EvaluationLevel changes what an unset entry means.
        return commonPrefs.getInt("key_evaluate_level" + uid, EvaluationLevel.PRE_A1.ordinal());
    }

    public void setEvaluateLevel(int level) {
        int uid = FZLoginManager.getInstance().getUser().uid;
        commonPrefs.edit().putInt("key_evaluate_level" + uid, level).apply();
    }

    /**
     * Selected evaluation and selected grade are separate per-user ints, and both read -1 when
     * nothing was chosen.
     */
    public void setUserSelectEvaluation(int evaluationId) {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        commonPrefs.edit().putInt("key_user_select_evaluation" + uid, evaluationId).apply();
    }

    public int getUserSelectEvaluation() {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        return commonPrefs.getInt("key_user_select_evaluation" + uid, -1);
    }

    /**
     * The caller supplies the uid here, unlike the methods above that take it from FZLoginManager;
     * an empty string comes back when nothing was stored.
     */
    public void setLatestMedal(String uid, String medalId) {
        settingPrefs.edit().putString("key_latest_medal" + uid, medalId).apply();
    }

    public String getLatestMedal(String uid) {
        return settingPrefs.getString("key_latest_medal" + uid, "");
    }

    public void setLatestPrize(String uid, String prizeId) {
        settingPrefs.edit().putString("key_latest_prize" + uid, prizeId).apply();
    }

    public String getLatestPrize(String uid) {
        return settingPrefs.getString("key_latest_prize" + uid, "");
    }

    public void setUserSelectGrade(int gradeId) {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        commonPrefs.edit().putInt("key_user_select_grade" + uid, gradeId).apply();
    }

    public int getUserSelectGrade() {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        return commonPrefs.getInt("key_user_select_grade" + uid, -1);
    }

    /**
     * Per-uid int flag in commonPrefs that reads 0 until set.
     */
    public void setMiniShowed(String uid, int flag) {
        commonPrefs.edit().putInt("mini_showed" + uid, flag).apply();
    }

    public int getMiniShowed(String uid) {
        return commonPrefs.getInt("mini_showed" + uid, 0);
    }

    /**
     * One key in homeDataPrefs, not per user, so each call overwrites the previous account; it
     * reads as an empty string until first set.
     */
    public void setLastUid(String uid) {
        homeDataPrefs.edit().putString("key_last_uid", uid).apply();
    }

    public String getLastUid() {
        return homeDataPrefs.getString("key_last_uid", "");
    }

    /**
     * The invite URL and reminder text are global homeDataPrefs strings with empty defaults.
     */
    public void setInviteUrl(String inviteUrl) {
        homeDataPrefs.edit().putString("key_invite_url", inviteUrl).apply();
    }

    public String getInviteUrl() {
        return homeDataPrefs.getString("key_invite_url", "");
    }

    public void setInviteRemind(String inviteRemind) {
        homeDataPrefs.edit().putString("key_invite_remind", inviteRemind).apply();
    }

    public String getInviteRemind() {
        return homeDataPrefs.getString("key_invite_remind", "");
    }

    public boolean isInviteFriends() {
        return commonPrefs.getBoolean("key_invite_friends", false);
    }

    /**
     * Per user, keyed by the int uid.
     */
    public void setRecommendEvaluateLevel(int level) {
        int uid = FZLoginManager.getInstance().getUser().uid;
        commonPrefs.edit().putInt("key_recommend_evaluate_level" + uid, level).apply();
    }

    public void setShowCenterVipRedPoint(boolean showed) {
        // commit writes synchronously on the calling thread, unlike the apply calls elsewhere, and
        // its boolean result is dropped.
        settingPrefs.edit().putBoolean("ShowCenterVipRedPoint", showed).commit();
    }

    /**
     * Per user; isVibrateEnable defaults to true, so vibration counts as on for any account that
     * never stored a choice.
     */
    public void setVibrateEnable(boolean isEnable) {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        commonPrefs.edit().putBoolean("key_vibrateenable_" + uid, isEnable).apply();
    }

    /**
     * Global switch in settingPrefs; isDebugToolEnabled reads false until this stores true.
     */
    public void setDebugToolEnabled(boolean enabled) {
        settingPrefs.edit().putBoolean("debug_tool_enabled", enabled).apply();
    }

    public void setWordBookTime(long time) {
        commonPrefs.edit().putLong("word_book_time", time).apply();
    }

    public boolean isDebugToolEnabled() {
        return settingPrefs.getBoolean("debug_tool_enabled", false);
    }

    public boolean isVibrateEnable() {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        return commonPrefs.getBoolean("key_vibrateenable_" + uid, true);
    }

    /**
     * Per user, keyed by the int uid.
     */
    public void setRecommendSetting(boolean isRecommend) {
        int uid = FZLoginManager.getInstance().getUser().uid;
        commonPrefs.edit().putBoolean("key_recommend_setting" + uid, isRecommend).apply();
    }

    /**
     * Generic boolean slot in commonPrefs. The caller owns the key name, so these keys share the
     * namespace with this file's fixed keys; isFlagSet reads the same entry with false as the
     * default.
     */
    public void setFlagTrue(String key) {
        commonPrefs.edit().putBoolean(key, true).apply();
    }

    /**
     * Writes a string under a key chosen by the caller, sharing commonPrefs with the fixed keys.
     */
    public void putUserString(String key, String value) {
        commonPrefs.edit().putString(key, value).apply();
    }

    public boolean isFlagSet(String key) {
        return commonPrefs.getBoolean(key, false);
    }

    /**
     * isNoLoginFreeGrade defaults to true, while the separate consume flag defaults to false; both
     * keys are global, not per user.
     */
    public void setNoLoginFreeGrade(boolean freeGrade) {
        commonPrefs.edit().putBoolean("no_login_free_grade", freeGrade).apply();
    }

    public boolean isNoLoginFreeGrade() {
        return commonPrefs.getBoolean("no_login_free_grade", true);
    }

    public void setConsumeNoLoginFreeGrade(boolean consume) {
        commonPrefs.edit().putBoolean("is_consume_no_login_free_grade", consume).apply();
    }

    public boolean isConsumeNoLoginFreeGrade() {
        return commonPrefs.getBoolean("is_consume_no_login_free_grade", false);
    }

    /**
     * Stores a millisecond timestamp that isUseMobileNetTipExpired compares with the current time.
     */
    public void setUseMobileNetTip(long time) {
        commonPrefs.edit().putLong("use_mobile_net_tip", time).apply();
    }

    /**
     * Passes the saved time and the current time to FZUtils.isSameDay and returns true when that
     * reports different days. With nothing stored the time is 0, the epoch, so the tip counts as
     * expired.
     */
    public boolean isUseMobileNetTipExpired() {
        long time = commonPrefs.getLong("use_mobile_net_tip", 0);
        return !FZUtils.isSameDay(time, System.currentTimeMillis());
    }

    /**
     * Global flag; it reads false until set.
     */
    public void setVipOvertimeCard(boolean vipOvertimeCard) {
        commonPrefs.edit().putBoolean("vipOvertimeCard", vipOvertimeCard).apply();
    }

    public boolean isVipOvertimeCard() {
        return commonPrefs.getBoolean("vipOvertimeCard", false);
    }

    public boolean isDubSrtErrorTip() {
        // The key is built from the int uid; the getter and setter must build it the same way, or
        // they would address different entries.
        String key = "dub_srt_error_tip_" + FZLoginManager.getInstance().getUser().uid;
        return commonPrefs.getBoolean(key, false);
    }

    public void setDubSrtErrorTip(boolean isError){
        String key = "dub_srt_error_tip_" + FZLoginManager.getInstance().getUser().uid;
        // commit: the write finishes before the method returns.
        commonPrefs.edit().putBoolean(key, isError).commit();
    }

    /**
     * Global month-pay checkbox state; it reads false until set.
     */
    public void setCheckedMonthPay(boolean isChecked) {
        settingPrefs.edit().putBoolean("is_checked_month_pay", isChecked).apply();
    }

    public boolean isCheckedMonthPay() {
        return settingPrefs.getBoolean("is_checked_month_pay", false);
    }

    /**
     * The key prefix here is spelled kye_open_vip_count; any reader must use the same spelling.
     */
    public void setOpenVipCount(String uid, int count) {
        commonPrefs.edit().putInt("kye_open_vip_count" + uid, count).apply();
    }

    public void setOpenVipTime(String uid, long time) {
        commonPrefs.edit().putLong("key_open_vip_time" + uid, time).apply();
    }

    /**
     * Global, not per user, so it keeps the way of the most recent login on the device.
     */
    public void setUserLoginWay(String way) {
        commonPrefs.edit().putString("last_login_way", way).apply();
    }

    public String getUserLoginWay() {
        return commonPrefs.getString("last_login_way", "");
    }

    /**
     * Guests always get false and never reach the stored flag; signed-in users default to true.
     */
    public boolean isNeedRequestNoobCamp() {
        if (FZLoginManager.getInstance().isGuest()) {
            return false;
        }
        return commonPrefs.getBoolean("needRequestNoobCamp_" + FZLoginManager.getInstance().getUser().uid, true);
    }

    public void setNeedRequestNoobCamp(boolean needRequest) {
        // Writes are ignored for guests, so nothing is stored for them and the getter's guest
        // branch is their only answer.
        if (FZLoginManager.getInstance().isGuest()) {
            return;
        }
        commonPrefs.edit().putBoolean("needRequestNoobCamp_" + FZLoginManager.getInstance().getUser().uid,
                needRequest).apply();
    }

    /**
     * Two conditions must hold: the stored group must be exactly 2 (the default is 1), and the
     * per-user show count must be at least 1. For example, after setAbTestShowEvaluate(2) alone
     * the count is 0 and this returns false; one call to incrementAbTestShowEvaluateCount makes it
     * true.
     */
    public boolean isAbTestEvaluateEnabled() {
        int uid = FZLoginManager.getInstance().getUser().uid;
        int isAbShowEvaluate = commonPrefs.getInt("key_ab_test_show_evaluate" + uid, 1);
        return isAbShowEvaluate == 2 && getAbTestShowEvaluateCount() >= 1;
    }

    private int getAbTestShowEvaluateCount() {
        int uid = FZLoginManager.getInstance().getUser().uid;
        return commonPrefs.getInt("key_ab_test_show_evaluate_count" + uid, 0);
    }

    /**
     * Read-modify-write on the per-user count key: the pre-increment stores the old value plus
     * one, so 0 becomes 1. apply updates the in-memory value at once, so the next read in this
     * process sees it.
     */
    public void incrementAbTestShowEvaluateCount() {
        int uid = FZLoginManager.getInstance().getUser().uid;
        int count = commonPrefs.getInt("key_ab_test_show_evaluate_count" + uid, 0);
        commonPrefs.edit().putInt("key_ab_test_show_evaluate_count" + uid, ++count).apply();
    }

    public void setAbTestShowEvaluate(int result) {
        int uid = FZLoginManager.getInstance().getUser().uid;
        commonPrefs.edit().putInt("key_ab_test_show_evaluate" + uid, result).apply();
    }

    /**
     * Global, not per user; 2 is returned when nothing was stored.
     */
    public void setAbTestShowHome(int result) {
        commonPrefs.edit().putInt("key_ab_test_show_home", result).apply();
    }

    public int getAbTestShowHome() {
        return commonPrefs.getInt("key_ab_test_show_home", 2);
    }

    /**
     * The AI-correction free count and its time are two separate per-uid keys, and both start at
     * 0.
     */
    public int getAiCorrectionFreeCount(String uid) {
        return commonPrefs.getInt("ai_correction_free_count" + uid, 0);
    }

    public void setAiCorrectionFreeCount(String uid, int count) {
        commonPrefs.edit().putInt("ai_correction_free_count" + uid, count).apply();
    }

    public long getAiCorrectionTime(String uid) {
        return commonPrefs.getLong("ai_correction_time" + uid, 0L);
    }

    public void setAiCorrectionTime(String uid, long time) {
        commonPrefs.edit().putLong("ai_correction_time" + uid, time).apply();
    }

    /**
     * Defaults to true until setDubCamp writes a value for that uid.
     */
    public boolean isDubCamp(String uid) {
        return commonPrefs.getBoolean("dub_camp" + uid, true);
    }

    public void setDubCamp(String uid, boolean showed) {
        commonPrefs.edit().putBoolean("dub_camp" + uid, showed).apply();
    }

    /**
     * These dub playback settings live in dubPrefs, not commonPrefs, and are shared by every
     * account.
     */
    public boolean isAutoPlayRecord() {
        return dubPrefs.getBoolean("is_auto_play_record", true);
    }

    public void setAutoPlayRecord(boolean autoPlay) {
        dubPrefs.edit().putBoolean("is_auto_play_record", autoPlay).apply();
    }

    /**
     * Auto-next defaults to false and auto-play of the recording to true.
     */
    public boolean isAutoNext() {
        return dubPrefs.getBoolean("is_auto_next", false);
    }

    public void setAutoNext(boolean autoNext) {
        dubPrefs.edit().putBoolean("is_auto_next", autoNext).apply();
    }

    /**
     * Writes is_hide_translation in dubPrefs.
     */
    public void setHideTranslation(boolean hideTranslation) {
        dubPrefs.edit().putBoolean("is_hide_translation", hideTranslation).apply();
    }

    /**
     * Defaults to false until setShowRoman writes a value.
     */
    public boolean isShowRoman() {
        return dubPrefs.getBoolean("is_show_roman", false);
    }

    public void setShowRoman(boolean showRoman) {
        dubPrefs.edit().putBoolean("is_show_roman", showRoman).apply();
    }

    public boolean isOpenBbkCheck() {
        return settingPrefs.getBoolean("is_open_bbk_check", false);
    }

    /**
     * Only ever writes true; no method in this class writes false to this key, so once marked,
     * isFirstSetReduceGrade stays true for that uid.
     */
    public void markFirstSetReduceGrade(String uid) {
        settingPrefs.edit().putBoolean("first_is_set_reduce_grade" + uid, true).apply();
    }

    public boolean isFirstSetReduceGrade(String uid) {
        return settingPrefs.getBoolean("first_is_set_reduce_grade" + uid, false);
    }

    /**
     * Defaults to true per uid until a value is written.
     */
    public void setFirstBuyTollPlan(String uid, boolean first) {
        commonPrefs.edit().putBoolean("first_buy_toll_plan" + uid, first).apply();
    }

    public boolean isFirstBuyTollPlan(String uid) {
        return commonPrefs.getBoolean("first_buy_toll_plan" + uid, true);
    }

    /**
     * This method and setTenDubDoneFlag both write true to the same ten_dub_done key.
     */
    public void setTenDubDone(String uid) {
        commonPrefs.edit().putBoolean("ten_dub_done" + uid, true).apply();
    }

    public void setTenDubDoneFlag(String uid) {
        commonPrefs.edit().putBoolean("ten_dub_done" + uid, true).apply();
    }

    public boolean isTenDubDone(String uid) {
        return commonPrefs.getBoolean("ten_dub_done" + uid, false);
    }

    /**
     * Writes only true; isTimeWithUid reads false until then.
     */
    public void markTimeWithUid(String uid) {
        commonPrefs.edit().putBoolean("time_with_uid" + uid, true).apply();
    }

    public boolean isTimeWithUid(String uid) {
        return commonPrefs.getBoolean("time_with_uid" + uid, false);
    }

    /**
     * Per user, keyed by the int uid; it reads false until set.
     */
    public void setShowGuideInHome(boolean showed) {
        int uid = FZLoginManager.getInstance().getUser().uid;
        commonPrefs.edit().putBoolean("show_guide_in_home" + uid, showed).apply();
    }

    public boolean isShowGuideInHome() {
        int uid = FZLoginManager.getInstance().getUser().uid;
        return commonPrefs.getBoolean("show_guide_in_home" + uid, false);
    }

    /**
     * The title is committed synchronously, while the picture and medal id use apply; all three
     * read back with empty-string defaults.
     */
    public void setMedalGetTitle(String title) {
        commonPrefs.edit().putString("medalGetTitle", title).commit();
    }

    public void setMedalGetPic(String pic) {
        commonPrefs.edit().putString("medalGetPic", pic).apply();
    }

    public void setMedalGetMedalId(String medalId) {
        commonPrefs.edit().putString("medalGetMedalId", medalId).apply();
    }

    public String getMedalGetTitle() {
        return commonPrefs.getString("medalGetTitle", "");
    }

    public String getMedalGetPic() {
        return commonPrefs.getString("medalGetPic", "");
    }

    public String getMedalGetMedalId() {
        return commonPrefs.getString("medalGetMedalId", "");
    }

    /**
     * The free dub count is a per-uid int that starts at 0; its time is kept under the separate
     * free_dub_count_time key.
     */
    public void setFreeDubCounnt(String uid, int freeCount) {
        commonPrefs.edit().putInt("free_dub_count" + uid, freeCount).apply();
    }

    public int getFreeDubCounnt(String uid) {
        return commonPrefs.getInt("free_dub_count" + uid, 0);
    }

    /**
     * A null helper is stored as an empty string, which getDayFreeGrade turns back into null, so
     * null round-trips.
     */
    public void setDayFreeGrade(String uid, DayFreeGradeCount countHelper) {
        commonPrefs.edit().putString("day_free_grade" + uid, countHelper == null
                ? "" : new Gson().toJson(countHelper)).apply();
    }

    /**
     * Returns null when FZUtils.isEmptyString reports the stored string empty, as it is by
     * default; otherwise the JSON is parsed into a new DayFreeGradeCount.
     */
    public DayFreeGradeCount getDayFreeGrade(String uid) {
        String json = commonPrefs.getString("day_free_grade" + uid, "");
        if (FZUtils.isEmptyString(json)) {
            return null;
        }
        return new Gson().fromJson(json, DayFreeGradeCount.class);
    }

    /**
     * Per-uid daily dub count in commonPrefs; it reads 0 until set.
     */
    public void setDayFreeDubCount(String uid, int count) {
        commonPrefs.edit().putInt("day_free_dub_count" + uid, count).apply();
    }

    public int getDayFreeDubCount(String uid) {
        return commonPrefs.getInt("day_free_dub_count" + uid, 0);
    }

    /**
     * The Japanese-course time and config are both kept per uid in dubPrefs.
     */
    public void setFreeGradeJapanCourseTime(String uid, long time) {
        dubPrefs.edit().putLong("free_grade_japan_course_time" + uid, time).apply();
    }

    public long getFreeGradeJapanCourseTime(String uid) {
        return dubPrefs.getLong("free_grade_japan_course_time" + uid, 0L);
    }

    /**
     * Serialized with the shared Gson field.
     */
    public void setFreeGradeJapanConfig(String uid, FreeGradeConfig config) {
        dubPrefs.edit().putString("free_grade_japan_config" + uid, gson.toJson(config)).apply();
    }

    public FreeGradeConfig getFreeGradeJapanConfig(String uid) {
        // An absent entry reads as null and goes through FZUtils.isEmptyString; when that reports
        // empty, a new FreeGradeConfig is returned instead of a parsed one.
        String json = dubPrefs.getString("free_grade_japan_config" + uid, null);
        return FZUtils.isEmptyString(json) ? new FreeGradeConfig() : gson.fromJson(json, FreeGradeConfig.class);
    }

    public void setFreeDubCountTime(String uid, long time) {
        commonPrefs.edit().putLong("free_dub_count_time" + uid, time).apply();
    }

    public long getFreeDubCountTime(String uid) {
        return commonPrefs.getLong("free_dub_count_time" + uid, 0L);
    }

    /**
     * Keyed by the word itself, so each word has its own count, subtitle and time; the value comes
     * first in the parameter list and the word second.
     */
    public void setShowExplainCount(int count, String word) {
        commonPrefs.edit().putInt("show_explain_count" + word, count).apply();
    }

    public int getShowExplainCount(String word) {
        return commonPrefs.getInt("show_explain_count" + word, 0);
    }

    public void setShowExplainSrt(String srt, String word) {
        commonPrefs.edit().putString("show_explain_srt" + word, srt).apply();
    }

    public String getShowExplainSrt(String word) {
        return commonPrefs.getString("show_explain_srt" + word, "");
    }

    public void setShowExplainTime(long time, String word) {
        commonPrefs.edit().putLong("show_explain_time" + word, time).apply();
    }

    public long getShowExplainTime(String word) {
        return commonPrefs.getLong("show_explain_time" + word, 0L);
    }

    /**
     * A single global string with an empty default.
     */
    public void setSavedUserPad(String pad) {
        commonPrefs.edit().putString("save_user_pad", pad).apply();
    }

    public String getSavedUserPad() {
        return commonPrefs.getString("save_user_pad", "");
    }

    /**
     * Both counters default to 1, not 0.
     */
    public int getTenAdShowUidCount(String uid) {
        return commonPrefs.getInt("tenAd_show_uid_count" + uid, 1);
    }

    public int getTenAdShowUidCountClick(String uid) {
        return commonPrefs.getInt("tenAd_show_uid_count_click" + uid, 1);
    }

    /**
     * The album dialog keys are spelled alubm_; reads and writes share that spelling.
     */
    public boolean isAlbumVideoAdDialog() {
        return commonPrefs.getBoolean("alubm_video_ad_dialog", false);
    }

    public void setAlbumVideoAdDialog(Boolean isShowed) {
        commonPrefs.edit().putBoolean("alubm_video_ad_dialog", isShowed).apply();
    }

    /**
     * Count and time for the album dialog are global, with defaults of 0.
     */
    public int getAlbumVideoAdDialogCount() {
        return commonPrefs.getInt("alubm_video_ad_dialog_count", 0);
    }

    public void setAlbumVideoAdDialogCount(int count) {
        commonPrefs.edit().putInt("alubm_video_ad_dialog_count", count).apply();
    }

    public long getAlbumVideoAdDialogTime() {
        return commonPrefs.getLong("alubm_video_ad_dialog_time", 0L);
    }

    public void setAlbumVideoAdDialogTime(long time) {
        commonPrefs.edit().putLong("alubm_video_ad_dialog_time", time).apply();
    }

    public void setSignAlbumCompleteId(String uid, String albumId) {
        commonPrefs.edit().putString("sign_alubm_complete_id" + uid, albumId).apply();
    }

    public String getSignAlbumCompleteId(String uid) {
        // Returns null, not an empty string, when no album id was saved for the uid.
        return commonPrefs.getString("sign_alubm_complete_id" + uid, null);
    }

    /**
     * Per-uid millisecond value; it reads 0 until set.
     */
    public long getTollPlanWelcomeTime(String uid) {
        return commonPrefs.getLong("toll_plan_welcome" + uid, 0L);
    }

    public void setTollPlanWelcomeTime(String uid, long time) {
        commonPrefs.edit().putLong("toll_plan_welcome" + uid, time).apply();
    }

    /** The paid plan's first welcome shows once per user; the camp and remaining-days prompts once a day. */
    public boolean isShowFirstWelcome(String uid) {
        return commonPrefs.getBoolean("show_first_welcome" + uid, true);
    }

    public void setShowFirstWelcome(String uid, boolean show) {
        commonPrefs.edit().putBoolean("show_first_welcome" + uid, show).apply();
    }

    /**
     * Camp reminder and remaining-plan times are separate per-uid longs that start at 0.
     */
    public long getDubCampRemindTime(String uid) {
        return commonPrefs.getLong("dub_camp_remind_time" + uid, 0L);
    }

    public void setDubCampRemindTime(String uid, long time) {
        commonPrefs.edit().putLong("dub_camp_remind_time" + uid, time).apply();
    }

    public long getTollPlanRemainTime(String uid) {
        return commonPrefs.getLong("toll_plan_remain_time" + uid, 0L);
    }

    public void setTollPlanRemainTime(String uid, long time) {
        commonPrefs.edit().putLong("toll_plan_remain_time" + uid, time).apply();
    }

    /**
     * Compares today's Calendar.DAY_OF_YEAR with the day stored for this position and uid. The -1
     * default never matches, because day of year starts at 1. Example: marking on day 45 stores
     * 45, so checks return true for the rest of day 45 and false again from day 46.
     */
    public boolean isHomeCommonAdShownToday(String adPosition, String uid) {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == commonPrefs.getInt("show_home_common_ad_today"
                + adPosition + uid, -1);
    }

    public void markHomeCommonAdShownToday(String adPosition, String uid) {
        commonPrefs.edit().putInt("show_home_common_ad_today" + adPosition + uid,
                Calendar.getInstance().get(Calendar.DAY_OF_YEAR)).apply();
    }

    /**
     * Uses the same day-of-year scheme as the common advert, under its own key prefix, so the two
     * placements are tracked apart.
     */
    public boolean isHomeBottomAdShownToday(String adPosition, String uid) {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == commonPrefs.getInt("show_home_bottom_ad_today"
                + adPosition + uid, -1);
    }

    public void markHomeBottomAdShownToday(String adPosition, String uid) {
        commonPrefs.edit().putInt("show_home_bottom_ad_today" + adPosition + uid,
                Calendar.getInstance().get(Calendar.DAY_OF_YEAR)).apply();
    }

    /**
     * Show count and show number are separate homeDataPrefs entries per advert id; only the number
     * has increment and reset helpers.
     */
    public int getHomeAdShowCount(String id) {
        return homeDataPrefs.getInt("home_ad_show_count_" + id, 0);
    }

    public void setHomeAdShowCount(String id, int count) {
        homeDataPrefs.edit().putInt("home_ad_show_count_" + id, count).apply();
    }

    public int getHomeAdShowNumber(String id) {
        return homeDataPrefs.getInt("home_ad_show_number_" + id, 0);
    }

    /**
     * Adds one to the current value, so 2 becomes 3; resetHomeAdShowNumber sets it back to 0.
     */
    public void incrementHomeAdShowNumber(String id) {
        int count = getHomeAdShowNumber(id) + 1;
        homeDataPrefs.edit().putInt("home_ad_show_number_" + id, count).apply();
    }

    public void resetHomeAdShowNumber(String id) {
        homeDataPrefs.edit().putInt("home_ad_show_number_" + id, 0).apply();
    }

    /**
     * The key puts the advert position first and the user's uid last, so each position and account
     * has its own running total.
     */
    public int getHomeTriggerAdShowTime(String adPosition) {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        return homeDataPrefs.getInt(adPosition + "_home_ad_trigger_show_time_" + uid, 0);
    }

    public void incrementHomeTriggerAdShowTime(String adPosition) {
        int count = getHomeTriggerAdShowTime(adPosition) + 1;
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        homeDataPrefs.edit().putInt(adPosition + "_home_ad_trigger_show_time_" + uid, count).apply();
    }

    /**
     * Reads the per-position, per-user daily counter stored as "day_count". Example: a stored
     * "152_3" read on day 152 returns 3, and the same string read on day 153 returns 0. An empty
     * value returns 0, and any failure to split or parse is printed and also returns 0.
     */
    public int getHomeTriggerAdShowTimeInToday(String adPosition) {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        String value = homeDataPrefs.getString(adPosition + "_HomeTriggerAdShowTimeInToday_" + uid, "");
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // 存储格式：当天日期_展示次数
            String[] parts = value.split("_");
            if (String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_YEAR)).equals(parts[0])) {
                return Integer.parseInt(parts[1]);
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Builds on the getter, so on a new day the count restarts: it writes today's day with count
     * 1. Otherwise the count rises by one, so "152_3" becomes "152_4".
     */
    public void incrementHomeTriggerAdShowTimeInToday(String adPosition) {
        int count = getHomeTriggerAdShowTimeInToday(adPosition);
        // The "day_count" format must stay in step with the split in the getter.
        String value = String.format("%s_%s", Calendar.getInstance().get(Calendar.DAY_OF_YEAR),
                count + 1);
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        homeDataPrefs.edit().putString(adPosition + "_HomeTriggerAdShowTimeInToday_" + uid, value).apply();
    }

    public long getHomeAdShowTime(String id) {
        return homeDataPrefs.getLong("home_ad_show_time_" + id, 0);
    }

    /**
     * Per-advert millisecond timestamp; markAdShown writes it with the current time.
     */
    public void setHomeAdShowTime(String id, long time) {
        homeDataPrefs.edit().putLong("home_ad_show_time_" + id, time).apply();
    }

    /** How often a trigger advert was shown, and answered (it then stops showing). */
    public int getAdShowCount(String id) {
        return homeDataPrefs.getInt("ad_show_count_" + id, 0);
    }

    /**
     * Adds one to the stored show count for the id; getAdSubmitCount reads a separate
     * ad_submit_count_ entry.
     */
    public void addAdShowCount(String id) {
        homeDataPrefs.edit().putInt("ad_show_count_" + id, getAdShowCount(id) + 1).apply();
    }

    public int getAdSubmitCount(String id) {
        return homeDataPrefs.getInt("ad_submit_count_" + id, 0);
    }

    /**
     * Records the current time through setHomeAdShowTime, so it shares that key.
     */
    public void markAdShown(String id) {
        setHomeAdShowTime(id, System.currentTimeMillis());
    }

    /** When the home data was last loaded for the user (its first load of a day asks for fresh data). */
    public long getHomeRefreshTime(String uid) {
        return homeDataPrefs.getLong("home_refresh_time_" + uid, 0);
    }

    /**
     * Per-uid millisecond value in homeDataPrefs; 0 until first set.
     */
    public void setHomeRefreshTime(String uid, long time) {
        homeDataPrefs.edit().putLong("home_refresh_time_" + uid, time).apply();
    }

    /**
     * Holds, per user, the day of year on which the floating advert was closed. -1 (never closed)
     * and any other day give true; only today's day gives false.
     */
    public boolean isHomeFloatAdShowable() {
        Calendar calendar = Calendar.getInstance();
        int curDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        int lastDayOfYear = homeDataPrefs.getInt("key_home_float_ad_close_today_" + uid, -1);
        if (lastDayOfYear == -1) {
            return true;
        }
        if (curDayOfYear == lastDayOfYear) {
            return false;
        }
        return true;
    }

    /**
     * Stores today's day of year for the current user, which hides the advert until the day
     * changes.
     */
    public void setHomeFloatAdClosedToday() {
        Calendar calendar = Calendar.getInstance();
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        homeDataPrefs.edit().putInt("key_home_float_ad_close_today_" + uid,
                calendar.get(Calendar.DAY_OF_YEAR)).apply();
    }

    /**
     * Same rule as the home floating advert, but the key has no uid, so closing it applies to
     * every account on the device.
     */
    public boolean isAlbumMainFloatAdShowable() {
        Calendar calendar = Calendar.getInstance();
        int curDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        int lastDayOfYear = homeDataPrefs.getInt("key_album_main_float_ad_close_today", -1);
        if (lastDayOfYear == -1) {
            return true;
        }
        return curDayOfYear != lastDayOfYear;
    }

    public void setAlbumMainFloatAdClosedToday() {
        Calendar calendar = Calendar.getInstance();
        homeDataPrefs.edit().putInt("key_album_main_float_ad_close_today", calendar.get(Calendar.DAY_OF_YEAR)).apply();
    }

    /**
     * Stores the current year under the user's key with commit; isBirthdayAdShownThisYear compares
     * it with this year, and its 0 default never matches a real year.
     */
    public void setBirthdayAdShownThisYear() {
        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        int uid = FZLoginManager.getInstance().getUser().uid;
        commonPrefs.edit().putInt("show_birthday_ad_" + uid, curYear).commit();
    }

    public boolean isBirthdayAdShownThisYear() {
        int uid = FZLoginManager.getInstance().getUser().uid;
        int showYear = commonPrefs.getInt("show_birthday_ad_" + uid, 0);
        return showYear == Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Global flag; it reads false until set.
     */
    public void setShowedDiDiTool(boolean showed){
        commonPrefs.edit().putBoolean("isShowedDiDiTool", showed).apply();
    }

    public boolean isShowedDiDiTool(){
        return commonPrefs.getBoolean("isShowedDiDiTool", false);
    }
    /**
     * Group-related entries live in groupPrefs; this one is per user and starts at 0.
     */
    public long getNotifyClearTime() {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        return groupPrefs.getLong("key_notify_clear_time" + uid, 0);
    }

    public void setNotifyClearTime(long time) {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        groupPrefs.edit().putLong("key_notify_clear_time" + uid, time).apply();
    }

    /**
     * The key is spelled PressGradeSeleted, and both methods use it; the value is committed
     * synchronously.
     */
    public void setPressGradeSelected(int grade) {
        settingPrefs.edit().putInt("PressGradeSeleted", grade).commit();
    }

    public int getPressGradeSelected() {
        return settingPrefs.getInt("PressGradeSeleted", 0);
    }

    /**
     * The first group and first private message times are global longs, both 0 until set.
     */
    public void setFirstGroupMsgTime(long time) {
        groupPrefs.edit().putLong("firstGroupMsgTime", time).apply();
    }

    public long getFirstGroupMsgTime() {
        return groupPrefs.getLong("firstGroupMsgTime", 0);
    }

    public void setFirstPrivateMsgTime(long time) {
        groupPrefs.edit().putLong("firstPrivateMsgTime", time).apply();
    }

    public long getFirstPrivateMsgTime() {
        return groupPrefs.getLong("firstPrivateMsgTime", 0);
    }

    /**
     * Global dialog flag in groupPrefs; it reads false until set.
     */
    public void setShowedGroupDialog(boolean showed) {
        groupPrefs.edit().putBoolean("IsShowedGroupDialog", showed).apply();
    }

    public boolean isShowedGroupDialog() {
        return groupPrefs.getBoolean("IsShowedGroupDialog", false);
    }

    /**
     * 群聊服务行为引导
     *
     * @param groupMsgGuide
     */
    public void setGroupMsgGuide(int groupMsgGuide) {
        commonPrefs.edit().putInt("key_groupmsg_guide", groupMsgGuide).apply();
    }

    public int getGroupMsgGuide() {
        return commonPrefs.getInt("key_groupmsg_guide", 0);
    }

    /**
     * Per user, keyed by the int uid; isShowGroupStrategyImageMsg defaults to true.
     */
    public void setShowGroupStrategyImageMsg(boolean isShow) {
        commonPrefs.edit().putBoolean("ShowGroupStrategyImageMsg_" + FZLoginManager.getInstance().getUser().uid,
                isShow).apply();
    }

    public boolean isShowGroupStrategyImageMsg() {
        return commonPrefs.getBoolean("ShowGroupStrategyImageMsg_" + FZLoginManager.getInstance().getUser().uid, true);
    }

    /**
     * As with the camp request flag, guest writes are dropped and guest reads return false.
     */
    public void setShowNoobCampDialog(boolean showed) {
        if (FZLoginManager.getInstance().isGuest()) {
            return;
        }
        commonPrefs.edit().putBoolean("ShowNoobCampDialog_" + FZLoginManager.getInstance().getUser().uid,
                showed).apply();
    }

    public boolean isShowNoobCampDialog() {
        if (FZLoginManager.getInstance().isGuest()) {
            return false;
        }
        return commonPrefs.getBoolean("ShowNoobCampDialog_" + FZLoginManager.getInstance().getUser().uid, true);
    }

    /**
     * Global int in settingPrefs; it reads 0 until set.
     */
    public void setShowViews(int times) {
        settingPrefs.edit().putInt("key_showviews", times).apply();
    }

    public int getShowViews() {
        return settingPrefs.getInt("key_showviews", 0);
    }

    /**
     * These keys put a colon before the uid; the default share type is 3.
     */
    public void setShareTypeId(String uid, int shareTypeId) {
        settingPrefs.edit().putInt("key_share_type_id:" + uid, shareTypeId).apply();
    }

    public int getShareTypeId(String uid) {
        return settingPrefs.getInt("key_share_type_id:" + uid, 3);
    }

    public void setContactsCount(int contactsCount, String uid) {
        settingPrefs.edit().putInt("key_contacts_count:" + uid, contactsCount).apply();
    }

    /**
     * Per-uid long with a colon-separated key; it reads 0 until set.
     */
    public void setNewSysMsgId(String uid, long msgId) {
        settingPrefs.edit().putLong("key_new_sys_msg_id:" + uid, msgId).apply();
    }

    public long getNewSysMsgId(String uid) {
        return settingPrefs.getLong("key_new_sys_msg_id:" + uid, 0);
    }

    /**
     * commit is synchronous; both notify switches default to true.
     */
    public void setGroupMessageNotify(boolean isNotify) {
        settingPrefs.edit().putBoolean("key_group_message_notify", isNotify).commit();
    }

    public boolean isGroupMessageNotify() {
        return settingPrefs.getBoolean("key_group_message_notify", true);
    }

    public void setPrivateNotify(boolean isNotify) {
        settingPrefs.edit().putBoolean("key_private_notify", isNotify).commit();
    }

    public boolean isPrivateNotify() {
        return settingPrefs.getBoolean("key_private_notify", true);
    }

    public void setNotifyNotWifi(boolean notWifi) {
        settingPrefs.edit().putBoolean("notify_not_wifi", notWifi).apply();
    }

    public boolean isNotifyNotWifi() {
        return settingPrefs.getBoolean("notify_not_wifi", false);
    }

    /**
     * Per-uid switch in settingPrefs; it reads false until set.
     */
    public void setSignInNotify(String uid, boolean isNotify) {
        settingPrefs.edit().putBoolean("key_sign_in_notify" + uid, isNotify).apply();
    }

    public boolean isSignInNotify(String uid) {
        return settingPrefs.getBoolean("key_sign_in_notify" + uid, false);
    }

    /**
     * Writes only true; isShowTeenagerDialog reads false until then.
     */
    public void setIsShowedTeenager(String uid) {
        commonPrefs.edit().putBoolean("is_show_teenager_dialog" + uid, true).apply();
    }

    public boolean isShowTeenagerDialog(String uid) {
        return commonPrefs.getBoolean("is_show_teenager_dialog" + uid, false);
    }

    /**
     * getSignInNotifyMinute defaults to 0 and getSignInNotifyTime to 20; they are separate per-uid
     * ints.
     */
    public void setSignInNotifyMinute(String uid, int minute) {
        settingPrefs.edit().putInt("key_sign_in_notify_minute" + uid, minute).apply();
    }

    public int getSignInNotifyMinute(String uid) {
        return settingPrefs.getInt("key_sign_in_notify_minute" + uid, 0);
    }

    public void setSignInNotifyTime(String uid, int time) {
        settingPrefs.edit().putInt("key_sign_in_notify_time" + uid, time).apply();
    }

    public int getSignInNotifyTime(String uid) {
        return settingPrefs.getInt("key_sign_in_notify_time" + uid, 20);
    }

    /**
     * Per-uid millisecond value in commonPrefs; it reads 0 until set.
     */
    public void setSignInDoneShowTime(String uid, long time) {
        commonPrefs.edit().putLong("key_sign_in_done_show_time" + uid, time).apply();
    }

    public long getSignInDoneShowTime(String uid) {
        return commonPrefs.getLong("key_sign_in_done_show_time" + uid, 0L);
    }

    /**
     * Stores year plus dayOfYear as one int in homeDataPrefs; init writes it only while
     * getInstallAppTime still returns -1.
     */
    public void setInstallAppTime(int year, int dayOfYear) {
        homeDataPrefs.edit().putInt("key_install_app_time", year + dayOfYear).apply();
    }

    public int getInstallAppTime() {
        return homeDataPrefs.getInt("key_install_app_time", -1);
    }

    /**
     * Global dub flag in dubPrefs; it reads false until set.
     */
    public void setCooperationMode(boolean isCooperation) {
        dubPrefs.edit().putBoolean("is_cooperation_mode", isCooperation).apply();
    }

    public boolean isCooperationMode() {
        return dubPrefs.getBoolean("is_cooperation_mode", false);
    }

    /**
     * Writes settingPrefs only; the cache below picks up a true value on the next isAgreePrivacy
     * call.
     */
    public void setAgreePrivacy(boolean isAgree) {
        settingPrefs.edit().putBoolean("is_agree_privacy", isAgree).apply();
    }

    /**
     * Caches only a true read. While it is false, each isAgreePrivacy call reads settingPrefs
     * again, so a later agreement is seen; once true is seen, it is returned without touching the
     * store.
     */
    private boolean privacyAgreedCache;

    public boolean isAgreePrivacy() {
        if (!privacyAgreedCache) {
            privacyAgreedCache = settingPrefs.getBoolean("is_agree_privacy", false);
        }
        return privacyAgreedCache;
    }

    /**
     * Per-user flag in settingPrefs; it reads false until set.
     */
    public void setSelfOpenProtectEyesMode(boolean isSelfSetting) {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        settingPrefs.edit().putBoolean("is_self_open_protect_eyes_mode" + uid, isSelfSetting).apply();
    }

    public boolean isSelfOpenProtectEyesMode() {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        return settingPrefs.getBoolean("is_self_open_protect_eyes_mode" + uid, false);
    }

    /**
     * Per user; the default is ProtectEyesMode.CLOSE's ordinal, so values are read as enum
     * positions.
     */
    public void setProtectEyesMode(int mode) {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        settingPrefs.edit().putInt("protect_eyes_mode" + uid, mode).apply();
    }

    public int getProtectEyesMode() {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        return settingPrefs.getInt("protect_eyes_mode" + uid, ProtectEyesMode.CLOSE.ordinal());
    }

    /**
     * The teaching-material, eye-distance and wifi-change switches are global in settingPrefs;
     * only the wifi one defaults to true.
     */
    public void setShowTeachingMaterialViews(boolean showTeachingMaterialViews) {
        settingPrefs.edit().putBoolean("is_show_teaching_material_views", showTeachingMaterialViews).apply();
    }

    public boolean isShowTeachingMaterialViews() {
        return settingPrefs.getBoolean("is_show_teaching_material_views", false);
    }

    public void setEyeDistance(boolean isOpen) {
        settingPrefs.edit().putBoolean("key_eye_distance", isOpen).apply();
    }

    public boolean isEyeDistance() {
        return settingPrefs.getBoolean("key_eye_distance", false);
    }

    public void setWifiChangeNotify(boolean isChangeNotify) {
        settingPrefs.edit().putBoolean("key_wifi_change_notify", isChangeNotify).apply();
    }

    public boolean isWifiChangeNotify() {
        return settingPrefs.getBoolean("key_wifi_change_notify", true);
    }

    /**
     * The key includes today's day of year, so each day writes a new entry; commit makes the write
     * synchronous.
     */
    public void setPrivateNoticeLayoutAttachedToday(boolean isAttached) {
        int uid = FZLoginManager.getInstance().getUser().uid;
        commonPrefs.edit().putBoolean("HasAttachPrivateNoticeLayoutToday_" + uid + "_" +
                Calendar.getInstance().get(Calendar.DAY_OF_YEAR), isAttached).commit();
    }

    /**
     * Reads only today's key, so it returns false until setPrivateNoticeLayoutAttachedToday(true)
     * runs on the same day.
     */
    public boolean hasAttachedPrivateNoticeLayoutToday() {
        int uid = FZLoginManager.getInstance().getUser().uid;
        return commonPrefs.getBoolean("HasAttachPrivateNoticeLayoutToday_" + uid + "_" +
                Calendar.getInstance().get(Calendar.DAY_OF_YEAR), false);
    }

    public void setDubGradeType(int gradeType) {
        String key = "dub_grade_type_" + FZLoginManager.getInstance().getUser().uid;
        commonPrefs.edit().putInt(key, gradeType).apply();
    }

    /**
     * Per user, keyed by the int uid; the default is 1.
     */
    public int getDubGradeType() {
        String key = "dub_grade_type_" + FZLoginManager.getInstance().getUser().uid;
        return commonPrefs.getInt(key, 1);
    }

    /**
     * Both recommend switches are per uid in settingPrefs and default to true.
     */
    public void setRecommend(String uid, boolean isCheck) {
        settingPrefs.edit().putBoolean("recommend" + uid, isCheck).apply();
    }

    public boolean isRecommend(String uid) {
        return settingPrefs.getBoolean("recommend" + uid, true);
    }

    public void setRecommendAd(String uid, boolean isCheck) {
        settingPrefs.edit().putBoolean("recommend_ad_" + uid, isCheck).apply();
    }

    public boolean isRecommendAd(String uid) {
        return settingPrefs.getBoolean("recommend_ad_" + uid, true);
    }

    /**
     * Parses the stored JSON list. With nothing saved the string is empty, and Gson returns null
     * for empty input, so callers must handle null.
     */
    public List<String> getHistorySearchWords() {
        Gson gson = new Gson();
        String json = commonPrefs.getString("history_search_word", "");
        return gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Serializes the whole list on each call, replacing the previous one.
     */
    public void setHistorySearchWords(List<String> list) {
        commonPrefs.edit().putString("history_search_word", new Gson().toJson(list)).apply();
    }

    /**
     * Per-uid flag under the is_get_recommend key.
     */
    public void setSelfRecommended(String uid, boolean flag) {
        settingPrefs.edit().putBoolean("is_get_recommend" + uid, flag).apply();
    }

    /**
     * Global string in settingPrefs; it reads as an empty string until set.
     */
    public String getRetryDomain() {
        return settingPrefs.getString("key_retry_domain", "");
    }

    public void setRetryDomain(String domain) {
        settingPrefs.edit().putString("key_retry_domain", domain).apply();
    }

    /**
     * Delegates to GradeModeHelper, where -1 means no mode has been set.
     */
    @Deprecated
    public boolean isGradeModeSet() {
        return GradeModeHelper.getGradeMode() != -1;
    }

    /**
     * One string per grade mode, with the mode number added to the key.
     */
    @Deprecated
    public void setDifStr(int gradeMode, String difStr) {
        settingPrefs.edit().putString("key_dif_str" + gradeMode, difStr).apply();
    }

    @Deprecated
    public String getDifStr(int gradeMode) {
        return settingPrefs.getString("key_dif_str" + gradeMode, "");
    }

    /**
     * Committed synchronously; the getter's null default tells an unset path apart from an empty
     * one.
     */
    public void setShootPicPath(String path) {
        commonPrefs.edit().putString("SHOOT_PIC_PATH", path).commit();
    }

    public String getShootPicPath() {
        return commonPrefs.getString("SHOOT_PIC_PATH", null);
    }

    /**
     * The key is spelled home_requst_time; it holds a per-uid long that starts at 0.
     */
    public void setHomeRequestTime(String uid, long time) {
        commonPrefs.edit().putLong("home_requst_time" + uid, time).apply();
    }

    public long getHomeRequestTime(String uid) {
        return commonPrefs.getLong("home_requst_time" + uid, 0);
    }

    /**
     * Writes false, so isFirstClickAttention stays true for that uid until this runs.
     */
    public void setFirstClickAttentionDone(String uid) {
        commonPrefs.edit().putBoolean("first_click_attention" + uid, false).apply();
    }

    public boolean isFirstClickAttention(String uid) {
        return commonPrefs.getBoolean("first_click_attention" + uid, true);
    }

    /** True until updateRecommendFollowFlag has run once for that uid. */
    public boolean getRecommendFollowFlag(String uid) {
        return commonPrefs.getBoolean("recommend_follow" + uid, true);
    }

    public void updateRecommendFollowFlag(String uid) {
        commonPrefs.edit().putBoolean("recommend_follow" + uid, false).apply();
    }

    /**
     * Defaults to true per uid; the matching time is a separate long.
     */
    public void setTollPlanRemainDay(String uid, boolean showed) {
        commonPrefs.edit().putBoolean("toll_plan_remain_day" + uid, showed).apply();
    }

    public boolean isTollPlanRemainDay(String uid) {
        return commonPrefs.getBoolean("toll_plan_remain_day" + uid, true);
    }

    public void setTollPlanRemainDayTime(String uid, long time) {
        commonPrefs.edit().putLong("toll_plan_remain_day_time" + uid, time).apply();
    }

    public long getTollPlanRemainDayTime(String uid) {
        return commonPrefs.getLong("toll_plan_remain_day_time" + uid, 0L);
    }

    /** "1" phone, "2" tablet; decided once and kept (NetServiceImpl's Device-Type header). */
    public String getDeviceType() {
        return commonPrefs.getString("device_type", null);
    }

    public void setDeviceType(String deviceType) {
        commonPrefs.edit().putString("device_type", deviceType).apply();
    }

    /** Seconds a cached answer of the net layer stays valid (FZINetConfig.getCacheTime). */
    public long getNetCacheTime() {
        return commonPrefs.getLong("net_cache_time", 0L);
    }

    public long getTimeRecord() {
        return settingPrefs.getLong("timecccc", 0);
    }

    /**
     * Joins the two ids with an underscore, so 12 and 3 give "12_3", and returns true when no id
     * is stored or the stored one differs.
     */
    public boolean isSubscribeNewsChanged(int articleId, int shortId) {
        String id = articleId + "_" + shortId;
        String oldId = commonPrefs.getString("subcribe_news_id", null);
        return (oldId == null) || !oldId.equals(id);
    }

    public void setReportActionPowerValue(int powerValue) {
        commonPrefs.edit().putInt("report_action_power_value", powerValue).commit();
    }

    /**
     * Committed synchronously to settingPrefs.
     */
    public void setShowGameNew(boolean isShowNew) {
        settingPrefs.edit().putBoolean("key_show_game_new", isShowNew).commit();
    }

    /**
     * An empty store yields a new empty list rather than null, unlike getHistorySearchWords.
     */
    public List<String> getSchoolNames() {
        String json = settingPrefs.getString("school_names", "");
        return FZUtils.isEmptyString(json) ? new ArrayList<String>()
                : gson.<List<String>>fromJson(json, new TypeToken<List<String>>() {}.getType());
    }

    /**
     * Per uid; it defaults to true.
     */
    public void setShowChooseSchool(String uid, boolean showed) {
        commonPrefs.edit().putBoolean("show_choose_school" + uid, showed).apply();
    }

    public boolean isShowChooseSchool(String uid) {
        return commonPrefs.getBoolean("show_choose_school" + uid, true);
    }

    /**
     * The key ends with the gmid argument, so each gmid keeps its own info string.
     */
    public void setSingSoundInfo(String gmid, String info) {
        String key = "key_sing_sound_info_" + gmid;
        commonPrefs.edit().putString(key, info).apply();
    }

    public void setShowedInteractionDialog(boolean showed) {
        groupPrefs.edit().putBoolean("IsShowedInteractionDialog", showed).apply();
    }

    public boolean isShowedInteractionDialog() {
        return groupPrefs.getBoolean("IsShowedInteractionDialog", false);
    }

    /**
     * The key is spelled IsShowedPirvateDialog, and the getter and setter share it.
     */
    public void setShowedPrivateDialog(boolean showed) {
        groupPrefs.edit().putBoolean("IsShowedPirvateDialog", showed).apply();
    }

    public boolean isShowedPrivateDialog() {
        return groupPrefs.getBoolean("IsShowedPirvateDialog", false);
    }

    /**
     * Per-uid flag in dubPrefs; it reads false until set.
     */
    public void setNoShareMiniProgram(String uid, boolean flag) {
        dubPrefs.edit().putBoolean("is_no_share_mini_program" + uid, flag).apply();
    }

    public boolean isNoShareMiniProgram(String uid) {
        return dubPrefs.getBoolean("is_no_share_mini_program" + uid, false);
    }

    /**
     * learnPlanPrefs holds only this per-uid flag; once marked it stays true, because no method
     * here writes false to it.
     */
    public void markIshow(String uid) {
        learnPlanPrefs.edit().putBoolean("ishow_" + uid, true).apply();
    }

    public boolean isIshow(String uid) {
        return learnPlanPrefs.getBoolean("ishow_" + uid, false);
    }

    /**
     * Reads the "count_duration" string written by setUseAppTime and returns the part after the
     * underscore, so "3_1200" gives 1200; an empty value gives 0.
     */
    public long getUseAppTimeDuration(String uid) {
        String key = "use_app_time" + uid;
        String durationValue = commonPrefs.getString(key, "");
        if (FZUtils.isEmptyString(durationValue)) {
            return 0;
        }
        String[] durations = durationValue.split("_");
        return Long.parseLong(durations[1]);
    }

    /**
     * Reads the same string and returns the part before the underscore, so "3_1200" gives 3.
     */
    public int getUseAppTimeCount(String uid) {
        String key = "use_app_time" + uid;
        String durationValue = commonPrefs.getString(key, "");
        if (FZUtils.isEmptyString(durationValue)) {
            return 0;
        }
        String[] durations = durationValue.split("_");
        return Integer.parseInt(durations[0]);
    }

    /**
     * Both numbers go into one string, so they are always replaced together.
     */
    public void setUseAppTime(String uid, int count, long duration) {
        String key = "use_app_time" + uid;
        commonPrefs.edit()
                .putString(key, count + "_" + duration)
                .apply();
    }

    /**
     * Per-uid flag; it reads false until set.
     */
    public boolean isUseAppTimeReported(String uid) {
        return commonPrefs.getBoolean("use_app_time_report" + uid, false);
    }

    public void setUseAppTimeReported(String uid, boolean reported) {
        commonPrefs.edit().putBoolean("use_app_time_report" + uid, reported).apply();
    }

    /**
     * Writes only true; isShowHomeDoubleClick reads false until markHomeDoubleClickShown runs.
     */
    public boolean isShowHomeDoubleClick() {
        return commonPrefs.getBoolean("is_show_home_double_click", false);
    }

    public void markHomeDoubleClickShown() {
        commonPrefs.edit().putBoolean("is_show_home_double_click", true).apply();
    }

    /**
     * Global switch in settingPrefs; it reads false until set.
     */
    public void setTeachMode(boolean teachMode) {
        settingPrefs.edit().putBoolean("teach_mode", teachMode).apply();
    }

    public boolean isTeachMode() {
        return settingPrefs.getBoolean("teach_mode", false);
    }

    /** Dub page: first-dub tip, the user's scoring switch, score hint/guide and report, and a dub in progress. */
    public boolean isFirstDub() {
        return dubPrefs.getBoolean("first_dub", true);
    }

    public void setFirstDub(boolean first) {
        dubPrefs.edit().putBoolean("first_dub", first).apply();
    }

    /**
     * Scoring counts as on, and the score hint and grade report as shown, until their keys are
     * written.
     */
    public boolean isOpenScore() {
        return dubPrefs.getBoolean("open_score", true);
    }

    public boolean isShowScoreHint() {
        return dubPrefs.getBoolean("show_score_hint", true);
    }

    /**
     * Writes the show_score_guide key in dubPrefs.
     */
    public void setShowScoreGuide(boolean show) {
        dubPrefs.edit().putBoolean("show_score_guide", show).apply();
    }

    public boolean isGradeReportEnabled() {
        return dubPrefs.getBoolean("grade_report_enabled", true);
    }

    /**
     * setDubbing and isDubServiceEnabled share the dubbing key in dubPrefs, which defaults to
     * false.
     */
    public void setDubbing(boolean dubbing) {
        dubPrefs.edit().putBoolean("dubbing", dubbing).apply();
    }

    public boolean isDubServiceEnabled() {
        return dubPrefs.getBoolean("dubbing", false);
    }

    /**
     * Takes an int uid, which concatenation adds to the key like the string uids elsewhere.
     */
    public void setLevelText(int uid, String text) {
        commonPrefs.edit().putString("level_text" + uid, text).apply();
    }

    public void setDubbingRecordDelay(int delayTime) {
        settingPrefs.edit().putInt("dubbing_record_delay", delayTime).apply();
    }

    /**
     * 200 when unset.
     */
    public int getDubbingRecordDelay() {
        return settingPrefs.getInt("dubbing_record_delay", 200);
    }

    /**
     * setDubMode stores the enum's ordinal, and this method turns it back by indexing values().
     * Reordering or removing DubMode constants therefore changes or breaks what saved values mean.
     * The default is NONE.
     */
    public DubMode getDubMode() {
        return DubMode.values()[dubPrefs.getInt("dub_mode", DubMode.NONE.ordinal())];
    }

    public void setDubMode(DubMode dubMode) {
        dubPrefs.edit().putInt("dub_mode", dubMode.ordinal()).apply();
    }

    public String getArea() {
        // 业务初始为 "0"
        return commonPrefs.getString("area", "0");
    }

    /**
     * The dan-mu switch defaults to true; the splash advert time defaults to 5.
     */
    public boolean isOpenDanMu() {
        return settingPrefs.getBoolean("open_dan_mu", true);
    }

    public void setOpenDanMu(boolean open) {
        settingPrefs.edit().putBoolean("open_dan_mu", open).apply();
    }

    public int getSplashAdvertShowTime() {
        return settingPrefs.getInt("splash_advert_show_time", 5);
    }

    public void setSplashAdvertShowTime(int time) {
        settingPrefs.edit().putInt("splash_advert_show_time", time).apply();
    }

    /**
     * One flag per SDK simple name.
     */
    public void setThirdAdvertSdkInited(String sdkSimpleName, boolean isInited) {
        commonPrefs.edit().putBoolean("isInitThirdAdvertSDK" + sdkSimpleName, isInited).apply();
    }

    /**
     * Maps the three known definitions to 0, 1 and 2 per user and returns commit's result; any
     * other definition writes nothing and returns false.
     */
    public boolean setVideoDefinition(FZVideoDefinition definition) {
        int uid = FZLoginManager.getInstance().getUser().uid;
        if (definition == FZVideoDefinition.STANDARD) {
            return settingPrefs.edit().putInt("LastSetDefinition" + uid, 0).commit();
        }
        if (definition == FZVideoDefinition.HEIGHT) {
            return settingPrefs.edit().putInt("LastSetDefinition" + uid, 1).commit();
        }
        if (definition == FZVideoDefinition.SUPER) {
            return settingPrefs.edit().putInt("LastSetDefinition" + uid, 2).commit();
        }
        return false;
    }

    /**
     * Reverses the mapping. -1 (unset) or any other number returns null, so callers must handle
     * the case of no saved choice.
     */
    public FZVideoDefinition getVideoDefinition() {
        int uid = FZLoginManager.getInstance().getUser().uid;
        int definition = settingPrefs.getInt("LastSetDefinition" + uid, -1);
        if (definition == 0) {
            return FZVideoDefinition.STANDARD;
        }
        if (definition == 1) {
            return FZVideoDefinition.HEIGHT;
        }
        if (definition == 2) {
            return FZVideoDefinition.SUPER;
        }
        return null;
    }

    /**
     * Global flag in commonPrefs.
     */
    public void setShowDubGuide(boolean isShow) {
        commonPrefs.edit().putBoolean("show_dub_guide", isShow).apply();
    }

    /**
     * Writes the new_words_record_time key in homeDataPrefs.
     */
    public void setNewWordsRecordTime(String uid, long time) {
        homeDataPrefs.edit().putLong("new_words_record_time", time).apply();
    }

    public long getNewWordsRecordTime(String uid) {
        return homeDataPrefs.getLong("new_words_record_time", 0);
    }

    public int getNewWordsRecordNumber(String uid) {
        return homeDataPrefs.getInt("new_words_record_number", 0);
    }

    /**
     * Reads the current number and stores it plus one.
     */
    public void incrementNewWordsRecordNumber(String uid) {
        int count = getNewWordsRecordNumber(uid) + 1;
        homeDataPrefs.edit().putInt("new_words_record_number", count).apply();
    }

    /**
     * Reads, then marks: it returns the flag's value from before this call, so the first call ever
     * returns false and every later call returns true.
     */
    public boolean isNewWordsFirstTips() {
        boolean has = homeDataPrefs.getBoolean("new_words_first_tips", false);
        homeDataPrefs.edit().putBoolean("new_words_first_tips", true).apply();
        return has;
    }

}
