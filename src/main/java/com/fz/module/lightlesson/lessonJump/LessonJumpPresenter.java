/*
 * Runs one course check for the lesson id off the main thread and routes the result to the view on
 * the main thread. Disposables collected in onSubscribe let unsubscribe cancel a check that has
 * not finished.
 */
package com.fz.module.lightlesson.lessonJump;

import androidx.annotation.NonNull;

import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.LessonCheckEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LessonJumpPresenter implements LessonJumpContact$Presenter {

    private CompositeDisposable disposables;
    private LessonJumpContact$View view;
    private LightLessonRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private String lessonId;

    LessonJumpPresenter(@NonNull LessonJumpContact$View view,
                        @NonNull LightLessonRepository repository,
                        @NonNull BaseSchedulerProvider schedulerProvider,
                        String lessonId) {
        disposables = new CompositeDisposable();
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.lessonId = lessonId;

        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        // The repository call runs on the io scheduler and callbacks arrive on mainThread, so the
        // view can touch the UI directly.
        repository.checkCourse(lessonId).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<LessonCheckEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void handleResponse(Response<LessonCheckEntity> t) {
                // Purchase wins over collage: if both flags are set the user opens the lesson, and
                // with neither set the introduce page is shown.
                if (t.data.isBuy()) {
                    view.navigateToLesson(lessonId);
                } else if (t.data.isCollage()) {
                    view.showCollage(t.data.collage_url);
                } else {
                    view.showIntroduce(lessonId);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.showError();
            }
        });
    }

    @Override
    public void unsubscribe() {
        // clear disposes pending subscriptions but keeps the composite usable, so subscribe can
        // run again afterwards.
        disposables.clear();
    }
}
