/*
 * Declares a routable provider that reports evaluation and recording state and receives a result
 * with a level and authorization data.
 */
package com.fz.module.evaluation.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface EvaluationService extends IProvider {
    boolean isEvaluationOpen();

    boolean isRecording();

    void onEvaluationResult(boolean canAnswer, EvaluationLevel level, String authorizationData);
}
