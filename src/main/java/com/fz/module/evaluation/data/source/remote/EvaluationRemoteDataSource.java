/*
 * Provides one shared remote data source that implements IEvaluationRemoteDataSource by forwarding
 * each call to an EvaluationApi proxy. The constructor first has the router inject mNetService and
 * then asks that service for the API implementation. Every later call goes through that single
 * proxy.
 */
package com.fz.module.evaluation.data.source.remote;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.common.data.Response;
import com.fz.module.evaluation.data.entity.EvaluationDataEntity;
import com.fz.module.evaluation.data.entity.EvaluationReportEntity;
import com.fz.module.evaluation.data.entity.EvaluationRuleEntity;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.NetService;

import io.reactivex.Single;

import java.util.List;

public class EvaluationRemoteDataSource implements IEvaluationRemoteDataSource {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static EvaluationRemoteDataSource instance = null;
    private EvaluationApi evaluationApi;
    @Autowired(name = "/serviceNet/net")
    NetService mNetService;

    private EvaluationRemoteDataSource() {
        // Must run before the next line. mNetService starts as null and is set only by this
        // injection, so reversing the order would throw a NullPointerException.
        Router.getInstance().inject(this);
        evaluationApi = mNetService.getService(EvaluationApi.class);

    }

    static public EvaluationRemoteDataSource getInstance() {
        // The first call builds the instance, which runs the injection and the API lookup. Later
        // calls return that same object.
        if (instance == null) instance = new EvaluationRemoteDataSource();
        return instance;
    }

    @Override
    public Single<Response> submitFeedback(String content, String bagId, String exerciseId) {
        // Each method hands back the API's Single unchanged. Subscribers must choose threads,
        // handle errors and unwrap Response themselves.
        return evaluationApi.submitFeedback(content,bagId,exerciseId);
    }

    @Override
    public Single<Response<EvaluationDataEntity>> getExerciseList() {
        return evaluationApi.getExerciseList();
    }

    @Override
    public Single<Response<EvaluationRuleEntity>> getRule() {
        return evaluationApi.getRule();
    }

    @Override
    public Single<Response<List<EvaluationDataEntity.QuestionEntity>>> getWarmExerciseList() {
        return evaluationApi.getWarmExerciseList();
    }

    @Override
    public Single<Response<EvaluationDataEntity.QuestionEntity>> getExerciseInfo(String exerciseId) {
        return evaluationApi.getExerciseInfo(exerciseId);
    }

    @Override
    public Single<Response<EvaluationReportEntity>> submitReport(String answers) {
        return evaluationApi.submitReport(answers);
    }
}
