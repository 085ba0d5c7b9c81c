/*
 * Drives the lesson detail screen. The constructor injects services, registers for events and
 * attaches itself to the view, and subscribe shows loading and fetches the lesson detail from the
 * repository, storing it in lessonDetail for the view to read through getEntity. Each fetch runs
 * on the io scheduler and delivers on the ui scheduler, and its Disposable goes into a shared
 * CompositeDisposable that unsubscribe clears along with the EventBus registration. An
 * EventUpdateUnitPractice event records this lesson as the last one for the user, book and unit,
 * then reloads after a one second delay.
 */
package com.fz.module.syncpractice.lessonDetail;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.syncpractice.common.event.EventUpdateUnitPractice;
import com.fz.module.syncpractice.common.schedulers.BaseSchedulerProvider;
import com.fz.module.syncpractice.data.Response;
import com.fz.module.syncpractice.data.source.SyncPracticeRepository;
import com.fz.module.syncpractice.data.source.local.db.unitPracitce.UnitPracticeDb;
import com.fz.module.syncpractice.lessonDetail.data.LessonDetailEntity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LessonDetailPresenter implements LessonDetailContract$Presenter {

    private LessonDetailContract$View view;
    private SyncPracticeRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable disposables;
    /**
     * Starts as an empty entity so getEntity never returns null before the first successful load;
     * it is replaced only when a response carries data.
     */
    private LessonDetailEntity lessonDetail = new LessonDetailEntity();

    /**
     * Route arguments kept for the presenter's lifetime: lessonId keys the detail fetch, bookId
     * and unitId key the unit practice record, and the album, unit and lesson titles only feed
     * tracking parameters.
     */
    private String lessonId;
    private String bookId;
    private String unitId;
    private String albumId;
    private String albumTitle;
    private String unitTitle;
    private String lessonTitle;
    /**
     * Set by ARouter injection from the route names given here; until the constructor's inject
     * call both are null.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    public LessonDetailPresenter(LessonDetailContract$View view, SyncPracticeRepository repository,
                                 BaseSchedulerProvider schedulerProvider, String lessonId, String bookId,
                                 String unitId, String albumId, String albumTitle, String unitTitle, String lessonTitle) {
        // Runs first so mUserService and mTrackService exist before any event or load result can
        // use them.
        ARouter.getInstance().inject(this);
        // Events can arrive as soon as construction finishes; unsubscribe is the only place that
        // unregisters, and EventBus keeps the presenter reachable while it is registered.
        EventBus.getDefault().register(this);
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        disposables = new CompositeDisposable();
        // setPresenter runs before the id and title fields below are assigned, so anything the
        // view does with the presenter inside setPresenter sees them as null.
        this.view.setPresenter(this);
        this.lessonId = lessonId;
        this.bookId = bookId;
        this.unitId = unitId;
        this.albumId = albumId;
        this.albumTitle = albumTitle;
        this.unitTitle = unitTitle;
        this.lessonTitle = lessonTitle;
    }

    @Override
    public void subscribe() {
        view.showLoading();
        // The first load uses no delay.
        loadLessonDetail(0);
    }

    /**
     * delay is in milliseconds and postpones the Single's emission: 0 for the first load, 1000
     * after a practice update event.
     */
    private void loadLessonDetail(int delay) {
        repository.getLessonDetail(lessonId)
                .delay(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new SingleObserver<Response<LessonDetailEntity>>() {
                    @Override
                    public void onSuccess(Response<LessonDetailEntity> response) {
                        // A null response and a response with null data both end in the empty
                        // state, and lessonDetail keeps its previous value.
                        if (response == null) {
                            view.showEmpty();
                        } else {
                            if (response.data == null) {
                                view.showEmpty();
                            } else {
                                lessonDetail = response.data;
                                // getRecommendCourse returns an empty list when none were sent, so
                                // this loop needs no null check; one exposure event goes out per
                                // course on every load, reloads included.
                                for(LessonDetailEntity.RecommendCourseEntity recommendCourseEntity
                                        : response.data.getRecommendCourse()){
                                    trackRecommendCourse(recommendCourseEntity.getCourseId(), recommendCourseEntity.getTitle(), albumId, albumTitle, unitTitle, lessonTitle);
                                }
                                // Called after lessonDetail is replaced, so the view reads the new
                                // entity through getEntity.
                                view.refreshDetail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure lessonDetail keeps what it held, which is the empty entity if
                        // no load has succeeded yet.
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Tracking the Disposable lets unsubscribe cancel a pending or delayed
                        // load, so no result reaches the view afterwards.
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
        // clear disposes every tracked load but, unlike dispose, leaves the container usable for
        // loads added later.
        disposables.clear();
    }

    @Override
    public LessonDetailEntity getEntity() {
        return lessonDetail;
    }


    @Override
    public void reportLessonSelected(String lessonId) {
    }

    /**
     * Delivered on the main thread, so the view calls below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUpdateUnitPractice event) {
        // With an empty lessonId nothing is saved, but the reload below still happens.
        if(!FZUtils.isEmptyString(lessonId)){
            // The record is keyed by user id, book and unit: a missing one is created with this
            // lesson as its last lesson, an existing one has its last lesson id overwritten, and
            // both paths save through the repository.
            UnitPracticeDb unitPracticeDb = repository.queryUnitPractice(mUserService.getUid(), bookId, unitId);
            if(unitPracticeDb == null){
                unitPracticeDb = new UnitPracticeDb(mUserService.getUid(), bookId, unitId, lessonId);
                repository.saveUnitPractice(unitPracticeDb);
            } else {
                unitPracticeDb.setLastLessonId(lessonId);
                repository.saveUnitPractice(unitPracticeDb);
            }
        }
        view.showLoading();
        // The refetch waits 1000 ms before emitting.
        loadLessonDetail(1000);

    }

    /**
     * Reports an exposure event for a recommended course.
     */
    private void trackRecommendCourse(String courseId, String courseTitle, String albumId, String albumTitle, String unitTitle, String lessonTitle){
        // Seven parameters go out under the event name exercise_lesson_course; only courseId and
        // courseTitle vary between calls in one load, the titles come from the constructor, and
        // each call builds a fresh map.
        Map<String, Object> params = new HashMap<>();
        params.put("nterbehavior", "曝光");
        params.put("course_id", courseId);
        params.put("course_title", courseTitle);
        params.put("album_id", albumId);
        params.put("album_title", albumTitle);
        params.put("unit_title", unitTitle);
        params.put("lesson_title", lessonTitle);
        mTrackService.trackEvent("exercise_lesson_course", params);
    }
}
