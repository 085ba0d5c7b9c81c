/*
 * Loads warm-up content through the repository, maps it for the view, and reports learn time and
 * candy unless the session is try-listen. subscribe fetches on the io scheduler and delivers to
 * the main thread, passing mapped data or an error to the view. scheduleFinish shows the finish
 * state after one second. unsubscribe disposes what was added to disposables and posts a
 * lesson-complete event for lessonId.
 */
package com.fz.module.lightlesson.lessonWarmUp;

import com.fz.lib.logger.FZLogger;
import com.fz.module.lightlesson.common.event.EventLessonComplete;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.WarmDataEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LessonWarmUpPresenter implements LessonWarmUpContract$Presenter {

    private LessonWarmUpContract$View view;
    private LightLessonRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable disposables;
    private WarmUpDataMapper dataMapper;
    private String courseId, lessonId;
    private boolean isTryListen;

    /**
     * Registers itself with the view through setPresenter, so building the presenter is enough to
     * wire the pair. The ids and isTryListen stay fixed for its lifetime.
     */
    LessonWarmUpPresenter(LessonWarmUpContract$View view,
                          LightLessonRepository repository, BaseSchedulerProvider schedulerProvider, WarmUpDataMapper dataMapper, String courseId, String lessonId, boolean isTryListen) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.dataMapper = dataMapper;
        this.courseId = courseId;
        this.lessonId = lessonId;
        this.isTryListen = isTryListen;

        disposables = new CompositeDisposable();
        this.view.setPresenter(this);
    }

    @Override
    public void scheduleFinish() {
        // Emits once after 1000 ms on the computation scheduler, then calls showFinishState on the
        // main thread. Disposing in unsubscribe before then cancels it, and an error shows
        // nothing.
        Single.just(1)
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        view.showFinishState();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    public void uploadWarmUp() {
        // Try-listen sessions report no learn time; otherwise the report is sent with courseId and
        // lessonId and a success is only logged.
        if (!isTryListen) {
            repository.reportLearnTime(courseId, lessonId, 5)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response>() {
                        @Override
                        public void handleResponse(Response response) {
                            FZLogger.i("课前热身上报成功");
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }
    }

    @Override
    public void subscribe() {
        view.showLoading();
        repository.getWarmUp(courseId, lessonId, 1)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<WarmDataEntity>>() {
                    @Override
                    public void handleResponse(Response<WarmDataEntity> response) {
                        WarmDataEntity entity = response.data;
                        view.showWarmUpData(dataMapper.toWarmUpData(entity));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        disposables.dispose();
        EventBus.getDefault().post(new EventLessonComplete(lessonId));
    }

    @Override
    public void reportCandy() {
        if (!isTryListen) {
            FZCandyReportUtil.reportBasic(repository, schedulerProvider, courseId, lessonId, 5, 100, 3, 0);
        }
    }
}
