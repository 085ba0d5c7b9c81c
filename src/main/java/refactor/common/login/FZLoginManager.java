/*
 * Holds the current user in a process-wide singleton. The user is loaded lazily from the user
 * table, and a default guest user is used when none is stored. onLogin uploads profile data
 * gathered while the user was a guest, then starts messaging, push, tracking and A/B-test services
 * and announces the change by broadcast and EventBus. logout resets the user to a guest and sends
 * the matching broadcast. updateTokens and updateUser write the changed user back to storage,
 * while a private SharedPreferences file keeps the mobile number, one-shot flags and the migration
 * marker.
 */
package refactor.common.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.feizhu.publicutils.CacheUtils;
import com.fz.lib.weexcommon.WeexModuleSdk;
import com.fz.module.common.CommonData;
import com.fz.module.common.eventbus.FZEventLoginSuccess;
import com.fz.module.common.eventbus.FZEventlogOut;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.peiyin.R;
import com.google.gson.reflect.TypeToken;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.data.bean.RefreshToken;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.util.OtherUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZPreferenceHelper;
import refactor.business.event.FZEventRefreshUserInfo;
import refactor.business.login.email.EmailLoginActivity;
import refactor.business.login.model.FZUser;
import refactor.common.abTest.FZABTestRequest;
import refactor.service.FZUpdateRemarkService;
import refactor.service.db.dao.FZUserDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.getui.GeTuiSDK;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 登录管理器
 */
public class FZLoginManager {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile FZLoginManager instance;
    private SharedPreferences preferences;
    /**
     * The cached current user. getUser fills it on demand, and resetToGuest, updateUser and the
     * migration replace it.
     */
    private FZUser user;

    /**
     * @return FZLoginManager
     */
    public static FZLoginManager getInstance() {
        // The unlocked check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (FZLoginManager.class) {
                if (instance == null) {
                    instance = new FZLoginManager();
                }
            }
        }

        return instance;
    }

    /**
     * 构造方法
     */
    private FZLoginManager() {
        // The preferences must be opened before migration, because migrateLegacyUser reads and
        // writes its marker key through them.
        preferences = IShowDubbingApplication.getInstance().getAppContext().getSharedPreferences("loginManagerPreferences", Context.MODE_PRIVATE);
        migrateLegacyUser();
    }

    private void migrateLegacyUser() {
        // The marker is missing until the first attempt writes it. The legacy read therefore runs
        // once per install, unless it throws before the marker is written.
        String version_470 = preferences.getString("version_470", null);
        if (version_470 == null) {
            try {
                FZLog.logTaggedDebugMessage(getClass().getSimpleName(), "Move_user_470");
                // Reads the user cached under key_user in file_json_cache; the TypeToken supplies
                // the FZUser type for deserializing it.
                user = (FZUser) OtherUtils.readCache(IShowDubbingApplication.getInstance().getAppContext(), "file_json_cache", "key_user", new TypeToken<FZUser>() {
                }.getType());
                // commit writes synchronously, so the marker is stored before the user is
                // persisted. If a later step throws, the migration still counts as done.
                preferences.edit().putString("version_470", "version_470").commit();
                if (user != null) {
                    // A migrated guest is replaced by a fresh default user instead of being
                    // carried over.
                    if (isGuest()) // 重新生成游客
                    {
                        user = FZUser.getDefaulUser();
                    }
                    // persistUser skips any user whose uid is not positive.
                    persistUser();
                }
            } catch (Exception e) {
                FZLog.logTaggedDebugMessage(getClass().getSimpleName(), "Move_user_470_error: " + e.getMessage());
            }
        }
    }

    /**
     * 上传游客时填写的资料
     */
    private void uploadGuestProfile() {

        try {
            // Runs only while the current user has no positive station.
            if (getUser().station <= 0) {
                // These values were saved while the user was a guest; 0 means nothing was chosen.
                int station = PreferProcessFactory.getProcess("common").getInt("guser_station", 0);
                int study_stage_grade = PreferProcessFactory.getProcess("common").getInt("guser_study_stage_grade", 0);
                try {
                    FZUser currentUser = FZLoginManager.getInstance().getUser();
                    currentUser.station = station;
                    currentUser.study_stage_grade = "" + study_stage_grade;
                    FZLoginManager.getInstance().updateUser(currentUser);// 更新本地缓存
                    // Only the station key is reset here; the stored grade value is left as it is.
                    PreferProcessFactory.getProcess("common").put("guser_station", 0);
                } catch (Exception e) {
                }
                // 修改用户信息接口调用
                Map<String, String> map = new HashMap<>();
                // Only positive values are sent, so zero defaults never overwrite server data.
                // When both values are zero, the request is skipped.
                if (study_stage_grade > 0) {
                    map.put("study_stage_grade", study_stage_grade + "");
                }
                if (station > 0) {
                    map.put("station", station + "");
                }
                if (map.size() > 0) {
                    FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().editMemberInfo(map), new FZNetBaseSubscriber<FZResponse>() {
                        @Override
                        public void onSuccess(FZResponse fzResponse) {

                        }

                        @Override
                        public void showErrorToast(String s) {

                        }
                    });
                }
                String learn = PreferProcessFactory.getProcess("common").getString("guser_learn", null);
                String gUserNature = PreferProcessFactory.getProcess("common").getString("guser_nature", null);
                Map<String, String> flagsMap = new HashMap<>();
                // Sent when either value is set. Both keys go into the map even when one of them
                // is null or empty.
                if (!TextUtils.isEmpty(learn) || !TextUtils.isEmpty(gUserNature)) {
                    flagsMap.put("learn", learn);
                    flagsMap.put("guser_nature", gUserNature);
                    FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().editMemberInfo(flagsMap), new FZNetBaseSubscriber<FZResponse>() {
                        @Override
                        public void onSuccess(FZResponse fzResponse) {
                            try {
                                // The stored values are cleared only after the server accepts
                                // them, so a failed request leaves them in place for the next
                                // login.
                                PreferProcessFactory.getProcess("common").put("guser_learn", null);
                                PreferProcessFactory.getProcess("common").put("guser_nature", null);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void showErrorToast(String s) {

                        }
                    });
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 重置为游客用户并清除本地用户
     */
    public boolean resetToGuest() {
        // The in-memory user becomes a default guest before the table is cleared, so getUser
        // returns a guest even if clearing fails.
        user = FZUser.getDefaulUser();
        return FZUserDao.getInstance().clearUsers();
    }

    /**
     * @return mobile
     */
    public String getMobile() {
        return preferences.getString("mobile", null);
    }

    /**
     * 获取当前的登录方式
     */
    public String getCurrentLoginTypeText(Context context) {
        // The stored login way is matched against the localized login_type strings. An unknown or
        // missing value returns an empty string instead of a partial label.
        String lastLoginWay = FZPreferenceHelper.getInstance().getUserLoginWay();
        StringBuilder builder = new StringBuilder();
        builder.append("(");
        builder.append(CommonData.getString(R.string.current_use));
        builder.append(" ");
        if (context.getString(R.string.login_type_phone).equals(lastLoginWay)) {
            builder.append(CommonData.getString(R.string.mobile));
        } else if (context.getString(R.string.login_type_qq).equals(lastLoginWay)) {
            builder.append(CommonData.getString(R.string.text_qq));
        } else if (context.getString(R.string.login_type_wechat).equals(lastLoginWay)) {
            builder.append(CommonData.getString(R.string.text_wechat));
        } else if (context.getString(R.string.login_type_weibo).equals(lastLoginWay)) {
            builder.append(CommonData.getString(R.string.text_weibo));
        } else if (context.getString(R.string.login_type_user_number).equals(lastLoginWay)) {
            builder.append(CommonData.getString(R.string.fun_dubbing_id));
        } else {
            return "";
        }
        builder.append(" ");
        builder.append(CommonData.getString(R.string.module_common_login));
        builder.append(")");
        return builder.toString();
    }

    /**
     * @return user
     */
    public FZUser getUser() {
        // Tries the cached field, then the current user from the user table, then a default guest,
        // so the result is never null.
        if (user == null) {
            user = FZUserDao.getInstance().findCurrentUser();
        }
        if (user == null) {
            user = FZUser.getDefaulUser();
        }
        return user;
    }

    /**
     * Returns true for a guest, after opening the email login screen from the application's top
     * activity.
     */
    public boolean redirectIfGuest() {
        boolean guest = isGuest();
        if (guest) {
            // 去登录
            EmailLoginActivity.newJump(IShowDubbingApplication.getInstance().getTopActivity(), null).start();
        }

        return guest;
    }

    /**
     * Behaves like redirectIfGuest and starts the login screen from the application's top
     * activity.
     */
    public boolean redirectIfGuestWithContext(Context context) {
        boolean guest = isGuest();
        if (guest) {
            // 去登录
            EmailLoginActivity.newJump(IShowDubbingApplication.getInstance().getTopActivity(), null).start();

        }
        return guest;
    }

    /**
     * check user type
     */
    public boolean isUserTypeOne() {
        FZUser user = getUser();
        // type is treated as a string of digit flags, so a type such as "12" counts as both type
        // one and type two.
        return user.type != null && user.type.contains("1");
    }

    public boolean isUserTypeTwo() {
        FZUser user = getUser();
        return user.type != null && user.type.contains("2");
    }

    public boolean isUserTypeFour() {
        FZUser user = getUser();
        return user.type != null && user.type.contains("4");
    }

    public boolean isUserTypeThree() {
        FZUser user = getUser();
        return user.type != null && user.type.contains("3");
    }

    /**
     * 获取第一次加载App标志
     */
    public boolean consumeFirstLoadAppFlag(boolean willWipe) {
        boolean ret;
        // Defaults to true, so the first call on a fresh install reports a first load. With
        // willWipe false the flag is only read and stays true.
        ret = preferences.getBoolean("isFirstLoadApp", true);
        if (ret) {
            if (willWipe) {
                preferences.edit().putBoolean("isFirstLoadApp", false).commit();
            }
        }
        return ret;
    }

    public boolean consumeFirstFlag(boolean willWipe, String flagName) {
        boolean ret;
        ret = preferences.getBoolean(flagName, true);
        if (ret) {
            if (willWipe) {
                // Unlike the first-load flag, this one is written asynchronously with apply.
                preferences.edit().putBoolean(flagName, false).apply();
            }
        }
        return ret;

    }

    /**
     * @return 游客为true, 否则false
     */
    public boolean isGuest() {
        FZUser user = getUser();
        // A missing type counts as a guest. Otherwise only the exact string "0" marks a guest, so
        // "01" does not.
        if (null == user || null == user.type) {
            return true;
        }

        return "0".equals(user.type);
    }

    /**
     * 用户类型是否包含5
     */
    public boolean isUserTypeFive() {
        FZUser user = getUser();
        if (null == user || null == user.type) {
            return false;
        }

        return user.type.contains("5");
    }

    /**
     * 新用户
     */
    public boolean isNewUser() {
        // Reads the field directly instead of through getUser, so it returns false until the user
        // has been loaded.
        if (null != user) {
            return user.new_user == 1;
        }
        return false;
    }

    public void logout(Context context) {
        try {
            ImManager.getIm().logout();
            CacheUtils.putInt(context, "file_setting", "key_is_teacher_online", 0);
            ImManager.getIm().logout();

            // 重置本地用户信息
            FZLoginManager.getInstance().resetToGuest();

            // 发送广播通知登录状态改变
            Bundle b = new Bundle();
            // Status 2 is the value FZLoginBroadcastReceiver maps to its logout callbacks.
            b.putInt("LOGIN_STATUS_KEY", 2);
            Intent intent = new Intent("com.fz.peiyin.intent.action.BROADCAST_LOGIN_STATUS_CHANGED");
            intent.putExtras(b);
            context.sendBroadcast(intent);

            // 友盟账号统计登出
            MobclickAgent.onProfileSignOff();

            EventBus.getDefault().post(new FZEventlogOut());
            FZSensorsTrack.logoutSensors();

        } catch (Exception e) {
            // When any step throws, the steps after it are skipped, including the broadcast and
            // the EventBus event.
            FZLog.logTaggedDebugMessage(getClass().getSimpleName(), "loginOut:error:" + e.getMessage());
        }
    }

    /**
     * 用户登录
     */
    public void onLogin(Context context) {
        FZLog.logTaggedMessage(getClass().getSimpleName(), "startJustTalkService JustalkService");

        // 上传游客登录信息
        uploadGuestProfile();

        // 初始化登录成功服务
        initLoginServices(context);

        // 更新本地配音数据
        DataBaseHelper.getInstance().saveGuesterDubbingToCurrentUser();

        // 启动备注更新Service
        context.startService(new Intent(context, FZUpdateRemarkService.class));

        // The field is already filled here, because uploadGuestProfile and initLoginServices both
        // go through getUser.
        FZPreferenceHelper.getInstance().setLoginType(user.type);

        // 发送广播通知登录状态改变
        Bundle b = new Bundle();
        // Status 1 is the value FZLoginBroadcastReceiver maps to its login callbacks.
        b.putInt("LOGIN_STATUS_KEY", 1);
        Intent intent = new Intent("com.fz.peiyin.intent.action.BROADCAST_LOGIN_STATUS_CHANGED");
        intent.putExtras(b);
        context.sendBroadcast(intent);

        // 发送EventBus登录成功事件
        EventBus.getDefault().post(new FZEventLoginSuccess());

        FZPreferenceHelper.getInstance().setAgreePrivacy(true);

        MobclickAgent.onProfileSignIn(getUser().getStringUid());

        WeexModuleSdk.getInstance().unregister(FZLoginManager.getInstance().getUser().getStringUid());
        WeexModuleSdk.getInstance().register(FZLoginManager.getInstance().getUser().upload_token);

    }

    public void updateTokens(RefreshToken refreshToken) {
        try {
            // Only non-empty tokens replace stored ones, so a partial refresh keeps the others.
            // For example, a refresh that carries only auth_token changes only that field.
            if (!TextUtils.isEmpty(refreshToken.auth_token)) {
                this.user.auth_token = refreshToken.auth_token;
            }
            if (!TextUtils.isEmpty(refreshToken.refresh_token)) {
                this.user.refresh_token = refreshToken.refresh_token;
            }
            if (!TextUtils.isEmpty(refreshToken.upload_token)) {
                this.user.upload_token = refreshToken.upload_token;
            }
            if (!TextUtils.isEmpty(refreshToken.video_upload_token)) {
                this.user.video_upload_token = refreshToken.video_upload_token;
            }
            if (!TextUtils.isEmpty((refreshToken.upload_msgtoken))) {
                this.user.upload_msgtoken = refreshToken.upload_msgtoken;
            }
            if (!TextUtils.isEmpty((refreshToken.upload_pictoken))) {
                this.user.upload_pictoken = refreshToken.upload_pictoken;
            }
            // A null refreshToken throws into the silent catch, so nothing is saved.
            persistUser();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 保存Mobile
     */
    public void saveMobile(String mobile) {
        preferences.edit().putString("mobile", mobile).commit();
    }

    /**
     * 持久保存用户
     */
    public boolean persistUser() {
        // Returns false without writing when there is no user, so only users with a positive uid
        // reach upsertUser.
        if (null == user) {
            return false;
        }
        if (user.uid <= 0) {
            return false;
        }
        return FZUserDao.getInstance().upsertUser(user);
    }

    /**
     * 更新用户
     */
    public boolean updateUser(FZUser user) {
        if (null == user) {
            return false;
        }

        // dv_status is carried over from the current user, so replacing the user object does not
        // lose it.
        user.dv_status = this.user.dv_status;
        // The in-memory user is replaced even when the uid check below fails; in that case nothing
        // is saved or announced.
        this.user = user;

        if (user.uid <= 0) {
            return false;
        }
        FZUserDao.getInstance().saveUser(user);

        Intent intent = new Intent();
        intent.setAction("ACTION_USERINFO_CHANGED");
        // The change is announced both by the ACTION_USERINFO_CHANGED broadcast and by an EventBus
        // event.
        IShowDubbingApplication.getInstance().sendBroadcast(intent);

        EventBus.getDefault().post(new FZEventRefreshUserInfo());

        return true;
    }

    /**
     * 登录成功后需要初始化的一些服务
     */
    public void initLoginServices(Context context) {
        FZUser user = getUser();

        // Connects instant messaging with the user's rong_token, then starts push, login tracking
        // and the A/B-test request. onLogin calls this after uploading the guest profile data.
        ImManager.getIm().connect(context, user.rong_token);

        // 初始化个推
        GeTuiSDK.initialize();
        FZSensorsTrack.loginSensors();

        // 请求Abtest
        FZABTestRequest.getInstance().requestAbTests(context);
    }
}
