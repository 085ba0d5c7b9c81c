/*
 * Single data access point handed to view models by ViewModelFactory. It implements both the
 * remote and the local interface and forwards every call unchanged to the matching source. Network
 * calls return Singles from the remote source. Question rows and the saved data and rule entities
 * go through the local source. It keeps no state beyond the two sources.
 */
package com.fz.module.evaluation.data.source;

import com.fz.module.common.data.Response;
import com.fz.module.evaluation.data.entity.EvaluationDataEntity;
import com.fz.module.evaluation.data.entity.EvaluationReportEntity;
import com.fz.module.evaluation.data.entity.EvaluationRuleEntity;
import com.fz.module.evaluation.data.source.local.IEvaluationLocalDataSource;
import com.fz.module.evaluation.data.source.local.db.evaluationQuestion.EvaluationQuestionDb;
import com.fz.module.evaluation.data.source.remote.IEvaluationRemoteDataSource;

import io.reactivex.Single;

import java.io.IOException;
import java.util.List;

public class EvaluationRepository implements IEvaluationLocalDataSource, IEvaluationRemoteDataSource{

    private static EvaluationRepository instance;

    private final IEvaluationRemoteDataSource remoteDataSource;
    private final IEvaluationLocalDataSource localDataSource;

    private EvaluationRepository(IEvaluationRemoteDataSource remoteDataSource, IEvaluationLocalDataSource localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /**
     * The sources take effect only on the first call. Later calls ignore their arguments and
     * return that first instance.
     */
    public static EvaluationRepository getInstance(IEvaluationRemoteDataSource remoteDataSource,
                                                   IEvaluationLocalDataSource localDataSource) {
        if (instance == null) {
            instance = new EvaluationRepository(remoteDataSource, localDataSource);
        }
        return instance;
    }

    @Override
    public Single<Response> submitFeedback(String content, String bagId, String exerciseId) {
        return remoteDataSource.submitFeedback(content, bagId, exerciseId);
    }

    @Override
    public Single<Response<EvaluationDataEntity>> getExerciseList() {
        return remoteDataSource.getExerciseList();
    }

    @Override
    public Single<Response<EvaluationRuleEntity>> getRule() {
        return remoteDataSource.getRule();
    }

    @Override
    public Single<Response<List<EvaluationDataEntity.QuestionEntity>>> getWarmExerciseList() {
        return remoteDataSource.getWarmExerciseList();
    }

    @Override
    public Single<Response<EvaluationDataEntity.QuestionEntity>> getExerciseInfo(String exerciseId) {
        return remoteDataSource.getExerciseInfo(exerciseId);
    }

    @Override
    public Single<Response<EvaluationReportEntity>> submitReport(String answer) {
        return remoteDataSource.submitReport(answer);
    }

    /**
     * Question rows are keyed by uid and question id, so the same question id is stored separately
     * for each user.
     */
    @Override
    public EvaluationQuestionDb queryQuestion(String uid, String questionId) {
        return localDataSource.queryQuestion(uid, questionId);
    }

    @Override
    public void deleteQuestions(String uid) {
        localDataSource.deleteQuestions(uid);
    }

    @Override
    public void saveQuestion(EvaluationQuestionDb entity) {
        localDataSource.saveQuestion(entity);
    }

    /**
     * dataKey is the path EvaluationConfig.buildDataKey makes from root dir and uid, the same file
     * whose existence isEvaluationOpen checks.
     */
    @Override
    public Single<EvaluationDataEntity> loadDataEntity(String dataKey) {
        return localDataSource.loadDataEntity(dataKey);
    }

    @Override
    public Single<EvaluationRuleEntity> loadRuleEntity(String ruleKey) {
        return localDataSource.loadRuleEntity(ruleKey);
    }

    /**
     * Any IOException from the local write reaches the caller. isEvaluationOpen reports open only
     * when files exist at both keys, so data and rule are saved together.
     */
    @Override
    public void saveDataAndRule(EvaluationDataEntity dataEntity, String dataKey, EvaluationRuleEntity ruleEntity, String ruleKey) throws IOException {
        localDataSource.saveDataAndRule(dataEntity, dataKey, ruleEntity, ruleKey);
    }

    /**
     * Not part of either interface, and ends in the same local saveQuestion call as saveQuestion.
     */
    public void cacheQuestion(EvaluationQuestionDb questionDb) {
        localDataSource.saveQuestion(questionDb);
    }
}
