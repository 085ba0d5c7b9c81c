/*
 * Gives the light lesson module one shared object for its remote calls: each method forwards its
 * arguments, in the same order, to a LightLessonApi obtained from the injected NetService and
 * returns that Single unchanged. The single instance is created lazily on the first getInstance
 * call. Its constructor must inject the network service before asking it for the api, and every
 * later call then goes to that same api object. No caching, mapping, retry or thread switching
 * happens here, so results and errors, including those of writes such as reportDubResult or
 * saveConfig, reach callers exactly as the api emits them.
 */
package com.fz.module.lightlesson.data.source.remote;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.entity.CourseReviewEntity;
import com.fz.module.lightlesson.data.entity.DubDataEntity;
import com.fz.module.lightlesson.data.entity.ExerciseDataEntity;
import com.fz.module.lightlesson.data.entity.GroupBookingDetailEntity;
import com.fz.module.lightlesson.data.entity.GroupBookingEntity;
import com.fz.module.lightlesson.data.entity.LearnLevelEntity;
import com.fz.module.lightlesson.data.entity.LessonCheckEntity;
import com.fz.module.lightlesson.data.entity.LessonDetailEntity;
import com.fz.module.lightlesson.data.entity.LessonMyWorkEntity;
import com.fz.module.lightlesson.data.entity.LessonResultEntity;
import com.fz.module.lightlesson.data.entity.LessonResultRecordEntity;
import com.fz.module.lightlesson.data.entity.LessonWorkDetailEntity;
import com.fz.module.lightlesson.data.entity.LessonWorkWallEntity;
import com.fz.module.lightlesson.data.entity.LevelLessonEntity;
import com.fz.module.lightlesson.data.entity.LevelUnitEntity;
import com.fz.module.lightlesson.data.entity.LightLessonPricePackageEntity;
import com.fz.module.lightlesson.data.entity.VideoStudyDataEntity;
import com.fz.module.lightlesson.data.entity.VolumeEntity;
import com.fz.module.lightlesson.data.entity.WarmDataEntity;
import com.fz.module.lightlesson.learnResult.data.ShowTipEntity;
import com.fz.module.lightlesson.lessonExercise.showOral.data.ShowOralEntity;
import com.fz.module.lightlesson.lessonGradeSetting.data.GradeConfigEntity;
import com.fz.module.lightlesson.lessonHome.data.CandyEntity;
import com.fz.module.lightlesson.lessonMain.bean.FZClassTaskEntity;
import com.fz.module.lightlesson.lessonStudyProgress.bean.FZCourseProgress;
import com.fz.module.lightlesson.moreLightLessonList.MoreLightLessonCourse;
import com.fz.module.lightlesson.moreLightlesson.LightLessonCategory;
import com.fz.module.lightlesson.purchasedList.PurchasedLightCourse;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.NetService;

import io.reactivex.Single;

import java.util.List;

public class LightLessonRemoteDataSource implements ILightLessonRemoteDataSource {

    /**
     * Holds the one shared object and stays null until getInstance is first called.
     */
    private static LightLessonRemoteDataSource instance;

    /**
     * Creates the object on the first call and returns that same object on every later call.
     */
    public static LightLessonRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new LightLessonRemoteDataSource();
        }
        return instance;
    }

    /**
     * Set once in the constructor and used by every forwarding method; the class never replaces
     * it.
     */
    private LightLessonApi api;

    /**
     * Private, so objects come only from getInstance.
     */
    private LightLessonRemoteDataSource() {
        // Must come first: mNetService is a plain field, null until injection fills it, and the
        // next line calls through it, so swapping the two steps would throw a
        // NullPointerException.
        Router.getInstance().inject(this);
        // Asks the network service to build the api for LightLessonApi; all calls below share this
        // one object.
        api = mNetService.getService(LightLessonApi.class);
    }

    @Override
    public Single<Response<LevelLessonEntity>> getLevelLessons(String courseId, String levelId) {
        return api.getLevelLessons(courseId, levelId);
    }

    @Override
    public Single<Response<LessonDetailEntity>> getLessonList(String courseId, String classId) {
        return api.getLessonList(courseId, classId);
    }

    @Override
    public Single<Response<LessonResultRecordEntity>> getMyKnowledgePoints(String courseId, String classId) {
        return api.getMyKnowledgePoints(courseId, classId);
    }

    @Override
    public Single<Response<WarmDataEntity>> getWarmUp(String courseId, String lessonId, int lessonType) {
        return api.getWarmUp(courseId, lessonId, lessonType);
    }

    @Override
    public Single<Response<ShowOralEntity>> getOralShow(String courseId, String lessonId) {
        return api.getOralShow(courseId, lessonId);
    }

    @Override
    public Single<Response<LessonMyWorkEntity>> getMyWorks(String courseId, String classId) {
        return api.getMyWorks(courseId, classId);
    }

    /**
     * The token, page and size pass through unchanged, with no default page or size applied here,
     * so a zero or negative value reaches the api as given.
     */
    @Override
    public Single<Response<List<PurchasedLightCourse>>> getPurchasedCourses(String token, int page, int size) {
        return api.getPurchasedCourses(token, page, size);
    }

    /**
     * The answers go out as a single String, so any joining of several answers is left to the
     * caller.
     */
    @Override
    public Single<Response<List<LearnLevelEntity>>> getLevelsWithAnswers(String courseId, String scene, String answers) {
        return api.getLevelsWithAnswers(courseId, scene, answers);
    }

    /**
     * Marking candy final only stops this method from reassigning it and does not change the value
     * sent; the seven arguments keep their order in the call below.
     */
    @Override
    public Single<Response> reportDubResult(String courseId, String lessonId, int learnTime, int
            graspScore, String showId, final int candy, int speakingOutputs) {
        return api.reportDubResult(courseId, lessonId, learnTime, graspScore,
                showId, candy, speakingOutputs);
    }

    /**
     * The ints status, start, rows, isGetCourseWorks and isUnread are passed purely by position,
     * and groupId is a String between them. A reordering on either side goes unnoticed by the compiler.
     */
    @Override
    public Single<Response<List<LessonWorkWallEntity>>> getWorksList(String courseId, String
            classId, int status, int start, int rows, String groupId, int isGetCourseWorks, int isUnread) {
        return api.getWorksList(courseId, classId, status, start,
                rows, groupId, isGetCourseWorks, isUnread);
    }

    @Override
    public Single<Response<List<LightLessonCategory>>> getCategoryList(String cateId) {
        return api.getCategoryList(cateId);
    }

    /**
     * The ints isTryListen, start and rows sit among three String ids, so, as with getWorksList,
     * only their position keeps them matched to the api's parameters.
     */
    @Override
    public Single<Response<FZClassTaskEntity>> getCourseDetail(String courseId, int isTryListen, String levelId,
                                                               int start, int rows, String unitId) {
        return api.getCourseDetail(courseId, isTryListen, levelId, start, rows, unitId);
    }

    @Override
    public Single<Response<LessonWorkDetailEntity>> getWorksDetail(String worksId) {
        return api.getWorksDetail(worksId);
    }

    /**
     * Returns a raw Response with no typed payload, like the other report and save calls, so
     * callers can check the outcome but get no entity back.
     */
    @Override
    public Single<Response> supportWorks(String workId, int support) {
        return api.supportWorks(workId, support);
    }

    @Override
    public Single<Response<List<LightLessonPricePackageEntity>>> getVipPackages(String token) {
        return api.getVipPackages(token);
    }

    @Override
    public Single<Response<LevelUnitEntity>> getLevelUnits(String courseId, String levelId) {
        return api.getLevelUnits(courseId, levelId);
    }

    @Override
    public Single<Response<ShowTipEntity>> getCouponTip(String token) {
        return api.getCouponTip(token);
    }

    /**
     * The duration is passed in seconds as learnTime.
     */
    @Override
    public Single<Response> reportLearnTime(String courseId, String lessonId, int learnTime) {
        return api.reportLearnTime(courseId, lessonId, learnTime);
    }

    @Override
    public Single<Response<CourseReviewEntity>> getReviewPart(String courseId, String classId) {
        return api.getReviewPart(courseId, classId);
    }

    @Override
    public Single<Response<GradeConfigEntity>> getGradeConfig(String courseId) {
        return api.getGradeConfig(courseId);
    }

    @Override
    public Single<Response<GroupBookingDetailEntity>> getGroupBookingDetail(String token) {
        return api.getGroupBookingDetail(token);
    }

    @Override
    public Single<Response<List<VolumeEntity>>> getVolumeList(String courseId) {
        return api.getVolumeList(courseId);
    }

    /**
     * The answerRecords argument is forwarded as a String unchanged.
     */
    @Override
    public Single<Response> reportExercise(String courseId,
                                            String lessonId, String answerRecords) {
        return api.reportExercise(courseId, lessonId, answerRecords);
    }

    @Override
    public Single<Response<LessonCheckEntity>> checkCourse(String levelId) {
        return api.checkCourse(levelId);
    }

    /**
     * lessonType is an int passed after the two String ids, the same shape as getWarmUp,
     * getDubData and getVideoLearnData.
     */
    @Override
    public Single<Response<ExerciseDataEntity>> getUserChallenge(String courseId, String lessonId,int lessonType) {
        return api.getUserChallenge(courseId, lessonId,lessonType);
    }

    @Override
    public Single<Response<CandyEntity>> getTotalCandy() {
        return api.getTotalCandy();
    }

    /**
     * works goes out as one String after three ids; any structure inside it is built by the
     * caller.
     */
    @Override
    public Single<Response> reportWorks(String courseId, String classId, String lessonId, String works) {
        return api.reportWorks(courseId, classId, lessonId, works);
    }

    @Override
    public Single<Response<List<LearnLevelEntity>>> getLevelsByScene(String courseId, String scene) {
        return api.getLevelsByScene(courseId, scene);
    }

    @Override
    public Single<Response<List<LightLessonPricePackageEntity>>> getVipPackagesByLevel(String token, String levelId) {
        return api.getVipPackagesByLevel(token, levelId);
    }

    /**
     * Same shape as reportDubResult but without showId; learnTime, graspScore, candy and
     * speakingOutputs are all ints matched only by position.
     */
    @Override
    public Single<Response> reportBasicLearning(String courseId, String lessonId, final int learnTime, int graspScore, int candy, int speakingOutputs) {
        return api.reportBasicLearning(courseId, lessonId, learnTime, graspScore, candy, speakingOutputs);
    }

    /**
     * The comment id comes last, after the works id.
     */
    @Override
    public Single<Response> logComment(String workId, String commentId) {
        return api.logComment(workId, commentId);
    }

    @Override
    public Single<Response<List<MoreLightLessonCourse>>> getCourseList(String cateId, int start, int rows) {
        return api.getCourseList(cateId, start, rows);
    }

    @Override
    public Single<Response<List<FZCourseProgress>>> getCourseProgress(String courseId) {
        return api.getCourseProgress(courseId);
    }

    /**
     * Stores one key and value pair for a course; both go out as plain Strings, with no check here
     * for null or empty values.
     */
    @Override
    public Single<Response> saveConfig(String courseId, String key, String value) {
        return api.saveConfig(courseId, key, value);
    }

    @Override
    public Single<Response<LessonResultEntity>> getClassReport(String courseId, String classId) {
        return api.getClassReport(courseId, classId);
    }

    @Override
    public Single<Response<DubDataEntity>> getDubData(String courseId, String lessonId, int lessonType) {
        return api.getDubData(courseId, lessonId, lessonType);
    }

    @Override
    public Single<Response<VideoStudyDataEntity>> getVideoLearnData(String courseId, String lessonId, int lessonType) {
        return api.getVideoLearnData(courseId, lessonId, lessonType);
    }

    /**
     * The id comes before the token here, the reverse of getVipPackagesByLevel, where the token
     * comes first.
     */
    @Override
    public Single<Response<List<GroupBookingEntity>>> getGroupBookingList(String id, String token) {
        return api.getGroupBookingList(id, token);
    }

    /**
     * Package-visible so that the autowired helper in this package can assign it directly; it
     * names the same route that helper resolves.
     */
    @Autowired(name = "/serviceNet/net")
    NetService mNetService;

}
