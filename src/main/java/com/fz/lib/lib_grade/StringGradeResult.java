package com.fz.lib.lib_grade;

/**
 * A GradeResult whose string form is the result it was read from, so it can be stored as text and
 * parsed again by the engine that made it.
 */
public abstract class StringGradeResult implements GradeResult {

    @Override
    public String toString() {
        return getOriginalResult();
    }
}
