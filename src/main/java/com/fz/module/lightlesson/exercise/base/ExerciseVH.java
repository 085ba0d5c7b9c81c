/*
 * Base view holder for one exercise page: it keeps the exercise being shown, listens to a shared
 * audio player and to the page lifecycle, and hands control back to the host when the page is
 * done. updateView must run before moveToNext or destroy. attachAudioPlayer and setHost must run
 * before moveToNext, since it reads the fields they set without null checks. Timers started
 * through postDelayed and postTimeout go into one CompositeDisposable, so the ON_DESTROY handler
 * cancels any that are still pending and also removes the audio listener.
 */
package com.fz.module.lightlesson.exercise.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.fz.lib.logger.FZLogger;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.exercise.BaseExercise;
import com.fz.module.lightlesson.exercise.ExerciseHost;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.pelbelor.commonadapter.BaseViewHolder;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class ExerciseVH<D extends BaseExercise> extends BaseViewHolder<D> implements AudioPlayerHelper.AudioPlayListener, LifecycleObserver {
    protected static final String TAG = "ExerciseVH";

    protected ExerciseHost host;

    protected AudioPlayerHelper audioPlayer;

    /**
     * getClass() gives the concrete subclass, so decorateLog tags each message with the name of
     * the page type that wrote it.
     */
    protected String className = getClass().getSimpleName();

    protected BaseExercise currentExercise;

    protected CompositeDisposable disposables = new CompositeDisposable();

    protected BaseSchedulerProvider schedulerProvider = DataInjection.provideSchedulerProvider();

    protected UserService userService = (UserService) Router.getInstance().navigateByPath("/serviceUser/user");

    /**
     * Drops any earlier registration of this holder from the player before adding it again.
     */
    public void attachAudioPlayer(AudioPlayerHelper audioPlayer) {
        this.audioPlayer = audioPlayer;
        this.audioPlayer.removeListener(this);
        this.audioPlayer.addListener(this);
    }

    public void setHost(ExerciseHost exerciseHost) {
        this.host = exerciseHost;
    }

    /**
     * Stops any playing audio first so nothing carries over into the next page, logs whether the
     * exercise is finished, then asks the host to advance.
     */
    protected void moveToNext() {
        audioPlayer.stopPlayback();
        if (currentExercise.isFinished()) {
            FZLogger.log(FZLogger.withTag(TAG), decorateLog("练习完成"));
        } else {
            FZLogger.log(FZLogger.withTag(TAG), decorateLog("当前完题目id---->" + currentExercise.getId() + ",下一题"));
        }
        host.goToNext();
    }

    /**
     * Both callbacks defer to the interface defaults, which gives subclasses a super to call;
     * ExplainBaseExerciseVH replaces them to drive its seek bar.
     */
    @Override
    public void onProgress(String audio, int progress, int duration) {
        AudioPlayerHelper.AudioPlayListener.super.onProgress(audio, progress, duration);
    }

    @Override
    public void onStateChanged(String audio, int state) {
        AudioPlayerHelper.AudioPlayListener.super.onStateChanged(audio, state);
    }

    /**
     * A positive delay waits on the io scheduler and runs the task on the main thread, and it also
     * runs the task if the timer errors; the disposable is kept so destroy cancels it. A delay of
     * zero or less runs the task at once on the calling thread and returns null.
     */
    protected Disposable postDelayed(int delayMs, final Runnable runnable) {
        Disposable disposable = null;
        if (delayMs > 0) {
            //noinspection Convert2MethodRef
            disposable = Single.timer(delayMs, TimeUnit.MILLISECONDS)
                    .subscribeOn(DataInjection.provideSchedulerProvider().io())
                    .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                    .subscribe(
                            time -> runnable.run(),
                            throwable -> runnable.run()
                    );
            disposables.add(disposable);
        } else {
            runnable.run();
        }
        return disposable;
    }

    public interface TimeoutCallback {

        void timeout();
    }

    protected String decorateLog(String message) {
        return message + " " + className;
    }

    /**
     * Fires the callback on the main thread after timeMill milliseconds, unless destroy or the
     * caller disposes the returned handle first.
     */
    protected Disposable postTimeout(long timeMill, final TimeoutCallback callback) {
        //noinspection Convert2MethodRef
        Disposable disposable = Single.timer(timeMill, TimeUnit.MILLISECONDS)
                .subscribeOn(DataInjection.provideSchedulerProvider().io())
                .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                .subscribe(
                        time -> callback.timeout()
                );
        disposables.add(disposable);
        return disposable;
    }

    @Override
    public void updateView(D data, int position) {
        FZLogger.log(FZLogger.withTag(TAG), decorateLog("开始做题" + data.getId()));
        this.currentExercise = data;
    }

    /**
     * After disposables.dispose() the composite stays disposed, so RxJava disposes at once any
     * timer added to it later.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        FZLogger.log(FZLogger.withTag(TAG), decorateLog("结束做题" + currentExercise.getId()));
        audioPlayer.removeListener(this);
        disposables.dispose();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        FZLogger.log(FZLogger.withTag(TAG), decorateLog("resume"));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        FZLogger.log(FZLogger.withTag(TAG), decorateLog("pause"));
    }

    public void onEnter() {
    }

    public void onExit() {
    }
}
