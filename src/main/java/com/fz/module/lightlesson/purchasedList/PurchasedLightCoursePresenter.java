/*
 * Loads pages of purchased courses for ListDataPresenter. fetchData requests getPurchasedCourses
 * with the course id and the base class's current offset and pageSize. The request runs on the io
 * scheduler, its result is delivered on the main-thread scheduler, and each page's data is passed
 * to handleData. Subscriptions collect in one CompositeDisposable that unsubscribe disposes.
 */
package com.fz.module.lightlesson.purchasedList;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.source.LightLessonRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PurchasedLightCoursePresenter extends ListDataPresenter<PurchasedLightCourseContract$View, PurchasedLightCourse>{
    private CompositeDisposable disposables;
    private LightLessonRepository repository;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * Fixed at construction and sent with every page request.
     */
    private String courseId;

    public PurchasedLightCoursePresenter(PurchasedLightCourseContract$View aView, LightLessonRepository aRepository, BaseSchedulerProvider aSchedulerProvider, String aCourseId) {
        super(aView);
        repository = aRepository;
        schedulerProvider = aSchedulerProvider;
        disposables = new CompositeDisposable();
        this.courseId = aCourseId;
    }

    @Override
    public void unsubscribe() {
        // After this, any later fetchData has its subscription disposed as soon as it is added, so
        // no more pages load.
        disposables.dispose();
    }

    @Override
    protected void fetchData() {
        repository.getPurchasedCourses(courseId, offset, pageSize)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<PurchasedLightCourse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void handleResponse(Response<List<PurchasedLightCourse>> aResponse) {
                        // The list is passed on as received, including a null or empty one, and
                        // handleData decides how it is shown.
                        handleData(aResponse.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the view's error
                        // state is shown.
                        super.onError(e);
                        view.showError();
                    }
                });
    }

}
