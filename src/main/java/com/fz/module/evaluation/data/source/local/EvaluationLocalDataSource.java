/*
 * Backs the evaluation module's local storage with two stores: question results go through an
 * EvaluationQuestionDao, while the data and rule entities are read from and written to JSON files
 * with Gson. Callers share one instance from getInstance and must give it a DAO through
 * setQuestionDao before calling queryQuestion, deleteQuestions or saveQuestion, because those
 * three only forward to it. File loads are wrapped in lazy Singles, while saveDataAndRule writes
 * synchronously on the calling thread.
 */
package com.fz.module.evaluation.data.source.local;

import com.fz.module.evaluation.data.entity.EvaluationDataEntity;
import com.fz.module.evaluation.data.entity.EvaluationRuleEntity;
import com.fz.module.evaluation.data.source.local.db.evaluationQuestion.EvaluationQuestionDao;
import com.fz.module.evaluation.data.source.local.db.evaluationQuestion.EvaluationQuestionDb;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class EvaluationLocalDataSource implements IEvaluationLocalDataSource {

    private static EvaluationLocalDataSource instance;

    private EvaluationQuestionDao questionDao;

    private EvaluationLocalDataSource() {
    }

    public static EvaluationLocalDataSource getInstance() {
        if (instance == null) {
            instance = new EvaluationLocalDataSource();
        }
        return instance;
    }

    /**
     * Parses the whole file into one entity and closes the reader in finally before emitting, so
     * the handle is released even when Gson fails on bad JSON; any exception thrown here escapes
     * into Single.create, which delivers it as the Single's error.
     */
    private static void readDataEntity(String path, SingleEmitter<EvaluationDataEntity> e) throws Exception {
        FileReader fileReader = new FileReader(path);
        EvaluationDataEntity entity;
        try {
            entity = new Gson().fromJson(fileReader, EvaluationDataEntity.class);
        } finally {
            fileReader.close();
        }
        e.onSuccess(entity);
    }

    private static void readRuleEntity(String path, SingleEmitter<EvaluationRuleEntity> e) throws Exception {
        FileReader fileReader = new FileReader(path);
        EvaluationRuleEntity entity;
        try {
            entity = new Gson().fromJson(fileReader, EvaluationRuleEntity.class);
        } finally {
            fileReader.close();
        }
        e.onSuccess(entity);
    }

    private void writeFile(String json, String path) throws IOException {
        FileWriter fileWriter = new FileWriter(path);
        try {
            fileWriter.write(json);
        } finally {
            fileWriter.close();
        }
    }

    /**
     * Must run before any question method; questionDao stays null until then.
     */
    public void setQuestionDao(EvaluationQuestionDao questionDao) {
        this.questionDao = questionDao;
    }

    @Override
    public EvaluationQuestionDb queryQuestion(String uid, String questionId) {
        return questionDao.queryQuestion(uid, questionId);
    }

    @Override
    public void deleteQuestions(String uid) {
        questionDao.deleteByUid(uid);
    }

    @Override
    public void saveQuestion(EvaluationQuestionDb questionDb) {
        questionDao.insertQuestion(questionDb);
    }

    @Override
    public Single<EvaluationDataEntity> loadDataEntity(String jsonPath) {
        // Nothing is read until subscription, and each new subscriber reads the file again.
        return Single.create(emitter -> readDataEntity(jsonPath, emitter));
    }

    @Override
    public Single<EvaluationRuleEntity> loadRuleEntity(String jsonPath) {
        return Single.create(emitter -> readRuleEntity(jsonPath, emitter));
    }

    @Override
    public void saveDataAndRule(EvaluationDataEntity dataEntity, String dataPath, EvaluationRuleEntity ruleEntity, String rulePath) throws IOException {
        Gson gson = new Gson();
        String dataStr = gson.toJson(dataEntity);
        // The data file is written before the rule file; FileWriter creates or truncates each
        // path, so if the rule write throws, the data file has already been replaced.
        writeFile(dataStr, dataPath);
        String ruleStr = gson.toJson(ruleEntity);
        writeFile(ruleStr, rulePath);
    }
}
