/*
 * Operations on stored question records: find one by user and question id, insert or replace one,
 * and delete all records for a user.
 */
package com.fz.module.evaluation.data.source.local.db.evaluationQuestion;

public interface EvaluationQuestionDao {
    EvaluationQuestionDb queryQuestion(String uid, String questionId);

    void insertQuestion(EvaluationQuestionDb questionDb);

    void deleteByUid(String uid);
}
