/*
 * Defines the HTTP endpoints of the learn module as a Retrofit interface, with paths relative to
 * the base URL of whatever client builds it. Most reads are GETs whose arguments become query
 * parameters. saveAge sends a form-encoded field, and joinPlan and deleteUserPlan send a Map
 * serialized as the request body. Every call returns a cold RxJava Single that performs the
 * request only when subscribed and emits the parsed Response once, or an error.
 */
package com.fz.module.learn.data.source.remote;

import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.bean.AdvertEntity;
import com.fz.module.learn.data.bean.CommentCountEntity;
import com.fz.module.learn.home.bean.LearnAge;
import com.fz.module.learn.home.bean.LearnHomeData;
import com.fz.module.learn.home.bean.ModuleMainCourse;
import com.fz.module.learn.home.bean.TeacherAuthStatus;
import com.fz.module.learn.home.viewholder.courseVideo.FmExplainCourseVH;
import com.fz.module.learn.home.viewholder.courseVideo.TvCourseVH;
import com.fz.module.learn.learnPlan.home.LearnPlanHomeData;
import com.fz.module.learn.learnPlan.planDetail.LearnPlanDetail;
import com.fz.module.learn.learnPlan.planDetail.LearnPlanUserDetail;
import com.fz.module.learn.learnPlan.report.LearnPlanReport;
import com.fz.module.learn.moreFmTv.FmTvCategory;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * LearnRemoteDataSource gets an implementation of this interface from NetService and calls it. The
 * parameter names used there do not always match the wire names declared here.
 */
public interface LearnApi {


    /**
     * A POST with no body, fields or query, so the request carries nothing beyond what the client
     * adds on its own.
     */
    @POST("class/group/urge_tch")
    Single<Response> urgeTeacher();

    /**
     * 学龄列表
     */
    @GET("study/ageList")
    Single<Response<List<LearnAge>>> getAgeList();

    /**
     * 获取录屏分类数据
     */
    @GET("record/category")
    Single<Response<List<FmTvCategory>>> getTvCategories();

    /**
     * 获取未读评论数
     */
    @GET("light/getUnreadCommentCount")
    Single<Response<Map<String, CommentCountEntity>>> getUnreadCommentCounts(@Query("course_id") String courseId);

    /**
     * 保存年级
     *
     * @param age 年级
     */
    @FormUrlEncoded
    @POST("study/saveAge")
    Single<Response> saveAge(@Field("age") String age);

    /**
     * The page size is sent as rows, not limit, and start is the offset. The same start and rows
     * pair is used by getFmExplains and getTvCourses.
     */
    @GET("main/list")
    Single<Response<List<ModuleMainCourse>>> getModuleMainCourses(@Query("cate_id") String cateId,
                                                                  @Query("grade") int grade,
                                                                  @Query("term") int term,
                                                                  @Query("start") int start,
                                                                  @Query("rows") int limit);

    /**
     * The single argument goes out as the type query parameter. LearnRemoteDataSource passes its
     * method argument straight into it.
     */
    @GET("advert/lists")
    Single<Response<List<AdvertEntity>>> getAdverts(@Query("type") String type);
    /**
     * 获取音频分类数据
     */
    @GET("audioLesson/category")
    Single<Response<List<FmTvCategory>>> getFmCategories();


    /**
     * plan/index, plan/allPlans and plan/todayPlans all decode into the same LearnPlanHomeData
     * type, so one model has to fit all three payloads.
     */
    @GET("plan/index")
    Single<Response<LearnPlanHomeData>> getPlanHomeData();

    /**
     * 参加学习计划
     */
    @POST("plan/join")
    Single<Response> joinPlan(@Body Map<String, String> params);

    /**
     * 计划预览
     */
    @GET("plan/preview")
    Single<Response<LearnPlanDetail>> getPlanPreview(@Query("plan_id") String plan_id, @Query("interest_ids") String interest_ids);
    /**
     * 获取音频课程列表
     */
    @GET("audioLesson/index")
    Single<Response<List<FmExplainCourseVH.FmExplain>>> getFmExplains(@Query("category_id") String categoryId, @Query("cid") String type,
            @Query("start") int start, @Query("rows") int limit);

    /**
     * A view is recorded with a GET whose id and field values are passed as query parameters, and
     * only the untyped envelope comes back.
     */
    @GET("advert/views")
    Single<Response> recordAdvertView(@Query("id") String id, @Query("field") String field);


    /**
     * Takes no parameters. LearnRemoteDataSource.loadHomeData returns this call, so the uid given
     * there is not part of the request.
     */
    @GET("study/index")
    Single<Response<List<LearnHomeData>>> getLearnHomeData();


    /**
     * 删除学习计划
     */
    @POST("plan/delete")
    Single<Response> deleteUserPlan(@Body Map<String, String> params);


    /**
     * 教师认证
     */
    @GET("class/group/teacherInfo")
    Single<Response<TeacherAuthStatus>> getTeacherAuthStatus();


    /**
     * 查询所有学习计划
     */
    @GET("plan/allPlans")
    Single<Response<LearnPlanHomeData>> getAllPlans();

    /**
     * 查询计划报告
     */
    @GET("plan/planReport")
    Single<Response<LearnPlanReport>> getPlanReport(@Query("user_plan_id") String user_plan_id);

    /**
     * 获取电视课程列表
     */
    @GET("record/list")
    Single<Response<List<TvCourseVH.TvCourse>>> getTvCourses(@Query("category_id") String categoryId,@Query("type") int type, @Query("start") int start,
                                                             @Query("rows") int limit);
    /**
     * 查询今日学习计划
     */
    @GET("plan/todayPlans")
    Single<Response<LearnPlanHomeData>> getTodayPlans();

    /**
     * 查询用户学习计划详情
     */
    @GET("plan/userPlan")
    Single<Response<LearnPlanUserDetail>> getUserPlanDetail(@Query("user_plan_id") String user_plan_id);
}
