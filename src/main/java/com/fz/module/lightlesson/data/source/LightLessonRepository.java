package com.fz.module.lightlesson.data.source;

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
import com.fz.module.lightlesson.data.source.local.ILightLessonLocalDataSource;
import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDb;
import com.fz.module.lightlesson.data.source.local.db.lightLessonExercise.LightLessonExerciseDb;
import com.fz.module.lightlesson.data.source.local.db.lightLesssonHome.CourseIntroduceDb;
import com.fz.module.lightlesson.data.source.remote.ILightLessonRemoteDataSource;
import com.fz.module.lightlesson.learnResult.data.ShowTipEntity;
import com.fz.module.lightlesson.lessonExercise.showOral.data.ShowOralEntity;
import com.fz.module.lightlesson.lessonGradeSetting.data.GradeConfigEntity;
import com.fz.module.lightlesson.lessonHome.data.CandyEntity;
import com.fz.module.lightlesson.lessonMain.bean.FZClassTaskEntity;
import com.fz.module.lightlesson.lessonStudyProgress.bean.FZCourseProgress;
import com.fz.module.lightlesson.moreLightLessonList.MoreLightLessonCourse;
import com.fz.module.lightlesson.moreLightlesson.LightLessonCategory;
import com.fz.module.lightlesson.purchasedList.PurchasedLightCourse;

import io.reactivex.Single;

import java.util.List;

/**
 * Single access point for lesson data. Each method forwards its arguments unchanged and in the
 * same order to exactly one source. Calls returning a Single go to remoteDataSource, database
 * records go to localDataSource. Nothing is cached, merged or retried here.
 */
public class LightLessonRepository implements
        ILightLessonRemoteDataSource,
        ILightLessonLocalDataSource {

    /**
     * Once created, every caller shares it for the life of the process.
     */
    private static LightLessonRepository instance;

    /**
     * Both sources are fixed at construction and never replaced. Code needing other sources cannot
     * get them once an instance exists.
     */
    private final ILightLessonRemoteDataSource remoteDataSource;
    private final ILightLessonLocalDataSource localDataSource;

    /**
     * Private, so getInstance is the only way to build one.
     */
    private LightLessonRepository(ILightLessonRemoteDataSource remoteDataSource, ILightLessonLocalDataSource localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /**
     * Only the first call's sources are used. Later calls return the existing instance and ignore
     * their arguments. The null check takes no lock, so the first call should happen on one
     * thread.
     */
    public static LightLessonRepository getInstance(ILightLessonRemoteDataSource remoteDataSource, ILightLessonLocalDataSource localDataSource) {
        if (instance == null) {
            instance = new LightLessonRepository(remoteDataSource, localDataSource);
        }
        return instance;
    }

    @Override
    public Single<Response<LevelLessonEntity>> getLevelLessons(String category, String book_id) {
        return remoteDataSource.getLevelLessons(category, book_id);
    }

    @Override
    public Single<Response<LessonDetailEntity>> getLessonList(String unitId, String levelId) {
        return remoteDataSource.getLessonList(unitId, levelId);
    }

    @Override
    public Single<Response<LessonResultRecordEntity>> getMyKnowledgePoints(String classId, String levelId) {
        return remoteDataSource.getMyKnowledgePoints(classId, levelId);
    }

    @Override
    public Single<Response<WarmDataEntity>> getWarmUp(String classId, String levelId, int isRetry) {
        return remoteDataSource.getWarmUp(classId, levelId, isRetry);
    }

    @Override
    public Single<Response<ShowOralEntity>> getOralShow(String classId, String levelId) {
        return remoteDataSource.getOralShow(classId, levelId);
    }

    @Override
    public LightLessonExerciseDb getLightLessonExercise(String classId, String classTitle, String studyType, String tips, String title) {
        return localDataSource.getLightLessonExercise(classId, classTitle, studyType, tips, title);
    }

    @Override
    public void updateLightLessonExercise(LightLessonExerciseDb db) {
        localDataSource.updateLightLessonExercise(db);
    }

    @Override
    public void insertLightLessonExercise(LightLessonExerciseDb db) {
        localDataSource.insertLightLessonExercise(db);
    }

    @Override
    public void updateLightLessonDetail(LightLessonDetailDb db) {
        localDataSource.updateLightLessonDetail(db);
    }

    @Override
    public void insertLightLessonDetail(LightLessonDetailDb db) {
        localDataSource.insertLightLessonDetail(db);
    }

    @Override
    public Single<Response<LessonMyWorkEntity>> getMyWorks(String classId, String levelId) {
        return remoteDataSource.getMyWorks(classId, levelId);
    }

    @Override
    public void updateCourseIntroduce(CourseIntroduceDb db) {
        localDataSource.updateCourseIntroduce(db);
    }

    @Override
    public LightLessonDetailDb getLightLessonDetail(String classId, String studyTips, String studyType) {
        return localDataSource.getLightLessonDetail(classId, studyTips, studyType);
    }

    @Override
    public Single<Response<List<PurchasedLightCourse>>> getPurchasedCourses(String lastId, int page, int pageSize) {
        return remoteDataSource.getPurchasedCourses(lastId, page, pageSize);
    }

    @Override
    public List<LightLessonExerciseDb> getLightLessonExercises(String classId, String classTitle, String studyTips, String studyType) {
        return localDataSource.getLightLessonExercises(classId, classTitle, studyTips, studyType);
    }

    @Override
    public Single<Response<List<LearnLevelEntity>>> getLevelsWithAnswers(String uid, String book_id, String category) {
        return remoteDataSource.getLevelsWithAnswers(uid, book_id, category);
    }

    @Override
    public CourseIntroduceDb getCourseIntroduce(String classId, String levelId) {
        return localDataSource.getCourseIntroduce(classId, levelId);
    }

    @Override
    public void insertCourseIntroduce(CourseIntroduceDb db) {
        localDataSource.insertCourseIntroduce(db);
    }

    @Override
    public Single<Response> reportDubResult(String unitId, String audioId, int score, int videoId, String coverPic, int auto, int type) {
        return remoteDataSource.reportDubResult(unitId, audioId, score, videoId, coverPic, auto, type);
    }

    @Override
    public Single<Response<List<LessonWorkWallEntity>>> getWorksList(String lastId, String uid, int page, int pageSize, int classId, String levelId, int size, int isQuery) {
        return remoteDataSource.getWorksList(lastId, uid, page, pageSize, classId, levelId, size, isQuery);
    }

    @Override
    public Single<Response<List<LightLessonCategory>>> getCategoryList(String type) {
        return remoteDataSource.getCategoryList(type);
    }

    @Override
    public Single<Response<FZClassTaskEntity>> getCourseDetail(String lastId, int page, String levelId, int num, int isMonth, String lessonTitle) {
        return remoteDataSource.getCourseDetail(lastId, page, levelId, num, isMonth, lessonTitle);
    }

    @Override
    public Single<Response<LessonWorkDetailEntity>> getWorksDetail(String showId) {
        return remoteDataSource.getWorksDetail(showId);
    }

    @Override
    public Single<Response> supportWorks(String id, int type) {
        return remoteDataSource.supportWorks(id, type);
    }

    @Override
    public Single<Response<List<LightLessonPricePackageEntity>>> getVipPackages(String classId) {
        return remoteDataSource.getVipPackages(classId);
    }

    @Override
    public Single<Response<LevelUnitEntity>> getLevelUnits(String category, String book_id) {
        return remoteDataSource.getLevelUnits(category, book_id);
    }

    @Override
    public Single<Response<ShowTipEntity>> getCouponTip(String from) {
        return remoteDataSource.getCouponTip(from);
    }

    @Override
    public Single<Response> reportLearnTime(String classId, String levelId, int studyTime) {
        return remoteDataSource.reportLearnTime(classId, levelId, studyTime);
    }

    @Override
    public Single<Response<CourseReviewEntity>> getReviewPart(String classId, String levelId) {
        return remoteDataSource.getReviewPart(classId, levelId);
    }

    @Override
    public Single<Response<GradeConfigEntity>> getGradeConfig(String classId) {
        return remoteDataSource.getGradeConfig(classId);
    }


    @Override
    public Single<Response<GroupBookingDetailEntity>> getGroupBookingDetail(String id) {
        return remoteDataSource.getGroupBookingDetail(id);
    }

    @Override
    public Single<Response<List<VolumeEntity>>> getVolumeList(String specialty) {
        return remoteDataSource.getVolumeList(specialty);
    }

    @Override
    public Single<Response> reportExercise(String uid, String level_id, String study_tips) {
        return remoteDataSource.reportExercise(uid, level_id, study_tips);
    }

    @Override
    public Single<Response<LessonCheckEntity>> checkCourse(String classId) {
        return remoteDataSource.checkCourse(classId);
    }

    @Override
    public Single<Response<ExerciseDataEntity>> getUserChallenge(String classId, String levelId, int number) {
        return remoteDataSource.getUserChallenge(classId, levelId, number);
    }

    @Override
    public Single<Response<CandyEntity>> getTotalCandy() {
        return remoteDataSource.getTotalCandy();
    }

    @Override
    public Single<Response> reportWorks(String url, String pic_url, String title, String audio_id) {
        return remoteDataSource.reportWorks(url, pic_url, title, audio_id);
    }

    @Override
    public Single<Response<List<LearnLevelEntity>>> getLevelsByScene(String level_id, String type) {
        return remoteDataSource.getLevelsByScene(level_id, type);
    }

    @Override
    public Single<Response<List<LightLessonPricePackageEntity>>> getVipPackagesByLevel(String level_id, String category) {
        return remoteDataSource.getVipPackagesByLevel(level_id, category);
    }

    @Override
    public Single<Response> reportBasicLearning(String classId, String levelId, int isComplete, int studyTime, int completeTime, int isCheckin) {
        return remoteDataSource.reportBasicLearning(classId, levelId, isComplete, studyTime, completeTime, isCheckin);
    }

    @Override
    public Single<Response> logComment(String service, String params) {
        // service and params are sent as plain strings. No formatting happens here.
        return remoteDataSource.logComment(service,params);
    }

    @Override
    public Single<Response<List<MoreLightLessonCourse>>> getCourseList(String type, int pageNo, int pageSize) {
        return remoteDataSource.getCourseList(type, pageNo, pageSize);
    }

    @Override
    public Single<Response<List<FZCourseProgress>>> getCourseProgress(String classTaskId) {
        return remoteDataSource.getCourseProgress(classTaskId);
    }

    @Override
    public Single<Response> saveConfig(String operate, String name, String value) {
        return remoteDataSource.saveConfig(operate, name, value);
    }

    @Override
    public Single<Response<LessonResultEntity>> getClassReport(String uid, String class_id) {
        return remoteDataSource.getClassReport(uid, class_id);
    }

    @Override
    public Single<Response<DubDataEntity>> getDubData(String class_id, String type, int show) {
        return remoteDataSource.getDubData(class_id, type, show);
    }

    @Override
    public Single<Response<VideoStudyDataEntity>> getVideoLearnData(String book_id, String type, int show) {
        return remoteDataSource.getVideoLearnData(book_id, type, show);
    }

    @Override
    public Single<Response<List<GroupBookingEntity>>> getGroupBookingList(String freeClassId, String levelId) {
        return remoteDataSource.getGroupBookingList(freeClassId,levelId);
    }
}
