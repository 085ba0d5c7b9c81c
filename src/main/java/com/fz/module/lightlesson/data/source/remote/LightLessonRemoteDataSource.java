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

/**
 * Every method forwards its arguments, in the same order, to the same-named call on api and
 * returns that Single as is. Nothing here caches, maps or handles errors, so callers see the api's
 * results and failures directly.
 */
public class LightLessonRemoteDataSource implements ILightLessonRemoteDataSource {

    private static LightLessonRemoteDataSource instance;

    /**
     * The instance is created on the first call, and every later call returns that same object.
     */
    public static LightLessonRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new LightLessonRemoteDataSource();
        }
        return instance;
    }

    /**
     * Set once in the constructor and never reassigned afterwards.
     */
    private LightLessonApi api;

    /**
     * The inject call must run first because it fills mNetService. If the two lines were swapped,
     * getService would be called on a null field.
     */
    private LightLessonRemoteDataSource() {
        Router.getInstance().inject(this);
        api = mNetService.getService(LightLessonApi.class);
    }

    @Override
    public Single<Response<LevelLessonEntity>> getLevelLessons(String token, String levelId) {
        return api.getLevelLessons(token, levelId);
    }

    @Override
    public Single<Response<LessonDetailEntity>> getLessonList(String token, String lessonId) {
        return api.getLessonList(token, lessonId);
    }

    @Override
    public Single<Response<LessonResultRecordEntity>> getMyKnowledgePoints(String token, String schemeId) {
        return api.getMyKnowledgePoints(token, schemeId);
    }

    @Override
    public Single<Response<WarmDataEntity>> getWarmUp(String token, String lessonId, int skip) {
        return api.getWarmUp(token, lessonId, skip);
    }

    @Override
    public Single<Response<ShowOralEntity>> getOralShow(String token, String lessonId) {
        return api.getOralShow(token, lessonId);
    }

    @Override
    public Single<Response<LessonMyWorkEntity>> getMyWorks(String token, String lessonId) {
        return api.getMyWorks(token, lessonId);
    }

    @Override
    public Single<Response<List<PurchasedLightCourse>>> getPurchasedCourses(String token, int page, int size) {
        return api.getPurchasedCourses(token, page, size);
    }

    @Override
    public Single<Response<List<LearnLevelEntity>>> getLevelsWithAnswers(String token, String levelId, String levelIds) {
        return api.getLevelsWithAnswers(token, levelId, levelIds);
    }

    /**
     * Several int parameters sit next to each other here, so swapping two of them still compiles.
     * Keep the order identical to the api signature.
     */
    @Override
    public Single<Response> reportDubResult(String token, String lessonId, int page, int
            exerciseId, String scores, final int isPass, int duration) {
        return api.reportDubResult(token, lessonId, page, exerciseId,
                scores, isPass, duration);
    }

    /**
     * The ints page, size, skip, random and readmode are passed purely by position, and latest is
     * a String between them. A reordering on either side goes unnoticed by the compiler.
     */
    @Override
    public Single<Response<List<LessonWorkWallEntity>>> getWorksList(String token, String
            levelId, int page, int size, int skip, String latest, int random, int readmode) {
        return api.getWorksList(token, levelId, page, size,
                skip, latest, random, readmode);
    }

    @Override
    public Single<Response<List<LightLessonCategory>>> getCategoryList(String token) {
        return api.getCategoryList(token);
    }

    @Override
    public Single<Response<FZClassTaskEntity>> getCourseDetail(String token, int page, String courseId,
                                                               int type, int sortType, String sortId) {
        return api.getCourseDetail(token, page, courseId, type, sortType, sortId);
    }

    @Override
    public Single<Response<LessonWorkDetailEntity>> getWorksDetail(String token) {
        return api.getWorksDetail(token);
    }

    @Override
    public Single<Response> supportWorks(String token, int v) {
        return api.supportWorks(token, v);
    }

    @Override
    public Single<Response<List<LightLessonPricePackageEntity>>> getVipPackages(String token) {
        return api.getVipPackages(token);
    }

    @Override
    public Single<Response<LevelUnitEntity>> getLevelUnits(String token, String levelId) {
        return api.getLevelUnits(token, levelId);
    }

    @Override
    public Single<Response<ShowTipEntity>> getCouponTip(String token) {
        return api.getCouponTip(token);
    }

    /**
     * Unlike most calls here, this one takes no token. The duration is passed in seconds as
     * iSeconds.
     */
    @Override
    public Single<Response> reportLearnTime(String activityCode, String levelCode, int iSeconds) {
        return api.reportLearnTime(activityCode, levelCode, iSeconds);
    }

    @Override
    public Single<Response<CourseReviewEntity>> getReviewPart(String token, String lessonId) {
        return api.getReviewPart(token, lessonId);
    }

    @Override
    public Single<Response<GradeConfigEntity>> getGradeConfig(String token) {
        return api.getGradeConfig(token);
    }

    @Override
    public Single<Response<GroupBookingDetailEntity>> getGroupBookingDetail(String token) {
        return api.getGroupBookingDetail(token);
    }

    @Override
    public Single<Response<List<VolumeEntity>>> getVolumeList(String commentId) {
        return api.getVolumeList(commentId);
    }

    /**
     * Takes no token. The scores argument is forwarded as a String unchanged.
     */
    @Override
    public Single<Response> reportExercise(String lessonId,
                                            String mode, String scores) {
        return api.reportExercise(lessonId, mode, scores);
    }

    @Override
    public Single<Response<LessonCheckEntity>> checkCourse(String levelId) {
        return api.checkCourse(levelId);
    }

    @Override
    public Single<Response<ExerciseDataEntity>> getUserChallenge(String token, String challengeId,int readMode) {
        return api.getUserChallenge(token, challengeId,readMode);
    }

    @Override
    public Single<Response<CandyEntity>> getTotalCandy() {
        return api.getTotalCandy();
    }

    @Override
    public Single<Response> reportWorks(String token, String levelId, String data, String fileIds) {
        return api.reportWorks(token, levelId, data, fileIds);
    }

    @Override
    public Single<Response<List<LearnLevelEntity>>> getLevelsByScene(String schemeId, String sceneId) {
        return api.getLevelsByScene(schemeId, sceneId);
    }

    @Override
    public Single<Response<List<LightLessonPricePackageEntity>>> getVipPackagesByLevel(String token, String levelId) {
        return api.getVipPackagesByLevel(token, levelId);
    }

    @Override
    public Single<Response> reportBasicLearning(String token, String timeline, final int actId, int answerId, int starNum, int duration) {
        return api.reportBasicLearning(token, timeline, actId, answerId, starNum, duration);
    }

    /**
     * The token comes last here, after fileId, which is the reverse of most other methods.
     */
    @Override
    public Single<Response> logComment(String fileId, String token) {
        return api.logComment(fileId, token);
    }

    @Override
    public Single<Response<List<MoreLightLessonCourse>>> getCourseList(String token, int page, int size) {
        return api.getCourseList(token, page, size);
    }

    @Override
    public Single<Response<List<FZCourseProgress>>> getCourseProgress(String token) {
        return api.getCourseProgress(token);
    }

    @Override
    public Single<Response> saveConfig(String token, String isShow, String queue) {
        return api.saveConfig(token, isShow, queue);
    }

    @Override
    public Single<Response<LessonResultEntity>> getClassReport(String token, String lessonId) {
        return api.getClassReport(token, lessonId);
    }

    @Override
    public Single<Response<DubDataEntity>> getDubData(String token, String lessonId, int readmode) {
        return api.getDubData(token, lessonId, readmode);
    }

    @Override
    public Single<Response<VideoStudyDataEntity>> getVideoLearnData(String token, String lessonId, int readmode) {
        return api.getVideoLearnData(token, lessonId, readmode);
    }

    /**
     * The token comes second, after id, which matches logComment and differs from the rest.
     */
    @Override
    public Single<Response<List<GroupBookingEntity>>> getGroupBookingList(String id, String token) {
        return api.getGroupBookingList(id, token);
    }

    /**
     * This field is filled by Router injection inside the constructor, before api is created. The
     * route string must match the one used by the generated injector.
     */
    @Autowired(name = "/serviceNet/net")
    NetService mNetService;

}
