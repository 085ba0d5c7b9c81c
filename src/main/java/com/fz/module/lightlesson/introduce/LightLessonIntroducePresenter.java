/*
 * Loads and decides what the light course purchase page shows. subscribe first fetches the
 * course's price packages into shared lists, then checks the course and branches on purchase
 * state, promotion, collage and content type to show a redirect, promotion, collage link, group
 * booking or package choice. Some branches fetch learning levels and then fire one price package
 * request per level, counting completions in loadedPackageCount so the choice screen appears only
 * after the last one. Requests run on the io scheduler, report on the main thread and are held in
 * one composite disposable that unsubscribe releases.
 */
package com.fz.module.lightlesson.introduce;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.GroupBookingDetailEntity;
import com.fz.module.lightlesson.data.entity.GroupBookingEntity;
import com.fz.module.lightlesson.data.entity.LearnLevelEntity;
import com.fz.module.lightlesson.data.entity.LessonCheckEntity;
import com.fz.module.lightlesson.data.entity.LightLessonPricePackageEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购买页面
 */
public class LightLessonIntroducePresenter implements LightLessonIntroduceContract$Presenter {

    /**
     * Set in the constructor, which also gives it this presenter through setPresenter.
     */
    private LightLessonIntroduceContract$View view;

    private LightLessonRepository repository;

    private BaseSchedulerProvider schedulerProvider;

    private String courseId;

    /**
     * Copied from the course check; "2" routes the unbought flow through learning level loading.
     */
    private String contentType;

    /**
     * When it equals "1", a bought course redisplays promotion or package choice instead of
     * redirecting.
     */
    private String from;

    /**
     * Sent as page_from in the browse tracking event.
     */
    private String pageFrom;

    /**
     * Set when the course check answers; showPackagesIfLoaded and the group booking callback read
     * it, and the flows in subscribe start them only after setting it.
     */
    private LessonCheckEntity lessonCheck;

    private CompositeDisposable disposables;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * Appended to on each successful group booking response and never cleared here.
     */
    private List<GroupBookingEntity> groupBookings  = new ArrayList<>();
    /**
     * Rebuilt by parsePackages, then cleared again by the first per-level response with data, so
     * after level loads it holds level packages.
     */
    private List<LightCoursePackage> packages = new ArrayList<>();
    private List<LearnLevelEntity> learnLevels = new ArrayList<>();
    private List<LessonCheckEntity.LevelQuestion> levelQuestions = new ArrayList<>();
    /**
     * Filled in step with packages, one entry per package, holding the price to display.
     */
    private List<ChoosePackageVH.Package> choosePackages = new ArrayList<>();

    /**
     * Written by fetchGroupBookingDetail and passed on to the group booking page.
     */
    private GroupBookingDetailEntity groupBookingDetail;

    /**
     * Status of the group booking detail response, written before the list request runs and read
     * in its callback, where 0 means fall back to package choice.
     */
    private int status;

    /**
     * Number of per-level package requests finished, counting data, null data and errors alike;
     * parsePackages resets it to 0.
     */
    private int loadedPackageCount = 0;

    /**
     * The router injection must happen here, because parsePackages asks the user service for VIP
     * status during the first subscribe.
     */
    LightLessonIntroducePresenter(LightLessonIntroduceContract$View view, LightLessonRepository repository, BaseSchedulerProvider schedulerProvider, String courseId, String from, String pageFrom){
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.courseId = courseId;
        this.view.setPresenter(this);
        disposables = new CompositeDisposable();
        this.from = from;
        Router.getInstance().inject(this);
        this.pageFrom = pageFrom;
    }

    @Override
    public GroupBookingDetailEntity getGroupBookingDetail() {
        return groupBookingDetail;
    }

    @Override
    public List<LightCoursePackage> getLightCoursePackages() {
        return packages;
    }

    /**
     * Fetches packages for one level and adds them to the shared lists; callers fire one call per
     * level together, so responses may arrive in any order and only the completion that reaches
     * the level count shows the screen.
     */
    public void loadPricePackages(final String levelId){
        repository.getVipPackagesByLevel(this.courseId, levelId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<LightLessonPricePackageEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<LightLessonPricePackageEntity>> response) {
                        // Null data adds no packages but still counts toward the level total.
                        if (response.data != null) {
                            // Only the first level response with data clears the course-wide
                            // packages from parsePackages, so later levels append rather than wipe
                            // earlier ones.
                            if (loadedPackageCount == 0) {
                                packages.clear();
                                choosePackages.clear();
                            }
                            loadedPackageCount++;
                            for (LightLessonPricePackageEntity entity : response.data) {
                                packages.add(new LightCoursePackage(entity.id,
                                        entity.desc, entity.price, entity.vip_price,
                                        entity.isSelected(), entity.days));
                                // A nonempty promotion price wins; otherwise VIP users see
                                // vip_price and others the list price, e.g. price 99 and vip_price
                                // 79 with no promotion give 79 to a VIP and 99 to anyone else.
                                String price = entity.price;
                                if (FZUtils.isEmptyString(entity.promotion_price)) {
                                    if (mUserService.isVip()) {
                                        price = entity.vip_price;
                                    }
                                } else {
                                    price = entity.promotion_price;
                                }
                                // Tags the entry with its level ID and labels the count as days
                                // followed by 节, so 30 becomes "30节".
                                ChoosePackageVH.Package p = new ChoosePackageVH.Package(entity.id,
                                        price, entity.price, entity.desc,
                                        entity.days + "节", entity.show_promotion_text, levelId,
                                        entity.isSelected());
                                choosePackages.add(p);
                            }
                            showPackagesIfLoaded();
                        } else {
                            loadedPackageCount++;
                            showPackagesIfLoaded();
                        }
                    }

                    // A failed level still counts as finished, so one failure does not keep the
                    // choice screen from appearing once the rest complete.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadedPackageCount++;
                        showPackagesIfLoaded();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that unsubscribe cancels the request.
                        disposables.add(d);
                    }
                });
    }

    /**
     * Acts only when the completions equal the level count, e.g. with three levels the third
     * finished request triggers it; an existing promotion is shown in place of package choice.
     */
    private void showPackagesIfLoaded() {
        //最后返回的时候展示套餐选择页面
        if (learnLevels.size() == loadedPackageCount){
            if (lessonCheck.promotion != null){
                view.showPromotion(lessonCheck.promotion);
                return;
            }
            // The single-package flag and that package are passed only when exactly one package is
            // loaded; otherwise the view gets false and null.
            if (packages.size() == 1){
                view.showPackageChoice(lessonCheck, lessonCheck.isTryListen(), lessonCheck.isFreeBuy(),
                        true, packages.get(0));
            }else {
                view.showPackageChoice(lessonCheck, lessonCheck.isTryListen(), lessonCheck.isFreeBuy(),
                        false, null);
            }
        }
    }

    /**
     * Before returning the shared list it marks the first level chosen and clears the rest, so
     * each call resets any selection stored on these entities.
     */
    @Override
    public List<LearnLevelEntity> getLearnLevels() {
        if(!learnLevels.isEmpty()){
            for(int i = 0; i < learnLevels.size(); i ++){
                if (i == 0){
                    learnLevels.get(i).choose = true;
                }else {
                    learnLevels.get(i).choose = false;
                }
            }
        }
        return learnLevels;
    }

    @Override
    public List<ChoosePackageVH.Package> getChoosePackages() {
        return choosePackages;
    }

    @Override
    public List<LessonCheckEntity.LevelQuestion> getLevelQuestions() {
        return levelQuestions;
    }

    @Override
    public String getCourseId() {
        return courseId;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public LessonCheckEntity getLessonCheck() {
        return lessonCheck;
    }

    @Override
    public List<GroupBookingEntity> getGroupBookings() {
        return groupBookings;
    }

    @Override
    public void subscribe() {
        // An empty course ID shows the error view without sending any request.
        if (FZUtils.isEmptyString(this.courseId)){
            view.showError();
            return;
        }
        view.showLoading();
        // Packages are fetched first and parsePackages chains the course check, so handleResponse
        // runs with the package lists already filled.
        repository.getVipPackages(this.courseId)
                .flatMap(response -> parsePackages(response))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<LessonCheckEntity>>() {
                    @Override
                    public void handleResponse(Response<LessonCheckEntity> response) {
                        lessonCheck = response.data;
                        contentType = lessonCheck.content_type;

                        // Browse tracking fires on every answer, with the promotion ID only when a
                        // promotion exists.
                        trackPurchaseBrowse(lessonCheck.promotion != null ? lessonCheck.promotion.id : null);

                        // A bought course ends here: from "1" redisplays promotion or package
                        // choice and refreshes purchase state while the view is active; any other
                        // source goes to the redirect.
                        if (lessonCheck.isBuy()) {
                            if ("1".equals(from)) {
                                if (lessonCheck.promotion != null){
                                    view.showPromotion(lessonCheck.promotion);
                                }else if (packages.size() == 1){
                                    view.showPackageChoice(response.data, lessonCheck.isTryListen(), lessonCheck.isFreeBuy(),
                                            true, packages.get(0));
                                }else {
                                    view.showPackageChoice(response.data, lessonCheck.isTryListen(), lessonCheck.isFreeBuy(),
                                            false, null);
                                }
                                if (view.isViewActive()) {
                                    view.refreshPurchaseState();
                                }
                            } else {
                                view.showPurchaseRedirect(courseId, "购买页");
                            }
                            return;
                        }

                        // Cleared before copying, so a repeated subscribe does not duplicate the
                        // questions.
                        levelQuestions.clear();
                        if (FZUtils.isListNotEmpty(lessonCheck.level_questions)) {
                            levelQuestions.addAll(lessonCheck.level_questions);
                        }

                        // Decision order for an unbought course: promotion first, then is_collage
                        // 1 opens the collage link, then a collage_id other than "0" leads to
                        // group booking, else plain package choice; content type "2" adds a
                        // learning level load in the last two cases.
                        if (lessonCheck.promotion != null){
                            if (FZUtils.isListNotEmpty(levelQuestions)){
                                // With level questions, each loaded level gets its own package
                                // request and showPackagesIfLoaded shows the promotion after the
                                // last one; with no levels the promotion is shown at once.
                                repository.getLevelsByScene(courseId, "1")
                                        .subscribeOn(schedulerProvider.io())
                                        .observeOn(schedulerProvider.mainThread())
                                        .subscribe(new ResponseObserver<Response<List<LearnLevelEntity>>>() {
                                            @Override
                                            public void handleResponse(Response<List<LearnLevelEntity>> response) {
                                                // Replaces the shared list object, so a list the
                                                // view got earlier from getLearnLevels is no longer
                                                // the one counted against.
                                                learnLevels = response.data;
                                                if (learnLevels.size() == 0) {
                                                    view.showPromotion(lessonCheck.promotion);
                                                    return;
                                                }
                                                for (LearnLevelEntity entity : learnLevels) {
                                                    loadPricePackages(String.valueOf(entity.id));
                                                }
                                            }
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                                disposables.add(d);
                                            }
                                        });
                            }else {
                                view.showPromotion(lessonCheck.promotion);
                            }
                        }else if (1 == lessonCheck.is_collage){
                            view.showCollage(lessonCheck.collage_url);
                        }else {
                            final String collageId = lessonCheck.collage_id;
                            // Any collage_id other than "0", null included, is treated as having a
                            // group.
                            if (!"0".equals(collageId)) {
                                if ("2".equals(lessonCheck.content_type)){
                                    // Passing true makes loadLearnLevels load the group bookings
                                    // as well as the per-level packages.
                                    loadLearnLevels(response.data, true, collageId);
                                }else {
                                    loadGroupBookings(collageId, lessonCheck.isTryListen());
                                }
                            } else {
                                if ("2".equals(lessonCheck.content_type)){
                                    loadLearnLevels(response.data, false, collageId);
                                }else {
                                    if (packages.size() == 1) {
                                        view.showPackageChoice(response.data, lessonCheck.isTryListen(), lessonCheck.isFreeBuy(),
                                                true, packages.get(0));
                                    } else {
                                        view.showPackageChoice(response.data, lessonCheck.isTryListen(), lessonCheck.isFreeBuy(),
                                                false, null);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure of either the package fetch or the course check lands here and
                        // shows the error view.
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Fetches learning levels for scene "1"; the flag decides whether group bookings load
     * alongside the per-level packages.
     */
    private void loadLearnLevels(LessonCheckEntity lessonCheckEntity, final boolean isTryListen, final String groupId){
        repository.getLevelsByScene(courseId, "1")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<LearnLevelEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<LearnLevelEntity>> response) {
                        // In this branch an empty level list starts no package requests, leaving
                        // the screen to the group booking callback.
                        if (isTryListen){
                            learnLevels = response.data;
                            loadGroupBookings(groupId, lessonCheckEntity.isTryListen());
                            if (learnLevels.size() != 0){
                                for (LearnLevelEntity entity : learnLevels){
                                    loadPricePackages(String.valueOf(entity.id));
                                }
                            }
                        }else {
                            learnLevels = response.data;
                            // With no levels no request would reach the completion count, so the
                            // course-wide packages from parsePackages are shown directly.
                            if (learnLevels.size() == 0){
                                if (packages.size() == 1){
                                    view.showPackageChoice(lessonCheckEntity, lessonCheckEntity.isTryListen(),
                                            lessonCheckEntity.isFreeBuy(), true, packages.get(0));
                                }else {
                                    view.showPackageChoice(lessonCheckEntity, lessonCheckEntity.isTryListen(),
                                            lessonCheckEntity.isFreeBuy(), false, null);
                                }
                                return;
                            }
                            for (LearnLevelEntity entity : learnLevels){
                                loadPricePackages(String.valueOf(entity.id));
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * fetchGroupBookingDetail stores the detail and its status before the booking list request
     * runs, so the callback can branch on them.
     */
    private void loadGroupBookings(final String groupId, final boolean isTryListen){
        repository.getGroupBookingDetail(groupId)
                .flatMap(response -> fetchGroupBookingDetail(groupId, response))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<GroupBookingEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<GroupBookingEntity>> response) {
                        // Status 0 falls back to package choice and ignores the list; any other
                        // status appends the list and shows the group booking page.
                        if (status == 0){
                            if (packages.size() == 1){
                                view.showPackageChoice(lessonCheck, lessonCheck.isTryListen(),
                                        lessonCheck.isFreeBuy(), true, packages.get(0));
                            }else {
                                view.showPackageChoice(lessonCheck, lessonCheck.isTryListen(),
                                        lessonCheck.isFreeBuy(), false, null);
                            }
                        }else {
                            groupBookings.addAll(response.data);
                            view.showGroupBooking(lessonCheck, isTryListen, response.data, groupBookingDetail, groupId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure of either the detail or the list request shows the error view.
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Runs inside flatMap on the io scheduler: it rebuilds both package lists from the course-wide
     * response and resets the completion count, then returns the course check as the next step.
     * These entries carry an empty level ID, and with null data the old lists stay as they were.
     */
    private Single parsePackages(Response response) throws Exception{
        if (response.data != null) {
            packages.clear();
            choosePackages.clear();
            loadedPackageCount = 0;
            for (LightLessonPricePackageEntity entity : (List<LightLessonPricePackageEntity>) response.data) {
                packages.add(new LightCoursePackage(entity.id,
                        entity.desc, entity.price, entity.vip_price,
                        entity.isSelected(), entity.days));
                String price = entity.price;
                if (FZUtils.isEmptyString(entity.promotion_price)) {
                    if (mUserService.isVip()) {
                        price = entity.vip_price;
                    }
                } else {
                    price = entity.promotion_price;
                }
                ChoosePackageVH.Package p = new ChoosePackageVH.Package(entity.id,
                        price, entity.price, entity.desc,
                        entity.days + "节", entity.show_promotion_text, "",
                        entity.isSelected());
                choosePackages.add(p);
            }
        }
        return repository.checkCourse(courseId);
    }

    /**
     * Records the detail response's status and data in fields, then returns the booking list
     * request that flatMap subscribes to next.
     */
    private SingleSource fetchGroupBookingDetail(String groupId, Response response) throws Exception {
        status = response.status;
        groupBookingDetail = (GroupBookingDetailEntity) response.data;
        return repository.getGroupBookingList(groupId, "10");
    }

    @Override
    public void unsubscribe() {
        // A disposed CompositeDisposable also disposes anything added later, so requests from a
        // later subscribe on this instance are cancelled at once.
        disposables.dispose();
    }

    /**
     * Sends the purchase browse event with the page source and course ID, adding activity_id only
     * for a nonempty promotion ID.
     */
    private void trackPurchaseBrowse(String activityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_from", pageFrom);
        map.put("light_course_id", courseId);
        if (!FZUtils.isEmptyString(activityId)) {
            map.put("activity_id", activityId);
        }
        mTrackService.trackEvent("light_course_purchase_browse", map);
    }
}
