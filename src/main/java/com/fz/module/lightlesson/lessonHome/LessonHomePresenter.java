/*
 * Presenter for the light-lesson home page. It loads the course detail, turns it into grouped rows
 * for the view and reports tracking events. The constructor binds the view, injects the user and
 * tracking services, and registers on the default EventBus. subscribe() hides loading, reads the
 * stored level id, calls saveCourseData, which chains the candy total into the course-detail
 * request, reports a browse event and loads the grade config. Bus events either rerun subscribe()
 * or rebuild only the introduce item. The candy, level and introduce fields are overwritten by
 * each response and read by later calls.
 */
package com.fz.module.lightlesson.lessonHome;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.LightLessonRouter;
import com.fz.module.lightlesson.common.event.EventUpdateCourseIntroduce;
import com.fz.module.lightlesson.common.event.EventUpdateLessonMain;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.courseIntroduce.CourseIntroduce;
import com.fz.module.lightlesson.courseIntroduce.CourseIntroduceItem;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.data.source.local.LightLessonSp;
import com.fz.module.lightlesson.data.source.local.db.lightLesssonHome.CourseIntroduceDb;
import com.fz.module.lightlesson.lessonGradeSetting.data.GradeConfigEntity;
import com.fz.module.lightlesson.lessonHome.data.CandyEntity;
import com.fz.module.lightlesson.lessonHome.data.GroupEntity;
import com.fz.module.lightlesson.lessonMain.bean.FZClassTaskEntity;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds per-page state filled by the last course-detail response. Every RxJava subscription goes
 * into disposables, so unsubscribe() cancels all outstanding requests at once.
 */
public class LessonHomePresenter implements LessonHomeContract.Presenter {
    private LightLessonRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private LessonHomeContract.View view;
    private CompositeDisposable disposables = new CompositeDisposable();

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    private String lightCourseId;//课程id
    private String levelId;//等级id
    private String levelName;//等级Name
    private String learningClassId;
    private CandyEntity candy;
    private String pageFrom;
    private int pageIndex;
    /**
     * pageIndex and pageSize both stay at 0 in this class and are passed unchanged to
     * getCourseDetail.
     */
    private int pageSize = 0;
    private String isQqm;
    private LessonHomeLesson.LessonHomeIntroduce introduceItem;
    private String introduceVideo;
    private String introduceTeacher;
    private String introduceCashback;

    /**
     * Static, so one value is shared by every presenter instance. It starts true and changes only
     * when a grade-config response carries non-null data.
     */
    public static boolean voiceMarkOpen = true;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * The levelId argument is not stored. The field stays null until a course-detail response sets
     * it from the server's level_id.
     */
    LessonHomePresenter(LessonHomeContract.View view, LightLessonRepository repository, BaseSchedulerProvider schedulerProvider, String lightCourseId, String levelId, String levelName, String pageFrom, String learningClassId) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;

        this.lightCourseId = lightCourseId;
        this.levelName = levelName;
        this.learningClassId = learningClassId;

        view.setPresenter(this);
        // Fills mUserService and mTrackService. It must run before subscribe(), because
        // loadSavedState and the tracking calls dereference both.
        Router.getInstance().inject(this);
        // Registration has to be balanced by unsubscribe(). Until then this presenter receives
        // both onEvent handlers.
        EventBus.getDefault().register(this);
        this.pageFrom = pageFrom;
    }

    @Override
    public String getCourseId() {
        return lightCourseId;
    }

    @Override
    public String getLevelId() {
        return levelId;
    }

    @Override
    public String getLearningClassId() {
        return learningClassId;
    }

    @Override
    public String getIntroduceTeacher() {
        return introduceTeacher;
    }

    /**
     * Only sends a light_course_list_click tracking event with the given location and the course
     * id. The pageFrom field is left unchanged.
     */
    @Override
    public void setFrom(String pageFrom) {
        Map params = new HashMap();
        params.put("click_location", pageFrom);
        params.put("light_course_id", lightCourseId);
        mTrackService.trackEvent("light_course_list_click", params);
    }

    @Override
    public String getLevelName() {
        return levelName;
    }

    /**
     * Delivered on the main thread. It reruns the full subscribe() sequence, so the page data,
     * grade config and browse event are all fetched or sent again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUpdateLessonMain event) {
        subscribe();
    }

    /**
     * Despite its name, this makes no request. It only tracks a renewal-reminder event, with
     * pageFrom sent under the key as spelled and pageTo as the show location.
     */
    @Override
    public void loadCourseData(String pageFrom, String pageTo) {
        // 续费提醒埋点
        Map params = new HashMap();
        params.put("nterbehavior", pageFrom);
        params.put("show_location", pageTo);
        params.put("light_course_id", lightCourseId);
        mTrackService.trackEvent("light_course_list_renewal_reminder", params);
    }

    /**
     * Order matters: the view's loading state is hidden first, then the saved level drives the
     * course-detail request. The browse report and the grade-config request follow without waiting
     * for that result.
     */
    @Override
    public void subscribe() {
        view.hideLoading();
        loadSavedState();
        reportListBrowse();
        loadGradeConfig();
    }

    /**
     * After dispose, RxJava's CompositeDisposable disposes anything added later at once. A later
     * subscribe() on the same instance would therefore get no results.
     */
    @Override
    public void unsubscribe() {
        disposables.dispose();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The network call uses the learningClassId parameter, not the field. When the field is empty
     * after the response, it is filled from the server's is_lenaring_class_id.
     */
    @Override
    public void saveCourseData(String levelId, String learningClassId) {
        //进来以后优先查看学期id是否为空
        if (!FZUtils.isEmptyString(learningClassId)){
            this.learningClassId = null;
        }

        // The two requests run in sequence. fetchLessonPage stores the candy result before the
        // detail request is issued, so candy is set by the time handleResponse passes it to
        // showHomeData.
        repository.getTotalCandy()
                .flatMap((r) -> fetchLessonPage(levelId, learningClassId, r))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<FZClassTaskEntity>>() {
            // Copies the response's scalar fields into presenter state first, because
            // bindIntroduce reads introduceVideo, introduceTeacher, introduceCashback and isQqm.
            // It then builds the groups in display order: optional banner, lesson group(s), then
            // the introduce group.
            @Override
            public void handleResponse(Response<FZClassTaskEntity> response) {
                FZClassTaskEntity data = response.data;
                isQqm = data.is_qqm;
                introduceVideo = data.introduce_video;
                introduceTeacher = data.introduce_teacher;
                introduceCashback = data.introduce_cashback;
                levelName = data.level_name;
                LessonHomePresenter.this.levelId = data.level_id;

                //学期id为空时使用接口返回的学期id
                if (FZUtils.isEmptyString(LessonHomePresenter.this.learningClassId)){
                    LessonHomePresenter.this.learningClassId = data.is_lenaring_class_id;
                }

                //体验未开放时跳转并关闭当前页面
                if (!data.isExperienceOpen()){
                    if (FZUtils.isEmptyString(data.add_teacher_url)){
                        LightLessonRouter.openPrepare("", data.course_id);
                    }else{
                        view.openAddTeacherPage(data.add_teacher_url);
                    }
                    // Finishes the page after opening either the prepare route with an empty first
                    // argument or the add-teacher URL. Which one depends on whether
                    // add_teacher_url is empty.
                    view.finish();
                }

                // buyFormal is chosen by isShowBuyFormal(). The banner group below is added
                // whenever both picture and URL are non-empty, so either can appear without the
                // other.
                LessonHomeData.FormalCourseData buyFormal = data.isShowBuyFormal() ? new LessonHomeData.FormalCourseData(data.getBuyFormalPic(), data.getBuyFormalUrl()) : null;
                List<GroupEntity> groupEntities = new ArrayList<>();

                // The "format" label is what GroupedListAdapter checks to pick the banner header.
                // The picture URL goes in description and the target URL in subtitle.
                if (!FZUtils.isEmptyString(data.getBuyFormalPic()) && !FZUtils.isEmptyString(data.getBuyFormalUrl())){
                    GroupEntity item = new GroupEntity();
                    item.setLabel("format");
                    item.setDescription(data.getBuyFormalPic());
                    item.setSubtitle(data.getBuyFormalUrl());
                    groupEntities.add(item);
                }

                // content_type "1" yields a single group. Any other value, including null, falls
                // to the per-unit branch.
                if ("1".equals(data.content_type)) {
                    //content_type为1时按天展示课程
                    List<Object> lessonItems = new ArrayList<>();
                    GroupEntity listItem = new GroupEntity();
                    listItem.setLabel("今日课程");
                    listItem.setNote("");

                    // The day group is added only when day_list has entries, so an empty list
                    // leaves no lesson group at all.
                    if (!FZUtils.isListEmpty(data.day_list)) {
                        for (FZClassTaskEntity.FZDayInfo dayInfo : data.day_list) {
                            // achieve_stars must hold a decimal integer string, otherwise
                            // Integer.parseInt throws. The final flag is true only when show_days
                            // equals "1".
                            LessonHomeLesson lesson = new LessonHomeLesson(
                                    FZUtils.parseCreateTime(dayInfo.create_time),
                                    dayInfo.alias, dayInfo.cover, dayInfo.title,
                                    dayInfo.id, Integer.parseInt(dayInfo.achieve_stars), dayInfo.isLock(),
                                    "1".equals(data.show_days));
                            lessonItems.add(lesson);
                        }
                        listItem.getItems().addAll(lessonItems);
                        groupEntities.add(listItem);
                    }
                }else{
                    //否则按单元展示课程
                    if (!FZUtils.isListEmpty(data.unit_day_list)){
                        for (FZClassTaskEntity.FZLessonUnitInfo unitInfo : data.unit_day_list){
                            GroupEntity itemGroup = new GroupEntity();
                            itemGroup.setLabel(unitInfo.unit_name);
                            // The unit id is stored in the note field.
                            itemGroup.setNote(unitInfo.unit_id);
                            List<Object> lessonItems = new ArrayList<>();
                            if (!FZUtils.isListEmpty(unitInfo.list)){
                                for (FZClassTaskEntity.FZDayInfo dayInfo : unitInfo.list){
                                    LessonHomeLesson lesson = new LessonHomeLesson(
                                            FZUtils.parseCreateTime(dayInfo.create_time),
                                            dayInfo.alias, dayInfo.cover, dayInfo.title,
                                            dayInfo.id, Integer.parseInt(dayInfo.achieve_stars),
                                            dayInfo.isLock(), "1".equals(data.show_days));
                                    lessonItems.add(lesson);
                                }
                                itemGroup.getItems().addAll(lessonItems);
                            }
                            // Each unit group is added even when its list is empty, in which case
                            // only its header is shown.
                            groupEntities.add(itemGroup);
                        }
                    }
                }

                // The introduce group is always added last. It holds the add-teacher item first
                // when the server enables it, then the introduce item.
                GroupEntity infoGroup = new GroupEntity();
                infoGroup.setLabel("课程介绍");
                infoGroup.setNote("");
                if (data.getIsShowJoinTeacher()) {
                    LessonHomeLesson.LessonAddTeacher addTeacher = new LessonHomeLesson.LessonAddTeacher();
                    infoGroup.getItems().add(addTeacher);
                }

                // Kept in a field so refreshIntroduce can rebind this same object when the
                // introduce state changes.
                LessonHomePresenter.this.introduceItem = new LessonHomeLesson.LessonHomeIntroduce();
                introduceItem.coverUrl = data.explain_cover;

                bindIntroduce(introduceItem);

                infoGroup.getItems().add(introduceItem);
                groupEntities.add(infoGroup);

                // vip_days is passed both as received and through Integer.parseInt, so it must
                // hold a decimal integer string.
                LessonHomeData homeData = new LessonHomeData(null,
                        groupEntities,
                        data.level_name,
                        lightCourseId,
                        data.total_days,
                        data.grasp_sentence,
                        data.grasp_vocabulary,
                        data.cumulative_minutes,
                        data.achieve_stars,
                        data.vip_days,
                        data.min_punch_day,
                        data.unlock_lessons,
                        data.total_lessons,
                        "",
                        data.getLevel(),
                        data.surplus_lessons,
                        data.finish_courses,
                        data.isExperienceClass(),
                        data.isShowFloatButton(),
                        data.sell_url,
                        data.sell_icon,
                        Integer.parseInt(data.vip_days),
                        data.isRenewal(),
                        buyFormal,
                        data.content_type,
                        data.course_id,
                        data.level_id,
                        data.speaking_outputs,
                        data.experience_open
                );

                // candy comes from the first request in the chain, set in fetchLessonPage.
                view.showHomeData(homeData, candy);
            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs first, then the view is switched back to its loading
                // state.
                super.onError(e);
                view.showLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registering here lets unsubscribe() cancel a request that is still in flight.
                disposables.add(d);
            }
        });
    }

    //查询语音标记状态
    private void loadGradeConfig() {
        // Reads the voice-mark setting for this course into the shared static flag.
        repository.getGradeConfig(lightCourseId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<GradeConfigEntity>>() {
                    @Override
                    public void handleResponse(Response<GradeConfigEntity> response) {
                        if (response.data != null){
                            voiceMarkOpen = response.data.getVoiceMarkOpen();
                        }
                    }

                    // Errors are ignored, so voiceMarkOpen keeps its previous value, true on first
                    // use.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Builds the introduce card from locally stored completion flags for the current user and
     * course. With no stored record, a fresh record for that user and course is used.
     */
    private void bindIntroduce(LessonHomeLesson.LessonHomeIntroduce lessonHomeIntroduce) {
        CourseIntroduceDb db = repository.getCourseIntroduce(mUserService.getUid(), lightCourseId);
        if (db == null) {
            db = new CourseIntroduceDb(mUserService.getUid(), lightCourseId);
        }

        // stars counts the three completion flags, so it ranges 0 to 3. For example, video done
        // and the others not gives 1.
        int stars = 0;
        if (db.getIsVideoComplete()) {
            stars++;
        }

        if (db.getIsAddTeacherComplete()) {
            stars++;
        }

        if (db.getIsExplainComplete()) {
            stars++;
        }

        // Each item's second flag depends on the previous step. The teacher item's flag is true
        // only when neither teacher nor video is complete. The explain item's flag is true only
        // when neither explain nor teacher is complete. With only video done, teacher's flag is
        // false and explain's is true.
        CourseIntroduce introduceCopy = new CourseIntroduce(
                new CourseIntroduceItem.Video(db.getIsVideoComplete(), false, introduceVideo),
                new CourseIntroduceItem.Teacher(db.getIsAddTeacherComplete(), !db.getIsAddTeacherComplete() && !db.getIsVideoComplete(), introduceTeacher),
                new CourseIntroduceItem.Explain(db.getIsExplainComplete(), !db.getIsExplainComplete() && !db.getIsAddTeacherComplete(), introduceCashback),
                stars,
                lightCourseId,
                isQqm
        );
        // The cover must be set on the introduce item before this call; saveCourseData sets it
        // from explain_cover just beforehand.
        introduceCopy.cover = lessonHomeIntroduce.coverUrl;

        lessonHomeIntroduce.setCourseIntroduce(introduceCopy);
        lessonHomeIntroduce.setStars(stars);
    }

    /**
     * Used inside flatMap on the first response. It stores the candy payload as a side effect,
     * then returns the detail request with a fixed 0 as the second argument.
     */
    private Single fetchLessonPage(String levelId, String learningClassId, Response r) throws Exception {
        this.candy = (CandyEntity) r.data;
        return repository.getCourseDetail(lightCourseId, 0, levelId, pageIndex, pageSize, learningClassId);
    }

    private void reportListBrowse() {
        Map params = new HashMap();
        params.put("page_from", pageFrom);
        params.put("light_course_id", lightCourseId);
        mTrackService.trackEvent("light_course_list_browse", params);
    }

    /**
     * Rebuilds only the introduce item in place, without reloading the course detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUpdateCourseIntroduce event) {
        refreshIntroduce();
    }

    private void refreshIntroduce() {
        bindIntroduce(introduceItem);
        // The item is mutated in place and the view is then told to show content.
        view.showContent();
    }

    /**
     * The level id comes from local preferences keyed by user id and course id, and a null
     * learning-class id is passed along.
     */
    private void loadSavedState() {
        String levelId = LightLessonSp.getInstance().getLessonLevel(mUserService.getUid(), lightCourseId);
        saveCourseData(levelId, null);
    }
}
