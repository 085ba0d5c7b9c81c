/*
 * Whether a finished result was correct or an error.
 */
package com.fz.module.evaluation.common;

public enum ViewOperateState {
    FINISH_RESULT_CORRECT, FINISH_RESULT_ERROR
}
