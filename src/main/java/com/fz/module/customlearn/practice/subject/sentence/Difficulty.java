/*
 * Three difficulty levels, which SentenceSubjectView moves through in declared order.
 */
package com.fz.module.customlearn.practice.subject.sentence;

public enum Difficulty {
    SIMPLE,
    SECONDARY,
    SENIOR
}
