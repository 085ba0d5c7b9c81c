/*
 * Puts a remote and a local light-lesson data source behind both of their interfaces, so callers
 * hold one object for network and database access. Each remote method returns the remote source's
 * Single unchanged, and each local method calls straight through to the local source; no caching,
 * merging or fallback happens between the two. The single instance is built on the first
 * getInstance call and keeps the two sources given then.
 */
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
 * Because it implements both interfaces, this object can be passed anywhere either data source is
 * expected.
 */
public class LightLessonRepository implements
        ILightLessonRemoteDataSource,
        ILightLessonLocalDataSource {

    /**
     * Set once by getInstance and never cleared, so the sources chosen on the first call stay in
     * use.
     */
    private static LightLessonRepository instance;

    /**
     * Receives every method that returns a Single; the repository keeps no network state of its
     * own.
     */
    private final ILightLessonRemoteDataSource remoteDataSource;
    /**
     * Receives the database calls. Its getters return plain objects rather than a Single, so they
     * finish on the caller's thread.
     */
    private final ILightLessonLocalDataSource localDataSource;

    /**
     * Private, so instances come only from getInstance.
     */
    private LightLessonRepository(ILightLessonRemoteDataSource remoteDataSource, ILightLessonLocalDataSource localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    public static LightLessonRepository getInstance(ILightLessonRemoteDataSource remoteDataSource, ILightLessonLocalDataSource localDataSource) {
        // Only the first call's arguments are used; for example, a later call with different
        // sources still returns the first instance with its original sources.
        if (instance == null) {
            instance = new LightLessonRepository(remoteDataSource, localDataSource);
        }
        return instance;
    }

    /**
     * Forwards courseId and levelId unchanged and returns the Single without subscribing, so when
     * and on which thread it runs is up to the caller.
     */
    @Override
    public Single<Response<LevelLessonEntity>> getLevelLessons(String courseId, String levelId) {
        return remoteDataSource.getLevelLessons(courseId, levelId);
    }

    /**
     * No operators are added to the remote Single, so any error it emits reaches the subscriber as
     * is.
     */
    @Override
    public Single<Response<LessonDetailEntity>> getLessonList(String courseId, String classId) {
        return remoteDataSource.getLessonList(courseId, classId);
    }

    /**
     * Same courseId and classId pair as getLessonList, forwarded in the same order.
     */
    @Override
    public Single<Response<LessonResultRecordEntity>> getMyKnowledgePoints(String courseId, String classId) {
        return remoteDataSource.getMyKnowledgePoints(courseId, classId);
    }

    /**
     * lessonType is forwarded without checks; getUserChallenge, getDubData and getVideoLearnData
     * take the same courseId, lessonId, lessonType triple.
     */
    @Override
    public Single<Response<WarmDataEntity>> getWarmUp(String courseId, String lessonId, int lessonType) {
        return remoteDataSource.getWarmUp(courseId, lessonId, lessonType);
    }

    /**
     * Yields the same ShowOralEntity type that LessonWorkDetailEntity carries in oral_show.
     */
    @Override
    public Single<Response<ShowOralEntity>> getOralShow(String courseId, String lessonId) {
        return remoteDataSource.getOralShow(courseId, lessonId);
    }

    /**
     * Looks up one stored exercise by five keys, from the user id down to the subject id, and
     * returns it directly.
     */
    @Override
    public LightLessonExerciseDb getLightLessonExercise(String uid, String courseId, String lessonDetailId, String lessonId, String subjectId) {
        return localDataSource.getLightLessonExercise(uid, courseId, lessonDetailId, lessonId, subjectId);
    }

    /**
     * Update and insert are separate calls; this class checks for no existing row, so choosing
     * between them is up to the caller.
     */
    @Override
    public void updateLightLessonExercise(LightLessonExerciseDb db) {
        localDataSource.updateLightLessonExercise(db);
    }

    @Override
    public void insertLightLessonExercise(LightLessonExerciseDb db) {
        localDataSource.insertLightLessonExercise(db);
    }

    /**
     * Pairs with insertLightLessonDetail the same way update and insert pair for exercises.
     */
    @Override
    public void updateLightLessonDetail(LightLessonDetailDb db) {
        localDataSource.updateLightLessonDetail(db);
    }

    @Override
    public void insertLightLessonDetail(LightLessonDetailDb db) {
        localDataSource.insertLightLessonDetail(db);
    }

    /**
     * Forwarded with the courseId, classId order used by the other class-level queries.
     */
    @Override
    public Single<Response<LessonMyWorkEntity>> getMyWorks(String courseId, String classId) {
        return remoteDataSource.getMyWorks(courseId, classId);
    }

    /**
     * Like the other local writes, this returns nothing, so callers get no success flag from the
     * repository.
     */
    @Override
    public void updateCourseIntroduce(CourseIntroduceDb db) {
        localDataSource.updateCourseIntroduce(db);
    }

    /**
     * Keyed by uid, courseId and lessonDetailId, the first three of the five keys used for a
     * single exercise.
     */
    @Override
    public LightLessonDetailDb getLightLessonDetail(String uid, String courseId, String lessonDetailId) {
        return localDataSource.getLightLessonDetail(uid, courseId, lessonDetailId);
    }

    /**
     * Passes both a lastId cursor and page/pageSize numbers; how they combine is decided by the
     * remote source.
     */
    @Override
    public Single<Response<List<PurchasedLightCourse>>> getPurchasedCourses(String lastId, int page, int pageSize) {
        return remoteDataSource.getPurchasedCourses(lastId, page, pageSize);
    }

    /**
     * Same keys as getLightLessonExercise minus subjectId, returning every matching row as a list
     * instead of one row.
     */
    @Override
    public List<LightLessonExerciseDb> getLightLessonExercises(String uid, String courseId, String lessonDetailId, String lessonId) {
        return localDataSource.getLightLessonExercises(uid, courseId, lessonDetailId, lessonId);
    }

    /**
     * answers is forwarded as one string, unparsed; getLevelsByScene is the same query without
     * answers.
     */
    @Override
    public Single<Response<List<LearnLevelEntity>>> getLevelsWithAnswers(String courseId, String scene, String answers) {
        return remoteDataSource.getLevelsWithAnswers(courseId, scene, answers);
    }

    /**
     * Keyed by uid and courseId, so each user has a separate stored introduction per course.
     */
    @Override
    public CourseIntroduceDb getCourseIntroduce(String uid, String courseId) {
        return localDataSource.getCourseIntroduce(uid, courseId);
    }

    @Override
    public void insertCourseIntroduce(CourseIntroduceDb db) {
        localDataSource.insertCourseIntroduce(db);
    }

    /**
     * The raw Response type carries no payload type, so subscribers get only the response
     * envelope; the seven values pass through in declaration order.
     */
    @Override
    public Single<Response> reportDubResult(String courseId, String lessonId, int learnTime, int graspScore, String showId, int candy, int speakingOutputs) {
        return remoteDataSource.reportDubResult(courseId, lessonId, learnTime, graspScore, showId, candy, speakingOutputs);
    }

    /**
     * All eight arguments pass through in the same order, with start and rows for paging and the
     * int flags forwarded as given.
     */
    @Override
    public Single<Response<List<LessonWorkWallEntity>>> getWorksList(String courseId, String classId, int status, int start, int rows, String groupId, int isGetCourseWorks, int isUnread) {
        return remoteDataSource.getWorksList(courseId, classId, status, start, rows, groupId, isGetCourseWorks, isUnread);
    }

    @Override
    public Single<Response<List<LightLessonCategory>>> getCategoryList(String cateId) {
        return remoteDataSource.getCategoryList(cateId);
    }

    /**
     * isTryListen is an int flag, forwarded with the start and rows paging values and the level
     * and unit filters.
     */
    @Override
    public Single<Response<FZClassTaskEntity>> getCourseDetail(String courseId, int isTryListen, String levelId, int start, int rows, String unitId) {
        return remoteDataSource.getCourseDetail(courseId, isTryListen, levelId, start, rows, unitId);
    }

    /**
     * Produces the LessonWorkDetailEntity whose teacher comment uses LessonMyWorkEntity's nested
     * type.
     */
    @Override
    public Single<Response<LessonWorkDetailEntity>> getWorksDetail(String worksId) {
        return remoteDataSource.getWorksDetail(worksId);
    }

    /**
     * support is forwarded as an int without range checks.
     */
    @Override
    public Single<Response> supportWorks(String workId, int support) {
        return remoteDataSource.supportWorks(workId, support);
    }

    /**
     * Queries packages by classId; getVipPackagesByLevel yields the same entity type, queried by
     * level and category.
     */
    @Override
    public Single<Response<List<LightLessonPricePackageEntity>>> getVipPackages(String classId) {
        return remoteDataSource.getVipPackages(classId);
    }

    /**
     * Takes the same arguments as getLevelLessons but yields the units-only tree with lock flags.
     */
    @Override
    public Single<Response<LevelUnitEntity>> getLevelUnits(String courseId, String levelId) {
        return remoteDataSource.getLevelUnits(courseId, levelId);
    }

    @Override
    public Single<Response<ShowTipEntity>> getCouponTip(String from) {
        return remoteDataSource.getCouponTip(from);
    }

    /**
     * Sends only learnTime for a lesson, a subset of what reportBasicLearning sends.
     */
    @Override
    public Single<Response> reportLearnTime(String courseId, String lessonId, int learnTime) {
        return remoteDataSource.reportLearnTime(courseId, lessonId, learnTime);
    }

    @Override
    public Single<Response<CourseReviewEntity>> getReviewPart(String courseId, String classId) {
        return remoteDataSource.getReviewPart(courseId, classId);
    }

    @Override
    public Single<Response<GradeConfigEntity>> getGradeConfig(String courseId) {
        return remoteDataSource.getGradeConfig(courseId);
    }


    @Override
    public Single<Response<GroupBookingDetailEntity>> getGroupBookingDetail(String id) {
        return remoteDataSource.getGroupBookingDetail(id);
    }

    @Override
    public Single<Response<List<VolumeEntity>>> getVolumeList(String courseId) {
        return remoteDataSource.getVolumeList(courseId);
    }

    /**
     * answerRecords is forwarded as a single string; any encoding is done by the caller.
     */
    @Override
    public Single<Response> reportExercise(String courseId, String lessonId, String answerRecords) {
        return remoteDataSource.reportExercise(courseId, lessonId, answerRecords);
    }

    @Override
    public Single<Response<LessonCheckEntity>> checkCourse(String classId) {
        return remoteDataSource.checkCourse(classId);
    }

    @Override
    public Single<Response<ExerciseDataEntity>> getUserChallenge(String courseId, String lessonId, int lessonType) {
        return remoteDataSource.getUserChallenge(courseId, lessonId, lessonType);
    }

    @Override
    public Single<Response<CandyEntity>> getTotalCandy() {
        return remoteDataSource.getTotalCandy();
    }

    /**
     * works is one string passed with the course, class and lesson ids.
     */
    @Override
    public Single<Response> reportWorks(String courseId, String classId, String lessonId, String works) {
        return remoteDataSource.reportWorks(courseId, classId, lessonId, works);
    }

    @Override
    public Single<Response<List<LearnLevelEntity>>> getLevelsByScene(String courseId, String scene) {
        return remoteDataSource.getLevelsByScene(courseId, scene);
    }

    @Override
    public Single<Response<List<LightLessonPricePackageEntity>>> getVipPackagesByLevel(String level_id, String category) {
        return remoteDataSource.getVipPackagesByLevel(level_id, category);
    }

    /**
     * Takes the same values as reportDubResult except showId.
     */
    @Override
    public Single<Response> reportBasicLearning(String courseId, String lessonId, int learnTime, int graspScore, int candy, int speakingOutputs) {
        return remoteDataSource.reportBasicLearning(courseId, lessonId, learnTime, graspScore, candy, speakingOutputs);
    }

    @Override
    public Single<Response> logComment(String workId, String commentId) {
        // workId and commentId are sent as plain strings. No formatting happens here.
        return remoteDataSource.logComment(workId,commentId);
    }

    /**
     * Paging uses start and rows, as in getWorksList and getCourseDetail.
     */
    @Override
    public Single<Response<List<MoreLightLessonCourse>>> getCourseList(String cateId, int start, int rows) {
        return remoteDataSource.getCourseList(cateId, start, rows);
    }

    @Override
    public Single<Response<List<FZCourseProgress>>> getCourseProgress(String courseId) {
        return remoteDataSource.getCourseProgress(courseId);
    }

    /**
     * Sends one key and value pair per call for the given course.
     */
    @Override
    public Single<Response> saveConfig(String courseId, String key, String value) {
        return remoteDataSource.saveConfig(courseId, key, value);
    }

    /**
     * The class_id parameter is forwarded as the second argument, like classId elsewhere.
     */
    @Override
    public Single<Response<LessonResultEntity>> getClassReport(String courseId, String class_id) {
        return remoteDataSource.getClassReport(courseId, class_id);
    }

    @Override
    public Single<Response<DubDataEntity>> getDubData(String courseId, String lessonId, int lessonType) {
        return remoteDataSource.getDubData(courseId, lessonId, lessonType);
    }

    @Override
    public Single<Response<VideoStudyDataEntity>> getVideoLearnData(String courseId, String lessonId, int lessonType) {
        return remoteDataSource.getVideoLearnData(courseId, lessonId, lessonType);
    }

    /**
     * Passes freeClassId and levelId in that order and returns the list Single unchanged.
     */
    @Override
    public Single<Response<List<GroupBookingEntity>>> getGroupBookingList(String freeClassId, String levelId) {
        return remoteDataSource.getGroupBookingList(freeClassId,levelId);
    }
}
