/*
 * Reports listened audio time for a plan lesson. Callers set the ids with setPlanAndLesson, then
 * call startReport, which posts a refresh event and starts a timer that reports a fixed 60 seconds
 * on each tick. stopReport cancels the timer and reports the seconds since the last tick, capped
 * at 60. All state, meaning the ids, the timer handle and the last report time, lives in one
 * shared instance, so every caller drives the same timer.
 */
package refactor.business.plan.service;

import com.fz.lib.logger.FZLogger;
import com.fz.module.common.eventbus.TabPlanFragmentRefreshEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import refactor.business.plan.data.TabPlanAudioRefreshEvent;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class FMPlanReportService {
    
    /**
     * The single shared instance, so every caller reads and changes the same ids and timer.
     */
    private static FMPlanReportService sInstance;
    
    private String planId;
    
    private String fmLessonId;
    
    /**
     * Non-null while a report timer runs; startReport uses it to ignore repeat starts and
     * stopReport uses it to act only once.
     */
    private Disposable reportDisposable;
    
    /**
     * The wall-clock time in milliseconds of the start or of the last tick; stopReport measures
     * the unreported remainder from it.
     */
    private long lastReportTime;
    
    private FMPlanReportService() {}
    
    public static FMPlanReportService getInstance() {
        if (sInstance == null) {
            synchronized (FMPlanReportService.class) {
                sInstance = new FMPlanReportService();
            }
        }
        return sInstance;
    }

    /**
     * Call this before startReport; it returns this so the calls can be chained. Each tick reads
     * the fields again, so new ids also affect a timer that is already running.
     */
    public FMPlanReportService setPlanAndLesson(String planId, String fmLessonId) {
        this.planId = planId;
        this.fmLessonId = fmLessonId;
        return this;
    }
    
    public void startReport() {
        // A second start while a timer runs is ignored, so there is never more than one timer.
        if (reportDisposable != null) {
            return;
        }
        if (fmLessonId == null) {
            FZLogger.e("FMReportService", "startReport, 未设置fmLessonId");
            return;
        } 

        // Without a plan, the lesson is still reported under the id "0", and no refresh event is
        // posted.
        if (planId == null) {
            planId = "0";
        } else {
            EventBus.getDefault().post(new TabPlanAudioRefreshEvent(true, planId));
        }
        FZLogger.info("FMReportService", "startReport 设置planId == " + planId + ", fmLessonId == " + fmLessonId);
        // Marks the start, so a stop before the first tick reports the seconds played so far.
        lastReportTime = System.currentTimeMillis();
        
        // The first tick fires after 60 seconds and then one fires every 60 seconds; each tick
        // reports exactly 60 seconds and resets lastReportTime.
        reportDisposable = Observable.interval(60, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        lastReportTime = System.currentTimeMillis();
                        FZNetBaseSubscription.subscribe(FZNetManager.getInstance()
                                .getRequestApi()
                                .finishLearnPlanAudio(planId, 60, fmLessonId), new FZNetBaseSubscriber() {
                            @Override
                            public void showErrorToast(String msg) {
                                FZLogger.info("FMReportService", "音频时长上报失败");
                            }

                            @Override
                            public void onSuccess(FZResponse o) {
                                super.onSuccess(o);
                                FZLogger.info("FMReportService", "音频时长上报成功：60s");
                            }
                        });
                    }
                });
    }
    
    public void stopReport() {
        if (reportDisposable != null) {
            reportDisposable.dispose();
            reportDisposable = null;
            // This check comes after disposal, so the timer stops even when the ids are missing.
            if (planId == null || fmLessonId == null) {
                FZLogger.e("FMReportService", "stopReport, 未设置planId, fmLessonId");
                return;
            }

            EventBus.getDefault().post(new TabPlanAudioRefreshEvent(false, null));
            // The seconds since the last tick or the start. For example, after a start at 0 s, one
            // tick at 60 s and a stop at 95 s, this is 35. Zero skips the request, and values over
            // 60 are cut to 60.
            int time = (int) ((System.currentTimeMillis() - lastReportTime) / 1000);
            if (time <= 0) {
                return;
            } else if (time > 60){
                time = 60;
            } 

            FZLogger.info("FMReportService", "stopReport, 音频时长上报" + time + "s");
            FZNetBaseSubscription.subscribe(FZNetManager.getInstance()
                    .getRequestApi()
                    .finishLearnPlanAudio(planId, time, fmLessonId), new FZNetBaseSubscriber() {
                @Override
                public void showErrorToast(String msg) {
                    FZLogger.info("FMReportService", "stopReport音频时长上报失败");
                }

                @Override
                public void onSuccess(FZResponse o) {
                    super.onSuccess(o);
                    FZLogger.info("FMReportService", "stopReport音频时长上报成功");
                    // Only a successful final report asks the plan tab to refresh.
                    EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                }
            });
        }
    }
}
