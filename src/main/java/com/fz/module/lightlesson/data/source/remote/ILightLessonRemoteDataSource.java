/*
 * Declares the light-lesson module's remote calls: reads of courses, levels, units, lessons,
 * works, VIP packages, candy and group buying, and reports of study results, works and settings.
 * Every method returns an RxJava Single that emits one Response, typed by its payload entity.
 * Reports, likes, comment logs and config saves get a raw Response instead. Lists that page take a
 * start offset and a row count.
 */
package com.fz.module.lightlesson.data.source.remote;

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

import io.reactivex.Single;

import java.util.List;

/**
 * 轻课相关远程数据源接口
 */

public interface ILightLessonRemoteDataSource {

    Single<Response<LevelLessonEntity>> getLevelLessons(String course_id, String level_id);

    //课节列表
    Single<Response<LessonDetailEntity>> getLessonList(String course_id, String class_id);

    Single<Response<LessonResultRecordEntity>> getMyKnowledgePoints(String course_id, String classId);

    /**
     * lessonType is passed as an int alongside the course and lesson ids; getUserChallenge,
     * getDubData and getVideoLearnData take the same three values.
     */
    Single<Response<WarmDataEntity>> getWarmUp(String course_id, String lessonId, int lessonType);

    Single<Response<ShowOralEntity>> getOralShow(String course_id, String lessonId);

    Single<Response<LessonMyWorkEntity>> getMyWorks(String course_id, String classId);

    /**
     * start is the offset of the first item, and rows is how many items to return.
     */
    Single<Response<List<PurchasedLightCourse>>> getPurchasedCourses(String cateId, int start, int rows);

    /**
     * answers is sent as one string together with the scene; getLevelsByScene asks for the same
     * list without it.
     */
    Single<Response<List<LearnLevelEntity>>> getLevelsWithAnswers(String course_id, String scene, String answers);

    /**
     * Reports a dubbing lesson result, sending learning time, grasp score, candy and speaking
     * outputs as ints plus a show id; the reply is a raw Response.
     */
    Single<Response> reportDubResult(String course_id, String lesson_id, int learnTime, int graspScore, String showId, int candy, int speakingOutputs);

    /**
     * status selects the type of works, groupId a work group, and isGetCourseWorks and isUnread
     * are int switches; start and rows page the result.
     */
    Single<Response<List<LessonWorkWallEntity>>> getWorksList(String course_id, String classId, int status, int start, int rows, String groupId, int isGetCourseWorks, int isUnread);

    Single<Response<List<LightLessonCategory>>> getCategoryList(String cate_id);

    /**
     * isTryListen is an int flag, levelId and unitId select a level and unit, and start and rows
     * page the result.
     */
    Single<Response<FZClassTaskEntity>> getCourseDetail(String course_id, int isTryListen, String levelId, int start, int rows, String unitId);

    Single<Response<LessonWorkDetailEntity>> getWorksDetail(String worksId);

    /**
     * support is an int; the matching call in LightLessonApi sends this value as the operation
     * type for liking or unliking.
     */
    Single<Response> supportWorks(String workId, int support);

    Single<Response<List<LightLessonPricePackageEntity>>> getVipPackages(String courseId);

    Single<Response<LevelUnitEntity>> getLevelUnits(String course_id, String level_id);

    Single<Response<ShowTipEntity>> getCouponTip(String course_id);

    /**
     * Reports only the time spent on a lesson, whereas reportBasicLearning also sends score, candy
     * and speaking outputs.
     */
    Single<Response> reportLearnTime(String courseId, String lessonId, int learnTime);

    Single<Response<CourseReviewEntity>> getReviewPart(String course_id, String classId);

    Single<Response<GradeConfigEntity>> getGradeConfig(String course_id);

    Single<Response<GroupBookingDetailEntity>> getGroupBookingDetail(String pid);

    Single<Response<List<VolumeEntity>>> getVolumeList(String course_id);

    /**
     * answerRecords carries all answers as one string, so the answer records must already be
     * serialised.
     */
    Single<Response> reportExercise(String course_id, String lesson_id, String answerRecords);

    Single<Response<LessonCheckEntity>> checkCourse(String courseId);

    Single<Response<ExerciseDataEntity>> getUserChallenge(String course_id, String lessonId, int lessonType);

    Single<Response<CandyEntity>> getTotalCandy();

    Single<Response> reportWorks(String course_id, String class_id, String lesson_id, String works);

    Single<Response<List<LearnLevelEntity>>> getLevelsByScene(String course_id, String scene);

    /**
     * Works like getVipPackages, but sends a second id, project_id, along with the course id.
     */
    Single<Response<List<LightLessonPricePackageEntity>>> getVipPackagesByLevel(String course_id, String project_id);

    Single<Response> reportBasicLearning(String course_id, String lessonId, int learnTime, int graspScore, int candy, int speakingOutputs);

    Single<Response> logComment(String workId, String commentId);

    Single<Response<List<MoreLightLessonCourse>>> getCourseList(String cate_id, int start, int rows);

    Single<Response<List<FZCourseProgress>>> getCourseProgress(String course_id);

    /**
     * Saves one key and value pair of course configuration on the server; getGradeConfig reads
     * course configuration back.
     */
    Single<Response> saveConfig(String course_id, String key, String value);

    Single<Response<LessonResultEntity>> getClassReport(String course_id, String class_id);

    Single<Response<DubDataEntity>> getDubData(String course_id, String lesson_id, int lessonType);

    Single<Response<VideoStudyDataEntity>> getVideoLearnData(String course_id, String lesson_id, int lessonType);

    /**
     * rows is a String here, unlike the int row counts of the other list calls, and no start
     * offset is taken.
     */
    Single<Response<List<GroupBookingEntity>>> getGroupBookingList(String courseId, String rows);
}
