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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LightLessonApi {
    /**
     * 章节课节列表
     *
     * @param course_id course id
     * @param level_id  level id
     * @return level lessons
     */
    @GET("/light/levelLessons")
    Single<Response<LevelLessonEntity>> getLevelLessons(@Query("course_id") String course_id,
                                                        @Query("level_id") String level_id);


    /**
     * 课节列表
     *
     * @param course_id course id
     * @param class_id  class id
     * @return lesson detail
     */
    @GET("light/lessonList")
    Single<Response<LessonDetailEntity>> getLessonList(@Query("course_id") String course_id,
                                                       @Query("class_id") String class_id);

    /**
     * 我的知识点
     *
     * @param course_id course id
     * @param class_id  class id
     * @return knowledge points
     */
    @GET("light/myKnowledgePoints")
    Single<Response<LessonResultRecordEntity>> getMyKnowledgePoints(@Query("course_id") String course_id,
                                                                    @Query("class_id") String class_id);

    /**
     * 课节热身
     *
     * @param course_id  course id
     * @param lesson_id  lesson id
     * @param lessonType lesson type
     * @return warm up data
     */
    @GET("light/lesson/warmUp")
    Single<Response<WarmDataEntity>> getWarmUp(@Query("course_id") String course_id,
                                               @Query("lesson_id") String lesson_id,
                                               @Query("lesson_type") int lessonType);

    /**
     * 口语秀数据
     *
     * @param course_id course id
     * @param lesson_id lesson id
     * @return oral show data
     */
    @GET("light/lesson/oralShow")
    Single<Response<ShowOralEntity>> getOralShow(@Query("course_id") String course_id,
                                                 @Query("lesson_id") String lesson_id);

    /**
     * 上报配音结果
     *
     * @param course_id course id
     * @param lesson_id lesson id
     */
    @FormUrlEncoded
    @POST("light/reportDubResult")
    Single<Response> reportDubResult(@Field("course_id") String course_id,
                                     @Field("lesson_id") String lesson_id,
                                     @Field("learn_time") int learn_time,
                                     @Field("grasp_score") int grasp_score,
                                     @Field("show_id") String show_id,
                                     @Field("candy") int candy,
                                     @Field("speaking_outputs") int speaking_outputs);

    /**
     * 获取课程具体内容
     *
     * @param course_id     course id
     * @param is_try_listen is try listen
     * @param level_id      level id
     * @param start         start position
     * @param rows          row count
     * @param unit_id       unit id
     * @return course detail
     */
    @GET("light/courseDetail")
    Single<Response<FZClassTaskEntity>> getCourseDetail(@Query("course_id") String course_id,
                                                        @Query("is_try_listen") int is_try_listen,
                                                        @Query("level_id") String level_id,
                                                        @Query("start") int start,
                                                        @Query("rows") int rows,
                                                        @Query("unit_id") String unit_id);

    /**
     * 获取对应课程的章节列表
     *
     * @param course_id 课程id
     * @return 章节列表
     */
    @GET("/light/level")
    Single<Response<List<LearnLevelEntity>>> getLevelsWithAnswers(@Query("course_id") String course_id,
                                                                  @Query("scene") String scene,
                                                                  @Query("answers") String answers);

    /**
     * 获取课节作品墙列表数据
     *
     * @param course_id  课程id
     * @param class_id   课节id
     * @param status     列表作品状态类型
     * @param start      起始位置
     * @param rows       返回条数
     * @param group_id   作品分组ID
     * @return 作品墙列表
     */
    @GET("/light/worksList")
    Single<Response<List<LessonWorkWallEntity>>> getWorksList(@Query("course_id") String course_id, @Query("class_id") String class_id,
                                                              @Query("status") int status, @Query("start") int start, @Query("rows") int rows,
                                                              @Query("group_id") String group_id, @Query("is_get_course_works") int isGetCourseWorks,
                                                              @Query("is_unread") int isUnread);

    /**
     * 已购课程
     *
     * @param cate_id 课程分类ID
     * @return 已购课程列表
     */
    @GET("/light/purchasedCourse")
    Single<Response<List<PurchasedLightCourse>>> getPurchasedCourses(@Query("cate_id") String cate_id, @Query("start") int start,
                                                                     @Query("rows") int rows);

    /**
     * 我的作品
     *
     * @param course_id 课程id
     * @param class_id  课节id
     * @return 我的作品
     */
    @GET("/light/myWorks")
    Single<Response<LessonMyWorkEntity>> getMyWorks(@Query("course_id")
                                                            String course_id, @Query("class_id")
                                                            String class_id);

    /**
     * 获取课程分类列表
     *
     * @param cate_id 分类ID
     * @return 课程分类列表
     */
    @GET("light/cateList")
    Single<Response<List<LightLessonCategory>>> getCategoryList(@Query("cate_id")
                                                                        String cate_id);

    /**
     * 作品详情
     *
     * @param worksId 作品id
     * @return 作品详细信息
     */
    @GET("/light/showDetail")
    Single<Response<LessonWorkDetailEntity>> getWorksDetail(@Query("works_id")
                                                                    String worksId);

    /**
     * 作品点赞/取消点赞
     *
     * @param worksId     id
     * @param operateType 操作类型
     */
    @FormUrlEncoded
    @POST("/light/worksSupport")
    Single<Response> supportWorks(@Field("works_id")
                                          String worksId, @Field("operate_type")
                                          int operateType);

    /**
     * 获取课程VIP价格包列表
     *
     * @param course_id id
     */
    @GET("/light/vipPackage")
    Single<Response<List<LightLessonPricePackageEntity>>> getVipPackages(@Query("course_id")
                                                                                 String course_id);


    /**
     * 获取所有单元
     *
     * @param course_id id
     */
    @GET("light/levelUnits")
    Single<Response<LevelUnitEntity>> getLevelUnits(@Query("course_id") String course_id,
                                                    @Query("level_id") String level_id);

    /**
     * 获取优惠券提示的接口：
     *
     * @param course_id 课程id
     */
    @GET("light/showCouponTip")
    Single<Response<ShowTipEntity>> getCouponTip(@Query("course_id") String course_id);

    /**
     * 上报学习时间
     *
     * @param course_id     课程id
     * @param lesson_id     课节id
     * @param learn_time    课节耗时
     */
    @FormUrlEncoded
    @POST("light/reportLearnTime")
    Single<Response> reportLearnTime(@Field("course_id") String course_id,
                                     @Field("lesson_id") String lesson_id,
                                     @Field("learn_time") int learn_time);

    /**
     * 我要复习
     *
     * @param course_id id
     */
    @GET("light/reviewPart")
    Single<Response<CourseReviewEntity>> getReviewPart(@Query("course_id") String course_id,
                                                       @Query("class_id") String levelId);


    /**
     * 获取课程配置
     *
     * @param course_id id
     */
    @GET("/light/getConfig")
    Single<Response<GradeConfigEntity>> getGradeConfig(@Query("course_id") String course_id);


    /**
     * 获取拼团详情
     *
     * @param pid id
     */
    @GET("/collage/detail")
    Single<Response<GroupBookingDetailEntity>> getGroupBookingDetail(@Query("pid") String pid);


    /**
     * 获取所有册
     *
     * @param course_id 课程id
     */
    @GET("light/classList")
    Single<Response<List<VolumeEntity>>> getVolumeList(@Query("course_id") String course_id);

    /**
     * 上报练习结果
     *
     * @param course_id     课程id
     * @param lesson_id     课节id
     * @param answerRecords 答题记录
     */
    @FormUrlEncoded
    @POST("light/exercise/report")
    Single<Response> reportExercise(@Field("course_id") String course_id, @Field("lesson_id") String lesson_id,
                                    @Field("answer_records") String answerRecords);


    /**
     * 课程检查
     *
     * @param courseId course id
     */
    @FormUrlEncoded
    @POST("light/courseCheck")
    Single<Response<LessonCheckEntity>> checkCourse(@Field("course_id") String courseId);

    /**
     * 获取课节挑战数据
     *
     * @param course_id  course id
     * @param lessonId   lesson id
     * @param lessonType lesson type
     */
    @GET("light/lesson/userChallenge")
    Single<Response<ExerciseDataEntity>> getUserChallenge(@Query("course_id") String course_id,
                                                          @Query("lesson_id") String lessonId,
                                                          @Query("lesson_type") int lessonType);

    /**
     * 获得糖果总数
     *
     */
    @GET("light/totalCandy")
    Single<Response<CandyEntity>> getTotalCandy();


    /**
     * 上报课节作品
     *
     * @param course_id course id
     * @param class_id  class id
     * @param lesson_id lesson id
     * @param works     works
     */
    @FormUrlEncoded
    @POST("light/reportWorks")
    Single<Response> reportWorks(@Field("course_id") String course_id,
                                 @Field("class_id") String class_id,
                                 @Field("lesson_id") String lesson_id,
                                 @Field("works") String works);


    /**
     * 获取对应课程的章节列表
     *
     * @param course_id 课程id
     * @return 章节列表
     */
    @GET("/light/level")
    Single<Response<List<LearnLevelEntity>>> getLevelsByScene(@Query("course_id") String course_id,
                                                              @Query("scene") String scene);


    /**
     * 获取对应课程的VIP价格包列表
     *
     * @param course_id 课程ID
     * @return VIP价格包列表
     */
    @GET("/light/vipPackage")
    Single<Response<List<LightLessonPricePackageEntity>>> getVipPackagesByLevel(@Query("course_id") String course_id,
                                                                                @Query("level_id") String level_id);

    /**
     * 基础学习-上报结果
     *
     * @param course_id 课程id
     * @param lesson_id 课节id
     */
    @FormUrlEncoded
    @POST("/light/basicReport")
    Single<Response> reportBasicLearning(@Field("course_id") String course_id, @Field("lesson_id") String lesson_id, @Field("learn_time") int learn_time,
                                         @Field("grasp_score") int grasp_score, @Field("candy") int candy, @Field("speaking_outputs") int speaking_outputs);


    /**
     * 记录评语点击
     *
     * @param workId    作品ID
     * @param commentId 点击的评语ID
     */
    @FormUrlEncoded
    @POST("/light/commentLog")
    Single<Response> logComment(@Field("works_id") String workId, @Field("comment_id") String commentId);

    /**
     * 获取课程列表
     *
     * @param cate_id 分类ID
     * @param page    偏移量
     * @param rows    整页行数
     */
    @GET("light/courseList")
    Single<Response<List<MoreLightLessonCourse>>> getCourseList(@Query("cate_id") String cate_id,
                                                                @Query("start") int page,
                                                                @Query("rows") int rows);

    /**
     * 学习进度
     *
     * @param course_id 课程ID
     */
    @GET("light/courseProgress")
    Single<Response<List<FZCourseProgress>>> getCourseProgress(@Query("course_id") String course_id);

    /**
     * 保存服务端存储的配置项
     *
     * @param course_id 课程ID
     * @param key       配置项key
     * @param value     配置项value
     * @return 提交结果
     */
    @FormUrlEncoded
    @POST("/light/config")
    Single<Response> saveConfig(@Field("course_id") String course_id,
                                @Field("key") String key,
                                @Field("value") String value);


    /**
     * 获取配音数据
     *
     * @param course_id 课程id
     * @param lesson_id 课节id
     * @param lessonType 课节类型
     */
    @GET("light/lesson/dub")
    Single<Response<DubDataEntity>> getDubData(@Query("course_id") String course_id,
                                               @Query("lesson_id") String lesson_id,
                                               @Query("lesson_type") int lessonType);

    /**
     * 获取视频学习数据
     *
     * @param course_id 课程id
     * @param lesson_id 课节id
     * @param lessonType 课节类型
     */
    @GET("light/lesson/videoLearn")
    Single<Response<VideoStudyDataEntity>> getVideoLearnData(@Query("course_id") String course_id,
                                               @Query("lesson_id") String lesson_id,
                                               @Query("lesson_type") int lessonType);
    /**
     * 获取课节报告数据
     *
     * @param course_id 课程ID
     * @param class_ids 课节ID
     * @return 课节报告数据
     */
    @GET("light/getClassReport")
    Single<Response<LessonResultEntity>> getClassReport(@Query("course_id") String course_id, @Query("class_id") String class_ids);

    /**
     * 课程拼团列表
     *
     * @param courseId pid
     * @param rows     返回条数
     */
    @GET("/collage/lists")
    Single<Response<List<GroupBookingEntity>>> getGroupBookingList(@Query("pid") String courseId, @Query("rows") String rows);

}
