package com.fz.module.evaluation;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.module.evaluation.service.EvaluationLevel;

/**
 * Looked up through ARouter as an IProvider. It supplies the application and grade engine and
 * handles starting and leaving an evaluation.
 */
public interface EvaluationDependence extends IProvider {
    void exitEvaluation();
    void startEvaluation(EvaluationLevel level);
    Application getApplication();
    GradeEngine getGradeEngine();
}
