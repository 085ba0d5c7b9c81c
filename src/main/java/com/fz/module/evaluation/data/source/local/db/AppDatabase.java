/*
 * Room database exposing the one DAO for stored evaluation question records.
 */
package com.fz.module.evaluation.data.source.local.db;

import androidx.room.RoomDatabase;

import com.fz.module.evaluation.data.source.local.db.evaluationQuestion.EvaluationQuestionDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract EvaluationQuestionDao getEvaluationQuestionDao();
}
