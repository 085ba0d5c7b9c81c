/*
 * Callbacks reporting when a grading request starts, yields a result, or fails.
 */
package com.fz.lib.lib_grade;

public interface GlobalListener {
    void onGradeResult(GradeResult result, int type, int code);

    void onGradeError(int requestID, String errorMessage, int code, int type);

    void onGradeStart(int requestID);
}
