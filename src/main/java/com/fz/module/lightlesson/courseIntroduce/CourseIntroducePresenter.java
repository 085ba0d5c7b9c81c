/*
 * Passes the injected CourseIntroduce to the view and records step completion for each user and
 * course. Each mark method reads the stored CourseIntroduceDb for the current uid and course id.
 * If none exists, it inserts a new one with only that step's flag set. If the flag is still false,
 * it updates the record, and if the flag is already true, it writes nothing.
 */
package com.fz.module.lightlesson.courseIntroduce;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.data.source.local.db.lightLesssonHome.CourseIntroduceDb;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;

import io.reactivex.disposables.CompositeDisposable;

public class CourseIntroducePresenter implements CourseIntroduceContract$Presenter  {
    private CourseIntroduceContract$View view;
    private LightLessonRepository repository;
    private CompositeDisposable disposables = new CompositeDisposable();
    private CourseIntroduce courseIntroduce;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    /**
     * setPresenter links the view to this presenter, and injection fills mUserService, which each
     * mark method needs.
     */
    CourseIntroducePresenter(CourseIntroduceContract$View view, LightLessonRepository repository, BaseSchedulerProvider schedulerProvider, CourseIntroduce courseIntroduce) {
        this.view = view;
        this.repository = repository;
        this.courseIntroduce = courseIntroduce;
        view.setPresenter(this);
        Router.getInstance().inject(this);
    }

    @Override
    public void markExplainComplete() {
        // Example: the first video click on a new course inserts a record with only the video flag
        // true. A later teacher click finds that record and updates only the teacher flag. A
        // repeated video click writes nothing.
        CourseIntroduceDb courseIntroduceDb = repository.getCourseIntroduce(mUserService.getUid(), courseIntroduce.getCourseId());
        if (courseIntroduceDb == null) {
            courseIntroduceDb = new CourseIntroduceDb(mUserService.getUid(), courseIntroduce.getCourseId());
            courseIntroduceDb.setIsExplainComplete(true);
            repository.insertCourseIntroduce(courseIntroduceDb);
        } else if (!courseIntroduceDb.getIsExplainComplete()) {
            courseIntroduceDb.setIsExplainComplete(true);
            repository.updateCourseIntroduce(courseIntroduceDb);
        }
    }

    @Override
    public void markTeacherComplete() {
        CourseIntroduceDb courseIntroduceDb = repository.getCourseIntroduce(mUserService.getUid(), courseIntroduce.getCourseId());
        if (courseIntroduceDb == null) {
            courseIntroduceDb = new CourseIntroduceDb(mUserService.getUid(), courseIntroduce.getCourseId());
            courseIntroduceDb.setIsAddTeacherComplete(true);
            repository.insertCourseIntroduce(courseIntroduceDb);
        } else if (!courseIntroduceDb.getIsAddTeacherComplete()) {
            courseIntroduceDb.setIsAddTeacherComplete(true);
            repository.updateCourseIntroduce(courseIntroduceDb);
        }
    }

    @Override
    public void markVideoComplete() {
        CourseIntroduceDb courseIntroduceDb = repository.getCourseIntroduce(mUserService.getUid(), courseIntroduce.getCourseId());
        if (courseIntroduceDb == null) {
            courseIntroduceDb = new CourseIntroduceDb(mUserService.getUid(), courseIntroduce.getCourseId());
            courseIntroduceDb.setIsVideoComplete(true);
            repository.insertCourseIntroduce(courseIntroduceDb);
        } else if (!courseIntroduceDb.getIsVideoComplete()) {
            courseIntroduceDb.setIsVideoComplete(true);
            repository.updateCourseIntroduce(courseIntroduceDb);
        }
    }

    /**
     * Gives the view the object it was built with; no loading happens here.
     */
    @Override
    public void subscribe() {
        view.showCourseIntroduce(courseIntroduce);
    }

    @Override
    public void unsubscribe() {
        // After dispose, anything later added to the composite is disposed at once.
        disposables.dispose();
    }
}
