/*
 * Drives the light-course detail screen: subscribe fetches the candy total and then the lesson
 * list, and merges each lesson with the user's local LightLessonDetailDb record. From that it
 * builds a list of rows marked done (1), in progress (2) or locked (3) and hands them to the view.
 * EventBus handlers for exercise progress, lesson completion and dub reports then change those
 * same row objects, write completion and scores back to the local record, and refresh the view.
 * The constructor injects services and registers with EventBus. unsubscribe undoes that and
 * cancels tracked requests, so it must be called when the screen goes away.
 */
package com.fz.module.lightlesson.detail;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.common.LightLessonException;
import com.fz.module.lightlesson.common.event.EventLessonComplete;
import com.fz.module.lightlesson.common.event.EventReportDubData;
import com.fz.module.lightlesson.common.event.EventUpdateExerciseProgress;
import com.fz.module.lightlesson.common.event.EventUpdateLessonMain;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.DubDataEntity;
import com.fz.module.lightlesson.data.entity.LessonDetailEntity;
import com.fz.module.lightlesson.data.entity.ReportWorkEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDb;
import com.fz.module.lightlesson.lessonExercise.exercise.ExerciseLocalData;
import com.fz.module.lightlesson.lessonHome.data.CandyEntity;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailPresenter implements CourseDetailContract$Presenter {

    private static final String TAG = "CourseDetailPresenter";
    private CourseDetailContract$View view;
    private LightLessonRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private String classId;
    private String lightCourseId;
    private String title;
    private boolean showResult;
    private boolean showReview;
    private boolean reviewMode;
    private int entrySource;
    private boolean todayLesson;
    private String dubLessonId;
    private String showOralLessonId;
    private boolean teacher;
    private String pageFrom;

    private CandyEntity candyEntity;
    private CompositeDisposable disposables;
    /**
     * Public statics, so every presenter instance and any other class share one value; each
     * successful load overwrites them.
     */
    public static int totalCandy;//总共的糖果数
    public static int remainCandy;//当前节课剩余的糖果数
    public static int remainCandyInit;//进入当前课程时暂存的当前节课剩余的糖果数

    /**
     * These three fields stay null until Router.getInstance().inject(this) runs in the
     * constructor. They are package-private so the injector class in this package can assign them.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceJson/json")
    SerializationService mSerializationService;

    /**
     * The same row objects are passed to the view and later changed in place by the event
     * handlers. Their order matters: completing row i unlocks row i + 1.
     */
    private List<CourseDetailVH.CourseDetailItem> items = new ArrayList<>();

    /**
     * The tryListen argument is not stored; isTryListen answers from reviewMode.
     */
    CourseDetailPresenter(CourseDetailContract$View view, LightLessonRepository repository,
                                 BaseSchedulerProvider schedulerProvider, String lightCourseId,
                                 String classId, boolean reviewMode, boolean todayLesson, boolean
                                         tryListen, int entrySource, String
                                         pageFrom) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.classId = classId;
        this.lightCourseId = lightCourseId;
        this.reviewMode = reviewMode;
        this.todayLesson = todayLesson;
        this.entrySource = entrySource;
        this.pageFrom = pageFrom;
        disposables = new CompositeDisposable();
        this.view.setPresenter(this);
        // Must run before subscribe or any event arrives, because those paths read mUserService
        // and mTrackService.
        Router.getInstance().inject(this);
        // Registers this instance for the three onEvent methods; only unsubscribe unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean isTryListen() {
        return reviewMode;
    }

    @Override
    public boolean isTeacher() {
        return teacher;
    }

    @Override
    public String getClassId() {
        return classId;
    }


    /**
     * Does nothing until a load has found a dub lesson (type 5) and set dubLessonId. On success
     * the fetched dub data goes to the view's transition screen, and the loading indicator is
     * hidden on both success and error.
     */
    @Override
    public void startDubbing() {
        if ( ! FZUtils.isEmpty(dubLessonId)) {
            view.showLoading();
            repository.getDubData(lightCourseId, dubLessonId, 5)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response<DubDataEntity>>() {
                        @Override
                        public void handleResponse(Response<DubDataEntity> response) {
                            view.showDubTransition(response.data, lightCourseId, classId, dubLessonId);
                            view.hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Keeps the base observer's error handling before hiding the loading
                            // indicator.
                            super.onError(e);
                            view.hideLoading();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Tracked so unsubscribe cancels a request still in flight.
                            disposables.add(d);
                        }
                    });
        }
    }

    @Override
    public String getCourseId() {
        return lightCourseId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUpdateExerciseProgress event){
        for (CourseDetailVH.CourseDetailItem item : items){
            if (item.getLessonId().equals(event.lessonId)){
                loadItemProgress(item);
                break;
            }
        }
        view.refreshList();
    }

    @Override
    public boolean isTodayLesson() {
        return todayLesson;
    }

    /**
     * Records the page view first, then shows loading until the chained request finishes.
     */
    @Override
    public void subscribe() {
        //PV/UV统计
        trackBrowse();
        view.showLoading();
        repository.getTotalCandy()
                .flatMap(this::loadDetailAfterCandy)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<LessonDetailEntity>>() {
                    @Override
                    public void handleResponse(Response<LessonDetailEntity> response) {
                        LessonDetailEntity data = response.data;
                        showResult = data.isShowResult();
                        title = data.title;
                        teacher = data.isTeacher();
                        showReview = data.isShowReview();
                        remainCandy = data.getRemainCandy();
                        // Snapshot of the remaining candy at entry; remainCandy itself may be
                        // changed later while remainCandyInit keeps the starting value.
                        remainCandyInit = data.getRemainCandy();
                        // Cleared so a repeated subscribe rebuilds the list instead of appending
                        // duplicates.
                        items.clear();

                        // A separate pass is needed because a type 7 lesson is skipped whenever a
                        // type 5 lesson exists anywhere in the list, even after it.
                        boolean isExistDub = false;//判断配音课程是否存在
                        for (LessonDetailEntity.LessonEntity lesson : data.lessons) {
                            if (lesson.type == 5) {
                                isExistDub = true;
                            }
                        }
                        boolean finished = true;
                        for (LessonDetailEntity.LessonEntity lesson : data.lessons) {
                            // Fetched fresh on each pass, so a record inserted for a type 4 lesson
                            // is seen by the lessons after it.
                            LightLessonDetailDb db = repository.getLightLessonDetail(mUserService.getUid(),
                                    lightCourseId, classId);
                            // 存在配音课程时不显示连招课程
                            if (isExistDub && lesson.type == 7){
                                // Skipped lessons produce no row and do not affect the finished
                                // flag.
                                continue;
                            }

                            // 保存配音id
                            if (lesson.type == 5) {
                                dubLessonId = lesson.id;
                            }

                            // 保存连招
                            if (lesson.type == 7){
                                showOralLessonId = lesson.id;
                            }
                            boolean state = lesson.isFinished();
                            // For exercise lessons (type 4), the local flag and the server flag
                            // are combined. If the server says finished and the local record does
                            // not, the local record is marked and saved; otherwise the local flag
                            // is used. For example, server false and local true gives state true,
                            // so state ends up as server OR local.
                            if (lesson.type == 4) {
                                if (db != null) {
                                    if (!db.isExerciseComplete() && lesson.isFinished()) {
                                        new ExerciseLocalData(db).setFinished(lesson.isFinished());
                                        repository.updateLightLessonDetail(db);
                                    }else{
                                        state = db.isExerciseComplete();
                                    }
                                    // Report data left in the record means an earlier submission
                                    // did not reach the server, so it is resent now.
                                    if (!FZUtils.isEmpty(db.getReportData())) {
                                        submitPendingReport(lightCourseId, lesson.id, classId, db.getReportData());
                                    }
                                } else {
                                    // First visit: a new record copies the server's finished flag.
                                    db = new LightLessonDetailDb(mUserService.getUid(),
                                            lightCourseId, classId);
                                    db.setExerciseComplete(lesson.isFinished());
                                    repository.insertLightLessonDetail(db);
                                }

                            }
                            // In review mode, a lesson whose id is in the comma-separated list of
                            // completed lessons counts as done. For example, a list of "a,b" makes
                            // unfinished lesson "b" true.
                            if (db != null && reviewMode) {
                                if (!FZUtils.isEmpty(db.getCompleteLessonId()) && ! state)
                                    state = listContains(db.getCompleteLessonId(), lesson.id);
                            }
                            CourseDetailVH.CourseDetailItem item = new CourseDetailVH
                                    .CourseDetailItem(lesson.id, lesson.type, state ? 1 : 3,
                                    lesson.score);
                            item.setExerciseCount(lesson.exercise_count);
                            // 如果是首个lesson并且没完成,则置为正在进行中
                            if (data.lessons.indexOf(lesson) == 0 && !state) {
                                item.setState(2);
                            }
                            loadItemProgress(item);
                            // Only the first unfinished row becomes in progress (2). For example,
                            // done, not, not becomes 1, 2, 3. A finished lesson after an
                            // unfinished one still stays 1.
                            if ( ! state) {
                                if (finished)
                                    item.setState(2);
                                finished =false;

                            }
                            items.add(item);
                        }

                        // Result (type 10) and review (type 20) rows share the id "-100". They
                        // show as done only if every shown lesson finished, and they are left out
                        // in review mode.
                        if (showResult && ! reviewMode)
                            items.add(new CourseDetailVH.CourseDetailItem("-100",
                                    10, finished ? 1 : 3, 0));
                        if(showReview && !reviewMode)
                            items.add(new CourseDetailVH.CourseDetailItem("-100",
                                    20, finished ? 1 : 3, 0));

                        // Assumes at least one row; with no lessons and no extra rows, get(0)
                        // throws IndexOutOfBoundsException.
                        items.get(0).setFirst(true);
                        items.get(items.size() - 1).setLast(true);
                        CourseDetail courseDetail = new CourseDetail
                                (data.id, items, data.cover, data.title, data.audio, data.is_qqm,
                                        data.sort, data.alias, entrySource,
                                        data.getStarNumber());
                        view.showCourseDetail(courseDetail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Parses the candy total with Integer.parseInt, so a null or non-numeric total throws
     * NumberFormatException. flatMap passes that to the subscriber's onError. The stored candy
     * entity and totalCandy are set before the lesson list is requested.
     */
    private Single loadDetailAfterCandy(Response response) throws Exception {
        candyEntity = (CandyEntity)response.data;
        totalCandy = Integer.parseInt(candyEntity.total);
        return repository.getLessonList(lightCourseId, classId);
    }

    /**
     * 提交之前尚未提交的作业
     */
    private void submitPendingReport(String courseId, String lessonId, String classid, String
            reportString) {
        FZLogger.log(FZLogger.formatTag(TAG), "开始上报之前未上报数据");
        // This request is not added to disposables, so unsubscribe does not cancel it.
        repository.reportExercise(courseId, lessonId, reportString)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        FZLogger.log(FZLogger.formatTag(TAG), "上报之前未上报数据成功");
                        // Re-reads the record instead of reusing the caller's copy, so writes made
                        // since then are kept.
                        LightLessonDetailDb item = repository.getLightLessonDetail(mUserService.getUid(), courseId,
                                classid);
                        if (item != null) {
                            // Emptying the report data stops the next load from resending it.
                            item.setReportData("");
                            repository.updateLightLessonDetail(item);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventLessonComplete event) {
        completeLesson(event.getLessonId());
    }

    /**
     * Saves the id to the completed list first, then updates the first row with that id.
     * EventUpdateLessonMain is posted even when no row matches.
     */
    private void completeLesson(String id) {
        // 课程取消锁定,完成,并且开始计算进度
        saveCompletedLesson(id);
        for (int i = 0; i < items.size(); i++) {
            CourseDetailVH.CourseDetailItem item = items.get(i);
            if ( ! item.getLessonId().equals(id)) continue;
            item.setState(1);
            // Raises the row's score to the best score stored locally for its type.
            restoreItemProgress(item);
            // Only a locked next row is opened; a next row already at 1 or 2 is left as it is.
            if (i + 1 < items.size() && items.get(i + 1).getState() == 3) { // 如果下个也是未开锁状态,那么开锁
                items.get(i + 1).setState(2);
            }
            view.refreshList();

            // 非复习模式下完成配音课程时进入结果页面
            if (item.getType() == 5 && ! reviewMode) {
                // Passes the id of the last row in the list, which is one of the "-100" extra rows
                // when showResult or showReview added them.
                view.openLesson(lightCourseId, classId, items.get
                        (items.size() - 1).getLessonId(), title, showResult,entrySource);
            }
            break;
        }
        EventBus.getDefault().post(new EventUpdateLessonMain()); // main页面需要刷新
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final EventReportDubData event) {
        if( ! reviewMode) {
            Single.create(new SingleOnSubscribe<Boolean>() {
                @Override
                public void subscribe(SingleEmitter<Boolean> emitter) {
                    LightLessonDetailDb lessonDetailDb = repository.getLightLessonDetail(mUserService.getUid(),
                            event.courseId, event.classId);
                    if (lessonDetailDb != null) {
                        // Keeps the higher of the stored and new score; the record is written back
                        // either way.
                        if (lessonDetailDb.getDubScore() < event.score)
                            lessonDetailDb.setDubScore(event.score);
                        repository.updateLightLessonDetail(lessonDetailDb);
                    } else {
                        lessonDetailDb = new LightLessonDetailDb(mUserService.getUid(), event.courseId,
                                event.classId);
                        lessonDetailDb.setDubScore(event.score);
                        repository.insertLightLessonDetail(lessonDetailDb);
                    }
                    emitter.onSuccess(true);
                }
            }).subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // The post comes back to onEvent(EventLessonComplete) on the main
                            // thread and also reaches any other registered subscriber.
                            EventBus.getDefault().post(new EventLessonComplete(event.lessonId)); // dub完毕
                        }

                        @Override
                        public void onError(Throwable e) {
                            mTrackService.reportError(new LightLessonException(e.getMessage()));
                        }
                    });

            // Score bands: above 75 gives 3, 46 to 75 gives 2, and 45 or below gives 1. For
            // example, 75 gives 2 and 76 gives 3.
            int level;
            if (event.score > 75) {
                level = 3;
            } else if (event.score > 45) {
                level = 2;
            } else {
                level = 1;
            }
            repository.reportDubResult(event.courseId, event.lessonId, event.dubTime, event.score, event.dubData, level, 2).subscribeOn(schedulerProvider
                    .io()).observeOn(schedulerProvider.mainThread()).subscribe(new ResponseObserver<Response>() {
                @Override
                public void handleResponse(Response response) {
                    FZLogger.logMessage("上报配音数据成功 dubTime = " + event.dubTime + ", score = " +
                            event.score);
                }

                @Override
                public void onSubscribe(Disposable d) {
                }
            });

            // The dub content is turned into JSON first and stored as a string field; the
            // single-entry list is then serialized again, so the sent JSON holds nested JSON text.
            ReportWorkEntity.DubContent dubContent = new ReportWorkEntity.DubContent(event.dubData);
            ReportWorkEntity reportWorkEntity = new ReportWorkEntity("0", mSerializationService
                    .object2Json(dubContent),
                    2, event.score);
            List<ReportWorkEntity> list = new ArrayList<>();
            list.add(reportWorkEntity);
            final String json = mSerializationService.object2Json(list);
            repository.reportWorks(event.courseId, event.classId, event.lessonId, json).subscribeOn(schedulerProvider.io()).observeOn
                    (schedulerProvider.mainThread()).subscribe(new ResponseObserver<Response>() {
                @Override
                public void handleResponse(Response response) {
                    FZLogger.logMessage("上报配音结果成功");
                    FZLogger.logJson(json);
                }

                @Override
                public void onSubscribe(Disposable d) {
                }
            });
        }else {
            completeLesson(event.lessonId); // dub完毕
        }
    }

    /**
     * Exact match against comma-separated parts, with no trimming. For example, "12,34" contains
     * "34" but not "3", and "12, 34" does not contain "34".
     */
    private boolean listContains(String allModel, String id) {
        String[] ids = allModel.split(",");
        boolean contain = false;
        for (String s : ids) {
            // 这个课程已经完成
            if (id.equals(s)) {
                contain = true;
                break;
            }
        }
        return contain;
    }

    /**
     * 记录每次做完的课程
     *
     * @param lessonId 完成的课程id
     */
    private void saveCompletedLesson(String lessonId) {
        LightLessonDetailDb db = repository.getLightLessonDetail(mUserService.getUid(), lightCourseId, classId);
        if (db != null) {
            String model = db.getCompleteLessonId();
            if (FZUtils.isEmpty(model)) {
                db.setCompleteLessonId(lessonId);
                repository.updateLightLessonDetail(db);
            } else if ( ! listContains(model, lessonId)) {
                db.setCompleteLessonId(model + "," + lessonId);
                repository.updateLightLessonDetail(db);
            }
        } else {
            db = new LightLessonDetailDb(mUserService.getUid(), lightCourseId, classId);
            db.setCompleteLessonId(lessonId);
            repository.insertLightLessonDetail(db);
        }
    }

    /**
     * Only explain rows (type 3) and exercise rows (type 4) take a stored position; other types
     * are left unchanged, as is any row when no record exists.
     */
    private void loadItemProgress(CourseDetailVH.CourseDetailItem item) {
        if (item.getType() == 3) {
            LightLessonDetailDb db = repository.getLightLessonDetail(mUserService.getUid(), lightCourseId, classId);
            if (db != null) {
                item.setProgress(db.getExplainPosition());
            }
        } else if (item.getType() == 4) {
            LightLessonDetailDb db = repository.getLightLessonDetail(mUserService.getUid(), lightCourseId, classId);
            if (db != null) {
                item.setProgress(db.getExercisePosition());
            }
        }
    }

    @Override
    public void unsubscribe() {
        // A disposed CompositeDisposable disposes anything added later, so requests started by
        // this instance after unsubscribe are cancelled at once.
        disposables.dispose();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only raises scores, for types 3, 4 and 5, each compared with its own stored field; a lower
     * stored score never replaces a higher one.
     */
    private void restoreItemProgress(CourseDetailVH.CourseDetailItem item) {
        if (item.getType() == 3) {
            LightLessonDetailDb db = repository.getLightLessonDetail(mUserService.getUid(), lightCourseId, classId);
            if (db != null) {
                if (item.getScore() < db.getExplainScore()) {
                    item.setScore(db.getExplainScore());
                }
            }
        } else if (item.getType() == 4) {
            LightLessonDetailDb db = repository.getLightLessonDetail(mUserService.getUid(), lightCourseId, classId);
            if (db != null) {
                if (item.getScore() < db.getExerciseScore()) {
                    item.setScore(db.getExerciseScore());
                }
            }
        } else if (item.getType() == 5){
            LightLessonDetailDb db = repository.getLightLessonDetail(mUserService.getUid(), lightCourseId, classId);
            if (db != null) {
                if (item.getScore() < db.getDubScore()) {
                    item.setScore(db.getDubScore());
                }
            }

        }
    }

    private void trackBrowse() {
        Map<String, Object> params = new HashMap<>();
        // pageFrom is sent as given, including when it is null.
        params.put("page_from", pageFrom);
        params.put("light_course_id", lightCourseId);
        params.put("light_class_id", classId);
        mTrackService.trackEvent("light_course_class_browse", params);
    }

}
