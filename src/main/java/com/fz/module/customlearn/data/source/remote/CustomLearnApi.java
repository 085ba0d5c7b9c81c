/*
 * Declares the custom-learning HTTP endpoints for Retrofit, and each one returns an RxJava Single
 * of the shared Response wrapper. Fifteen methods are GET calls that take @Query parameters. The
 * four POST methods (setMyPlan, setGrasp, reportUserTime, reportExercise) are @FormUrlEncoded, and
 * their values go out as @Field form fields. Paths are relative to customLearning/, so the base
 * URL comes from whatever builds the implementation; CustomLearnRemoteDataSource obtains it
 * through NetService.getService.
 */
package com.fz.module.customlearn.data.source.remote;

import com.fz.module.common.data.Response;
import com.fz.module.customlearn.data.entity.ChooseRouteEntity;
import com.fz.module.customlearn.data.entity.HomePlanEntity;
import com.fz.module.customlearn.data.entity.IntensifyWordsEntity;
import com.fz.module.customlearn.data.entity.LearnCompleteEntity;
import com.fz.module.customlearn.data.entity.LearnPlanOptionEntity;
import com.fz.module.customlearn.data.entity.LearnTargetEntity;
import com.fz.module.customlearn.data.entity.LearnVideoEntity;
import com.fz.module.customlearn.data.entity.NoPlanEntity;
import com.fz.module.customlearn.data.entity.PlanCheckEntity;
import com.fz.module.customlearn.data.entity.PracticeEntity;
import com.fz.module.customlearn.data.entity.ReviewCompleteEntity;
import com.fz.module.customlearn.data.entity.RouteDetailEntity;
import com.fz.module.customlearn.data.entity.TargetVocabularyEntity;
import com.fz.module.customlearn.data.entity.WordCapsuleEntity;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several Java parameter names differ from the wire names, and the server only sees the wire name.
 * setMyPlan sends course_plan as route_id, getMixtureCourse's value goes out as mixture_id, and
 * getExercise sends last_course_id as course_id. reportExercise sends exam_type as type and type
 * as exercise_type. The POST methods return a raw Single<Response> that carries no typed payload.
 */
public interface CustomLearnApi {
    /**
     * 是否设置计划
     */
    @GET("customLearning/isHasPlan")
    Single<Response<PlanCheckEntity>> hasPlan();

    /**
     * 获取主页内容
     */
    @GET("customLearning/userEmptyPlan")
    Single<Response<NoPlanEntity>> getEmptyPlan();

    /**
     * 用户计划页面数据
     * @param routeIds
     */
    @GET("customLearning/userHasPlan")
    Single<Response<HomePlanEntity>> getUserPlan(
            @Query("routeIds") String routeIds);

    /**
     * 查询路线信息
     * @param routeId
     */
    @GET("customLearning/routeInfo")
    Single<Response<RouteDetailEntity>> getRouteInfo(@Query("route_id") String routeId);

    /**
     * 根据routeId返回路线信息
     * @param routeId
     */
    @GET("customLearning/routeNumInfo")
    Single<Response<LearnVideoEntity.RouteInfoEntity>> getRouteNumInfo(@Query("route_id") String routeId);

    /**
     * 设置自己计划
     */
    @FormUrlEncoded
    @POST("customLearning/setMyPlan")
    Single<Response> setMyPlan(@Field("id") String id,
                               @Field("route_id") String course_plan,
                               @Field("school_age") String school_age,
                               @Field("grade") String grade,
                               @Field("volume") String volume,
                               @Field("time_plan_type") int time_plan_type,
                               @Field("purpose_plan_day") int purpose_plan_day);

    /**
     * 生僻词页获取数据
     * @param route_id
     */
    @GET("customLearning/purposePage")
    Single<Response<LearnTargetEntity>> getPurposePage(
            @Query("route_id") String route_id);

    /**
     *  学习页获取路线列表
     *
     * @param school_age
     */
    @GET("customLearning/routeListPage")
    Single<Response<ChooseRouteEntity>> getRouteList(
            @Query("schoolAge") String school_age);

    /**
     * 获取目标词汇列表
     *
     * @param route_id
     * @param type 0-选词复习 1-已学新词
     * @param start
     * @param rows
     */
    @GET("customLearning/purposeList")
    Single<Response<List<TargetVocabularyEntity>>> getPurposeList(
            @Query("route_id") String route_id,
            @Query("status") int type,
            @Query("start") int start,
            @Query("rows") int rows);
    /**
     *
     *  标记已掌握
     *
     * @param route_id
     * @param word_id
     * @param is_hand 0-点击即掌握 1-错过自动掌握
     */
    @FormUrlEncoded
    @POST("customLearning/setGrasp")
    Single<Response> setGrasp(
            @Field("route_id") String route_id,
            @Field("word_id") String word_id,
            @Field("is_hand") int is_hand);

    /**
     * 重点难词书
     *
     * @param route_id
     */
    @GET("customLearning/intensifyWords")
    Single<Response<List<IntensifyWordsEntity>>> getIntensifyWords(
            @Query("route_id") String route_id);

    /**
     * 带练习题的课程详情
     *
     * @param route_id
     * @param course_id
     */
    @GET("customLearning/courseDetail")
    Single<Response<LearnVideoEntity>> getCourseDetail(
            @Query("route_id") String route_id,
            @Query("course_id") String course_id);

    /**
     * 混合胶囊
     *
     * @param mixture_id
     */
    @GET("customLearning/mixtureCourse")
    Single<Response<WordCapsuleEntity>> getMixtureCourse(
            @Query("mixture_id") String mixture_id);

    /**
     * 学完本课界面
     *
     * @param route_id
     */
    @GET("customLearning/endPage")
    Single<Response<LearnCompleteEntity>> getLearnComplete(
            @Query("route_id") String route_id);

    /**
     * 获取练习题
     *
     * @param route_id
     * @param last_course_id
     * @param isReview
     * @param type
     */
    @GET("customLearning/exercise")
    Single<Response<PracticeEntity>> getExercise(
            @Query("route_id") String route_id,
            @Query("course_id") String last_course_id,
            @Query("is_review") int isReview,
            @Query("type") int type);

    /**
     * 上报用户练习时长
     *
     * @param route_id
     * @param seconds
     */
    @FormUrlEncoded
    @POST("customLearning/userTime")
    Single<Response> reportUserTime(
            @Field("route_id") String route_id,
            @Field("seconds") int seconds);

    /**
     * 上报用户答题
     *
     * @param route_id
     * @param course_id
     * @param word_id
     * @param exam_type 考试类型 0-单元考试 1-全部考试
     * @param type 题型 0-听音选词 1-读词选音 2-图片
     * @param status 0-未掌握 1-已掌握
     */
    @FormUrlEncoded
    @POST("customLearning/reportExercise")
    Single<Response> reportExercise(
            @Field("route_id") String route_id,
            @Field("course_id") String course_id,
            @Field("word_id") String word_id,
            @Field("type") int exam_type,
            @Field("exercise_type") int type,
            @Field("status") int status);

    /**
     *  未选章节
     */
    @GET("customLearning/curriculumOptions")
    Single<Response<List<LearnPlanOptionEntity>>> getCurriculumOptions();

    /**
     * 复习完成页
     *
     * @param routeId
     */
    @GET("customLearning/reviewFinish")
    Single<Response<ReviewCompleteEntity>> getReviewFinish(
            @Query("route_id") String routeId);

}
