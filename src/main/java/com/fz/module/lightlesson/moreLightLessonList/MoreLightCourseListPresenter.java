/*
 * Loads one page of courses for a list id from LightLessonRepository and hands it to the list base
 * class. The request runs on the io scheduler and is observed on the main thread, and each
 * subscription is kept in a CompositeDisposable. The presenter registers with EventBus when built
 * and unregisters in unsubscribe, so refresh events reload the list only between those two points.
 */
package com.fz.module.lightlesson.moreLightLessonList;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.module.lightlesson.common.event.EventRefreshMoreLightLesson;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreLightCourseListPresenter extends ListDataPresenter<MoreLightCourseListContract$View, MoreLightLessonCourse> implements MoreLightCourseListContract$Presenter {

    private String listId;
    private LightLessonRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    /**
     * Holds in-flight requests so that unsubscribe can cancel them together.
     */
    private CompositeDisposable disposables;

    public MoreLightCourseListPresenter(MoreLightCourseListContract$View view, LightLessonRepository repository, BaseSchedulerProvider schedulerProvider, String listId, int offset, int pageSize) {
        super(view);
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.listId = listId;
        disposables = new CompositeDisposable();
        Router.getInstance().inject(this);
        // Pairs with the unregister call in unsubscribe; without this call, onEvent would never be
        // delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void fetchData() {
        // The response's data list goes to handleData. A failure still runs the base observer's
        // error handling before the view shows its error state.
        repository.getCourseList(listId, offset, pageSize)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<MoreLightLessonCourse>>>() {
                    @Override
                    public void handleResponse(Response<List<MoreLightLessonCourse>> data) {
                        handleData(data.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable lets unsubscribe cancel a request that has not
                        // finished.
                        disposables.add(d);
                    }
                });
    }

    public void onPageScrolled(int position) {

    }

    public void onPageChanged(int position) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventRefreshMoreLightLesson event) {
        // Runs on the main thread and restarts loading through the base class's subscribe().
        subscribe();
    }

    @Override
    public void unsubscribe() {
        // Cancels pending requests before dropping the EventBus registration.
        disposables.dispose();
        EventBus.getDefault().unregister(this);
    }
}
