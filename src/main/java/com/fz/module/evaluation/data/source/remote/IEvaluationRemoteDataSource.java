/*
 * Declares the remote operations the evaluation data layer relies on, mirroring EvaluationApi one
 * method for one endpoint. Callers can therefore use EvaluationRemoteDataSource or any other
 * implementation. Each method returns a Single wrapping the server Response.
 */
package com.fz.module.evaluation.data.source.remote;

import com.fz.module.common.data.Response;
import com.fz.module.evaluation.data.entity.EvaluationDataEntity;
import com.fz.module.evaluation.data.entity.EvaluationReportEntity;
import com.fz.module.evaluation.data.entity.EvaluationRuleEntity;

import io.reactivex.Single;

import java.util.List;

public interface IEvaluationRemoteDataSource {
    Single<Response> submitFeedback(String content, String bagId, String exerciseId);

    Single<Response<EvaluationDataEntity>> getExerciseList();

    Single<Response<EvaluationRuleEntity>> getRule();

    Single<Response<List<EvaluationDataEntity.QuestionEntity>>> getWarmExerciseList();

    Single<Response<EvaluationDataEntity.QuestionEntity>> getExerciseInfo(String exerciseId);

    Single<Response<EvaluationReportEntity>> submitReport(String answers);
}
