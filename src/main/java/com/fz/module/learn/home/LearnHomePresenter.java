/*
 * Drives the learning home screen. subscribe chains three repository calls (teacher authorization
 * status, then the age list, then the home data) and turns each home-data module record into a
 * view-holder item in the shared items list, which the view reads through getItems. Home data with
 * status 1 is also cached as JSON for the current user. Next to that chain, subscribe requests a
 * floating advert and a once-a-day pop-up advert. Side requests (unread comment counts, advert
 * stats, age saves, urge-teacher) update fields or call view callbacks. Most subscriptions go into
 * one CompositeDisposable, which unsubscribe disposes.
 */
package com.fz.module.learn.home;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.common.LearnException;
import com.fz.module.learn.common.schedulers.BaseSchedulerProvider;
import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.ResponseObserver;
import com.fz.module.learn.data.bean.AdvertEntity;
import com.fz.module.learn.data.bean.CommentCountEntity;
import com.fz.module.learn.data.source.LearnRepository;
import com.fz.module.learn.data.source.local.LearnSharedPreferences;
import com.fz.module.learn.home.bean.LearnAge;
import com.fz.module.learn.home.bean.LearnHomeData;
import com.fz.module.learn.home.bean.ModuleBanner;
import com.fz.module.learn.home.bean.ModuleForeignTeacher;
import com.fz.module.learn.home.bean.ModuleInterestCourse;
import com.fz.module.learn.home.bean.ModuleLightLesson;
import com.fz.module.learn.home.bean.ModuleMainCourse;
import com.fz.module.learn.home.bean.ModulePurchased;
import com.fz.module.learn.home.bean.ModuleTextbook;
import com.fz.module.learn.home.bean.ModuleTodayCourseBanner;
import com.fz.module.learn.home.bean.Purchased;
import com.fz.module.learn.home.bean.TeacherAuthStatus;
import com.fz.module.learn.home.viewholder.courseVideo.FmExplainCourseVH;
import com.fz.module.learn.home.viewholder.courseVideo.LightLessonVH.LightLesson;
import com.fz.module.learn.home.viewholder.courseVideo.MainCourseVH.MainCourse;
import com.fz.module.learn.home.viewholder.module.LearnModuleCourseRemindVH.LearnModuleCourseBanner;
import com.fz.module.learn.home.viewholder.module.LearnModuleEmptyVH.LearnModuleEmpty;
import com.fz.module.learn.home.viewholder.module.LearnModuleExplainVH.LearnModuleExplain;
import com.fz.module.learn.home.viewholder.module.LearnModuleFirstImageVH.LearnModuleBanner;
import com.fz.module.learn.home.viewholder.module.LearnModuleForeignerCourseVH.LearnModuleForeignerCourse;
import com.fz.module.learn.home.viewholder.module.LearnModuleHomePressVH.LearnPress;
import com.fz.module.learn.home.viewholder.module.LearnModuleHomePressVH.Press;
import com.fz.module.learn.home.viewholder.module.LearnModuleInterestCourseVH.LearnModuleInterestCourse;
import com.fz.module.learn.home.viewholder.module.LearnModuleLearnPlanVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleLearnPlanVH.LearnModuleLearnPlan;
import com.fz.module.learn.home.viewholder.module.LearnModuleLightLessonVH.LearnModuleLightLesson;
import com.fz.module.learn.home.viewholder.module.LearnModuleLimitCourseVH.FreeCourse;
import com.fz.module.learn.home.viewholder.module.LearnModuleLimitCourseVH.LearnModuleFreeCourse;
import com.fz.module.learn.home.viewholder.module.LearnModuleMainCourseSingleVH.LearnModuleMainCourseSingle;
import com.fz.module.learn.home.viewholder.module.LearnModuleMainCourseVH.LearnModuleMainCourse;
import com.fz.module.learn.home.viewholder.module.LearnModuleNotifyADVH.LearnModuleNotifyAd;
import com.fz.module.learn.home.viewholder.module.LearnModuleNotifyADVH.LearnModuleNotifyAd.NotifyAd;
import com.fz.module.learn.home.viewholder.module.LearnModulePurchasedVH.LearnModulePurchased;
import com.fz.module.learn.home.viewholder.module.LearnModuleRecommondVH.LearnModuleRecommond;
import com.fz.module.learn.home.viewholder.module.LearnModuleRecommondVH.SingleRecommond;
import com.fz.module.learn.home.viewholder.module.LearnModuleSchoolVH.LearnModuleSchool;
import com.fz.module.learn.home.viewholder.module.LearnModuleTextbookVH.LearnModuleTextbook;
import com.fz.module.learn.uitls.Utils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.JsonServiceImpl;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LearnHomePresenter implements LearnHomeContract.Presenter {
    /**
     * The three service fields are package-private and are not assigned directly.
     * Router.getInstance().inject at the end of the constructor fills each one from the route path
     * named in its annotation.
     */
    @Autowired(name = "/serviceJson/json")
    JsonServiceImpl mJsonService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    /**
     * Adapter data shared with the view by reference. buildModules clears and refills it in place,
     * so the view sees new contents through the same list. Entries are view-holder model objects
     * of mixed types.
     */
    private List<Object> items;
    /**
     * Written inside subscribe's chain from the age-list response, possibly as null. It is null
     * until the first load reaches that step, and it is handed to each slider banner item.
     */
    private List<LearnAge> ages;
    private LearnRepository repository;
    /**
     * Collects subscription handles so unsubscribe can cancel them together. postStat does not add
     * its handle here.
     */
    private CompositeDisposable disposables;
    private BaseSchedulerProvider schedulerProvider;
    private LearnHomeContract.View view;

    /**
     * Holds the last non-empty slider list. A later empty or missing slider leaves the old value
     * in place.
     */
    private List<ModuleBanner> banners;
    /**
     * Last non-empty today-course list. Its course ids are what loadCommentCounts asks counts for.
     */
    private List<ModuleTodayCourseBanner> todayCourseBanners;
    /**
     * Replaced only when the auth response has status 1, otherwise it keeps its earlier value
     * (null before any success). buildModules copies it into the school-area module.
     */
    private TeacherAuthStatus teacherAuthStatus;
    /**
     * Recomputed from the stored show time at the start of every loadPopAd call, so its earlier
     * value never decides anything.
     */
    private boolean popShownToday;

    /**
     * Registers with the view before the services are injected, so a view callback from
     * setPresenter must not reach mUserService and the other service fields yet. Nothing loads
     * here; subscribe must be called to fill items.
     */
    LearnHomePresenter(LearnHomeContract.View view, LearnRepository repository, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        items = new ArrayList<>();
        disposables = new CompositeDisposable();
        this.view.setPresenter(this);
        // Fills the @Autowired services.
        Router.getInstance().inject(this);
    }

    /**
     * Requests the "study_index_pop" advert at most once per calendar day per user id. The stored
     * show time is compared with now through FZUtils.isSameDay, and a request is made only when
     * they differ. The time is stored only after an advert is actually shown, so an empty response
     * lets the next call ask again. Example: stored this morning, called this afternoon, so it is
     * the same day and no request is made.
     */
    public void loadPopAd() {
        popShownToday = FZUtils.isSameDay(LearnSharedPreferences.getInstance().getDialogAdvertShowTime(mUserService.getUid()), System.currentTimeMillis());
        if (!popShownToday) {
            popShownToday = true;
            repository.getAdverts("study_index_pop")
                    .subscribeOn(schedulerProvider.getIoScheduler())
                    .observeOn(schedulerProvider.getMainThreadScheduler())
                    .subscribe(new ResponseObserver<Response<List<AdvertEntity>>>() {
                        @Override
                        public void onData(Response<List<AdvertEntity>> data) {
                            if (!FZUtils.isListEmpty(data.data)){
                                // Only the first advert of the list is shown, and the show time is
                                // recorded for the same user id that was checked.
                                view.showAdvert(data.data.get(0));
                                LearnSharedPreferences.getInstance().putDialogAdvertShowTime(mUserService.getUid(), System.currentTimeMillis());
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            disposables.add(disposable);
                        }
                    });
        }
    }

    /**
     * Requests the "study_index_suspend" placement. When there is no advert, or the request fails,
     * view.hideFloatAdvert() is called instead of showing one.
     */
    private void loadSuspendAd() {
        repository.getAdverts("study_index_suspend")
                .subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainThreadScheduler())
                .subscribe(new ResponseObserver<Response<List<AdvertEntity>>>() {
                    @Override
                    public void onData(Response<List<AdvertEntity>> data) {
                        if (!FZUtils.isListEmpty(data.data)) {
                            // The first advert of the list goes to showPopupAdvert. Any further
                            // entries are ignored.
                            view.showPopupAdvert(data.data.get(0));
                        } else {
                            view.hideFloatAdvert();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideFloatAdvert();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

    }

    /**
     * Posts a "views" stat for the id, while recordShows posts a "shows" stat.
     */
    @Override
    public void recordViews(String advertId) {
        postStat(advertId, "views");
    }

    /**
     * buildModules calls this with a comma-joined id list, so advertId can hold several ids with a
     * trailing comma. For example, ids 4 and 6 arrive as "4,6,".
     */
    public void recordShows(String advertId) {
        postStat(advertId, "shows");
    }

    /**
     * Requests urgeTeacher. On success only the task-success toast is shown; items is not rebuilt.
     */
    @Override
    public void urgeTeacher() {
        repository.urgeTeacher()
                .subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainThreadScheduler())
                .subscribe(new ResponseObserver<Response>() {
                    // Only success reaches the view. A failure goes to ResponseObserver's default
                    // onError with no view callback.
                    @Override
                    public void onData(Response data) {
                        view.showUrgeSuccess();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public List<LearnAge> getAges() {
        // Returns the list reference stored by subscribe, not a copy, or null before the age list
        // has loaded.
        return ages;
    }

    /**
     * Fetches unread comment counts for a comma-joined course id string. It writes each count, as
     * text, into newMessage of the matching ModuleTodayCourseBanner entries of every course-banner
     * item, then asks the view to redraw that banner. Example: a response {"12": count 3} sets
     * newMessage to "3" on each banner whose course_id is "12".
     */
    private void loadCommentCounts(String courseIds) {
        repository.getUnreadCommentCounts(courseIds)
                .subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainThreadScheduler())
                .subscribe(new ResponseObserver<Response<Map<String, CommentCountEntity>>>() {

                    @Override
                    public void onData(Response<Map<String, CommentCountEntity>> response) {
                        Map<String, CommentCountEntity> data = response.data;
                        Set<String> keySet = data.keySet();
                        // The whole items scan repeats for each returned course id.
                        // refreshCourseRemindBanner is therefore called once per id, not once per
                        // response.
                        for (String courseId : keySet) {
                            for (Object item : items) {
                                if (item instanceof LearnModuleCourseBanner) {
                                    LearnModuleCourseBanner itemData = (LearnModuleCourseBanner) item;
                                    List<ModuleTodayCourseBanner> courseBanners = itemData.getModuleBanner();
                                    for (ModuleTodayCourseBanner courseBanner : courseBanners) {
                                        if (courseId.equals(courseBanner.course_id)) {
                                            CommentCountEntity commentCountEntity = data.get(courseId);
                                            // A key mapped to null is skipped, and that banner's
                                            // newMessage stays as it was.
                                            if (commentCountEntity == null) {
                                                continue;
                                            }
                                            courseBanner.newMessage = String.valueOf(commentCountEntity.getCount());
                                        }
                                    }
                                }

                            }
                            view.refreshCourseRemindBanner();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Posts one advert stat of the given type. Both the result and the Disposable are discarded,
     * so unsubscribe does not cancel this request.
     */
    private void postStat(String advertId, String type) {
        repository.recordAdvertView(advertId, type)
                .subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainThreadScheduler())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onData(Response data) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public List<Object> getItems() {
        // Returns the live list. buildModules mutates it, and subscribe appends to it after each
        // build.
        return items;
    }

    /**
     * Rebuilds items from the home-data records in their given order. It starts with a Purchased
     * entry, then adds at most one item per record whose module name matches a case and whose
     * payload passes that case's checks. Unknown module names add nothing. Some cases also update
     * banners or todayCourseBanners, start comment-count and advert-stat requests, or read labels
     * from the view.
     */
    private void buildModules(List<LearnHomeData> data) {
        items.clear();
        // Added first every time, even when data is empty.
        items.add(new Purchased());
        for (LearnHomeData homeData : data) {
            switch (homeData.getModule()) {
                case "slider"://轮播图
                    if (!FZUtils.isListEmpty(homeData.getSlider())) {
                        banners = homeData.getSlider();
                        // ages may still be null here if the age response carried no data.
                        items.add(new LearnModuleBanner(homeData.getSlider(), ages));
                    }
                    break;
                case "study_plan"://我的学习计划
                    LearnModuleLearnPlanVH.LearnModuleLearnPlan studyPlan = homeData.getStudyPlan();
                    // The joined and all-finished flags are passed on as 1 or 0.
                    items.add(new LearnModuleLearnPlan(
                            homeData.getTitle(),
                            homeData.getDescription(),
                            homeData.getModule(),
                            homeData.getIcon(),
                            false,
                            studyPlan.isJoined() ? 1 : 0,
                            studyPlan.isAllFinished() ? 1 : 0,
                            studyPlan.getTopNotice(),
                            studyPlan.getTodayNotice(),
                            studyPlan.getTodayPlans(),
                            studyPlan.getDailyPlans(),
                            studyPlan.getRecommend()
                    ));
                    break;
                case "course_center"://课程中心icon入口区域
                    if (!FZUtils.isListEmpty(homeData.getCourseCenter())) {
                        // Each cover takes the last entry with a matching module name. A name that
                        // never appears leaves its cover null.
                        String my_ablum = null;
                        String click_book = null;
                        for (ModuleTextbook bean : homeData.getCourseCenter()) {
                            if ("my_album".equals(bean.getModule())) {
                                my_ablum = bean.getCover();
                            } else if ("click_book".equals(bean.getModule())) {
                                click_book = bean.getCover();
                            }
                        }
                        items.add(new LearnModuleTextbook(my_ablum, click_book));
                    }
                    break;
                case "buy_course"://已购专区
                    // Added only for a logged-in user whose purchased count is above zero. A null
                    // buyCourse or a count of 0 adds nothing.
                    if (mUserService.isLogin()) {
                        ModulePurchased courses = homeData.getBuyCourse();
                        if (courses != null && courses.getNum() > 0) {
                            items.add(new LearnModulePurchased(homeData.getCover(), courses.getNum()));
                        }
                    }
                    break;
                case "school_area"://学科专区
                    LearnModuleSchool.SchoolArea schoolArea = homeData.getSchoolArea();
                    if (schoolArea != null) {
                        // The area receives whatever auth status the first step of subscribe last
                        // stored, which is null if no status-1 response has arrived.
                        schoolArea.setTeacherAuthStatus(teacherAuthStatus);
                        items.add(new LearnModuleSchool(
                                homeData.getTitle(),
                                "",
                                homeData.getModule(),
                                homeData.getIcon(),
                                true,
                                schoolArea
                        ));
                    }
                    break;
                case "today_course"://今日上课信息
                    if (!FZUtils.isListEmpty(homeData.getTodayCourseList())) {
                        StringBuffer courseIds = new StringBuffer();
                        todayCourseBanners = homeData.getTodayCourseList();
                        items.add(new LearnModuleCourseBanner(homeData.getTodayCourseList(), homeData.getTitle()));
                        // Each id is followed by a comma. The next step then cuts the final
                        // character, so ids 5 and 8 give "5,8," and then "5,8".
                        for (ModuleTodayCourseBanner todayCourseBanner : todayCourseBanners) {
                            courseIds.append(todayCourseBanner.course_id);
                            courseIds.append(",");
                        }
                        courseIds.replace(courseIds.length() - 1, courseIds.length(), "");
                        if (todayCourseBanners.size() > 0) {
                            loadCommentCounts(courseIds.toString());
                        }
                    }
                    break;
                case "main_course_new"://主修课程
                    // An empty cover builds the list layout from mainCourseNew. A non-empty cover
                    // builds the single-image layout, which carries no course list.
                    if(FZUtils.isEmptyString(homeData.getCover())){
                        List<MainCourse> mainCourses = new ArrayList<>();
                        String desc;
                        if (homeData.getMainCourseNew() != null) {
                            for (ModuleMainCourse course : homeData.getMainCourseNew()) {
                                // Purchased takes precedence over free-listen, and a course that
                                // is neither gets an empty label.
                                if (course.isPay()) {
                                    desc = view.getPurchasedLabel();
                                } else if (course.isFreeListen()) {
                                    desc = view.getFreeListenLabel();
                                } else {
                                    desc = "";
                                }
                                mainCourses.add(new MainCourse(
                                        course.getId(),
                                        course.getTitle(),
                                        course.getDescription(),
                                        course.getPic(),
                                        desc,
                                        course.getViews(),
                                        course.getPrice(),
                                        course.getVipPrice(),
                                        course.isPay(),
                                        course.is_collage,
                                        course.collage_url,
                                        homeData.getTitle(),
                                        course.collage_price,
                                        course.collage_id));
                            }
                        }
                        // Added even when mainCourseNew is null, in which case the item holds an
                        // empty course list.
                        items.add(new LearnModuleMainCourse(
                                homeData.getTitle(),
                                "",
                                homeData.getModule(),
                                homeData.getIcon(),
                                true,
                                mainCourses,
                                homeData.getCateId()
                        ));
                    } else {
                        items.add(new LearnModuleMainCourseSingle(
                                homeData.getTitle(),
                                "",
                                homeData.getModule(),
                                homeData.getIcon(),
                                homeData.getCover(),
                                false,
                                homeData.getCateId()
                        ));
                    }

                    break;
                case "strate_album"://导学课程
                    if (!FZUtils.isListEmpty(homeData.getStrateAlbum())) {
                        // Free-listen albums get the view's free-listen label as their tag. The
                        // list is changed in place before it is passed to the item.
                        for (FmExplainCourseVH.FmExplain fmExplain : homeData.getStrateAlbum()) {
                            if(fmExplain.isFreeListen()){
                                fmExplain.setTag(view.getFreeListenLabel());
                            }
                        }
                        items.add(new LearnModuleExplain(
                                homeData.getTitle(),
                                homeData.getDescription(),
                                homeData.getModule(),
                                homeData.getIcon(),
                                true,
                                homeData.getStrateAlbum()
                        ));
                    }
                    break;
                case "notify_ad"://学习通知栏广告id
                    if (!FZUtils.isListEmpty(homeData.getNotifyAd())) {
                        // Each advert id goes into one comma-joined string, and each advert is
                        // tracked as an impression with its list position. Then one "shows" stat
                        // posts all ids together. indexOf returns the first equal entry, so equal
                        // adverts report the same position.
                        StringBuilder ids = new StringBuilder();
                        for (NotifyAd notifyAd : homeData.getNotifyAd()) {
                            ids.append(notifyAd.getId()).append(",");
                            Utils.trackAdImpression("学习通知栏", notifyAd.getTitle(), notifyAd.getId(), homeData.getNotifyAd().indexOf(notifyAd));
                        }
                        recordShows(ids.toString());
                        items.add(new LearnModuleNotifyAd(homeData.getNotifyAd()));
                    }
                    break;
                case "light_course"://轻课堂
                    // Unlike most list cases, this item is added even when the lesson list is null
                    // or empty, and then carries an empty lightCourses list.
                    List<LightLesson> lightCourses = new ArrayList<>();
                    if (homeData.getLightLesson() != null) {
                        for (ModuleLightLesson course : homeData.getLightLesson()) {
                            String desc;
                            // Same label rule as main courses: purchased before free-listen, and
                            // otherwise an empty label.
                            if (course.isPay()) {
                                desc = view.getPurchasedLabel();
                            } else if (course.isFreeListen()) {
                                desc = view.getFreeListenLabel();
                            } else {
                                desc = "";
                            }
                            lightCourses.add(new LightLesson(
                                    course.getId(),
                                    course.getTitle(),
                                    course.getDescription(),
                                    course.getPic(),
                                    desc,
                                    course.getViews(),
                                    course.isPay(),
                                    course.getIntroducePic(),
                                    course.experience_open,
                                    course.getIsFree(),
                                    course.is_experience,
                                    course.getPrice(),
                                    course.getVipPrice(),
                                    course.type));
                        }
                    }
                    items.add(new LearnModuleLightLesson(
                            homeData.getTitle(),
                            "",
                            homeData.getModule(),
                            homeData.getIcon(),
                            true,
                            lightCourses,
                            homeData.getCateId()
                    ));
                    break;
                case "foreign_teacher"://外教专区
                    if (!FZUtils.isListEmpty(homeData.getForeignTeacher())) {
                        String teacher_list = null;
                        String funchat_lesson_items = null;
                        for (ModuleForeignTeacher bean : homeData.getForeignTeacher()) {
                            // Only "teacher_list" and "funchat_lesson_items" entries are read.
                            // Other names are ignored, and a repeated name overwrites the earlier
                            // cover.
                            switch (bean.getModule()) {
                                case "teacher_list":
                                    teacher_list = bean.getCover();
                                    break;
                                case "funchat_lesson_items":
                                    funchat_lesson_items = bean.getCover();
                                    break;
                            }
                        }
                        items.add(new LearnModuleForeignerCourse(
                                homeData.getTitle(),
                                homeData.getDescription(),
                                homeData.getModule(),
                                homeData.getIcon(),
                                false,
                                teacher_list,
                                funchat_lesson_items
                        ));
                    }
                    break;
                case "expanding_recommend"://拓展推荐
                    SingleRecommond recommond = homeData.getRecommond();
                    if(recommond != null){
                        items.add(new LearnModuleRecommond(
                                homeData.getTitle(),
                                "",
                                homeData.getModule(),
                                homeData.getIcon(),
                                false,
                                recommond
                        ));
                    }
                    break;
                case "seleted_album"://精选专辑
                    List<Press> presses = homeData.getSeletedAlbum();
                    // Added for any non-null list, including an empty one. limit_free uses the
                    // same rule.
                    if(presses != null){
                        items.add(new LearnPress(
                                homeData.getTitle(),
                                "",
                                homeData.getModule(),
                                homeData.getIcon(),
                                true,
                                presses,
                                homeData.getShowType()
                        ));
                    }
                    break;
                case "interest_course"://兴趣课程
                    if (!FZUtils.isListEmpty(homeData.getInterestCourse())) {
                        String classify_book = null;
                        String play_course = null;
                        for (ModuleInterestCourse bean : homeData.getInterestCourse()) {
                            // Only "classify_book" and "play_course" entries are read, and the
                            // last entry with each name wins.
                            switch (bean.getModule()) {
                                case "classify_book":
                                    classify_book = bean.getCover();
                                    break;
                                case "play_course":
                                    play_course = bean.getCover();
                                    break;
                            }
                        }
                        items.add(new LearnModuleInterestCourse(
                                homeData.getTitle(),
                                homeData.getDescription(),
                                homeData.getModule(),
                                homeData.getIcon(),
                                false,
                                classify_book,
                                play_course
                        ));
                    }
                    break;
                case "limit_free"://限时免费
                    List<FreeCourse> freeCourses = homeData.getFreeCourse();
                    if(freeCourses != null) {
                        items.add(new LearnModuleFreeCourse(
                                homeData.getTitle(),
                                "",
                                homeData.getModule(),
                                homeData.getIcon(),
                                false,
                                freeCourses
                        ));
                    }
                    break;
            }
        }
    }

    @Override
    public void saveAgeAndReload(String id, List<LearnAge> data) {
        repository.saveAge(id).subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainThreadScheduler()).subscribe(new ResponseObserver<Response>() {
            @Override
            public void onData(Response response) {
                subscribe();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }
        });
    }

    @Override
    public void updateAges(String ageId, List<LearnAge> data) {
        repository.saveAge(ageId).subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainThreadScheduler()).subscribe(new ResponseObserver<Response>() {
            @Override
            public void onData(Response response) {
                view.refreshList(ageId, data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }
        });
    }

    @Override
    public List<ModuleBanner> getBanners() {
        // Returns the last non-empty slider list, or null before any slider has arrived.
        return banners;
    }

    @Override
    public void subscribe() {
        view.showLoading();
        repository.getTeacherAuthStatus()
                .onErrorReturn(new Function<Throwable, Response<TeacherAuthStatus>>() {
                    @Override
                    public Response<TeacherAuthStatus> apply(Throwable throwable) {
                        // The substitute response goes through the next step like any other
                        // response, so the age list is still fetched after an auth failure.
                        Response<TeacherAuthStatus> response = new Response<>(0);
                        mTrackService.reportError(new LearnException(throwable.getMessage()));
                        return response;
                    }
                })
                .flatMap(new Function<Response<TeacherAuthStatus>, SingleSource<Response<List<LearnAge>>>>() {
                    @Override
                    public SingleSource<Response<List<LearnAge>>> apply(Response<TeacherAuthStatus> response) {
                        // Only status 1 stores the auth data. Any other status keeps the old
                        // teacherAuthStatus and is reported, and either way the chain moves on to
                        // the age list.
                        if (response.status == 1) {
                            teacherAuthStatus = response.data;
                        } else {
                            mTrackService.reportError(new LearnException(response.msg));
                        }
                        return repository.getAgeList();
                    }
                })
                .flatMap(new Function<Response<List<LearnAge>>, SingleSource<Response<List<LearnHomeData>>>>() {
                    @Override
                    public SingleSource<Response<List<LearnHomeData>>> apply(Response<List<LearnAge>> data) {
                        // Overwrites ages with whatever the response holds, without checking its
                        // status.
                        ages = data.data;
                        return repository.loadHomeData(mUserService.getUid());
                    }
                })
                .subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainThreadScheduler())
                .subscribe(new ResponseObserver<Response<List<LearnHomeData>>>() {
                    @Override
                    public void onData(Response<List<LearnHomeData>> response) {
                        List<LearnHomeData> data = response.data;
                        // With data present, only status 1 caches it as JSON for the user id, but
                        // the list is built for any status. Null data shows the list unchanged,
                        // still holding the previous items.
                        if (data != null) {
                            if (response.status == 1) {
                                String hommeDatajson = mJsonService.object2Json(data);
                                repository.saveHomeData(mUserService.getUid(), hommeDatajson);
                            }
                            buildModules(data);
                            // A trailing empty item always follows the modules built from the
                            // response.
                            items.add(new LearnModuleEmpty());
                            view.showList();
                        } else {
                            view.showList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showEmpty();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
        loadSuspendAd();
        loadPopAd();
    }

    @Override
    public void unsubscribe() {
        // A disposed CompositeDisposable disposes anything added to it later. After this call, any
        // new request this presenter starts is cancelled as soon as its handle is added.
        disposables.dispose();
    }

}
