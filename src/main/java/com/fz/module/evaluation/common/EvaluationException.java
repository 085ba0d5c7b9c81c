package com.fz.module.evaluation.common;

/**
 * An error of the evaluation module, reported to the track service.
 */
public class EvaluationException extends Exception {
    public EvaluationException(String message) {
        super(message);
    }
}
