/*
 * Pages of the evaluation flow, which decide the activity's content and what the back key does.
 */
package com.fz.module.evaluation.evaluationTime;

public enum EvaluationPage {
    WARM_UP,
    WARM_UP_FINISH,
    DO_EVALUATION,
    EVALUATION_FINISH,
    EVALUATION_PART_FINISH;
}
