/*
 * Loads one lesson's review and passes it to the screen. The constructor stores the ids and
 * collaborators, registers itself with the view and injects the user service. subscribe then
 * fetches the review on the io scheduler and delivers the data or the error on the main thread.
 * unsubscribe cancels any request still running.
 */
package com.fz.module.lightlesson.review;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.CourseReviewEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CourseReviewPresenter implements IBasePresenter {

    private CourseIntroduceContract$View view;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private LightLessonRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private String courseId, classId;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    CourseReviewPresenter(CourseIntroduceContract$View view,
                          LightLessonRepository repository,
                          BaseSchedulerProvider schedulerProvider,
                          String courseId,
                          String classId) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.courseId = courseId;
        this.classId = classId;
        // The view learns its presenter here, which is why the activity can create this object
        // without keeping it.
        view.setPresenter(this);
        Router.getInstance().inject(this);
    }


    @Override
    public void subscribe() {
        // courseId and classId are passed as received, including null when an intent extra was
        // absent.
        repository.getReviewPart(courseId, classId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<CourseReviewEntity>>() {
                    @Override
                    public void handleResponse(Response<CourseReviewEntity> response) {
                        view.showCourseReview(response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, and then the view gets
                        // the exception's text.
                        super.onError(e);
                        view.showError(e.toString());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is collected so that unsubscribe can cancel it.
                        compositeDisposable.add(d);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // Disposing cancels a pending request, so no callback reaches a view that has gone away.
        compositeDisposable.dispose();
    }
}
