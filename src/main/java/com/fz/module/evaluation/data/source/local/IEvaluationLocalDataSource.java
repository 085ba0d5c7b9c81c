/*
 * Contract for the evaluation module's local store: per-user question records looked up by uid and
 * question id, plus loading the data and rule entities from JSON file paths and saving both back.
 */
package com.fz.module.evaluation.data.source.local;

import com.fz.module.evaluation.data.entity.EvaluationDataEntity;
import com.fz.module.evaluation.data.entity.EvaluationRuleEntity;
import com.fz.module.evaluation.data.source.local.db.evaluationQuestion.EvaluationQuestionDb;

import io.reactivex.Single;

import java.io.IOException;

public interface IEvaluationLocalDataSource {
    EvaluationQuestionDb queryQuestion(String uid, String questionId);

    void deleteQuestions(String uid);

    void saveQuestion(EvaluationQuestionDb questionDb);

    Single<EvaluationDataEntity> loadDataEntity(String jsonPath);

    Single<EvaluationRuleEntity> loadRuleEntity(String jsonPath);

    /**
     * Both entities are saved in one call, each to its own path, and I/O errors reach the caller.
     */
    void saveDataAndRule(EvaluationDataEntity dataEntity, String dataPath, EvaluationRuleEntity ruleEntity, String rulePath) throws IOException;
}
