/*
 * Loads the data for the oral show detail screen on an IO scheduler and hands it to the view on
 * the main thread. subscribe picks the source: another user's work is fetched by detail id, the
 * caller's own work by lesson and work ids. Both paths end in the view's showMyWork, or in
 * showError when the response has no data or the call fails. Every subscription is kept in one
 * CompositeDisposable that unsubscribe clears.
 */
package com.fz.module.lightlesson.lessonExercise.showOral.detail;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.LessonMyWorkEntity;
import com.fz.module.lightlesson.data.entity.LessonWorkDetailEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.service.router.Router;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ShowOralDetailPresenter implements IBasePresenter {

    private final ShowOralDetailContract$View view;
    private final LightLessonRepository repository;
    private final BaseSchedulerProvider schedulerProvider;
    private final CompositeDisposable disposables;
    private final String workId;
    private final String lessonId;
    private boolean isLookOther;
    private String detailId;

    /**
     * Binds itself to the view through setPresenter, so the view holds this presenter as soon as
     * construction ends.
     */
    ShowOralDetailPresenter(ShowOralDetailContract$View view, LightLessonRepository
            repository, BaseSchedulerProvider schedulerProvider, String lessonId, String workId,
                            String index, boolean isLookOther, String detailId) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.workId = workId;
        this.lessonId = lessonId;
        this.isLookOther = isLookOther;
        this.detailId = detailId;
        disposables = new CompositeDisposable();
        this.view.setPresenter(this);
        Router.getInstance().inject(this);
    }

    @Override
    public void subscribe() {
        loadData();
    }

    /**
     * isLookOther true fetches by detailId; false fetches by lessonId and workId.
     */
    private void loadData() {
        if (isLookOther) {
            loadWorkDetail();
        } else {
            loadMyWork();
        }
    }

    /**
     * clear disposes every tracked request so it stops delivering to the view, and the container
     * stays usable for a later subscribe.
     */
    @Override
    public void unsubscribe() {
        disposables.clear();
    }

    public void loadMyWork() {
        repository.getMyWorks(lessonId, workId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<LessonMyWorkEntity>>() {

                    @Override
                    public void handleResponse(Response<LessonMyWorkEntity> response) {
                        // Missing data is reported as an error with an empty message instead of
                        // being passed to the view.
                        if (response.data == null) {
                            view.showError("");
                        } else {
                            view.showMyWork(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's handling runs first, then the view shows its error
                        // state with the exception's text.
                        super.onError(e);
                        view.showError(e.toString());
                    }


                    // Keeping the Disposable here is what lets unsubscribe cancel the request.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public void loadWorkDetail() {
        repository.getWorksDetail(detailId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<LessonWorkDetailEntity>>() {

                    @Override
                    public void handleResponse(Response<LessonWorkDetailEntity> response) {
                        // When data is null, it is reported as an error with an empty message.
                        if (response.data != null) {
                            LessonWorkDetailEntity data = response.data;
                            // Copies only oral_show and teacher_comment into a new
                            // LessonMyWorkEntity, so the fragment's single showMyWork can render
                            // both sources.
                            LessonMyWorkEntity myWorkEntity = new LessonMyWorkEntity();
                            myWorkEntity.oral_show = data.oral_show;
                            myWorkEntity.teacher_comment = data.teacher_comment;
                            view.showMyWork(myWorkEntity);
                        } else {
                            view.showError("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError(e.toString());
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
