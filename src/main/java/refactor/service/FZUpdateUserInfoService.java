/*
 * Keeps the logged-in user's profile current by fetching it from the server, optionally only when
 * the cached data looks stale. Callers start it through start or startWithRefresh. onStartCommand
 * either refreshes at once, or checks VIP expiry and the last_update_time preference, which allows
 * a refresh only when the last success is eight hours old or more. refreshUserInfo waits two
 * seconds, fetches the user, and stores the user and the timestamp. On a 403 status it hands over
 * to refreshToken, which on success calls refreshUserInfo again. Every other outcome ends in
 * retryOrStop, and requests are held in subscriptions so onDestroy can cancel them.
 */
package refactor.service;

import android.app.AlarmManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.TextUtils;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.data.bean.RefreshToken;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import refactor.business.login.model.FZUser;
import refactor.business.settings.activity.UploadLogActivity;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTimeUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * 更新用户信息的服务
 */

public class FZUpdateUserInfoService extends Service{

    /**
     * Does nothing for a null context, a guest user or while the app is in the background. The
     * intent carries no extras, so onStartCommand refreshes at once (is_refresh_right_now defaults
     * to true) with needRetry false.
     */
    public static void start(Context context){
        if (context == null || FZLoginManager.getInstance().isGuest()
                || IShowDubbingApplication.getInstance().isInBackground()) {
            return;
        }
        context.startService(new Intent(context, FZUpdateUserInfoService.class));
    }

    private static final String TAG = FZUpdateUserInfoService.class.getSimpleName();
    private SharedPreferences prefs;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Read from the is_need_retry extra on each start; false when the extra is absent.
     */
    private boolean needRetry;

    /**
     * Counts the retryOrStop calls that reached the retry branch in this instance; it is never
     * reset.
     */
    private int retryCount;

    /**
     * Ends each request chain. VIP users, and starts without needRetry, stop at once. Otherwise
     * the first call raises retryCount to 1 and stops, since 1 < 2. A later call on the same
     * instance raises it to 2 and runs refreshUserInfo(0), whose success stores 0 as
     * last_update_time, so the next throttled start refreshes again.
     */
    private void retryOrStop() {
        if (!FZLoginManager.getInstance().getUser().isVip() && needRetry) {
            if (++retryCount < 2) {
                stopSelf();
                return;
            }
            refreshUserInfo(0);
        } else {
            stopSelf();
        }
    }

    /**
     * The timer value is ignored; the parameter only lets this be called from the flatMap.
     */
    private static Observable fetchUserInfo(Long aLong) {
        return FZNetManager.getInstance().getRequestApi().getUserInfo();
    }

    /**
     * Same guards as start. Passing false sends onStartCommand down the VIP-expiry and eight-hour
     * check instead of refreshing at once.
     */
    public static void startWithRefresh(Context context, boolean isRefresh) {
        if (context == null || FZLoginManager.getInstance().isGuest()
                || IShowDubbingApplication.getInstance().isInBackground()) {
            return;
        }
        context.startService(new Intent(context, FZUpdateUserInfoService.class)
                .putExtra("is_refresh_right_now", isRefresh));
    }

    /**
     * Uploads the logs of the single day named by applog_time, formatted as yyyy-MM-dd. On success
     * it tells the server the upload finished, through a subscription not held in subscriptions,
     * so onDestroy does not cancel it.
     */
    private void uploadLog(String applog_time) {
        UploadLogActivity.RealSendLogRunnable runnable
                = new UploadLogActivity.RealSendLogRunnable(new UploadLogActivity.UploadCallback() {
            @Override
            public void onError() {
                FZLogger.warn(FZLogger.makeTag(TAG), "上传日志失败");
            }

            @Override
            public void onSuccess() {
                FZNetBaseSubscription.subscribe(FZNetManager.getInstance()
                        .getRequestApi().reportAppLogUploaded(), new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                    }
                });

            }
        });
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        // Long.parseLong throws on a non-numeric applog_time. Inside refreshUserInfo's onNext that
        // exception is caught and ends in retryOrStop, skipping updateUser and the timestamp
        // write.
        FZLogger.uploadLogs(new String[]{format.format(new Date(FZTimeUtils.toMillis(Long.parseLong(applog_time))))},
                runnable);
    }

    /**
     * Trades the stored refresh token for new tokens after a 403. Failure goes to retryOrStop.
     * Success stores the tokens, ignoring any exception from updateTokens, and fetches the user
     * again with the current time.
     */
    void refreshToken() {
        FZUser user = FZLoginManager.getInstance().getUser();
        // With no user or an empty refresh token, no request is made.
        if (user == null || TextUtils.isEmpty(user.refresh_token)) {
            return;
        }
        subscriptions.add(FZNetBaseSubscription.subscribeWithTimeout(FZNetManager.getInstance().
                getRequestApi().loginByRefreshToken(user.refresh_token),
                new FZNetBaseSubscriber<FZResponse<RefreshToken>>(){
                    @Override
                    public void showErrorToast(String msg) {
                        FZLogger.e(FZUpdateUserInfoService.class.getSimpleName(), "刷新token失败:" + msg);
                        retryOrStop();
                    }

                    @Override
                    public void onSuccess(FZResponse<RefreshToken> response) {
                        FZLogger.info(TAG, "刷新token成功");
                        try {
                            if (response.data != null){
                                FZLoginManager.getInstance().updateTokens(response.data);
                            }
                        } catch (Exception e) {
                        }
                        refreshUserInfo(FZTimeUtils.toMillis(FZTimeUtils.getCurrentTime()));
                    }

                }, 3000));
    }



    /**
     * timestamp is the value saved as last_update_time on success. The fetch starts after a
     * two-second timer, with a 3000 timeout argument passed to subscribeWithTimeout. A null
     * response, an unknown status, a thrown exception or onError all lead to retryOrStop.
     */
    void refreshUserInfo(final long timestamp) {
        FZLogger.info(FZLogger.makeTag(TAG), "refreshUserInfo");
        subscriptions.add(FZNetBaseSubscription.subscribeWithTimeout(Observable
                .timer(2L, TimeUnit.SECONDS).flatMap(aLong -> fetchUserInfo(aLong)),
                new Subscriber<FZResponse<FZUser>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                retryOrStop();
            }

            @Override
            public void onNext(FZResponse<FZUser> response) {
                try {
                    if (response != null) {
                        // Status 1 goes to retryOrStop even when data is null, which updates
                        // nothing. Status 403 goes to refreshToken instead.
                        switch (response.status) {
                            case 1:
                                FZUser user = response.data;
                                if (user != null) {
                                    if (!FZUtils.isEmptyString(user.applog_time)) {
                                        uploadLog(user.applog_time);
                                    }
                                    FZLoginManager.getInstance().updateUser(user);
                                    // prefs is set in onStartCommand before any request is made.
                                    if (prefs != null) {
                                        prefs.edit().putLong("last_update_time", timestamp)
                                                .apply();
                                    }
                                    FZLogger.info(FZLogger.makeTag(TAG), "刷新用户信息成功" + user.isVip());
                                }
                                retryOrStop();
                                break;
                            case 403:
                                refreshToken();
                                break;
                            default:
                                retryOrStop();
                                break;
                        }
                    } else {
                        retryOrStop();
                    }
                } catch (Exception e) {
                    retryOrStop();
                }
            }
        }, 3000));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        FZLogger.debug(FZUpdateUserInfoService.class.getSimpleName(), "onDestroy");
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FZLogger.info(TAG, "onStartCommand");
        if (prefs == null) {
            prefs = getSharedPreferences("update_user_info", MODE_PRIVATE);
        }
        try {
            // A null intent throws here, and the catch below then calls retryOrStop.
            needRetry  = intent.getBooleanExtra("is_need_retry", false);
            boolean refreshRightNow = intent.getBooleanExtra("is_refresh_right_now", true);
            if (refreshRightNow) {
                refreshUserInfo(FZTimeUtils.toMillis(FZTimeUtils.getCurrentTime()));
            } else {
                FZUser user = FZLoginManager.getInstance().getUser();
                long endTime = 0;
                boolean outOfTime = false;
                // For a VIP, outOfTime is true when the parsed end time is before getCurrentTime.
                // An unparsable end time stays 0 and so counts as expired.
                if (user != null && user.isVip()){
                    try {
                        endTime = Long.parseLong(user.getVipEndTimeStr());
                    } catch (Exception e) {
                    }
                    outOfTime = endTime < FZTimeUtils.getCurrentTime();
                }
                // A mock-exam VIP replaces endTime with modelvip_endtime and is marked out of time
                // whenever endTime - now < now, that is endTime < 2 × now. This step can only set
                // outOfTime, never clear it.
                if(user != null && user.isMockExamVip()){
                    endTime = user.modelvip_endtime;
                    if ((endTime - FZTimeUtils.getCurrentTime()) < FZTimeUtils.getCurrentTime()) {
                        outOfTime = true;
                    }
                }
                long timestamp = FZTimeUtils.toMillis(System.currentTimeMillis());
                // Not expired: refresh only if there is no stored success (0), or if the stored
                // one is at least AlarmManager.INTERVAL_HOUR * 8 = 28,800,000 behind timestamp.
                // Example: a stored 1,000 and a timestamp of 30,000,000 give a gap of 29,999,000,
                // so it refreshes.
                if (!outOfTime) {
                    long lastUpdateTime = prefs.getLong("last_update_time", 0);
                    if (lastUpdateTime > 0 &&
                            (timestamp - lastUpdateTime < AlarmManager.INTERVAL_HOUR * 8)) { //8小时内不重复刷新
                        outOfTime = false;
                    } else {
                        outOfTime = true;
                    }
                }
                if (outOfTime) {
                    refreshUserInfo(timestamp);
                } else {
                    // Nothing to refresh: retryOrStop stops the service unless needRetry is set
                    // for a non-VIP user.
                    retryOrStop();
                }
            }
        } catch (Exception e) {
            retryOrStop();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
