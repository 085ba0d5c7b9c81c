/*
 * Presenter for the work-wall screen. subscribe loads the course's volume list, turns each entry
 * into a Volume held here, then chains a request for the user's own work. On the main thread it
 * stores and shows that work when there is one, and it always shows the collected volumes; a
 * browse event is sent right away. likeWork sends a like or unlike and copies the result into the
 * stored own work. Every subscription goes into one CompositeDisposable, which unsubscribe
 * disposes.
 */
package com.fz.module.lightlesson.workWall;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.LessonMyWorkEntity;
import com.fz.module.lightlesson.data.entity.VolumeEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作品墙presenter
 */
public class LessonWorkWallPresenter implements LessonWorkWallContact$Presenter {
    private boolean selectFirst;

    private CompositeDisposable disposables;
    private LightLessonRepository repository;
    private LessonWorkWallContact$View view;
    private BaseSchedulerProvider schedulerProvider;
    private List<Volume> volumes = new ArrayList<>();
    /**
     * Stays null until a load returns non-null work data; likeWork writes the new like value into
     * it.
     */
    private LessonMyWorkEntity myWork;
    private String courseId;
    private String classId;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    LessonWorkWallPresenter(LessonWorkWallContact$View view, LightLessonRepository repository, BaseSchedulerProvider schedulerProvider,
                            String courseId, String classId, boolean selectFirst) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.disposables = new CompositeDisposable();
        this.courseId = courseId;
        this.classId = classId;
        this.selectFirst = selectFirst;
        // Injection runs before the view receives this presenter, so mTrackService is set by the
        // time the view can trigger any tracking call.
        Router.getInstance().inject(this);
        this.view.setPresenter(this);
    }

    /**
     * Runs inside flatMap on the io scheduler. It adds one Volume per entry and flags as first
     * each entry equal to element 0, so three distinct entries give true, false, false. The
     * returned single replaces the volume response, so the observer sees only the own-work
     * response. An exception thrown here reaches the observer's onError, which shows the empty
     * state.
     */
    private SingleSource addVolumes(Response response) throws Exception {
        List<VolumeEntity> volumeEntities = (List<VolumeEntity>) response.data;
        for (VolumeEntity volumeEntity : volumeEntities) {
            volumes.add(new Volume(volumeEntity.id, volumeEntity.name, ((List) response.data).indexOf(volumeEntity) == 0));
        }
        return repository.getMyWorks(courseId, classId);
    }

    private void trackBrowse() {
        Map<String, Object> params = new HashMap<>();
        params.put("light_course_id", courseId);
        params.put("light_class_id", classId);
        mTrackService.trackEvent("light_course_works_browse", params);
    }

    @Override
    public void likeWork(final String worksId, final int support) {
        // On success, is_support on the stored own work becomes support, and the view is told
        // "liked" exactly when support is 1; on failure the screen switches to its empty state.
        repository.supportWorks(worksId, support)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        myWork.is_support = support;
                        view.updateLikeStatus(support == 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onWorkWallEmpty();
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

    }

    @Override
    public void reportMyWorkClick(String authorID) {
        Map<String, Object> params = new HashMap<>();
        params.put("author_id", authorID);
        params.put("light_course_id", courseId);
        params.put("light_class_id", classId);
        mTrackService.trackEvent("light_course_works_click", params);
    }

    @Override
    public LessonMyWorkEntity getMyWork() {
        return myWork;
    }

    @Override
    public void subscribe() {
        repository.getVolumeList(courseId)
                .flatMap(response -> addVolumes(response))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<LessonMyWorkEntity>>() {
                    @Override
                    public void handleResponse(Response<LessonMyWorkEntity> response) {
                        LessonMyWorkEntity myWorkEntity = response.data;
                        // When data is null, the earlier own work is kept and showMyWork is
                        // skipped, but the volumes are still shown.
                        if (myWorkEntity != null) {
                            myWork = myWorkEntity;
                            view.showMyWork(response.data);
                        }
                        view.showVolumes(volumes, selectFirst);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onWorkWallEmpty();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
        // Called synchronously, so the browse event is sent even if loading later fails.
        trackBrowse();
    }

    @Override
    public void unsubscribe() {
        // A disposed CompositeDisposable disposes anything added later, so a request started after
        // this call is cancelled as soon as it subscribes.
        disposables.dispose();
    }
}
