/*
 * Loads a course's study progress list, routes the outcome to the view, and records click events.
 * The constructor stores its collaborators, asks Router to inject mTrackService, and then calls
 * setPresenter on the view, so building the presenter is what binds it to the fragment. subscribe
 * runs the repository request on the io scheduler and delivers results on the main thread. Each
 * subscription is kept in a CompositeDisposable that unsubscribe disposes.
 */
package com.fz.module.lightlesson.lessonStudyProgress;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.lessonStudyProgress.bean.FZCourseProgress;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学习进度
 */
public class LessonProgressPresenter implements LessonProgressContact$Presenter {

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    private LessonProgressContact$View view;
    private LightLessonRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable disposables;
    /**
     * Serves as both the repository request key and the light_course_id value in every tracked
     * click.
     */
    String lightCourseId;

    LessonProgressPresenter(LessonProgressContact$View view, LightLessonRepository repository, BaseSchedulerProvider schedulerProvider, String lightCourseId) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.lightCourseId = lightCourseId;
        this.disposables = new CompositeDisposable();

        // Injection comes before setPresenter, so mTrackService is requested before the view can
        // call trackClick.
        Router.getInstance().inject(this);
        this.view.setPresenter(this);
    }

    @Override
    public void trackClick(String location) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", location);
        map.put("light_course_id", lightCourseId);
        mTrackService.trackEvent("light_course_learn_statistic_click", map);
    }

    @Override
    public void subscribe() {
        // Loading shows before the request. An empty result shows the empty view and a failure the
        // error view.
        view.showLoading();
        repository.getCourseProgress(lightCourseId).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<FZCourseProgress>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so unsubscribe can cancel a request still in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void handleResponse(Response<List<FZCourseProgress>> response) {
                        // This size check means showCourseProgress only receives a non-empty list,
                        // which it relies on when reading the first and last entries.
                        if (response.data.size() > 0) {
                            view.showCourseProgress(response.data);
                        } else {
                            view.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError();
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // After dispose, a CompositeDisposable disposes anything added later at once, so calling
        // subscribe again on this instance would cancel its request immediately.
        disposables.dispose();
    }
}
