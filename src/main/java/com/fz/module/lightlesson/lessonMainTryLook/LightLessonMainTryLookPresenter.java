/*
 * Loads one course's detail on subscribe and turns it into the flat lesson list the view shows.
 * Days from day_list come first, then each unit's days from unit_day_list in order, and each day
 * is mapped to a LessonHomeLesson. The course level is kept for getLevel. The view moves from
 * loading to content, empty or error. Each subscription is held in a CompositeDisposable so that
 * unsubscribe can cancel a running request.
 */
package com.fz.module.lightlesson.lessonMainTryLook;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.lessonHome.LessonHomeLesson;
import com.fz.module.lightlesson.lessonMain.bean.FZClassTaskEntity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LightLessonMainTryLookPresenter implements LightLessonMainTryLookContact$Presenter {

    private LightLessonMainTryLookContact$View view;
    private LightLessonRepository repository;
    private CompositeDisposable disposables;

    private BaseSchedulerProvider schedulerProvider;

    private String courseId;
    private int level;

    /**
     * getLessons returns this same list object, and subscribe appends to it.
     */
    private List<LessonHomeLesson> lessons = new ArrayList<>();

    /**
     * Registers itself with the view on construction; loading waits for subscribe.
     */
    LightLessonMainTryLookPresenter(LightLessonMainTryLookContact$View view, LightLessonRepository repository, BaseSchedulerProvider schedulerProvider, String courseId) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.courseId = courseId;

        disposables = new CompositeDisposable();
        this.view.setPresenter(this);
    }


    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public List<LessonHomeLesson> getLessons() {
        return lessons;
    }

    @Override
    public void subscribe() {
        view.showLoading();
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the view methods are called.
        repository.getCourseDetail(courseId, 1, "0", 0, 20,null)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<FZClassTaskEntity>>() {
                    @Override
                    public void handleResponse(Response<FZClassTaskEntity> response) {
                        FZClassTaskEntity resultData = response.data;
                        // Stored before the list is built, so getLevel is ready when the view
                        // shows content.
                        level = resultData.getLevel();
                        if(FZUtils.isListNotEmpty(resultData.day_list)){
                            for(FZClassTaskEntity.FZDayInfo fzDayInfo : resultData.day_list){
                                // achieve_stars must parse as an integer, and a show_days of "1"
                                // sets the same flag on every lesson.
                                lessons.add(new LessonHomeLesson(FZUtils.toTimeMillis(fzDayInfo.create_time),
                                        fzDayInfo.alias,
                                        fzDayInfo.cover,
                                        fzDayInfo.title,
                                        fzDayInfo.id,
                                        Integer.parseInt(fzDayInfo.achieve_stars),
                                        fzDayInfo.isLock(),
                                        "1".equals(resultData.show_days)));
                            }
                        }

                        // Unit days are flattened after the plain days, in unit order and then in
                        // day order.
                        if(FZUtils.isListNotEmpty(resultData.unit_day_list)){

                            for(FZClassTaskEntity.FZLessonUnitInfo fzLessonUnitInfo : resultData.unit_day_list){
                                for(FZClassTaskEntity.FZDayInfo fzDayInfo : fzLessonUnitInfo.list){
                                    lessons.add(new LessonHomeLesson(FZUtils.toTimeMillis(fzDayInfo.create_time),
                                            fzDayInfo.alias,
                                            fzDayInfo.cover,
                                            fzDayInfo.title,
                                            fzDayInfo.id,
                                            Integer.parseInt(fzDayInfo.achieve_stars),
                                            fzDayInfo.isLock(),
                                            "1".equals(resultData.show_days)));
                                }
                            }
                        }
                        // The empty state is shown only when the list holds no lessons after both
                        // sources are read.
                        if(FZUtils.isListNotEmpty(lessons)){
                            view.showLessons(resultData);
                        }else{
                            view.showEmpty();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that unsubscribe can dispose of the request.
                        disposables.add(d);
                    }

                });
    }

    /**
     * After dispose, the CompositeDisposable disposes anything added to it later, so a later
     * subscribe would have its request cancelled at once.
     */
    @Override
    public void unsubscribe() {
        disposables.dispose();
    }
}
