/*
 * Tracks how long the logged-in user has used the app and tells the server once twenty minutes are
 * reached. Each start optionally resets the user's stored count, then runs a one-minute interval
 * on the main thread that adds 60 to that count in preferences. At 1200 or more, reportRunningTime
 * sends the report. Its success marks the user as reported and stops the service, whose onDestroy
 * cancels the timer and any pending requests.
 */
package refactor.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.fz.lib.logger.FZLogger;

import java.util.concurrent.TimeUnit;

import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 统计使用时长，累计20分钟后上报
 * */
public class RunningTimeService extends Service {
    private static final String TAG = RunningTimeService.class.getSimpleName();
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Captured at each start and used for the preference keys and for marking the report, so all
     * of them follow the user who was logged in at that start.
     */
    private FZUser user;

    public static Intent createIntent(Context context, boolean isReset){
        Intent intent = new Intent(context, RunningTimeService.class);
        intent.putExtra("is_reset", isReset);
        return intent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void finishService(){
        stopSelf();
    }

    /**
     * Only success stops the service. On failure the timer keeps running, and the next tick at or
     * past 1200 sends another report; each request is added to subscriptions.
     */
    private void reportRunningTime() {
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi()
                .reportTwentyMinutes(), new FZNetBaseSubscriber<FZResponse>(){
            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                //上报成功后本地保存成true
                FZPreferenceHelper.getInstance().setUseAppTimeReported(user.getStringUid(), true);
                finishService();
            }
        }));
    }

    private Subscription subscription;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
            FZLogger.info(TAG, "start countdown unsubscribe");
        }
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FZLogger.info(TAG, "start countdown");
        user = FZLoginManager.getInstance().getUser();
        //是否重置时间
        boolean reset = true;
        // A null intent resets the count; an intent without is_reset keeps it.
        if (intent != null) {
            reset = intent.getBooleanExtra("is_reset", false);
        }
        if (reset) {
            FZPreferenceHelper.getInstance().setUseAppTime(user.getStringUid(), 0, System.currentTimeMillis());
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Replaces any earlier timer, so only one counts at a time.
        subscription = Observable.interval(1L, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        FZLogger.info(TAG, "start countdown onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        FZLogger.d(e.getMessage());
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The count lives in preferences per uid, so it carries over between
                        // service runs unless reset. Example: a stored 1140 becomes 1200 on the
                        // next tick, which triggers the report.
                        int oldSeconds = FZPreferenceHelper.getInstance().getUseAppTimeCount(user.getStringUid());
                        int seconds = oldSeconds + 60;
                        FZPreferenceHelper.getInstance().setUseAppTime(user.getStringUid(), seconds, System.currentTimeMillis());
                        if (seconds >= 20 * 60) {
                            reportRunningTime();
                        }
                        FZLogger.info(TAG, "start countdown" + seconds);
                    }
                });

        return super.onStartCommand(intent, flags, startId);
    }
}
