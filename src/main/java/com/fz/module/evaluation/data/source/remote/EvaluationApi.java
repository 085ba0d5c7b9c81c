/*
 * Declares the evaluation backend's HTTP endpoints as a Retrofit interface. Each method returns an
 * RxJava Single that wraps the server payload in the shared Response type. The two POST methods
 * send form-encoded fields, and each GET call takes at most one query parameter.
 */
package com.fz.module.evaluation.data.source.remote;

import com.fz.module.common.data.Response;
import com.fz.module.evaluation.data.entity.EvaluationDataEntity;
import com.fz.module.evaluation.data.entity.EvaluationReportEntity;
import com.fz.module.evaluation.data.entity.EvaluationRuleEntity;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EvaluationApi {

    /**
     * 提交评测中断理由
     */
    @FormUrlEncoded
    @POST("evaluate/feedback")
    Single<Response> submitFeedback(@Field("content") String content,
                                    @Field("bag_id") String bagId,
                                    @Field("exercise_id") String exerciseId);

    /**
     * 获取评测题
     */
    @GET("evaluate/exerciseList")
    Single<Response<EvaluationDataEntity>> getExerciseList();

    /**
     * Takes no parameters and yields the rule payload as an EvaluationRuleEntity inside Response.
     */
    @GET("evaluate/rule")
    Single<Response<EvaluationRuleEntity>> getRule();

    /**
     * 获取热身题
     */
    @GET("evaluate/warmExerciseList")
    Single<Response<List<EvaluationDataEntity.QuestionEntity>>> getWarmExerciseList();

    /**
     * 获取题目信息
     */
    @GET("evaluate/exerciseInfo")
    Single<Response<EvaluationDataEntity.QuestionEntity>> getExerciseInfo(@Query("exercise_id") String exerciseId);

    /**
     * 提交评测
     */
    @FormUrlEncoded
    @POST("evaluate/report")
    Single<Response<EvaluationReportEntity>> submitReport(@Field("answers") String answers);


}
