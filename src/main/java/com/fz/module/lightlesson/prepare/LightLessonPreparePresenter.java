/*
 * Loads the lesson check for one lesson id and hands it to the view. subscribe shows loading, then
 * runs repository.checkCourse on the io scheduler and delivers the result on the main-thread
 * scheduler. Data goes to showLessonCheck, and any failure goes to showError. Each subscription is
 * added to one CompositeDisposable, which unsubscribe disposes.
 */
package com.fz.module.lightlesson.prepare;

import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.entity.LessonCheckEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * description 准备课程界面
 */

public class LightLessonPreparePresenter implements LightLessonPrepareContact$Presenter {

    private CompositeDisposable disposables;
    private LightLessonRepository repository;
    private LightLessonPrepareContact$View view;
    private BaseSchedulerProvider schedulerProvider;
    private String lessonId;

    LightLessonPreparePresenter(LightLessonPrepareContact$View view, LightLessonRepository repository, BaseSchedulerProvider schedulerProvider, String lessonId) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.lessonId = lessonId;
        disposables = new CompositeDisposable();
        // Registers with the view during construction, so the view's setPresenter runs before the
        // constructor returns.
        this.view.setPresenter(this);
    }

    @Override
    public void unsubscribe() {
        // A disposed CompositeDisposable disposes anything added later, so a subscribe call after
        // this cancels its new request at once.
        disposables.dispose();
    }

    @Override
    public void subscribe() {
        view.showLoading();
        repository.checkCourse(lessonId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new SingleObserver<Response<LessonCheckEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<LessonCheckEntity> lessonCheckEntityResponse) {
                        // A null response is ignored and the loading state stays. A response whose
                        // data is null still reaches the view, which then shows its error view.
                        if (lessonCheckEntityResponse != null) {
                            view.showLessonCheck(lessonCheckEntityResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError();
                    }
                });
    }
}
