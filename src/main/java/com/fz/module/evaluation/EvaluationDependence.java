package com.fz.module.evaluation;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.module.evaluation.service.EvaluationLevel;

/**
 * Looked up through ARouter as an IProvider. It supplies the application and grade engine, stores
 * the level an evaluation found and handles leaving an evaluation.
 */
public interface EvaluationDependence extends IProvider {
    void exitEvaluation();
    void saveEvaluationLevel(EvaluationLevel level);
    Application getApplication();
    GradeEngine getGradeEngine();
}
