/*
 * Lists the three evaluation sections, each with the display title used in part-complete messages.
 */
package com.fz.module.evaluation.evaluationTime;

public enum EvaluationPart {
    PART_WORD("词汇"),
    PART_HEARING("听力"),
    PART_SPOKEN("口语");

    String title;

    EvaluationPart(String title) {
        this.title = title;
    }
}
