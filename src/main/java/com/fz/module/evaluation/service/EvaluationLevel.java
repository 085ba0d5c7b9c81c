/*
 * Ranks levels PRE_A1 through C; getScore returns each level's position, so C scores 5.
 */
package com.fz.module.evaluation.service;

public enum EvaluationLevel {
    PRE_A1, A1, A2, B1, B2, C;

    public int getScore() {
        return this.ordinal();
    }
}
